/*
 * Shows a check-in step where the user fills in a list of vitals, one row per vital type, in a
 * RecyclerView. newInstance packs earlier selections and an edit flag into the arguments.
 * onActivityCreated reads them, sets the host header and fills the working list either from those
 * selections or from a full set of empty vitals. Row taps open a detail dialog, and a second row
 * action opens edit/delete options that call back through CheckInEditionsContract; every change
 * replaces an entry in place, matched by type. The host, attached through setParent, receives the
 * list on back or next.
 */
package app.galretro.community.ui.checkin.subviews.checkinvitals

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.galretro.community.R
import app.galretro.community.data.realm.Vital
import app.galretro.community.databinding.CheckInVitalsFragmentBinding
import app.galretro.community.ui.BaseFragment
import app.galretro.community.ui.checkin.CheckInContract
import app.galretro.community.ui.checkin.CheckInEditionsContract
import app.galretro.community.ui.checkin.subviews.CheckInEditionsOptionsFragment
import app.galretro.community.ui.checkin.subviews.checkinvitalsdetails.CheckInVitalsDetailFragment
import app.galretro.community.util.SharedPreferencesHelper
import app.galretro.community.util.Utils
import com.google.android.material.snackbar.Snackbar

class CheckInVitalsFragment : BaseFragment(), CheckInEditionsContract {

    companion object {
        const val VITALS_SELECTED = "VITALS_SELECTED"
        const val IS_EDIT_POST = "IS_EDIT_POST"

        /**
         * When isEditPost is null the key is left out, and it is later read as false.
         */
        fun newInstance(
            previouslyVitalsSelected: List<Vital>,
            isEditPost: Boolean?
        ): CheckInVitalsFragment {
            return CheckInVitalsFragment().apply {

                val bundle: Bundle = Bundle().apply {
                    putParcelableArray(VITALS_SELECTED, previouslyVitalsSelected.toTypedArray())
                    if (isEditPost != null)
                        putBoolean(IS_EDIT_POST, isEditPost)
                }

                arguments = bundle
            }
        }
    }


    private lateinit var viewManager: RecyclerView.LayoutManager
    private var viewAdapter: CheckInVitalsAdapter? = null

    /**
     * Stays null until setParent runs, and every use goes through ?., so header setup and
     * navigation are silently skipped without a host.
     */
    private var parent: CheckInContract? = null
    /**
     * These four values are only stored and returned through the setters and getters below; this
     * class never reads or resets them itself.
     */
    private var painDescription = ""
    private var currentMeasureEdition: String = ""
    private var currentNoteEdition: String = ""
    private var mealTimeEdition: Int? = null

    private lateinit var viewModel: CheckInVitalsViewModel
    private lateinit var binding: CheckInVitalsFragmentBinding

    /**
     * The same list is handed to the adapter in fillVitals, so each change here is followed by
     * notifyDataSetChanged.
     */
    private val vitals = mutableListOf<Vital>()
    private var previouslyVitalsSelected: List<Vital> = ArrayList()

