/*
 * Shows a check-in step where moods load into a three-column grid and the user picks at most one.
 * The chosen mood goes to the hosting activity through CheckInContract when moving forward or
 * back. newInstance packs the loved one, the earlier choice and an edit flag into arguments;
 * onActivityCreated reads them, sets the title and header, then getMoods loads moods from the
 * repository. selectedMoods is the shared state: getMoods rebuilds it from the earlier choice, and
 * selectMood, also given to MoodsAdapter as its tap callback, toggles it. Each call to parent is
 * skipped until setParent has run.
 */
package app.galretro.community.ui.checkin.subviews.checkinmoods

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

import app.galretro.carelycorelibrary.adapters.MoodsAdapter
import app.galretro.carelycorelibrary.models.Mood
import app.galretro.community.R
import app.galretro.community.data.realm.LovedOne
import app.galretro.community.data.realm.Moods
import app.galretro.community.databinding.CheckInMoodsFragmentBinding
import app.galretro.community.repository.checkin.CheckInRepository
import app.galretro.community.repository.checkin.GetMoodsCallback
import app.galretro.community.ui.BaseFragment
import app.galretro.community.ui.checkin.CheckInContract
import app.galretro.community.util.SharedPreferencesHelper
import app.galretro.community.util.Utils

import com.google.android.material.snackbar.Snackbar

class CheckInMoodsFragment : BaseFragment() {
    /**
     * Display models handed to MoodsAdapter, cleared and refilled on each successful load so the
     * grid follows the repository's order.
     */
    private var moodsCore: MutableList<Mood> = mutableListOf()
    /**
     * Stays null until a load succeeds, and getMoods uses that to decide where the earlier
     * selection comes from.
     */
    private var viewAdapter: MoodsAdapter? = null
    private lateinit var viewManager: RecyclerView.LayoutManager
    private lateinit var checkInMoodsViewModel: CheckInMoodsViewModel
    private lateinit var binding: CheckInMoodsFragmentBinding
    private lateinit var parent: CheckInContract
    /**
     * The user's pick as realm Mood entries; selectMood keeps this list at zero or one entry.
     */
    private var selectedMoods: MutableList<app.galretro.community.data.realm.Mood> = mutableListOf()
    private var lovedOne: LovedOne? = null
    private var repository: CheckInRepository? = null

    companion object {
        const val NUMBER_OF_COLUMNS = 3
        const val MOODS_SELECTED = "MOODS_SELECTED"
        const val IS_EDIT_POST = "IS_EDIT_POST"

        /**
         * isEditPost set to null leaves the flag out of the bundle, so it reads back as false.
         */
        fun newInstance(
            lovedOne: LovedOne? = null,
            previouslyMoodsSelected: List<app.galretro.community.data.realm.Mood>,
            isEditPost: Boolean?
        ) =
            CheckInMoodsFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(
                        "app.galretro.carelycommunity.ui.messages.messagesfragment::LOVED_ONE",
                        lovedOne
                    )
                    // getMoods casts this entry without a null check on first load, so it must
                    // always be put here, even as an empty array.
                    putParcelableArray(MOODS_SELECTED, previouslyMoodsSelected.toTypedArray())
                    isEditPost?.let { putBoolean(IS_EDIT_POST, it) }
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.check_in_moods_fragment, container, false
        )
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        checkInMoodsViewModel = ViewModelProvider(this).get(CheckInMoodsViewModel::class.java)
        with(binding) {
            viewModel = checkInMoodsViewModel
            fragment = this@CheckInMoodsFragment
            lifecycleOwner = this@CheckInMoodsFragment
        }
        // With no context, repository stays null and the safe call in getMoods skips the load.
        repository = context?.let { it1 -> CheckInRepository.getInstance(it1) }

