/*
 * Shows a care-circle share picker for a check-in. It reads an optional LovedOne from its
 * arguments, turns that LovedOne's caregivers into ShareUser entries, and hosts a
 * ShareSettingsFragment built from them in a child container. The hosting activity, cast to
 * CheckInContract in setParent, supplies the earlier caregiver selection and the header, and gets
 * the new selection back on back navigation. setParent must run before onActivityCreated, or the
 * header and preselection are skipped.
 */
package app.galretro.community.ui.checkin.subviews.checkincircleshare

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.galretro.carelycorelibrary.fragments.sharesettings.ShareSettingsFragment
import app.galretro.carelycorelibrary.handlers.HandlerShareSettingsFragment
import app.galretro.carelycorelibrary.models.Share
import app.galretro.carelycorelibrary.models.ShareUser
import app.galretro.community.R
import app.galretro.community.data.realm.LovedOne
import app.galretro.community.databinding.CheckInCircleShareFragmentBinding
import app.galretro.community.ui.BaseFragment
import app.galretro.community.ui.checkin.CheckInContract
import app.galretro.community.util.SharedPreferencesHelper
import com.google.android.material.snackbar.Snackbar

class CheckInCircleShareFragment : BaseFragment() {

    private lateinit var binding : CheckInCircleShareFragmentBinding

    private lateinit var checkInShareViewModel : CheckInShareViewModel
    private var lovedOne: LovedOne? = null
    private lateinit var parent: CheckInContract
    private lateinit var shareSettingsFragment: ShareSettingsFragment
    private val handlerShareSettingsFragment: HandlerShareSettingsFragment = HandlerShareSettingsFragment()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil
            .inflate(inflater, R.layout.check_in_circle_share_fragment, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        this.checkInShareViewModel = ViewModelProvider(this).get(CheckInShareViewModel::class.java)
        binding.viewModel = checkInShareViewModel
        binding.fragment = this
        binding.lifecycleOwner = this
        val arguments = this.arguments
        // A missing bundle or key yields null. setShareUsers is then never called, so
        // shareSettingsFragment stays uninitialized: back passes no selection and no offline
        // snackbar can be shown.
        this.lovedOne = arguments?.getParcelable(ARG_LOVED_ONE)
        val checkInAll = lovedOne
        if (checkInAll != null) {
            setShareUsers()
        }
        if (this::parent.isInitialized) {
            // Routes the header's close and back actions to this fragment's handlers, but only
            // when setParent ran earlier.
            parent.setHeader(this::onCloseClicked, true, 90, false, this::onBackClicked)
        }
    }

    override fun onNetworkConnectionChanged(isConnected: Boolean) {
        SharedPreferencesHelper.setIsOfflineMode(context, isConnected)

            if(!isConnected && this::shareSettingsFragment.isInitialized)
            {
                // Anchored on the child's next button, then switched from LENGTH_LONG to
                // indefinite. It stays until a later connected callback dismisses it, and each
                // disconnect replaces the stored reference.
                snackBar = Snackbar.make(shareSettingsFragment.getNextButton(), resources.getString(R.string.offline_message), Snackbar.LENGTH_LONG)
                snackBar?.duration = Snackbar.LENGTH_INDEFINITE
                snackBar?.show()

            }
            else
            {
                // Also reached while offline if the child fragment was never created; the safe
                // call makes a null snackBar a no-op.
                snackBar?.dismiss()

            }

        super.onNetworkConnectionChanged(isConnected)

    }

    /**
     * Throws ClassCastException if the activity does not implement CheckInContract.
     */
    override fun setParent(parent: AppCompatActivity) { this.parent = (parent as CheckInContract) }

    fun onBackClicked ( ) {
        if (this::shareSettingsFragment.isInitialized) {
            // Hands the current selection to the parent before popping. Reopening the screen then
            // preselects it through getCaregiversSelected in setShareUsers.
            parent.setCaregiversSelected(shareSettingsFragment.getSelectedShareUser())
        }
        activity?.onBackPressed()
    }

    fun onCloseClicked ( ) {
        if (this::parent.isInitialized) {
            parent.showCloseDialog()
        }
    }

    /**
     * With null caregivers the list stays empty, but the child fragment is still created and
     * shown.
     */
    fun setShareUsers() {
        val caregivers = ArrayList<ShareUser>()
        val homeFeeds = lovedOne?.caregivers
        homeFeeds?.let {
            for (homeFeed in homeFeeds) {
                val shareUser = ShareUser(homeFeed.href, homeFeed.name, homeFeed.photoUrl)
                caregivers.add(shareUser)
            }
        }

        // Without a parent the preselection is an empty list, so nothing starts selected.
        val share = Share(
            R.drawable.care_circle_inactive,
            resources.getString(R.string.everyone),
            resources.getString(R.string.next_button),
            caregivers,
            if (this::parent.isInitialized) parent.getCaregiversSelected() else ArrayList(),
            true,
            0
        )

        shareSettingsFragment = handlerShareSettingsFragment.getShareSettingsFragment(share)
        // The child receives the same activity as its parent view, taken by casting context.
        shareSettingsFragment.setParent(context as AppCompatActivity)

        // Uses replace rather than add, so a repeated call swaps out the earlier child instead of
        // stacking a second one in the container.
        childFragmentManager.beginTransaction()
            .replace(R.id.careCircleShareContainer, shareSettingsFragment)
            .commit()

    }

    companion object {
        private const val ARG_LOVED_ONE = "app.galretro.carelycommunity.ui.messages.messagesfragment::LOVED_ONE"

        /**
		 * Use this factory method to create a new instance of
		 * this fragment using the provided parameters.
		 *
		 * @return A new instance of fragment CheckInCircleShareFragment.
		 */
        fun newInstance(lovedOne: LovedOne? = null): CheckInCircleShareFragment {
            // A null lovedOne is stored as null and later read back as null.
            val args = Bundle()
            val fragment = CheckInCircleShareFragment()
            args.putParcelable(ARG_LOVED_ONE, lovedOne)
            fragment.arguments = args
            return fragment
        }
    }
}
