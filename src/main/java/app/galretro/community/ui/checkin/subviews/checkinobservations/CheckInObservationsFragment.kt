/*
 * Runs the check-in step where the user fills in observations. The list is built from the fragment
 * arguments, or from all empty observations when none were passed, and shown through
 * CheckInObservationsAdapter. The adapter gets goToObservationDetail and openEditionOptions as
 * callbacks, and both record the row in currentObservation for the later edit, delete and add
 * calls. Changes replace entries in the shared observations list by matching type, then the
 * adapter is notified. The parent activity, set through setParent, gets the list on back or next;
 * every parent call is skipped if setParent never ran.
 */
package app.galretro.community.ui.checkin.subviews.checkinobservations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.databinding.DataBindingUtil
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.galretro.community.R
import app.galretro.community.data.realm.Observation
import app.galretro.community.databinding.CheckinObservationsFragmentBinding
import app.galretro.community.ui.BaseFragment
import app.galretro.community.ui.checkin.CheckInContract
import app.galretro.community.ui.checkin.CheckInEditionsContract
import app.galretro.community.ui.checkin.subviews.CheckInEditionsOptionsFragment
import app.galretro.community.util.SharedPreferencesHelper
import app.galretro.community.util.Utils

import com.google.android.material.snackbar.Snackbar

/**
 * [CheckInObservationsFragment] is a [Fragment] subclass to show user's observations during checkIn process.
 */
class CheckInObservationsFragment : BaseFragment(), CheckInEditionsContract {

    private lateinit var binding: CheckinObservationsFragmentBinding
    /**
     * Set only through setParent; each use first checks isInitialized, so the fragment still works
     * without a parent.
     */
    lateinit var parent: CheckInContract
    private lateinit var viewManager: RecyclerView.LayoutManager
    private var viewAdapter: CheckInObservationsAdapter? = null

