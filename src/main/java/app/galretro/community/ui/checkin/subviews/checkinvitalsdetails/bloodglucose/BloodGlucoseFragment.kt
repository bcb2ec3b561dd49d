/*
 * Shows a blood glucose entry form within a vitals check-in screen. It reads a Vital from its
 * arguments and hands it to a detail view model that is bound to the layout. Once the activity
 * exists, it sets the measurement label, fills a meal-time spinner and watches the measurement
 * field. Each edit is forwarded to the parent CheckInVitalsFragment, which also has its add button
 * turned on or off by the measurement text. The parent must be supplied through setParent; until
 * then, edits are kept only in this fragment's fields.
 */
package app.galretro.community.ui.checkin.subviews.checkinvitalsdetails.bloodglucose

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.galretro.carelycorelibrary.models.MealTime
import app.galretro.carelycorelibrary.models.MeasurementType
import app.galretro.community.R
import app.galretro.community.data.realm.Vital
import app.galretro.community.databinding.BloodGlucoseFragmentBinding
import app.galretro.community.ui.BaseFragment
import app.galretro.community.ui.checkin.subviews.checkinvitals.CheckInVitalsFragment
import app.galretro.community.ui.checkin.subviews.checkinvitalsdetails.CheckInVitalDetailContract
import app.galretro.community.ui.checkin.subviews.checkinvitalsdetails.CheckInVitalDetailViewModel
import app.galretro.community.util.Utils.Companion.customAfterTextChanged

class BloodGlucoseFragment : BaseFragment(), CheckInVitalDetailContract {

    private lateinit var checkInVitalDetailViewModel: CheckInVitalDetailViewModel
    private lateinit var binding: BloodGlucoseFragmentBinding

    private lateinit var parent: CheckInVitalsFragment
    /**
     * Stays null when the arguments carry no VITAL, in which case the view model is never given a
     * vital.
     */
    private var currentVital: Vital? = null

    /**
     * Latest raw text of the measurement field; it is empty until the first edit.
     */
    private var measurementValue: String = ""
    /**
     * Holds -1 until the spinner reports a selection. After that it holds the chosen MealTime's
     * value, which may be null.
     */
    private var mealTimeValue: Int? = -1

    companion object {
        const val VITAL = "VITAL"

        /**
         * Stores the vital as a parcelable under VITAL, so onActivityCreated can read it back from
         * the arguments, which Android restores on recreation.
         */
        fun newInstance(vital: Vital): BloodGlucoseFragment {
            val args = Bundle()
            val fragment = BloodGlucoseFragment()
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
        // MARK: - DATA BINDING
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.blood_glucose_fragment,
            container,
            false
        )

        return binding.root
    }

    /**
     * Work is done here rather than in onCreateView because requireView only succeeds once
     * onCreateView has returned the root.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        //init viewModel
        checkInVitalDetailViewModel =
            ViewModelProvider(this).get(CheckInVitalDetailViewModel::class.java)

        binding.run {
            fragment = this@BloodGlucoseFragment
            lifecycleOwner = this@BloodGlucoseFragment
            viewModel = checkInVitalDetailViewModel
        }

        currentVital = arguments?.getParcelable(VITAL)

        requireView().findViewById<TextView>(R.id.measurementLabel).text = MeasurementType.BLOOD_GLUCOSE_MEASUREMENT.value

        currentVital?.let {
            checkInVitalDetailViewModel.setVital(vital = it)
        }

        // The listeners are attached only while a context exists, since the spinner's adapter
        // needs one.
        context?.let {
            checkEditTexChanges()
            setMealTime(it)
        }
    }

    override fun setParent(parent: CheckInVitalsFragment) {
        this.parent = parent
    }

    override fun setEnableAddButton(enable: Boolean) {
        // parent is lateinit, so reading it before setParent would throw; the check turns such
        // calls into no-ops.
        if(this::parent.isInitialized) {
            parent.setEnableAddButton(enable)
        }
    }

    private fun setMealTime(context: Context) {

        // Labels are added in the order UNSPECIFIED, BEFORE_MEAL, AFTER_MEAL. Any entry whose
        // value is null is skipped, which shifts the later positions.
        val mealTimes: MutableList<String> = ArrayList()
        MealTime.UNSPECIFIED.value?.let { mealTimes.add(resources.getString(it)) }
        MealTime.BEFORE_MEAL.value?.let { mealTimes.add(resources.getString(it)) }
        MealTime.AFTER_MEAL.value?.let { mealTimes.add(resources.getString(it)) }

        val mealTimesAdapter = ArrayAdapter(context, R.layout.meal_time_spinner_item, mealTimes)

        requireView().findViewById<Spinner>(R.id.mealTimeSpinner)?.adapter = mealTimesAdapter
        requireView().findViewById<Spinner>(R.id.mealTimeSpinner)?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val selectedMealTime = parent?.getItemAtPosition(position).toString()
                // Maps the label back by comparing it with each resource string. The first
                // matching branch wins, and when nothing matches, mealTimeValue keeps its previous
                // value.
                when(selectedMealTime) {
                    MealTime.UNSPECIFIED.value?.let { resources.getString(it) } -> mealTimeValue = MealTime.UNSPECIFIED.value
                    MealTime.BEFORE_MEAL.value?.let { resources.getString(it) } -> mealTimeValue = MealTime.BEFORE_MEAL.value
                    MealTime.AFTER_MEAL.value?.let { resources.getString(it) } -> mealTimeValue = MealTime.AFTER_MEAL.value
                }
                if(this@BloodGlucoseFragment::parent.isInitialized) {
                    this@BloodGlucoseFragment.parent.setCurrentMealTimeEdition(mealTimeValue)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

        }
    }

    private fun checkEditTexChanges() {
        // The callback runs after each text change with the field's new contents.
        requireView().findViewById<EditText>(R.id.measurement).customAfterTextChanged {
            measurementValue = it.toString()
            if(this::parent.isInitialized) {
                parent.setCurrentMeasureEdition(measurementValue)
                // Only a zero-length string disables the add button, so text such as " " still
                // enables it.
                if(measurementValue.isEmpty()) {
                    setEnableAddButton(false)
                } else {
                    setEnableAddButton(true)
                }
            }
        }
    }

}