        checkInMoodsViewModel.setIsLoading(true)
        viewManager = GridLayoutManager(context, NUMBER_OF_COLUMNS)
        lovedOne = arguments?.getParcelable("app.galretro.carelycommunity.ui.messages.messagesfragment::LOVED_ONE")
        lovedOne?.let {
            val moodsTitle = "${it.firstName}  ${it.lastName}"
            resources.getString(R.string.moods_title, moodsTitle)
                .apply { checkInMoodsViewModel.setMoodsTitle(this) }
        }
        val isEditPost: Boolean = arguments?.getBoolean(IS_EDIT_POST) ?: false
        // The edit flow shows the header at step 75 and a new post at step 50.
        val currentStep = if (isEditPost) 75 else 50
        if (::parent.isInitialized) {
            parent.setHeader(::onCloseClicked, true, currentStep, isEditPost, ::onBackClicked)
        }
        getMoods()
    }


    override fun setParent(parent: AppCompatActivity) {
        this.parent = parent as CheckInContract
    }

    override fun onNetworkConnectionChanged(isConnected: Boolean) {
        SharedPreferencesHelper.setIsOfflineMode(context, isConnected)
        if (!isConnected) {
            setSnackBar(
                Snackbar.make(
                    view!!.findViewById<Button>(R.id.nextButton),
                    resources.getString(R.string.offline_message),
                    Snackbar.LENGTH_LONG
                )
            )
            // -2 is Snackbar.LENGTH_INDEFINITE, so the offline message stays until the else branch
            // dismisses it.
            getSnackBar()?.duration = -2
            getSnackBar()?.show()
        } else {
            getSnackBar()?.dismiss()
        }
        super.onNetworkConnectionChanged(isConnected)
    }

    fun onBackClicked() {
        if (::parent.isInitialized) {
            // The current pick goes back to the activity before popping, so it can be passed in
            // again when this step returns.
            parent.setMoods(selectedMoods)
        }
        activity?.onBackPressed()
    }

    fun onCloseClicked() {
        if (::parent.isInitialized) {
            parent.showCloseDialog()
        }
    }

    fun onNextButton(view: View) {
        if (::parent.isInitialized) {
            parent.goToConcerns(selectedMoods)
        }
    }

    private fun getMoods() {
        // Back from a later step, the mood held here is restored instead of the arguments' one.
        val moodsPreviouslySelected =
            if (viewAdapter == null) (arguments?.getParcelableArray(MOODS_SELECTED) as Array<*>)
                .map { it as app.galretro.community.data.realm.Mood }
            else selectedMoods.toList()
        // Only the first entry is used, since selectMood never keeps more than one.
        var moodPreviouslySelected: app.galretro.carelycorelibrary.models.Mood? = null
        if (moodsPreviouslySelected.isNotEmpty()) {
            moodPreviouslySelected = app.galretro.carelycorelibrary.models.Mood(
                moodsPreviouslySelected[0].key,
                moodsPreviouslySelected[0].value
            )
        }
        repository?.getLocalMoods(object :
            GetMoodsCallback {
            override fun onSuccessResponse(moods: Moods) {
                checkInMoodsViewModel.setIsLoading(false)
                moods.types?.let { types ->
                    var positionSelected = -1
                    // Both lists are cleared before rebuilding so a repeated load adds no
                    // duplicates. For example, if the earlier key matches the third type,
                    // positionSelected becomes 2, that entry is flagged true and selectedMoods
                    // holds only it. With no match, the selection ends empty and the position
                    // stays -1.
                    moodsCore.clear()
                    selectedMoods.clear()
                    types.toMutableList().forEachIndexed { index, mood ->
                        if (moodPreviouslySelected != null && moodPreviouslySelected?.key == mood.key) {
                            positionSelected = index
                            val moodPreviouslySelectedToAdd =
                                app.galretro.carelycorelibrary.models.Mood(mood.key, mood.value, true)
                            // selectedMoods was just cleared, so this call always adds and never
                            // removes.
                            selectMood(moodPreviouslySelectedToAdd)
                            moodsCore.add(moodPreviouslySelectedToAdd)
                        } else moodsCore.add(
                            app.galretro.carelycorelibrary.models.Mood(
                                mood.key,
                                mood.value,
                                false
                            )
                        )
                    }
                    // positionSelected tells the adapter which cell starts highlighted, and
                    // ::selectMood lets taps in the grid change selectedMoods.
                    viewAdapter = MoodsAdapter(
                        moodsCore,
                        resources,
                        moods.imageHref,
                        positionSelected,
                        ::selectMood
                    )
                    // The callback uses view!!, so the fragment's view must still exist when the
                    // repository answers.
                    view!!.findViewById<RecyclerView>(R.id.recyclerMoods)?.apply {
                        setHasFixedSize(false)
                        layoutManager = viewManager
                        adapter = viewAdapter
                    }
                }
            }

            // On failure the loading state ends and a message is shown, while both mood lists keep
            // their earlier contents.
            override fun onErrorResponse() {
                checkInMoodsViewModel.setIsLoading(false)
                val utils = Utils()
                val errorMessage = resources.getString(R.string.error_message)
                utils.showMessage(errorMessage, Snackbar.LENGTH_LONG, context)
            }

        })
    }

    private fun selectMood(moodSelected: app.galretro.carelycorelibrary.models.Mood) {
        // Tapping works as a toggle. With [A] selected, tapping A leaves []; tapping B gives [B].
        val index = selectedMoods.indexOfFirst { mood -> mood.key == moodSelected.key }
        if (index != -1) {
            selectedMoods.removeAt(index)
        } else {
            // Only one mood can be selected at a time
            selectedMoods.clear()
            selectedMoods.add(app.galretro.community.data.realm.Mood(moodSelected.key, moodSelected.value))
        }
    }
}
