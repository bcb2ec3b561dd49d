/*
 * Hosts a share-settings child screen in the check-in flow, where the user picks which users of a
 * provider can see the check-in. The provider comes in through the arguments bundle.
 * onActivityCreated reads it, builds a Share preselected with users the parent already holds, and
 * embeds the child fragment. setParent must run before onActivityCreated, or the header and
 * preselection steps are skipped. Going back writes the child's selection to the parent before
 * popping the screen.
 */
package app.galretro.community.ui.checkin.subviews.checkincircleshare

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import app.galretro.carelycorelibrary.models.Share
import app.galretro.carelycorelibrary.models.ShareUser
import app.galretro.community.R
import app.galretro.community.data.realm.Provider
import app.galretro.community.databinding.CheckInProviderUsersShareFragmentBinding
import app.galretro.community.ui.BaseFragment
import app.galretro.community.ui.checkin.CheckInContract
import app.galretro.community.ui.sharesettings.ShareSettingsFragment
import app.galretro.community.util.SharedPreferencesHelper

import com.google.android.material.snackbar.Snackbar

class CheckInProviderUsersShareFragment : BaseFragment() {

    companion object {
        /**
         * The provider is stored as a parcelable under a fixed key, and passing null gives a
         * fragment that embeds no child screen.
         */
        fun newInstance(currentProvider: Provider? = null): CheckInProviderUsersShareFragment =
                CheckInProviderUsersShareFragment().apply {
                    arguments = Bundle().apply {
                        putParcelable("app.galretro.carelycommunity.ui.post.subviews.postmain::CURRENT_PROVIDER", currentProvider)
                    }
                }
    }

    private lateinit var binding: CheckInProviderUsersShareFragmentBinding
    private lateinit var checkInShareViewModel: CheckInShareViewModel
    private lateinit var parent: CheckInContract
    /**
     * Stays null when no provider was passed, and then shareSettingsFragment is never created.
     */
    private var currentProvider: Provider? = null
    /**
     * Only assigned when a provider exists, so each use checks isInitialized first.
     */
    private lateinit var shareSettingsFragment: ShareSettingsFragment

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
                inflater,
                R.layout.check_in_provider_users_share_fragment,
                container,
                false
        )

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The ViewModel is scoped to this fragment; the fragment itself is also bound so layout
        // expressions can call its public methods.
        checkInShareViewModel = ViewModelProvider(this).get(CheckInShareViewModel::class.java)
        binding.viewModel = checkInShareViewModel
        binding.fragment = this
        binding.lifecycleOwner = this

        // Must match the key used in newInstance, or currentProvider stays null and no child
        // screen appears.
        currentProvider = arguments?.getParcelable("app.galretro.carelycommunity.ui.post.subviews.postmain::CURRENT_PROVIDER")

        // Runs only after currentProvider is read, because setShareUsers decides on it.
        setShareUsers()

        if (this::parent.isInitialized) {
            // Wires the header's close and back actions to this fragment's handlers.
            parent.setHeader(::onCloseClicked, true, 100, false, ::onBackClicked)
        }
    }

    override fun setParent(parent: AppCompatActivity) {
        // Throws ClassCastException if the activity does not implement CheckInContract.
        this.parent = parent as CheckInContract
    }

    override fun onNetworkConnectionChanged(isConnected: Boolean) {
        SharedPreferencesHelper.setIsOfflineMode(context, isConnected)

        if (!isConnected) {
            // The snackbar anchors to the child's next button when the child exists, and to this
            // fragment's root otherwise.
            snackBar = Snackbar.make(
                    if (this::shareSettingsFragment.isInitialized) shareSettingsFragment.getNextButton() else binding.root,
                    resources.getString(R.string.offline_message),
                    Snackbar.LENGTH_LONG
            )
            // Replaces LENGTH_LONG so the message stays until a reconnect dismisses it in the else
            // branch.
            snackBar?.duration = Snackbar.LENGTH_INDEFINITE
            snackBar?.show()
        } else {
            snackBar?.dismiss()
        }
        super.onNetworkConnectionChanged(isConnected)
    }

    /**
     * This is used to navigate backward from this fragment. It saves the provider selected users.
     */
    fun onBackClicked() {
        if (this::shareSettingsFragment.isInitialized && this::parent.isInitialized) {
            // The selection is saved only when both the child and the parent exist; otherwise the
            // fragment navigates back without saving.
            parent.setProviderUsersSelected(shareSettingsFragment.getSelectedShareUser())
        }

        activity?.onBackPressed()
    }

    /**
     * The user clicks the close icon
     */
    fun onCloseClicked() {
        if (this::parent.isInitialized) {
            parent.showCloseDialog()
        }
    }

    private fun setShareUsers() {
        // Preselects users the parent kept from an earlier visit, so coming back restores the
        // choice; without a parent it starts empty.
        val selectedShareUsers: List<ShareUser> =
                if (this::parent.isInitialized) parent.getProviderUsersSelected() else ArrayList()

        // The second list carries the preselected users, and the other fields are fixed values for
        // this screen.
        val share = Share(
                R.drawable.share_icon_gray,
                resources.getString(R.string.everyone_team),
                resources.getString(R.string.post_check_in),
                ArrayList(),
                selectedShareUsers,
                false,
                0
        )

        if (currentProvider != null) {
            shareSettingsFragment =
                    ShareSettingsFragment.newInstance(
                            currentProvider!!,
                            share
                    )
        }

        if (this::shareSettingsFragment.isInitialized) {
            // The child gets the hosting activity as its parent, and replace swaps out any
            // fragment already in the container.
            shareSettingsFragment.setParent(context as AppCompatActivity)
            childFragmentManager.beginTransaction()
                    .replace(R.id.providerUserShareContainer, shareSettingsFragment)
                    .commit()
        }
    }
}
