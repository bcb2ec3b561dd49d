/*
 * Shows one observation in a full-height bottom sheet, where the user answers it with yes/no or,
 * for weight observations, with a number, and can add a free-text note. newInstance passes the
 * observation in as a parcelable argument. onActivityCreated reads it back, fills the header,
 * gives it to the view model and restores any earlier yes/no answer. Listeners on the note, the
 * weight field and the radio group keep observationValue, weight and noteValue in step with the
 * inputs and ask the parent to enable or disable the add button. Pressing add writes those fields
 * onto the observation and hands it to the parent, which setParent must supply, since every parent
 * call is skipped while it is null.
 */
package app.galretro.community.ui.checkin.subviews.checkinobservations

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import app.galretro.carelycorelibrary.utils.DecimalInputFilter
import app.galretro.carelycorelibrary.utils.Util
import app.galretro.community.R
import app.galretro.community.data.realm.Observation
import app.galretro.community.databinding.CheckInObservationsDetailsFragmentBinding
import app.galretro.community.util.Utils.Companion.customAfterTextChanged

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class CheckInObservationsDetailsFragment : BottomSheetDialogFragment(), CheckInObservationsDetailsContract{

    private lateinit var binding: CheckInObservationsDetailsFragmentBinding
    private lateinit var dialog: BottomSheetDialog
    private lateinit var checkInObservationDetailsViewModel: CheckInObservationsDetailsViewModel
    /**
     * The observation read from the arguments; adding edits this same object in place rather than
     * a copy.
     */
    private var currentObservation: Observation? = null
    /**
     * Null means no yes/no answer has been picked yet, which keeps the add button disabled for
     * non-weight observations.
     */
    private var observationValue: Boolean? = null
    /**
     * Holds the parsed weight field, or null while that field is empty.
     */
    private var weight: Float? = null
    private var noteValue: String = ""
    private var addButton: Button? = null
    /**
     * Set through setParent; while null, back, add and button enabling all do nothing.
     */
    private var parent: CheckInObservationsFragment? = null

    /**
     * Builds a new fragment with the observation stored under OBSERVATION and leaves the receiving
     * instance untouched.
     */
    fun newInstance(observation: Observation): CheckInObservationsDetailsFragment {
        val checkInObservationDetailsFragment = CheckInObservationsDetailsFragment()
        val args = Bundle()
        args.putParcelable(OBSERVATION, observation)
        checkInObservationDetailsFragment.arguments = args

        return checkInObservationDetailsFragment
    }
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The show listener runs once the sheet view exists, so the design_bottom_sheet container
        // can be resized to MATCH_PARENT and opened expanded instead of at peek height.
        dialog = (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            setOnShowListener { di: DialogInterface? ->
                val bottomSheetDialog = di as BottomSheetDialog
                val bottomSheet = bottomSheetDialog
                    .findViewById<View>(R.id.design_bottom_sheet)
                if (bottomSheet != null) {
                    val behavior = BottomSheetBehavior.from(
                        bottomSheet
                    )
                    setupFullHeight(bottomSheet)
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.check_in_observations_details_fragment, container, false
        )
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        view?.parent.let {
            (it as View).setBackgroundColor(Color.TRANSPARENT)
        }

        (requireView().parent as View).apply {
            val params = this.layoutParams as CoordinatorLayout.LayoutParams
            params.setMargins(0, 8, 0, 0)
            this.layoutParams = params
        }

        // Scoped to this fragment, so the view model lives as long as the sheet and is not shared
        // with the parent.
        checkInObservationDetailsViewModel = ViewModelProvider(this).get(CheckInObservationsDetailsViewModel::class.java)
        binding.apply {
            fragment = this@CheckInObservationsDetailsFragment
            lifecycleOwner = this@CheckInObservationsDetailsFragment
            viewModel = checkInObservationDetailsViewModel

            currentObservation = arguments?.getParcelable(OBSERVATION)
            // setHeader must run before setEnableAddButton, because it assigns addButton and
            // enabling is skipped while that is null; true checks yes, false checks no, and a null
            // value disables add.
            currentObservation?.let { it ->
                setHeader(it)
                checkInObservationDetailsViewModel.setObservation(it)
                it.value?.let { value ->
                    if (value == true) {
                        observationValue = true
                        setEnableAddButton(true)
                        requireView().findViewById<RadioGroup>(R.id.radioGroup).check(R.id.yesRadioButton)
                    } else if (value == false) {
                        observationValue = false
                        setEnableAddButton(true)
                        requireView().findViewById<RadioGroup>(R.id.radioGroup).check(R.id.noRadioButton)
                    }
                } ?: run {
                    setEnableAddButton(false)
                    requireView().findViewById<RadioGroup>(R.id.radioGroup).check(0)
                }
            }

            // Only the exact type string "weight" switches to weight mode; any other type, or no
            // observation at all, gives the yes/no form.
            if (currentObservation?.type == "weight") {
                checkInObservationDetailsViewModel.setIsWeightObservation(true)
            } else { checkInObservationDetailsViewModel.setIsWeightObservation(false) }

            // Limits the weight input with DIGITS_BEFORE_ZER0 (4) and DIGITS_AFTER_ZERO (3).
            requireView().findViewById<EditText>(R.id.weightValue)?.filters = arrayOf(DecimalInputFilter(DIGITS_BEFORE_ZER0, DIGITS_AFTER_ZERO))
        }

        listeners()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the sheet is expanded again whenever the fragment comes back.
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun goBack() {
        parent?.closeDialog()
    }

    /**
     * The passed observation is not read; currentObservation is filled instead. For a weight entry
     * observationValue may stay null, and for yes/no entries weight may stay null. The dialog
     * closes even when there is no observation to add.
     */
    override fun addObservation(observation: Observation) {
        parent?.let {
            currentObservation?.let { observationToAdd ->
                observationToAdd.isFilled = true
                observationToAdd.value = observationValue
                observationToAdd.note = noteValue
                observationToAdd.weightValue = weight
                it.addObservation(observationToAdd)
            }
            it.closeDialog()
        }
    }

    override fun setHeader(observation: Observation) {
        // The name is used as a string resource id, and the title view id comes from the com.hbb20
        // library's resources.
        requireView().findViewById<View>(R.id.observationDetailHeader).findViewById<View>(com.hbb20.R.id.title).apply {
            (this as TextView).text = observation.name?.let { resources.getString(it) }
        }

        requireView().findViewById<View>(R.id.observationDetailHeader).findViewById<View>(R.id.backButton).apply {
            (this as ImageView).setOnClickListener {
                hideKeyboard()
                goBack()
            }
        }

        // Each setHeader call starts the button disabled and keeps a reference, which
        // setEnableAddButton later passes to the parent.
        requireView().findViewById<View>(R.id.observationDetailHeader).findViewById<Button>(R.id.addButton).apply {
            addButton = this
            addButton?.isEnabled = false
            addButton?.setOnClickListener {
                hideKeyboard()
                currentObservation?.let { observation ->
                    addObservation(observation)
                }
            }
        }
    }

    /**
     * Needs both parent and addButton; if either is missing the request is dropped.
     */
    override fun setEnableAddButton(enable: Boolean) {
        parent?.let { parent ->
            addButton?.let {
                parent.setEnableAddButton(enable, addButton = it)
            }
        }
    }

    override fun setParent(parent: CheckInObservationsFragment) {
        this.parent = parent
    }

    private fun setupFullHeight(bottomSheet: View) {
        val layoutParams = bottomSheet.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        bottomSheet.layoutParams = layoutParams
    }

    private fun hideKeyboard() {
        Util().hideSoftKeyboard(view, activity)
    }

    private fun listeners() {
        // The note is optional, so each edit recomputes enablement from the real answer: a weight
        // observation with an empty weight field stays disabled whatever the note says.
        requireView().findViewById<EditText>(R.id.note).apply {
            customAfterTextChanged {
                noteValue = it.toString()

                if (checkInObservationDetailsViewModel.isWeightObservation.value == true) {
                    if (weight == null) {
                        setEnableAddButton(false)
                    } else {
                        setEnableAddButton(true)
                    }
                } else {
                    if (observationValue == null) {
                        setEnableAddButton(false)
                    } else {
                        setEnableAddButton(true)
                    }
                }
            }
        }

        // Non-empty text is parsed, so "72.5" gives weight 72.5f and enables add, while clearing
        // the field resets weight to null and disables it.
        requireView().findViewById<EditText>(R.id.weightValue).apply {
            customAfterTextChanged {
                it.toString().let { weightToCheck ->
                    if (weightToCheck.isNotEmpty()) {
                        weight = weightToCheck.toFloat()

                        if (weightToCheck.isNotEmpty()) {
                            setEnableAddButton(true)
                        } else{
                            setEnableAddButton(false)
                        }

                    } else {
                        weight = null
                        setEnableAddButton(false)
                    }
                }
            }
        }

        // Only the yes and no ids change state; any other checked id leaves observationValue and
        // the button as they were.
        requireView().findViewById<RadioGroup>(R.id.radioGroup).setOnCheckedChangeListener { _, checkedId ->
            when(checkedId){
                R.id.noRadioButton-> {
                    observationValue = false
                    setEnableAddButton(true)
                }
                R.id.yesRadioButton-> {
                    observationValue = true
                    setEnableAddButton(true)
                }
            }

        }
    }

    companion object {
        /**
         * Bundle key that newInstance uses to store the observation and onActivityCreated uses to
         * read it back.
         */
        const val OBSERVATION = "OBSERVATION"
        const val DIGITS_BEFORE_ZER0 = 4
        const val DIGITS_AFTER_ZERO = 3
    }
}
