package app.galretro.community.ui.main

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import app.galretro.community.R
import app.galretro.community.ToolbarActivity
import app.galretro.community.data.realm.LovedOne
import app.galretro.community.data.realm.Profile
import app.galretro.community.data.realm.Provider
import app.galretro.community.model.UnreadAlert
import app.galretro.community.repository.alerts.AlertsRepository
import app.galretro.community.repository.alerts.GetUnreadAlertsCallback
import app.galretro.community.repository.lovedone.GetLovedOneCallback
import app.galretro.community.repository.lovedone.LovedOneRepository
import app.galretro.community.repository.profile.GetProfileCallback
import app.galretro.community.repository.profile.ProfileRepository
import app.galretro.community.repository.provider.GetProviderCallback
import app.galretro.community.repository.provider.ProviderRepository
import app.galretro.community.ui.BaseFragment
import app.galretro.community.ui.billing.BillingUtil
import app.galretro.community.ui.caregiverprofile.CaregiverProfileActivity
import app.galretro.community.ui.caregiverprofile.subviews.CaregiverProfileViewModel
import app.galretro.community.ui.changepassword.ChangePasswordActivity
import app.galretro.community.ui.drawermenu.DrawerMenuComponent
import app.galretro.community.ui.editprofile.EditProfileActivity
import app.galretro.community.ui.family.FamilyActivity
import app.galretro.community.ui.lovedoneprofile.LovedOneProfileActivity
import app.galretro.community.ui.main.subviews.alerts.AlertsFragment
import app.galretro.community.ui.main.subviews.community.CommunityFragment
import app.galretro.community.ui.main.subviews.families.FamiliesFragment
import app.galretro.community.ui.main.subviews.profile.ProfileFragment
import app.galretro.community.ui.settings.SettingsActivity
import app.galretro.community.util.ActivityExtraConstants
import app.galretro.community.util.FragmentArgumentConstants
import app.galretro.community.util.SharedPreferencesHelper
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * The main screen: bottom tabs (community, loved ones, alerts, profile), the toolbar that
 * ToolbarActivity sets up per tab, and the drawer. The tab fragments reach it through
 * BottomNavigationContract.
 */
class BottomNavigationActivity : ToolbarActivity(), BottomNavigationContract {

    private var unreadAlert: UnreadAlert? = null
    private var provider: Provider? = null
    private var profile: Profile? = null
    private var checkedProviderHref: String? = null

    companion object {
        // The fragment the selected tab shows.
        var currentFragment: Fragment? = null

        const val PICK_PROVIDER_REQUEST = 1
        const val BILLING_REQUEST = 2
        const val SETTINGS_REQUEST = 3
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bottom_navigation)

