/*
 * Hosts the families list screen, which loads its provider and reopens its filter and provider
 * pickers. On activity creation it binds a FamiliesViewModel and an activity-scoped
 * LovedOnesViewModel. If a provider URL is stored, it loads that provider through
 * ProviderRepository and publishes its loved-ones and add-loved-one URLs. Otherwise it opens
 * ProviderListActivity. Results from the filter screen and the provider picker both come back
 * through onActivityResult, told apart by request code. Navigation calls go to the parent
 * activity, so setParent must run before goToFamily, showBottomNavigationBar or a filter result.
 */
package app.galretro.community.ui.main.subviews.families

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView

import app.galretro.community.ProviderListActivity
import app.galretro.community.R
import app.galretro.community.data.realm.Provider
import app.galretro.community.niceSmoothScrollToPosition
import app.galretro.community.repository.provider.GetProviderCallback
import app.galretro.community.repository.provider.ProviderRepository
import app.galretro.community.service.Analytics
import app.galretro.community.ui.BaseFragment
import app.galretro.community.ui.filtercarecircles.FilterCareCircleActivity
import app.galretro.community.ui.lovedones.LovedOnesViewModel
import app.galretro.community.ui.main.BottomNavigationContract
import app.galretro.community.util.SharedPreferencesHelper

import com.google.android.material.snackbar.Snackbar

class FamiliesFragment : BaseFragment() {
    /**
     * Set only by setParent; using it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var parent: BottomNavigationContract
    private var viewModel: FamiliesViewModel? = null
    internal var lovedOnesViewModel: LovedOnesViewModel? = null

    private var providerRepository: ProviderRepository? = null

    /**
     * Filter state sent to and read back from FilterCareCircleActivity; all three are null on a
     * fresh instance.
     */
    private var selectedStatus: String? = null
    private var selectedMember: String? = null
    private var selectedSort: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.families_fragment, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel = ViewModelProviders.of(this).get(FamiliesViewModel::class.java)