    /**
     * The same list instance is handed to the adapter and to the parent, so replacing an entry in
     * place is what updates both.
     */
    private val observations = mutableListOf<Observation>()
    private var previouslyObservationsSelected: MutableList<Observation> = mutableListOf()
    private var checkInObservationsDetailsFragment: CheckInObservationsDetailsFragment? = null
    private var checkInEditionsOptionsFragment: CheckInEditionsOptionsFragment? = null
    /**
     * Row last passed to a dialog; the edit, delete and add paths act on it.
     */
    private var currentObservation: Observation? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.checkin_observations_fragment,
            container,
            false
        )
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.apply {
            fragment = this@CheckInObservationsFragment
            lifecycleOwner = this@CheckInObservationsFragment
        }

        viewManager = LinearLayoutManager(context)
        // Expects arguments built by newInstance; filterIsInstance drops any element that is not
        // an Observation.
        previouslyObservationsSelected = (arguments?.getParcelableArray(OBSERVATIONS_SELECTED)
                as Array<*>).filterIsInstance<Observation>().toMutableList()

        val isEditPost = arguments?.getBoolean(IS_EDIT_POST) ?: false
        // Header progress value differs when editing an existing post
        val currentStep =  if (isEditPost) 45 else 30

        // The header gets the close and back handlers plus the step value, for example 45 when
        // editing and 30 for a new post.
        if (::parent.isInitialized) {
            parent.setHeader(
                { showCloseDialog() },
                true,
                currentStep,
                isEditPost,
                { onBackClicked() }
            )
        }

        // Runs here and not in onCreateView's caller because it needs requireView and the already
        // created viewManager.
        fillObservations()
    }

    override fun setParent(parent: AppCompatActivity) {
        // The cast throws ClassCastException if the activity does not implement CheckInContract.
        this.parent = parent as CheckInContract
    }

    /**
     * Inner callback from Options Dialog to delete an observation
     */
    override fun deleteCheckInFeature() {
        deleteObservation()
    }

    /**
     * Inner callback from Options Dialog to edit an observation
     */
    override fun editCheckInFeature() {
        editObservation()
    }

    override fun onNetworkConnectionChanged(isConnected: Boolean) {
        SharedPreferencesHelper.setIsOfflineMode(context, isConnected)
        if (!isConnected) {
            // The snackbar is anchored on the next button and switched to indefinite, so it stays
            // until a reconnect dismisses it.
            snackBar = Snackbar.make(
                requireView().findViewById(R.id.nextButton),
                resources.getString(R.string.offline_message),
                Snackbar.LENGTH_SHORT
            )
            snackBar?.duration = Snackbar.LENGTH_INDEFINITE
            snackBar?.show()
        } else {
            snackBar?.dismiss()
        }
        super.onNetworkConnectionChanged(isConnected)
    }

    /**
     * Passes current observations to parent activity and goes back on checkin pipeline.
     */
    fun onBackClicked() {
        if (::parent.isInitialized) {
            // Hands over the live list before navigating back, so edits made in this step reach
            // the parent.
            parent.setObservations(observations)
        }
        activity?.onBackPressed()
    }

    /**
     * Calls parent activity to move forward on checkin pipeline.
     */
    fun onNextButton(view: View) {
        if (::parent.isInitialized) {
            parent.goToActivities(observations)
        }
    }

    fun closeDialog() {
        checkInObservationsDetailsFragment?.dismiss()
    }

    /**
     * Adds to filled observations list the passed observation's content on its proper index.
     */
    fun addObservation(observation: Observation) {
        // The list keeps one entry per type, so an incoming observation of type "x" overwrites the
        // slot of type "x" and the order and length stay the same.
        val index = observations.indexOfFirst {
            it.type == observation.type
        }
        observations[index] = observation

        viewAdapter?.notifyDataSetChanged()
    }

    /**
     * Opens checkInObservationDetail fragment with proper information to edit current observation
     */
    fun editObservation() {
        // currentObservation was set by openEditionOptions; goToObservationDetail sets it again to
        // the same entry and opens the details dialog.
        currentObservation?.let {
            goToObservationDetail(it)
        }

        checkInEditionsOptionsFragment?.dismiss()
    }

    /**
     * Replaces current observation with an empty one in checkIn observation list
     */
    fun deleteObservation() {
        val index = observations.indexOfFirst {
            it.type == currentObservation?.type
        }
        // The entry is rebuilt from the current observation's name, icon and type with false as
        // the last argument; a null type becomes "" so the constructor gets a String.
        observations[index] = Observation(
            currentObservation?.name,
            currentObservation?.icon,
            currentObservation?.type ?: "",
            false
        )
        // Points currentObservation at the rebuilt entry, so a later edit opens the cleared
        // version rather than the deleted data.
        currentObservation = observations[index]
        viewAdapter?.notifyDataSetChanged()
        checkInEditionsOptionsFragment?.dismiss()
    }

    /**
     * Change add button appearance on provided state.
     */
    fun setEnableAddButton(enable: Boolean, addButton: Button) {
        // The text color follows the enabled state: purple when enabled and warm grey when
        // disabled, resolved against the activity theme.
        addButton.isEnabled = enable

        if (enable) {
            addButton.setTextColor(
                Utils().getColor(
                    resources, activity?.theme,
                    R.color.colorPurple
                )
            )
        } else {
            addButton.setTextColor(
                Utils().getColor(
                    resources, activity?.theme,
                    R.color.colorWarmGrey
                )
            )
        }
    }

    /**
     * Open new fragment instance of Observation details.
     */
    private fun goToObservationDetail(observation: Observation) {
        currentObservation = observation
        // newInstance is called on a fresh instance and returns the dialog that is then kept in
        // the field for closeDialog.
        checkInObservationsDetailsFragment = CheckInObservationsDetailsFragment().newInstance(observation)
        checkInObservationsDetailsFragment?.let {
            it.setParent(this)
            // setParent lets the dialog call back into this fragment; the dialog is shown on
            // childFragmentManager under the tag "dialog".
            it.show(childFragmentManager, "dialog")
        }
    }

    /**
     * Open new fragment instance of options dialog.
     */
    private fun openEditionOptions(observation: Observation) {
        currentObservation = observation
        // Kept in a field so editObservation and deleteObservation can dismiss it after acting.
        checkInEditionsOptionsFragment = CheckInEditionsOptionsFragment().newInstance()
        checkInEditionsOptionsFragment?.let {
            it.setParent(this)
            it.show(childFragmentManager, "dialog")
        }
    }

    /**
     * Shows check in process leave dialog.
     */
    private fun showCloseDialog() {
        if (::parent.isInitialized) {
            parent.showCloseDialog()
        }
    }

    private fun fillObservations() {
        // With no previously selected observations, the list starts with every empty observation
        // so each type has a slot.
        if (previouslyObservationsSelected.isNullOrEmpty()) {
            observations.addAll(Observation().allEmptyObservations)
        } else {
            observations.addAll(previouslyObservationsSelected)
        }

        // The adapter shares the observations list rather than a copy, which is why later
        // replacements only need notifyDataSetChanged.
        viewAdapter = CheckInObservationsAdapter(
            observations,
            resources,
            ::goToObservationDetail,
            ::openEditionOptions
        )

        requireView().findViewById<RecyclerView>(R.id.recyclerViewObservations)
            ?.apply {
                // The layout manager is the one created in onActivityCreated before this call.
                setHasFixedSize(false)
                layoutManager = viewManager
                adapter = viewAdapter
            }
    }

    companion object {
        const val OBSERVATIONS_SELECTED = "OBSERVATIONS_SELECTED"
        const val IS_EDIT_POST = "IS_EDIT_POST"

        /**
         * Builds the arguments that onActivityCreated reads back.
         */
        fun newInstance(
            previouslyObservationsSelected: List<Observation>,
            isEditPost: Boolean?
        ): CheckInObservationsFragment {
            val fragment = CheckInObservationsFragment()
            val args = Bundle()
            args.apply {
                putParcelableArray(OBSERVATIONS_SELECTED, previouslyObservationsSelected.toTypedArray())
                // A null isEditPost leaves the key out, and onActivityCreated then reads false.
                isEditPost?.let { putBoolean(IS_EDIT_POST, it) }
            }
            fragment.arguments = args
            return fragment
        }
    }
}
