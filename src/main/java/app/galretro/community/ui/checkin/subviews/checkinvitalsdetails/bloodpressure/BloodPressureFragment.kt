/*
 * Shows a blood pressure entry screen with systolic and diastolic fields. The fields are prefilled
 * from a Vital passed in the arguments bundle. When the activity is created, it binds a view
 * model, splits the stored amount to prefill both values, then listens to each field. Each edit
 * updates the cached value, sends a combined reading to the parent vitals screen, and turns the
 * parent's add button on only when both values are non-empty. Edits reach the parent only after
 * setParent has run; before that they are only cached here.
 */
package app.galretro.community.ui.checkin.subviews.checkinvitalsdetails.bloodpressure

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.galretro.community.R
import app.galretro.community.data.realm.Vital
import app.galretro.community.databinding.BloodPressureFragmentBinding
import app.galretro.community.ui.BaseFragment
import app.galretro.community.ui.checkin.subviews.checkinvitals.CheckInVitalsFragment
import app.galretro.community.ui.checkin.subviews.checkinvitalsdetails.CheckInVitalDetailContract
import app.galretro.community.ui.checkin.subviews.checkinvitalsdetails.CheckInVitalDetailViewModel
import app.galretro.community.util.Utils.Companion.customAfterTextChanged

class BloodPressureFragment : BaseFragment(), CheckInVitalDetailContract {

    private lateinit var parent: CheckInVitalsFragment
    private lateinit var binding: BloodPressureFragmentBinding
    /**
     * Both start empty, so no combined reading is sent until each field has text or was prefilled.
     */
    private var systolicValue = ""
    private var diastolicValue = ""

    private lateinit var checkInVitalDetailViewModel: CheckInVitalDetailViewModel
    private var currentVital: Vital? = null

    companion object {
        const val VITAL = "VITAL"
        const val TOKEN = "/"
        /**
         * Stores the vital under VITAL as a parcelable; onActivityCreated reads it back from the
         * same key.
         */
        fun newInstance(vital: Vital): BloodPressureFragment {
            val args = Bundle()
            val fragment = BloodPressureFragment()
            args.putParcelable(VITAL, vital)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.blood_pressure_fragment, container, false
        )
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        checkInVitalDetailViewModel = ViewModelProvider(this@BloodPressureFragment).get(
            CheckInVitalDetailViewModel::class.java
        )
        binding.fragment = this
        binding.setLifecycleOwner(this)
        binding.setViewModel(checkInVitalDetailViewModel)
        arguments?.let {
            currentVital = it.getParcelable(VITAL)
            currentVital?.let { vital ->
                checkInVitalDetailViewModel.setVital(vital)

                // Stored amount has the form "systolic/diastolic"
                vital.amount?.split(TOKEN)?.let { list ->
                    if (list.size >= 2) {
                        // With amount "120/80", the split gives ["120", "80"], so systolic is 120
                        // and diastolic is 80. Any parts after the second are ignored. An amount
                        // without "/" gives a single element and leaves both values empty.
                        systolicValue = list[0]
                        diastolicValue = list[1]
                        checkInVitalDetailViewModel.setSystolic(systolicValue)
                        checkInVitalDetailViewModel.setDiastolic(diastolicValue)
                    }
                }
            }
        }
        // Listeners are attached only while a context exists. They look up the fields through
        // requireView, so this must run after onCreateView has returned the root view.
        context?.let {
            checkEditTexChanges()
        }
    }

    override fun setParent(parent: CheckInVitalsFragment) {
        this.parent = parent
    }

    override fun setEnableAddButton(enable: Boolean) {
        // parent is lateinit; this check skips the call instead of throwing when setParent has not
        // run yet.
        if (this::parent.isInitialized) {
            parent.setEnableAddButton(enable)
        }

    }

    private fun checkEditTexChanges() {
        // Each text change updates its own cached value and then reads both caches. Because of
        // this, the reading and button state always combine this edit with the other field's
        // latest value.
        requireView().findViewById<EditText>(R.id.systolic).customAfterTextChanged {
            systolicValue = it.toString()
            setPressure()
            if (this::parent.isInitialized) {
                if (systolicValue.isNotEmpty() && diastolicValue.isNotEmpty()) {
                    setEnableAddButton(true)
                } else {
                    setEnableAddButton(false)
                }
            }
        }
        requireView().findViewById<EditText>(R.id.diastolic).customAfterTextChanged {
            diastolicValue = it.toString()
            setPressure()
            if (this::parent.isInitialized) {
                if (systolicValue.isNotEmpty() && diastolicValue.isNotEmpty()) {
                    setEnableAddButton(true)
                } else {
                    setEnableAddButton(false)
                }
            }
        }
    }

    private fun setPressure() {
        if (this::parent.isInitialized) {
            if (systolicValue.isNotEmpty() && diastolicValue.isNotEmpty()) {
                // The sent reading has spaces around the slash, e.g. "120 / 80", unlike the
                // "120/80" form split on load. If either value is empty, an empty string is sent
                // instead.
                parent.setCurrentMeasureEdition("$systolicValue $TOKEN $diastolicValue")
            } else {
                parent.setCurrentMeasureEdition("")
            }
        }
    }

}
