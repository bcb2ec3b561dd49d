package app.galretro.community.ui.sharesettings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.galretro.carelycorelibrary.fragments.sharesettings.ShareSettingsContract
import app.galretro.carelycorelibrary.handlers.HandlerShareSettingsFragment
import app.galretro.carelycorelibrary.models.Share
import app.galretro.carelycorelibrary.models.ShareUser
import app.galretro.community.R
import app.galretro.community.data.realm.Provider
import app.galretro.community.data.realm.ProviderUser
import app.galretro.community.databinding.ShareSettingsContainerFragmentBinding
import app.galretro.community.ui.BaseFragment
import app.galretro.community.util.SharedPreferencesHelper
import app.galretro.community.util.Utils

class ShareSettingsFragment: BaseFragment() {

    private lateinit var parent: ShareSettingsContract
    private lateinit var shareSettingsViewModel: ShareSettingsViewModel
    private lateinit var shareSettingsFragment: app.galretro.carelycorelibrary.fragments.sharesettings.ShareSettingsFragment
    private lateinit var binding: ShareSettingsContainerFragmentBinding
    private var currentProvider: Provider? = null
    private var viewManager: RecyclerView.LayoutManager? = null
    private val handlerShareSettingsFragment = HandlerShareSettingsFragment()
    private var previouslySelectedUsers = ArrayList<ShareUser>()
    private var share: Share? = null
    private var providersUsersSize: Int = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.share_settings_container_fragment,
            container, false)
        viewManager = LinearLayoutManager(context)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        activity?.let {
            // Scoped to the activity, so the same view model instance is shared with the activity
            // and outlives this fragment's view.
            shareSettingsViewModel = ViewModelProvider(it).get(ShareSettingsViewModel::class.java)
            binding.viewModel = shareSettingsViewModel
            binding.fragment = this@ShareSettingsFragment
            binding.lifecycleOwner = this
        }
        currentProvider = arguments?.getParcelable(CURRENT_PROVIDER)
        share = arguments?.getParcelable(SHARE)
        // Only a non-empty href is forwarded; otherwise the view model keeps its initial empty
        // value and load() shows an error instead of requesting.
        if (!currentProvider?.providerUsersHref.isNullOrEmpty())
            shareSettingsViewModel.setProviderUsersHref(currentProvider?.providerUsersHref)
        share?.let {
            shareSettingsFragment = handlerShareSettingsFragment.getShareSettingsFragment(it)
            it.shareUsersSelected?.let { selected ->
                previouslySelectedUsers = ArrayList(selected)
            }
        }
        // Cleared only once provider users arrive and a share was passed in.
        shareSettingsViewModel.setIsLoading(true)
        observeViewModel(shareSettingsViewModel)
        share?.isHeaderVisibility?.let {
            shareSettingsViewModel.setHeaderVisibility(it)
        }
    }

    fun onBackClicked(view: View) {
        // Restores the selection captured when the screen opened, discarding changes made here.
        parent.setSelectedShareUsers(previouslySelectedUsers)
        activity?.onBackPressed()
    }

    override fun setParent(parent: AppCompatActivity) {
        // The host activity must implement ShareSettingsContract; any other activity fails here
        // with a ClassCastException.
        this.parent = parent as ShareSettingsContract
    }

    fun getSelectedShareUser(): MutableList<ShareUser> {
        // Before the inner fragment exists, as when no share was passed, the result is an empty
        // list.
        return if (::shareSettingsFragment.isInitialized)
            shareSettingsFragment.getSelectedShareUser()
        else
            ArrayList()
    }

    companion object {
        private const val CURRENT_PROVIDER = "CURRENT_PROVIDER"
        private const val SHARE = "SHARE"

        fun newInstance(
            currentProvider: Provider,
            share: Share
        ): ShareSettingsFragment {
            val fragment = ShareSettingsFragment()
            val args = Bundle()
            args.putParcelable(CURRENT_PROVIDER, currentProvider)
            args.putParcelable(SHARE, share)
            fragment.arguments = args
            return fragment
        }
    }

    private fun observeViewModel(viewModel: ShareSettingsViewModel) {
        // Every href change triggers a reload.
        viewModel.providerUsersHref.observe(viewLifecycleOwner, Observer {
            viewModel.load()
        })

        viewModel.providerUsers.observe(viewLifecycleOwner, Observer { providerUsers ->
            val shareUsers = mutableListOf<ShareUser>()
            providerUsers.forEach {
                shareUsers.add(ShareUser(it.href,it.name,it.photo))
            }
            val filteredShareUsers = excludeCurrentUser(shareUsers)
            // Counted after the logged-in user is removed, e.g. 5 provider users including the
            // current one give 4.
            providersUsersSize = filteredShareUsers.size
            if (::parent.isInitialized)
                parent.setProvidersUsersSize(providersUsersSize)
            // The earlier selection is carried over only while a parent is attached; otherwise the
            // inner fragment starts with nothing selected.
            val previouslySelectedShareUsers = if (::parent.isInitialized)
                previouslySelectedUsers.toMutableList() else ArrayList()
            share?.let {
                it.shareUsers = filteredShareUsers
                it.shareUsersSelected = previouslySelectedShareUsers
                shareSettingsViewModel.setIsLoading(false)
                // Runs on every providerUsers emission, so each reload replaces the inner fragment
                // in the container with fresh data.
                with (shareSettingsFragment) {
                    setParent(this@ShareSettingsFragment.context as AppCompatActivity)
                    this@ShareSettingsFragment.childFragmentManager.beginTransaction()
                        .replace(R.id.shareSettingsContainer, this).commit()
                }
            }
        })
    }

    // Removes the logged-in user from the list, matched by self link id
    private fun excludeCurrentUser(allUsers: MutableList<ShareUser>): List<ShareUser> {
        val loggedUserUrl = SharedPreferencesHelper.getLoggedUserUrl(context)
        val loggedUserId = if (loggedUserUrl == null) null else Utils.getSelfLinkId(loggedUserUrl)
        var currentUser: ShareUser? = null
        for (user in allUsers) {
            val selfLink = user.selfLink
            val selfLinkId = if (selfLink == null) null
            else Utils.getSelfLinkId(selfLink)
            if (loggedUserId == selfLinkId) {
                currentUser = user
                break
            }
        }
        // Only the first matching user is removed; the caller's list is modified in place and
        // returned.
        currentUser?.let { allUsers.remove(it) }
        return allUsers
    }

    fun getProviderUsersSize(): Int {
        return providersUsersSize
    }

    fun getNextButton(): Button {
        return shareSettingsFragment.getNextButton()
    }
}
