/*
 * Shows a grid of activity choices as one step of a check-in flow and hands the chosen set to the
 * hosting screen. newInstance packs the earlier selection and an edit flag into the arguments.
 * onActivityCreated reads them, sets up the header through the parent and loads activities from
 * CheckInRepository. Each loaded item becomes a core Activity flagged by whether its key is
 * already in selectedActivities, and taps come back through selectActivity, which toggles that
 * list by key. Back and Next pass the list to the parent, and both are skipped unless setParent
 * ran first.
 */
package app.galretro.community.ui.checkin.subviews.checkinactivities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.galretro.carelycorelibrary.adapters.ActivitiesAdapter
import app.galretro.carelycorelibrary.models.Activity
import app.galretro.community.R
import app.galretro.community.data.realm.Activities
import app.galretro.community.databinding.CheckInActivitiesFragmentBinding
import app.galretro.community.repository.checkin.CheckInRepository
import app.galretro.community.repository.checkin.GetActivitiesCallback
import app.galretro.community.ui.BaseFragment
import app.galretro.community.ui.checkin.CheckInContract
import app.galretro.community.util.SharedPreferencesHelper
import app.galretro.community.util.Utils

import com.google.android.material.snackbar.Snackbar

class CheckInActivitiesFragment: BaseFragment() {

    private lateinit var binding: CheckInActivitiesFragmentBinding
    private lateinit var checkInActivitiesViewModel: CheckInActivitiesViewModel
    /**
     * Set only through setParent. Every use checks isInitialized, so header, back, close and next
     * calls made before then do nothing.
     */
    private lateinit var parent: CheckInContract
    /**
     * Stays null when there is no context at onActivityCreated. getActivities then never calls
     * back, and the loading flag stays true.
     */
    private var repository: CheckInRepository? = null
    private var viewAdapter: ActivitiesAdapter? = null
    private lateinit var viewManager: RecyclerView.LayoutManager
    private var activitiesCore = ArrayList<Activity>()
    /**
     * The working selection in the realm type that is handed to the parent. Entries are unique by
     * key, because selectActivity removes a key that is already present instead of adding it
     * again.
     */
    private var selectedActivities = ArrayList<app.galretro.community.data.realm.Activity>()
    /**
     * The seed selection from the arguments, in the core type, given to the adapter.
     */
    private var previouslyActivitiesSelected = ArrayList<Activity>()


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = DataBindingUtil.inflate(inflater,R.layout.check_in_activities_fragment, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        checkInActivitiesViewModel = ViewModelProvider(this).get(CheckInActivitiesViewModel::class.java)
        binding.viewModel = checkInActivitiesViewModel
        binding.fragment = this
        binding.lifecycleOwner = this

        context?.let {
            repository = CheckInRepository.getInstance(it)
        }

        checkInActivitiesViewModel.setIsLoading(true)
        viewManager = GridLayoutManager(context, NUMBER_OF_COLUMNS)
        // getBoolean yields false when the key is absent, which happens when newInstance was given
        // a null isEditPost.
        val isEditPost = arguments?.getBoolean(IS_EDIT_POST ) ?: false
        // progress value shown in the header
        val checkInProgress = if (isEditPost) 60 else 40

        if (this::parent.isInitialized) {
            parent.setHeader({ onCloseClicked()}, true, checkInProgress, isEditPost) {onBackClicked()}
        }
        getActivities()
    }

    override fun setParent(parent: AppCompatActivity) {
        this.parent = parent as CheckInContract
    }

    override fun onNetworkConnectionChanged(isConnected: Boolean) {
        SharedPreferencesHelper.setIsOfflineMode(context, isConnected)
        if (!isConnected) {
            // view!! requires the view to exist. The snackbar is anchored on the next button and
            // made indefinite, so it stays until a reconnect dismisses it.
            snackBar = Snackbar.make(view!!.findViewById<Button>(R.id.nextButton), resources.getString(R.string.offline_message), Snackbar.LENGTH_SHORT)
            snackBar?.duration = Snackbar.LENGTH_INDEFINITE
            snackBar?.show()
        }else{
            snackBar?.dismiss()
        }
        super.onNetworkConnectionChanged(isConnected)
    }

