/*
 * Shows a full-height bottom sheet for editing one check-in vital and writes the edits back into
 * that vital. newInstance stores the Vital in the arguments, and onActivityCreated reads it back,
 * gives it to the view model and picks a measurement child fragment and header title from
 * vital.type. The edited measure, note, meal time and pain description live on the parent
 * CheckInVitalsFragment, which each child fragment also receives. setParent must therefore run
 * before onActivityCreated, because every known type dereferences parent with !!. The add button
 * copies the parent's edit state into the vital, hands the vital to the parent, clears the state
 * and closes the dialog.
 */
package app.galretro.community.ui.checkin.subviews.checkinvitalsdetails

import android.app.Dialog
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.galretro.carelycorelibrary.utils.Util
import app.galretro.community.R
import app.galretro.community.data.realm.Vital
import app.galretro.community.databinding.CheckInVitalsDetailFragmentBinding
import app.galretro.community.ui.BaseFragment
import app.galretro.community.ui.checkin.subviews.checkinvitals.CheckInVitalsFragment
import app.galretro.community.ui.checkin.subviews.checkinvitalsdetails.bloodglucose.BloodGlucoseFragment
import app.galretro.community.ui.checkin.subviews.checkinvitalsdetails.bloodpressure.BloodPressureFragment
import app.galretro.community.ui.checkin.subviews.checkinvitalsdetails.pain.PainFragment
import app.galretro.community.util.Utils.Companion.customAfterTextChanged
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class CheckInVitalsDetailFragment: BottomSheetDialogFragment() {

    /**
     * Vital read from the arguments; addVital sets its fields in place before passing it to the
     * parent.
     */
    private var currentVital: Vital? = null
    private lateinit var dialog: BottomSheetDialog
    private lateinit var binding : CheckInVitalsDetailFragmentBinding
    private var parent: CheckInVitalsFragment? = null
    /**
     * Latest note text, kept both here and on the parent; addVital copies it into the vital.
     */
    private var noteValue: String = ""
    /**
     * Found in the header by setHeader, so getAddButton returns null until setHeader has run.
     */
    private var addButton: Button? = null

    private lateinit var checkInVitalDetailViewModel: CheckInVitalDetailViewModel

    companion object {
        const val VITAL = "VITAL"
    }

    /**
     * This is a member rather than a companion function, so a caller needs an instance to call it;
     * it returns a new fragment carrying the vital under the VITAL key.
     */
    fun newInstance(vital: Vital): CheckInVitalsDetailFragment {
        val args = Bundle()
        args.putParcelable(VITAL, vital)
        val fragment = CheckInVitalsDetailFragment()
        fragment.arguments = args
        return fragment
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Each time the sheet is shown, it is stretched to match its parent's height and expanded,
        // so the form never opens half collapsed.
        dialog.setOnShowListener { dialog ->
            val d = dialog as BottomSheetDialog
            val bottomSheet =
                d.findViewById<View>(R.id.design_bottom_sheet)

            bottomSheet?.let {
                val behavior = BottomSheetBehavior.from<View>(it)

                setupFullHeight(it)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED

            }
        }

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(inflater,
                R.layout.check_in_vitals_detail_fragment, container, false)

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The root view's parent is the sheet container; making it transparent lets the layout's
        // own background show through.
        val backgroundParent = view?.parent as View
        backgroundParent.setBackgroundColor(Color.TRANSPARENT)

        if(view != null) {
            val parent = view?.parent as View
            val layoutParams = parent.layoutParams as CoordinatorLayout.LayoutParams
            // setMargins takes pixels, so this is an 8 px top gap, not 8 dp.
            layoutParams.setMargins(0, 8, 0, 0)
            parent.layoutParams = layoutParams
        }

        // The view model is scoped to this dialog fragment, so it lives and is cleared with this
        // sheet.
        checkInVitalDetailViewModel = ViewModelProvider(this).get(CheckInVitalDetailViewModel::class.java)
        binding.viewModel = checkInVitalDetailViewModel

        binding.fragment = this
        binding.lifecycleOwner = this

        // This must follow the binding setup, because setCurrentVitalFragment calls requireView
        // and uses parent.
        currentVital = arguments?.getParcelable(VITAL)
        currentVital?.let {
            setCurrentVitalFragment(it)
            checkInVitalDetailViewModel.setVital(it)
        }

        // The note listener is attached only while the fragment has a context.
        context?.let {
            checkEditTexChanges()
        }
    }

    override fun onStart() {
        super.onStart()

        // Re-expands the sheet every time the fragment starts, not only on the first show.
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    fun setParent(parent: CheckInVitalsFragment) {
        this.parent = parent
    }

    /**
     * Child measurement fragments call this; the parent decides what enabling means.
     */
    fun setEnableAddButton(enable: Boolean) {
        parent?.setEnableAddButton(enable)
    }

    fun getAddButton(): Button? {
        return addButton
    }

    /**
     * Function used to set up different views depending on the vital selected:
     * Blood glucose, Oxygen, Temperature, Pulse, Blood pressure, Pain or Respiratory rate
     */
    private fun setCurrentVitalFragment(vital: Vital) {

        val transaction = childFragmentManager.beginTransaction()
        var currentFragment: BaseFragment? = null
        var title = ""

        // For example, type "temp" loads VitalBaseMeasurementFragment with the temperature title.
        // An unmatched type leaves currentFragment null and title empty, so the header is blank
        // and no child is added.
        when (vital.type) {
            "blood_glucose_level" -> {
                currentFragment = BloodGlucoseFragment.newInstance(vital)
                currentFragment.setParent(parent!!)
                title = resources.getString(R.string.blood_glocose)
            }

            "oxygen_saturation" -> {
                currentFragment = VitalBaseMeasurementFragment.newInstance(vital)
                currentFragment.setParent(parent!!)
                title = resources.getString(R.string.blood_oxygen)
            }

            "temp" -> {
                currentFragment = VitalBaseMeasurementFragment.newInstance(vital)
                currentFragment.setParent(parent!!)
                title = resources.getString(R.string.temperature)
            }

            "pulse" -> {
                currentFragment = VitalBaseMeasurementFragment.newInstance(vital)
                currentFragment.setParent(parent!!)
                title = resources.getString(R.string.heart_rate)
            }

            "blood_pressure" -> {
                currentFragment = BloodPressureFragment.newInstance(vital)
                currentFragment.setParent(parent!!)
                title = resources.getString(R.string.blood_pressure)
            }

            "pain" -> {
                currentFragment = PainFragment.newInstance(vital)
                currentFragment.setParent(parent!!)
                title = resources.getString(R.string.pain)
            }

            "respiratory_rate" -> {
                currentFragment = VitalBaseMeasurementFragment.newInstance(vital)
                currentFragment.setParent(parent!!)
                title = resources.getString(R.string.respiratory_rate)
            }

            else -> {
            }
        }

        setHeader(title)

        currentFragment?.let {
            // replace keeps at most one measurement child in measureContainer.
            transaction.replace(R.id.measureContainer, it).commit()
        }

    }

    /**
     * Besides the title, this wires the back and add buttons inside the included header view.
     */
    private fun setHeader(title: String) {
        val headerTitleView = requireView().findViewById<View>(R.id.headerVitalsDetail)
            .findViewById<TextView>(R.id.title)
        headerTitleView.text = title

        val headerBackView = requireView().findViewById<View>(R.id.headerVitalsDetail)
            .findViewById<ImageView>(R.id.backButton)
        headerBackView?.setOnClickListener{
            hideKeyboard()
            goBack()
        }

        addButton = requireView().findViewById<View>(R.id.headerVitalsDetail)
            .findViewById<Button>(R.id.addButton)
        // The add button starts disabled; the note listener or a child fragment enables it once a
        // measure exists.
        addButton?.isEnabled = false
        addButton?.setOnClickListener{
            hideKeyboard()
            // Hides the keyboard first, so it does not stay open after addVital closes the dialog.
            currentVital?.let { it1 -> addVital(it1) }
        }
    }

    private fun setupFullHeight(bottomSheet: View) {
        val layoutParams = bottomSheet.layoutParams
        // MATCH_PARENT makes the sheet fill its container instead of wrapping its content.
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        bottomSheet.layoutParams = layoutParams
    }

    /**
     * Discards the edits by closing the dialog and then resetting the shared edit state; does
     * nothing if no parent was set.
     */
    private fun goBack() {
        parent?.let {
            it.closeDialog()
            clearEdition()
        }
    }

    private fun hideKeyboard() {
        val util = Util()
        util.hideSoftKeyboard(view, activity)
    }

    /**
     * Function used to listen to changes on the note EditText, the note is saved if the addButton is clicked.
     */
    private fun checkEditTexChanges() {
        val editText = requireView().findViewById<EditText>(R.id.note)
        // On every change, the note is pushed to the parent, and the add button is enabled only if
        // a measure has been entered. For example, typing a note while the measure is "" keeps the
        // button disabled.
        editText.customAfterTextChanged { string ->
            noteValue = string.toString()
            parent?.let {
                it.setCurrentNoteEdition(noteValue)
                if(it.getCurrentMeasureEdition().isEmpty()) {
                    setEnableAddButton(false)
                } else {
                    setEnableAddButton(true)
                }
            }
        }
    }

    /**
     * Works on currentVital and fills it from the parent's edit state.
     */
    private fun addVital(vital: Vital) {
        parent?.let {
            val vitalMealTime = it.getMealTimeEdition()

            currentVital?.isFilled = true
            currentVital?.amount = it.getCurrentMeasureEdition()
            // Only pain vitals take their measurement from the pain description; other types keep
            // their existing measurement.
            currentVital?.measurement = if(currentVital?.type == "pain") {
                it.getPainDescription()
            } else {
                currentVital?.measurement
            }

            currentVital?.note = noteValue
            currentVital?.mealTime = vitalMealTime

            // mealTime is used as a string resource id. The label is null when there is no meal
            // time or when the id does not resolve to a string.
            currentVital?.mealTimeLabel = if (currentVital != null) {
                var mealLabel: String? = null
                if (vitalMealTime != null) {
                    mealLabel = try {
                        resources.getString(vitalMealTime)
                    } catch (e: Resources.NotFoundException) {
                        null
                    }
                }

                mealLabel
            } else {
                null
            }

            currentVital?.let { vital ->
                it.addVital(vital)
            }

            // Clearing after the hand-off means the next vital opened starts with empty edit
            // state.
            clearEdition()
            it.closeDialog()
        }
    }

    /**
     * Resets measure and pain description to "", note to "" and meal time to null on the parent.
     */
    private fun clearEdition() {
        parent?.let {
            it.setCurrentMeasureEdition("")
            it.setCurrentNoteEdition("")
            it.setCurrentMealTimeEdition(null)
            it.setPainDescription("")
        }
    }
}
