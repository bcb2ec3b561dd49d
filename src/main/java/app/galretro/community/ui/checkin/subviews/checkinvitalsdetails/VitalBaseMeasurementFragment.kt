/*
 * Shows an entry form for a single vital passed in through the fragment arguments and relays what
 * the user types to the owning vitals fragment. newInstance stores the vital in the bundle.
 * onActivityCreated reads it back, wires data binding to a view model and decides whether the
 * decimal field is visible. Text watchers on both fields feed setMeasurement, which pushes the
 * value to the parent and toggles its add button, but only after setParent has been called.
 */
package app.galretro.community.ui.checkin.subviews.checkinvitalsdetails

import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import app.galretro.carelycorelibrary.utils.DecimalInputFilter
import app.galretro.community.R
import app.galretro.community.data.realm.Vital
import app.galretro.community.databinding.VitalBaseMeasurementFragmentBinding
import app.galretro.community.ui.BaseFragment
import app.galretro.community.ui.checkin.subviews.checkinvitals.CheckInVitalsFragment
import app.galretro.community.util.Utils.Companion.customAfterTextChanged

class VitalBaseMeasurementFragment : BaseFragment(), CheckInVitalDetailContract {

    private lateinit var binding: VitalBaseMeasurementFragmentBinding
    private lateinit var checkInVitalDetailViewModel: CheckInVitalDetailViewModel

    /**
     * Stays null if the arguments hold no vital; then the label is cleared and the decimal flag
     * keeps the view model's initial false.
     */
    private var currentVital: Vital? = null

    companion object {
        const val DIGITS_AFTER_ZERO = 3
        const val DIGITS_BEFORE_ZER0 = 4
        const val VITAL = "VITAL"

        fun newInstance(vital: Vital): VitalBaseMeasurementFragment {
            val args = Bundle()
            val fragment =
                VitalBaseMeasurementFragment()
            args.putParcelable(VITAL, vital)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Both edit texts write here, so it holds whichever field changed last, not a combination of
     * the two.
     */
    private var measurementValue: String = ""
    private lateinit var parent: CheckInVitalsFragment

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = DataBindingUtil.inflate(inflater, R.layout.vital_base_measurement_fragment, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Scoped to this fragment, so each vital page gets its own view model.
        checkInVitalDetailViewModel =
            ViewModelProvider(this).get(CheckInVitalDetailViewModel::class.java)

        binding.fragment = this
        binding.lifecycleOwner = this
        binding.viewModel = checkInVitalDetailViewModel

        currentVital = arguments?.getParcelable(VITAL)
        val label =  requireView().findViewById<TextView>(R.id.measurementLabel)
        label.text = currentVital?.measurement

        // Listen to textEdits
        if (context != null) {
            checkEditTexChanges()
        }

        val editMeasureDecimal = requireView().findViewById<EditText>(R.id.measurementDecimal)
        editMeasureDecimal.filters = arrayOf<InputFilter>(
            DecimalInputFilter(DIGITS_BEFORE_ZER0, DIGITS_AFTER_ZERO)
        )

        currentVital?.let {
            checkInVitalDetailViewModel.setVital(it)
            // Only the types "temp" and "weight" show the decimal field; for example, "weight"
            // sets true and any other type sets false.
            if (it.type == "temp" || it.type == "weight") checkInVitalDetailViewModel.setMeasurementDecimalVisible(
                true
            )
            else checkInVitalDetailViewModel.setMeasurementDecimalVisible(false)
        }
    }

    override fun setParent(parent: CheckInVitalsFragment) { this.parent = parent }

    override fun setEnableAddButton(enable: Boolean) {
        // Guarded because the parent is lateinit and may not be set yet.
        if (this::parent.isInitialized) this.parent.setEnableAddButton(enable)
    }

    private fun checkEditTexChanges() {
        val measurementEditText = requireView().findViewById<EditText>(R.id.measurement)
        measurementEditText.customAfterTextChanged {
            measurementValue = it.toString()
            setMeasurement()
        }

        val measurementDecimalEditText = requireView().findViewById<EditText>(R.id.measurementDecimal)
        measurementDecimalEditText.customAfterTextChanged {
            measurementValue = it.toString()
            setMeasurement()
        }
    }

    private fun setMeasurement() {
        // Before setParent runs, edits are kept locally but nothing reaches the parent; afterwards
        // an empty value disables the add button and any text enables it.
        if (this::parent.isInitialized) {
            parent.setCurrentMeasureEdition(measurementValue)
            if (measurementValue.isEmpty()) setEnableAddButton(false)
            else setEnableAddButton(true)
        }
    }
}