    fun onBackClicked(){
        if (this::parent.isInitialized) {
            // The parent receives the selection made here before the back navigation runs.
            parent.setActivities(selectedActivities)
        }
        activity?.onBackPressed()
    }

    fun onCloseClicked() {
        if (this::parent.isInitialized) {
            parent.showCloseDialog()
        }
    }

    fun onNextButton(view: View){
        if (this::parent.isInitialized) {
            parent.goToMoods(selectedActivities)
        }
    }

    private fun getActivities() {
        // The arguments must hold the array under ACTIVITIES_SELECTED, which newInstance always
        // puts, or the !! throws. Elements are cast to the realm Activity.
        val savedActivities = arguments?.getParcelableArray(ACTIVITIES_SELECTED)!!.map { it as app.galretro.community.data.realm.Activity }
        // Both lists are cleared so that a repeated load does not append duplicates.
        previouslyActivitiesSelected.clear()
        activitiesCore.clear()
        // Previously chosen items are converted to the core Activity type so the adapter can mark
        // them as selected. Restored from the arguments on the first load only; restoring toggles,
        // so a held selection would be undone.
        if (viewAdapter == null) savedActivities.map {
            previouslyActivitiesSelected.add(Activity(it.key,it.value))
        }
        repository?.getLocalActivities(object : GetActivitiesCallback {
            override fun onSuccessResponse(activities: Activities) {
                checkInActivitiesViewModel.setIsLoading(false)
                // The selected flag comes from selectedActivities, not from the arguments. For
                // example, three types where only the second key is selected give flags false,
                // true, false.
                activities.types?.toMutableList()?.map {
                    activitiesCore.add(
                        Activity(
                            it.key,
                            it.value,
                            selectedActivities.any { selected -> selected.key == it.key }
                        )
                    )
                    // selectActivity is passed as the tap callback, which ties adapter taps back
                    // to selectedActivities.
                    viewAdapter = ActivitiesAdapter(activitiesCore, resources, activities.imageHref, previouslyActivitiesSelected, this@CheckInActivitiesFragment::selectActivity)
                    view!!.findViewById<RecyclerView>(R.id.recyclerActivities)?.apply {
                        setHasFixedSize(false)
                        layoutManager = viewManager
                        adapter = viewAdapter
                    }
                }
            }

            override fun onErrorResponse() {
                checkInActivitiesViewModel.setIsLoading(false)
                // On failure the loading flag is cleared and a message is shown, and the grid is
                // left without items.
                Utils().showMessage(resources.getString(R.string.error_message),0, context)
            }
        })
    }

    fun selectActivity(activitySelected: Activity){
        // Matching is by key only. With [a, b] selected, tapping b removes index 1 and tapping c
        // appends c, so the value is copied but never compared.
        val index = selectedActivities.indexOfFirst { element -> element.key == activitySelected.key }
        if(index != -1){
            selectedActivities.removeAt(index)
        }else{
            selectedActivities.add(app.galretro.community.data.realm.Activity(activitySelected.key, activitySelected.value))
        }
    }

    companion object {
        const val ACTIVITIES_SELECTED = "ACTIVITIES_SELECTED"
        const val IS_EDIT_POST = "IS_EDIT_POST"
        const val NUMBER_OF_COLUMNS = 3

        /**
         * ACTIVITIES_SELECTED is always put. IS_EDIT_POST is added only when isEditPost is
         * non-null, and both branches assign the same bundle.
         */
        fun newInstance(previouslyActivitiesSelected: List<app.galretro.community.data.realm.Activity>, isEditPost: Boolean?) = CheckInActivitiesFragment().apply {
            val bundle = Bundle().apply{
                putParcelableArray(ACTIVITIES_SELECTED, previouslyActivitiesSelected.toTypedArray())
            }
            isEditPost?.let {
                val parameters = bundle.apply {
                    putBoolean(IS_EDIT_POST, it)
                }
                arguments = parameters
            } ?: run {
                arguments = bundle
            }
        }
    }
}
