/*
 * Shows a loved one's care circle as a list of joined caregivers and invited contacts, with a
 * floating button that opens the invite screen. Data reaches updateDetails two ways: from the
 * activity-scoped FamilyViewModel's lovedOne LiveData, and from setLovedOne, which asks
 * LovedOneRepository for the record by href and provider URL. updateDetails flattens the loved one
 * into header and person rows for CaregiverAdapter and keeps it for the invite button. Tapping a
 * caregiver saves it, logs an analytics event, fills the shared CaregiverProfileViewModel and asks
 * the FamilyFragment parent to navigate, so setParent must run before any item click.
 */
package app.galretro.community.ui.lovedonedetails

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.galretro.carelycorelibrary.handlers.HandleFloatingActionButton
import app.galretro.community.R
import app.galretro.community.data.realm.Caregiver
import app.galretro.community.data.realm.LovedOne
import app.galretro.community.databinding.DetailsFragmentBinding
import app.galretro.community.model.CareCirclePeople
import app.galretro.community.repository.caregiver.CaregiverRepository
import app.galretro.community.repository.lovedone.GetLovedOneCallback
import app.galretro.community.repository.lovedone.LovedOneRepository
import app.galretro.community.service.Analytics
import app.galretro.community.ui.BaseFragment
import app.galretro.community.ui.Caregivers.CaregiverAdapter
import app.galretro.community.ui.carecircleinvite.CareCircleInviteActivity
import app.galretro.community.ui.caregiverprofile.subviews.CaregiverProfileViewModel
import app.galretro.community.ui.family.FamilyViewModel
import app.galretro.community.ui.family.subviews.family.FamilyFragment
import app.galretro.community.util.SharedPreferencesHelper
import com.getbase.floatingactionbutton.AddFloatingActionButton

class DetailsFragment : Fragment() {

    //region Variables
    private lateinit var viewModel: FamilyViewModel
    /**
     * Comes from the activity's ViewModel store, so the caregiver profile screen reads the same
     * instance that onItemClickListener writes to.
     */
    private lateinit var caregiverViewModel: CaregiverProfileViewModel
    private lateinit var binding: DetailsFragmentBinding
    /**
     * Set only in updateDetails; floatingEvent checks isInitialized before reading it.
     */
    private lateinit var lovedOne: LovedOne
    /**
     * Stays null until onActivityCreated finds a context, so a setLovedOne call made earlier does
     * nothing.
     */
    private var repository: LovedOneRepository? = null

    private lateinit var viewManager: RecyclerView.LayoutManager
    private lateinit var viewAdapter: CaregiverAdapter

    private val handleFloatinActionButton = HandleFloatingActionButton()

    private lateinit var parent: FamilyFragment
    //endregion

    //region Parent
    fun setParent(fragment: BaseFragment) {
        // The `as` cast throws ClassCastException if the fragment passed in is any BaseFragment
        // other than a FamilyFragment.
        this.parent = fragment as FamilyFragment
    }
    //endregion

    companion object {
        fun newInstance() = DetailsFragment().apply {
            arguments = Bundle()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.details_fragment, container, false)
        viewManager = LinearLayoutManager(context)
        viewAdapter = CaregiverAdapter(context, activity, this::onItemClickListener)

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        activity?.let {
            // Scoping to the activity rather than this fragment shares these instances with
            // sibling fragments such as the parent FamilyFragment.
            viewModel = ViewModelProviders.of(it).get(FamilyViewModel::class.java)
            caregiverViewModel = ViewModelProviders.of(it).get(CaregiverProfileViewModel::class.java)

            // The observer is bound to viewLifecycleOwner, so updates stop when the view is
            // destroyed and never reach a view that is gone.
            observeViewModel(viewModel)
        }

        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerView).apply {
            setHasFixedSize(true)
            layoutManager = viewManager
            adapter = viewAdapter
        }

        context?.let {
            repository = LovedOneRepository.getInstance(it)
        }

        val addFab = requireView().findViewById<AddFloatingActionButton>(R.id.floatingActionButton)

        // floatingEvent becomes the button's handler, and it opens the invite screen only after a
        // loved one has been displayed.
        handleFloatinActionButton.loadFloatingMenuOnActivity(addFab)
        handleFloatinActionButton.setListeners(this::floatingEvent)

