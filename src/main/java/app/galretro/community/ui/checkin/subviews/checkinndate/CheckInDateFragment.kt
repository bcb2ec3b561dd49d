/*
 * Runs the date and time step of a check-in, seeding the selection from fragment arguments or,
 * when either is missing, from the picker helper's current values. The picker helper calls back
 * into setDate and setTime, which push each choice into CheckInDateViewModel, and the binding
 * receives both the view model and this fragment. The hosting activity must be attached through
 * setParent before onActivityCreated for the header to be set up, and onNextButton hands the
 * chosen date and time to that parent.
 */
package app.galretro.community.ui.checkin.subviews.checkinndate

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import app.galretro.carelycorelibrary.pickers.DateTimePickersUtil
import app.galretro.community.R
import app.galretro.community.databinding.CheckinDateFragmentBinding
import app.galretro.community.ui.BaseFragment
import app.galretro.community.ui.checkin.CheckInContract
import app.galretro.community.util.SharedPreferencesHelper

import com.google.android.material.snackbar.Snackbar

class CheckInDateFragment : BaseFragment()  {

    private lateinit var viewModel: CheckInDateViewModel

    private lateinit var binding: CheckinDateFragmentBinding

    private lateinit var parent: CheckInContract

    private var dateTimePickersUtil: DateTimePickersUtil? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.checkin_date_fragment,
            container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Scoped to this fragment, so the selection survives configuration changes but is not
        // shared with the activity.
        viewModel = ViewModelProvider(this).get(
            CheckInDateViewModel::class.java)

        /* get date passed from activity if not null */
        val date = arguments?.getString(DATE_SELECTED) ?: ""

        /* get time passed from activity if not null */
        val time = arguments?.getString(TIME_SELECTED) ?: ""

        /* get edit post value passed from activity */
        val isEditPost = arguments?.getBoolean(IS_EDIT_POST) ?: false

        // Stays null when the fragment has no context; the function references let the picker
        // deliver chosen values straight to setDate and setTime.
        dateTimePickersUtil = context?.let {
            DateTimePickersUtil(::setDate, ::setTime, it)
        }
        // Both arguments must be non-empty; if only one was passed, both come from the picker
        // instead. Time is lowercased in either branch, so "10:30 PM" is stored as "10:30 pm".
        if (date.isNotEmpty() && time.isNotEmpty()) {
            // initialize date and time with passed values
            viewModel.initData(date, time.lowercase())
        } else {
            // Without a picker nothing is set, and the view model keeps the empty strings from its
            // init block.
            if (dateTimePickersUtil != null) {
                viewModel.initData(
                    dateTimePickersUtil?.date ?: "",
                    (dateTimePickersUtil?.time ?: "")
                        .lowercase()
                )
            }
        }

        // Header stage value: 10 for a new check-in, 15 when editing a post.
        var stage = 10
        if (isEditPost) {
            stage = 15
        }
        // setParent may not have run yet; checking first avoids an
        // UninitializedPropertyAccessException from the lateinit field.
        if (this::parent.isInitialized) {
            parent.setHeader(::onCloseClicked,
                false,
                stage,
                isEditPost,
                onBackClicked = ::onCloseClicked)
        }

        binding.viewModel = viewModel
        binding.fragment = this
        // Setting the lifecycle owner lets the layout observe the view model's LiveData and
        // refresh when a date or time is picked.
        binding.lifecycleOwner = this
    }

    override fun setParent(parent: AppCompatActivity) {
        // Throws ClassCastException if the activity does not implement CheckInContract.
        this.parent = parent as CheckInContract
    }

    override fun onNetworkConnectionChanged(isConnected: Boolean) {
        SharedPreferencesHelper.setIsOfflineMode(context, isConnected)
        if (!isConnected) {
            // Anchored to the next button's view; requireView throws if the fragment's view has
            // been destroyed.
            snackBar =
                Snackbar.make(
                    requireView().findViewById<Button>(R.id.nextButton),
                    resources.getString(R.string.offline_message),
                    Snackbar.LENGTH_LONG
                )
            // Overrides the LENGTH_LONG given to make, so the message stays until the connection
            // returns and dismiss runs.
            snackBar?.duration = Snackbar.LENGTH_INDEFINITE
            snackBar?.show()
        } else {
            snackBar?.dismiss()
        }
        super.onNetworkConnectionChanged(isConnected)
    }

    /**
     * This function is called when the close button from the toolbar is clicked. It
     * sets the result to be RESULT_CANCELED before exiting,
     */
    fun onCloseClicked() {
        val returnIntent = Intent()
        activity?.setResult(Activity.RESULT_CANCELED, returnIntent)
        activity?.finish()
    }

    /**
     * This function is triggered when the date button is clicked
     */
    fun showDatePickerDialog(v: View) {
        context?.let {
            dateTimePickersUtil?.showDatePickerDialog(
                it
            )
        }
    }

    /**
     * This function is triggered when the time button is clicked
     */
    fun showTimePickerDialog(v: View) {
        context?.let {
            dateTimePickersUtil?.showTimePickerDialog(
                it
            )
        }
    }

    /**
     * This function is triggered when the next button from the footer is clicked
     */
    fun onNextButton(view: View) {
        if (this::parent.isInitialized) {
            // A null date or time is sent as an empty string.
            parent.goToVitalsFragment(viewModel.getDate().value ?: "",
                viewModel.getTime().value ?:"")
        }
    }

    fun setDate(currentDate: String) {
        viewModel.setDate(currentDate)
    }

    fun setTime(currentTime: String) {
        viewModel.setTime(currentTime)
    }

    companion object {

        const val DATE_SELECTED = "DATE_SELECTED"

        const val TIME_SELECTED = "TIME_SELECTED"

        const val IS_EDIT_POST = "IS_EDIT_POST"

        /** This function is used to pass data from activity to fragment */
        fun newInstance(date: String? = null, time: String? = null,
                        isEditPost: Boolean? = false): CheckInDateFragment {
            return CheckInDateFragment().apply {
                arguments = Bundle().apply {
                    // A null date is stored as null, which onActivityCreated turns into an empty
                    // string, so the picker values are used instead.
                    putString(DATE_SELECTED, date)
                    putString(TIME_SELECTED, time)
                    // A null isEditPost leaves the key out, and getBoolean then reads false in
                    // onActivityCreated.
                    isEditPost?.let { putBoolean(IS_EDIT_POST, it)}
                }
            }
        }
    }
}