        val navigation = findViewById<BottomNavigationView>(R.id.navigation)
        navigation.setOnNavigationItemSelectedListener {
            selectTab(tabIndex(it.itemId))
            true
        }
        // The loved ones tab comes first: it is where a user without a selected provider is asked
        // to choose one (the other tabs read the selected provider).
        navigation.selectedItemId = R.id.navigation_loved_ones
    }

    /**
     * A tapped care-feed notification (NotificationBuilderManager's extras) opens its item: one
     * whose parent is the selected provider from the community tab, any other from the loved
     * one's family screen, which reads the same extras. Runs once the tabs have their views.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        val event = intent.getStringExtra(ActivityExtraConstants.EVENT)
        if (savedInstanceState != null || intent.getStringExtra(ActivityExtraConstants.TYPE) == null || event == null) return
        val parent = intent.getStringExtra(ActivityExtraConstants.PARENT)
        if (parent != null && parent == SharedPreferencesHelper.getSelectedProviderUrl(this)) {
            findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.navigation_community
            (currentFragment as CommunityFragment).goToCareFeedItemFromPush(event)
        } else {
            startActivity(Intent(this, FamilyActivity::class.java).putExtras(intent))
        }
    }

    /**
     * Also runs on return from the location list, so the drawer shows the provider just chosen.
     */
    override fun onResume() {
        super.onResume()
        loadProviderAndProfile()
    }

    private fun tabIndex(itemId: Int) = when (itemId) {
        R.id.navigation_loved_ones -> 1
        R.id.navigation_alerts -> 2
        R.id.navigation_profile -> 3
        else -> 0
    }

    /**
     * Each tab's fragment is added once and then shown or hidden, so a tab left behind keeps its
     * view for the replies it is still waiting on.
     */
    private fun selectTab(index: Int) {
        val fragment: Fragment = tab(index) ?: when (index) {
            1 -> FamiliesFragment.newInstance()
            2 -> AlertsFragment.newInstance(unreadAlert).also { it.setParent(this) }
            3 -> ProfileFragment.newInstance()
            else -> CommunityFragment.newInstance()
        }
        (fragment as? BaseFragment)?.setParent(this)

        // The community tab brings its own toolbar (setCurrentToolbar, again when it is shown
        // anew); the others use the main one.
        if (index != 0) {
            setCurrentToolbar(findViewById(R.id.main_toolbar))
        } else {
            fragment.view?.let { setCurrentToolbar(it.findViewById(R.id.toolbar)) }
        }
        initDataToolBar(index)
        invalidateOptionsMenu()
        val transaction = supportFragmentManager.beginTransaction()
        (0..3).filter { it != index }.mapNotNull { tab(it) }.forEach { transaction.hide(it) }
        if (fragment.isAdded) transaction.show(fragment) else transaction.add(R.id.container, fragment, "tab$index")
        currentFragment = fragment
        transaction.commitNow()
    }

    private fun tab(index: Int) = supportFragmentManager.findFragmentByTag("tab$index")

    /**
     * The drawer shows the profile and the selected provider; the billing account of each newly
     * selected provider is checked, and checked again on each return while it is unpaid.
     */
    private fun loadProviderAndProfile() {
        ProfileRepository.getInstance(this).getProfile(object : GetProfileCallback {
            override fun onProfileReturned(profile: Profile) {
                this@BottomNavigationActivity.profile = profile
                initDrawer()
                loadProvider()
            }

            override fun onDataNotAvailable() {
                loadProvider()
            }
        })
    }

    /**
     * Runs after the profile is known, so the billing screen gets the profile's name and photo.
     */
    private fun loadProvider() {
        val selectedProviderUrl = SharedPreferencesHelper.getSelectedProviderUrl(this) ?: return
        ProviderRepository.getInstance(this).getProvider(object : GetProviderCallback {
            override fun onGetProviderReturned(provider: Provider) {
                this@BottomNavigationActivity.provider = provider
                initDrawer()
                if (provider.href != checkedProviderHref || BillingUtil().isUnpaid(provider)) {
                    checkedProviderHref = provider.href
                    BillingUtil().checkProvider(this@BottomNavigationActivity, provider, BILLING_REQUEST,
                        profile?.name, profile?.photoUrl)
                }
                refreshAlerts()
            }

            override fun onDataNotAvailable() {}
        }, selectedProviderUrl, SharedPreferencesHelper.getLoggedUserUrl(this))
    }

    private fun initDrawer() {
        val currentProvider = provider ?: return
        val currentProfile = profile ?: return
        findViewById<DrawerMenuComponent>(R.id.drawerMenu).initDrawer(
            this, findViewById(R.id.drawer_layout), currentProvider, currentProfile)
    }

    fun refreshAlerts() {
        provider?.alertsUnreadHref?.let { url ->
            AlertsRepository.getInstance(this).getUnreadAlertsStatus(object : GetUnreadAlertsCallback {
                override fun onUnreadAlertsReturned(unreadAlerts: UnreadAlert) {
                    unreadAlert = unreadAlerts
                }

                override fun onDataNotAvailable() {}
            }, url)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A location picked from the drawer becomes the selected provider, and the tabs are made
        // anew with it.
        if (requestCode == PICK_PROVIDER_REQUEST && resultCode == Activity.RESULT_FIRST_USER) {
            data?.getParcelableExtra<Provider>("provider")?.let { picked ->
                ProviderRepository.getInstance(this)
                    .saveProvider(picked, SharedPreferencesHelper.getLoggedUserUrl(this))
                SharedPreferencesHelper.setSelectedProviderUrl(this, picked.href)
                SharedPreferencesHelper.setSelectedProviderId(this, picked.id)
                supportFragmentManager.beginTransaction().apply {
                    (0..3).mapNotNull { tab(it) }.forEach { remove(it) }
                }.commitNow()
                selectTab(tabIndex(findViewById<BottomNavigationView>(R.id.navigation).selectedItemId))
            }
        }
        // The settings screen's "Change password" (1) and "Edit profile" (2) come back here.
        if (requestCode == SETTINGS_REQUEST && resultCode == Activity.RESULT_OK) {
            when (data?.getIntExtra(FragmentArgumentConstants.SETTINGS_OPTION, 0)) {
                1 -> goToChangePassword()
                2 -> goToEditProfileFragment()
            }
        }
    }

    override fun goToSettings() {
        startActivityForResult(Intent(this, SettingsActivity::class.java), SETTINGS_REQUEST)
    }

    override fun goToFilterCareCircles() {
        (currentFragment as? FamiliesFragment)?.goToFilterCareCircles()
    }

    override fun goToFilterAlerts() {
        (currentFragment as? AlertsFragment)?.goToFilterAlerts()
    }

    override fun goToLovedOneDetailedView(lovedOne: LovedOne) {
        startActivity(Intent(this, LovedOneProfileActivity::class.java)
            .putExtra("app.galretro.carelycommunity.ui.messages.messagesfragment::LOVED_ONE", lovedOne))
    }

    override fun setCurrentToolbar(toolbar: Toolbar) {
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        toolbarToLoad(toolbar)
    }

    /**
     * The details tab leaves the tapped caregiver in this screen's CaregiverProfileViewModel.
     */
    override fun goToCaregiverProfile() {
        val caregiver = ViewModelProviders.of(this).get(CaregiverProfileViewModel::class.java)
        startActivity(Intent(this, CaregiverProfileActivity::class.java)
            .putExtra("app.galretro.carelycommunity.ui.messages.messagesfragment::CAREGIVER", caregiver.baseLocalUrl.value)
            .putExtra("app.galretro.carelycommunity.ui.messages.messagesfragment::LOVED_ONE_FIST_NAME", caregiver.lovedOneFirstName.value))
    }

    override fun goToChangePassword() {
        startActivity(Intent(this, ChangePasswordActivity::class.java))
    }

    override fun refreshMenu(currentProfile: Profile?) {
        profile = currentProfile
        initDrawer()
    }

    override fun showBottomNavigationBar(value: Boolean) {
        findViewById<BottomNavigationView>(R.id.navigation).visibility =
            if (value) View.VISIBLE else View.GONE
    }

    override fun toggleBlurEffect(value: Boolean) {
        findViewById<View>(R.id.blurView).visibility = if (value) View.VISIBLE else View.GONE
    }

    override fun goToEditProfileFragment() {
        startActivity(Intent(this, EditProfileActivity::class.java))
    }

    /**
     * Opens the loved one's family screen once the loved one is fetched.
     */
    override fun goToFamily(lovedOneHref: String, notificationType: String?,
                            careFeedItem: String?, isFromAlert: Boolean) {
        LovedOneRepository.getInstance(this).getLovedOne(object : GetLovedOneCallback {
            override fun onItemReturned(item: LovedOne) {
                val intent = Intent(this@BottomNavigationActivity, FamilyActivity::class.java)
                intent.putExtra("app.galretro.carelycommunity.ui.messages.messagesfragment::LOVED_ONE", item)
                intent.putExtra("app.galretro.community.ui.family.subviews.family::NOTIFICATION_TYPE", notificationType)
                intent.putExtra("app.galretro.community.ui.family.subviews.family::CARE_FEED_ITEM", careFeedItem)
                startActivity(intent)
            }

            override fun onDataNotAvailable() {}
        }, lovedOneHref, SharedPreferencesHelper.getSelectedProviderUrl(this))
    }

    override fun updateAlertFilterIcon(isFilterSelected: Boolean) {
        updateFilterAlertsIcon(isFilterSelected)
    }

    override fun updateCareCircleFilterIcon(isFilterSelected: Boolean) {
        updateFilterCareCirclesIcon(isFilterSelected)
    }
}