        context?.let {
            activity?.let {
                // Scoped to the activity, so other fragments of the same activity get the same
                // LovedOnesViewModel; the inner it here is the activity, not the context.
                lovedOnesViewModel = ViewModelProviders.of(it, ViewModelFactory(it)).get(LovedOnesViewModel::class.java)
            }

            // Pushes the current member and status filters into the shared model, which on a new
            // fragment means clearing them with null.
            lovedOnesViewModel?.apply {
                selectMember(selectedMember)
                selectLastTouch(selectedStatus)
            }

            providerRepository = ProviderRepository.getInstance(it)

            val selectedProviderUrl = SharedPreferencesHelper.getSelectedProviderUrl(it)
            val loggedUserUrl = SharedPreferencesHelper.getLoggedUserUrl(it)

            if (selectedProviderUrl != null) {
                lovedOnesViewModel?.providerUrl?.value = selectedProviderUrl

                // apply returns the repository, so the run branch below opens the picker only when
                // providerRepository is null.
                providerRepository?.apply {
                    getProvider(
                            object : GetProviderCallback {
                                override fun onGetProviderReturned(provider: Provider) {
                                    lovedOnesViewModel?.apply {
                                        // postValue defers the update to the main thread, so the
                                        // callback may return on any thread.
                                        baseUrl?.postValue(provider.lovedOnesHref)
                                        addLovedOneUrl?.postValue(provider.addLovedOne)
                                    }

                                    Analytics.getInstance(it).logEvent("view_select_family",
                                            Bundle().apply {
                                                putString("provider_id", provider.id)
                                            })
                                }

                                // A stored provider URL with no matching provider falls back to
                                // asking the user to pick one.
                                override fun onDataNotAvailable() {
                                    requestProvider()
                                }
                            }, selectedProviderUrl, loggedUserUrl)
                } ?: run {
                    requestProvider()
                }
            } else {
                requestProvider()
            }
        }
    }

    override fun onResume() {
        // Runs before super.onResume, so the offline banner reflects the stored flag each time the
        // screen returns.
        showSnackBar()
        super.onResume()

    }

    override fun setParent(parent: AppCompatActivity) {
        // Throws ClassCastException if the hosting activity does not implement
        // BottomNavigationContract.
        this.parent = parent as BottomNavigationContract
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)

        // Needs all three conditions; a cancelled filter screen or a missing intent leaves the
        // current filters untouched.
        if (requestCode == FILTERS_CODE && resultCode == Activity.RESULT_OK && intent != null) {
            selectedMember = intent.getStringExtra("app.galretro.community.ui.main.subviews.alerts::SELECTED_MEMBER")
            selectedStatus = intent.getStringExtra("app.galretro.community.ui.main.subviews.alerts::SELECTED_STATUS")
            selectedSort = intent.getStringExtra("app.galretro.community.ui.main.subviews.alerts::SELECTED_SORT")

            // The icon is marked active when status or member is non-empty. Sort is not counted,
            // so for example status "" and member "m1" gives true, while only a sort gives false.
            parent.updateCareCircleFilterIcon(!selectedStatus.isNullOrEmpty() or !selectedMember.isNullOrEmpty())

            lovedOnesViewModel?.selectMember(selectedMember)

            lovedOnesViewModel?.selectLastTouch(selectedStatus)

            // Any other sort value, including null, leaves the current order as it is.
            when (selectedSort) {
                "DESC" -> {
                    lovedOnesViewModel?.sortDescend()
                }
                "ASC" -> {
                    lovedOnesViewModel?.sortAscend()
                }
            }
        }

        if (requestCode == PICK_PROVIDER_REQUEST) {
            onProviderSelected(resultCode, intent)
        }
    }

    override fun onNetworkConnectionChanged(isConnected: Boolean) {
        // Stores the isConnected value itself; showSnackBar then shows the offline message when
        // this stored flag is false.
        SharedPreferencesHelper.setIsOfflineMode(context, isConnected)
        showSnackBar()
        super.onNetworkConnectionChanged(isConnected)
    }

    fun goToTop() {
        // requireView throws if the fragment's view is not created yet.
        val mRecyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerView)

        mRecyclerView?.niceSmoothScrollToPosition(0)
    }

    fun goToFamily(href: String) {

        // Clears any pending add-feed selection before the parent opens the family.
        SharedPreferencesHelper.setSelectedAddFeedItem(context, null)

        parent.goToFamily(href)
    }

    fun showBottomNavigationBar(isVisible: Boolean) {
        parent.showBottomNavigationBar(isVisible)
    }

    fun showSnackBar() {
        context?.let {
            if (!SharedPreferencesHelper.getIsOfflineMode(it)) {
                val coordinatorLayout = requireView().findViewById<CoordinatorLayout>(R.id.coordinatorLayout)

                snackBar = Snackbar.make(coordinatorLayout, it.resources.getString(R.string.offline_message), Snackbar.LENGTH_LONG)
                // Replaces LENGTH_LONG so the message stays until the else branch dismisses it.
                snackBar?.setDuration(Snackbar.LENGTH_INDEFINITE)
                snackBar?.show()
            } else {
                snackBar?.dismiss()
            }
        }
    }

    fun goToFilterCareCircles() {
        // Passes the current filters so the filter screen opens with them, and its answer returns
        // under FILTERS_CODE.
        val intent = Intent(context, FilterCareCircleActivity::class.java)
        intent.putExtra("app.galretro.community.ui.main.subviews.alerts::SELECTED_SORT", selectedSort)
        intent.putExtra("app.galretro.community.ui.main.subviews.alerts::SELECTED_STATUS", selectedStatus)
        intent.putExtra("app.galretro.community.ui.main.subviews.alerts::SELECTED_MEMBER", selectedMember)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivityForResult(intent, FILTERS_CODE)
    }

    internal fun requestProvider() {
        val intent = Intent(context, ProviderListActivity::class.java)
        intent.run {
            // Always flagged as first run, whichever path led here.
            putExtra("app.galretro.community.ui.main.subviews.families::IS_FIRST_RUN", true)
        }

        startActivityForResult(intent, PICK_PROVIDER_REQUEST)
    }

    private fun onProviderSelected(resultCode: Int, data: Intent?) {
        // Proceeds only when the result code equals PICK_PROVIDER_REQUEST (1) and the intent
        // carries a "provider" extra.
        if (resultCode == PICK_PROVIDER_REQUEST) {
            if (data != null && data.hasExtra("provider")) {
                context?.let {
                    val provider = data.getParcelableExtra("provider") as Provider?
                    val loggedUserUrl = SharedPreferencesHelper.getLoggedUserUrl(it)

                    if (provider != null) {
                        // Saves the provider for the logged user and stores its href and id. A
                        // later onActivityCreated then finds the URL and loads it instead of
                        // opening the picker.
                        providerRepository?.saveProvider(provider, loggedUserUrl)

                        lovedOnesViewModel?.baseUrl?.postValue(provider.lovedOnesHref)
                        lovedOnesViewModel?.addLovedOneUrl?.postValue(provider.addLovedOne)

                        SharedPreferencesHelper.setSelectedProviderUrl(context, provider.href)
                        SharedPreferencesHelper.setSelectedProviderId(context, provider.id)

                        Analytics.getInstance(it).logEvent("view_select_family",
                                Bundle().apply {
                                    putString("provider_id", provider.id)
                                })
                    }
                }
            }
        }
    }

    companion object {
        /**
         * The two request codes differ so onActivityResult can route each result to its handler.
         */
        const val FILTERS_CODE = 98
        const val PICK_PROVIDER_REQUEST = 1

        fun newInstance(): FamiliesFragment {
            return FamiliesFragment()
        }
    }
}