    private var isDialogOpen = false
    private var checkInVitalsDetailsFragment: CheckInVitalsDetailFragment? = null
    private var checkInEditionsOptionsFragment: CheckInEditionsOptionsFragment? = null
    /**
     * Target of editVital and deleteVital; it is set whenever either dialog opens.
     */
    private var currentVital: Vital? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.check_in_vitals_fragment,
            container,
            false
        )

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel = ViewModelProvider(this).get(CheckInVitalsViewModel::class.java)
        binding.viewModel = viewModel
        binding.fragment = this
        binding.lifecycleOwner = this

        viewManager = LinearLayoutManager(context)

        // The cast throws if the arguments lack this key, so the fragment must be built through
        // newInstance; filterIsInstance drops any item that is not a Vital.
        val vitals = (arguments?.getParcelableArray(VITALS_SELECTED) as Array<*>).filterIsInstance<Vital>()
        val isEditPost: Boolean = arguments?.getBoolean(IS_EDIT_POST) ?: false

        // The step value passed to the header depends only on edit mode.
        val steps = if (isEditPost) 30 else 20
        parent?.setHeader(this::showCloseDialog, true, steps, isEditPost, this::onBackClicked)
        this.previouslyVitalsSelected = vitals.toMutableList()
        // fillVitals calls requireView, so it relies on onCreateView having already returned the
        // root.
        fillVitals()
    }

    override fun setParent(parent: AppCompatActivity) {
        this.parent = parent as CheckInContract
    }

    override fun deleteCheckInFeature() {
        deleteVital()
    }

    override fun editCheckInFeature() {
        editVital()
    }

    override fun onNetworkConnectionChanged(isConnected: Boolean) {
        SharedPreferencesHelper.setIsOfflineMode(context, isConnected)
        if (!isConnected) {
            setSnackBar(
                Snackbar.make(
                    requireView().findViewById<Button>(R.id.nextButton),
                    resources.getString(R.string.offline_message), Snackbar.LENGTH_LONG
                )
            )
            getSnackBar()?.duration = Snackbar.LENGTH_INDEFINITE
            getSnackBar()?.show()
        } else {
            getSnackBar()?.dismiss()
        }


        super.onNetworkConnectionChanged(isConnected)
    }

    fun onBackClicked() {
        // The host receives the current list before the back press, so edits survive going back.
        parent?.setVitals(vitals)
        activity?.onBackPressed()
    }

    fun onNextButton(view: View) {
        parent?.goToObservations(vitals)
    }

    fun closeDialog() {
        checkInVitalsDetailsFragment?.dismiss()
    }

    /**
     * Replaces the entry whose type matches; the type must already be in the list, because
     * indexOfFirst returns -1 otherwise and the assignment throws.
     */
    fun addVital(vital: Vital) {
        for (v in vitals) {
            if (v.type == vital.type) {
                break
            }
        }

        val index = vitals.indexOfFirst { it.type == vital.type }
        vitals[index] = vital
        viewAdapter?.notifyDataSetChanged()
    }

    fun editVital() {
        // If no row was chosen yet, no detail dialog opens, but the options dialog is still
        // dismissed.
        currentVital?.let { goToVitalDetail(it) }
        checkInEditionsOptionsFragment?.dismiss()
    }

    fun deleteVital() {
        for (vital in vitals) {
            if (vital.type == currentVital?.type) {
                break
            }
        }

        // As in addVital, a currentVital whose type is missing from the list gives -1 and the
        // assignment throws.
        val index = vitals.indexOfFirst { it.type == currentVital?.type }

        // Deleting keeps the slot but swaps in an unselected Vital with the same name, icon, type and
        // measurement. This is why the list never shrinks.
        vitals[index] = Vital(currentVital?.name, currentVital?.icon, currentVital?.type ?: "", false, measurement = currentVital?.measurement)
        // currentVital now points at the unselected replacement, so a later edit opens the detail
        // for the blank entry.
        setCurrentVital(vitals[index])
        viewAdapter?.notifyDataSetChanged()
        checkInEditionsOptionsFragment?.dismiss()
    }


    /**
     * Does nothing unless a detail dialog exists and returns a button; the colour shows the
     * enabled state (purple when enabled, warm grey when disabled).
     */
    fun setEnableAddButton(enable: Boolean) {
        val addButton = checkInVitalsDetailsFragment?.getAddButton()
        if (addButton != null) {
            addButton.isEnabled = enable
            if (enable) {
                addButton.setTextColor(Utils().getColor(resources, activity?.theme, R.color.colorPurple))
            } else {
                addButton.setTextColor(Utils().getColor(resources, activity?.theme, R.color.colorWarmGrey))
            }
        }
    }

    fun setCurrentMeasureEdition(currentMeasureEdition: String) {
        this.currentMeasureEdition = currentMeasureEdition
    }

    fun getCurrentMeasureEdition(): String {
        return currentMeasureEdition
    }

    fun setCurrentNoteEdition(currentNoteEdition: String) {
        this.currentNoteEdition = currentNoteEdition
    }

    fun getCurrentNoteEdition(): String {
        return currentNoteEdition
    }

    fun setCurrentMealTimeEdition(mealTimeValue: Int?) {
        this.mealTimeEdition = mealTimeValue
    }

    fun getMealTimeEdition(): Int? {
        return mealTimeEdition
    }

    fun setPainDescription(painDescription: String) {
        this.painDescription = painDescription
    }

    fun getPainDescription(): String {
        return painDescription
    }

    /**
     * Records the row as currentVital first, so that editing and deleting from the dialog act on
     * it.
     */
    private fun goToVitalDetail(vital: Vital) {
        setCurrentVital(vital)
        checkInVitalsDetailsFragment = CheckInVitalsDetailFragment().newInstance(vital)

        checkInVitalsDetailsFragment?.let {
            it.setParent(this)
            isDialogOpen = true
            // Both dialogs share the tag "dialog" in the child fragment manager.
            it.show(this.childFragmentManager, "dialog")
        }
    }

    /**
     * Sets currentVital before showing the options, so the deleteCheckInFeature and
     * editCheckInFeature callbacks know which row to act on.
     */
    private fun openEditionOptions(vital: Vital) {
        setCurrentVital(vital)
        checkInEditionsOptionsFragment = CheckInEditionsOptionsFragment().newInstance()
        checkInEditionsOptionsFragment?.let {
            it.setParent(this)
            isDialogOpen = true
            it.show(this.childFragmentManager, "dialog")
        }
    }


    private fun showCloseDialog() {
        parent?.showCloseDialog()
    }

    /**
     * Appends to vitals rather than replacing them. For example, an empty previous selection fills
     * the list with every empty vital, while two earlier vitals give a list of just those two.
     */
    private fun fillVitals() {
        if (previouslyVitalsSelected.isEmpty()) {
            vitals.addAll(Vital().allEmptyVitals)
        } else {
            vitals.addAll(previouslyVitalsSelected)
        }

        viewAdapter = CheckInVitalsAdapter(
            vitals, resources,
            this::goToVitalDetail, this::openEditionOptions
        )


        // If the layout has no view with this id, the adapter is built but never attached.
        requireView().findViewById<RecyclerView>(R.id.recyclerViewVitals)?.apply {
            setHasFixedSize(false)

            layoutManager = viewManager
            adapter = viewAdapter
        }
    }

    private fun setCurrentVital(vital: Vital) {
        currentVital = vital
    }



}