        binding.apply {
            this.viewmodel = viewModel
            this.fragment = this@DetailsFragment
            this.lifecycleOwner = this@DetailsFragment
        }
    }

    fun setLovedOne(lovedOne: LovedOne) {
        repository?.getLovedOne(object : GetLovedOneCallback {
            override fun onItemReturned(item: LovedOne) {
                updateDetails(item)
            }

            // Only reveals the empty-state text; the adapter rows and the stored lovedOne keep
            // their previous values.
            override fun onDataNotAvailable() {
                val noCaregiverTextView = requireView().findViewById<TextView>(R.id.noCaregiversTextView)

                noCaregiverTextView.visibility = View.VISIBLE
            }

        }, lovedOne.href, lovedOne.providerUrl)
    }

    private fun observeViewModel(viewModel: FamilyViewModel) {
        viewModel.lovedOne.observe(viewLifecycleOwner, object : Observer<LovedOne> {
            override fun onChanged(lovedOne: LovedOne?) {
                updateDetails(lovedOne!!)
            }

        })
    }

    //region Update methods
    private fun updateDetails(lovedOne: LovedOne) {
        val noCaregiverTextView = requireView().findViewById<TextView>(R.id.noCaregiversTextView)

        // Visibility is reset first, so a loved one with people hides a message left over from an
        // earlier empty one.
        noCaregiverTextView.visibility = View.GONE
        if (lovedOne.caregivers.isNullOrEmpty() && lovedOne.contacts.isNullOrEmpty()) {
            noCaregiverTextView.visibility = View.VISIBLE
        }

        // A header row is added only when its section is non-empty. For example, 2 caregivers and
        // 1 contact give 5 rows: joined title, caregiver, caregiver, invited title, contact.
        val models = ArrayList<CareCirclePeople>()

        if ((lovedOne.caregivers?.size ?: 0) > 0) {
            models.add(CareCirclePeople("TITLE_TYPE", resources.getString(R.string.joined_title), null, null))
        }

        lovedOne.caregivers?.forEach {
            models.add(CareCirclePeople("CAREGIVER_TYPE", null, it, null))
        }

        if ((lovedOne.contacts?.size ?: 0) > 0) {
            models.add(CareCirclePeople("TITLE_TYPE", resources.getString(R.string.invited_title), null, null))
        }

        lovedOne.contacts?.forEach() {
            models.add(CareCirclePeople("CONTACTS_TYPE", null, null, it))
        }

        // Kept so the floating button can pass the most recently shown loved one to the invite
        // screen.
        this.lovedOne = lovedOne

        viewAdapter.updateItems(models)

        // Set to INVISIBLE rather than GONE, so the progress bar still keeps its place in the
        // layout.
        requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.INVISIBLE
    }
    //endregion

    //region Event Handlers methods
    private fun onItemClickListener(caregiver: Caregiver, position: Int, view: View) {
        activity?.let {
            // The tapped caregiver is persisted through CaregiverRepository before the navigation
            // below.
            CaregiverRepository.getInstance(it).save(caregiver)

            val analytics = Analytics.getInstance(it)

            val params = Bundle()

            // The provider and loved-one ids come from SharedPreferences, not from the tapped row,
            // so they reflect the current selection.
            params.putString("provider_id", SharedPreferencesHelper.getSelectedProviderId(it))
            params.putString("lovedone_id", SharedPreferencesHelper.getSelectedLovedOneId(it))
            params.putString("type", "caregiver")
            params.putString("source", "details")
            analytics.logEvent("view_family_profile", params)
        }

        // Set at once, so goToCaregiverProfile below reads them.
        caregiverViewModel.baseLocalUrl.value = caregiver.href
        // Read from the FamilyViewModel's current value; it is null when no loved one has been
        // posted yet.
        caregiverViewModel.lovedOneFirstName.value = viewModel.lovedOne.value?.firstName

        parent.goToCaregiverProfile()
    }

    private fun floatingEvent() {
        // Until updateDetails has run once, a tap on the button does nothing.
        if (!this::lovedOne.isInitialized) return

        val intent = Intent(context, CareCircleInviteActivity::class.java)

        intent.putExtra("app.galretro.carelycommunity.ui.messages.messagesfragment::LOVED_ONE", lovedOne)

        // With CLEAR_TOP, an invite activity already in the task is brought forward and the
        // activities above it are finished, so no second copy is started.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivityForResult(intent, 98)
    }
    //endregion

}
