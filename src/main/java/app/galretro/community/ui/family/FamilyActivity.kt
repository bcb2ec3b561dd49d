/*
 * Hosts FamilyFragment for one loved one, entered either with the loved one already in the intent
 * or from a push notification that carries only its URL. The notification path fetches the loved
 * one from LovedOneRepository before building the fragment. Both paths end in putFamilyFragment,
 * which posts the provider and loved-one URLs to FamilyViewModel, whose baseUrl observer then
 * starts the view model's load. The companion's currentFragment is shared across instances, so
 * saving and destroying first check that it belongs to this activity. The fragment calls back
 * through BottomNavigationContract to open the loved-one or caregiver profile screens.
 */
package app.galretro.community.ui.family

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import app.galretro.community.R
import app.galretro.community.data.realm.LovedOne
import app.galretro.community.data.realm.Profile
import app.galretro.community.repository.lovedone.GetLovedOneCallback
import app.galretro.community.repository.lovedone.LovedOneRepository
import app.galretro.community.ui.caregiverprofile.CaregiverProfileActivity
import app.galretro.community.ui.caregiverprofile.subviews.CaregiverProfileViewModel
import app.galretro.community.ui.family.subviews.family.FamilyFragment
import app.galretro.community.ui.lovedoneprofile.LovedOneProfileActivity
import app.galretro.community.ui.main.BottomNavigationContract
import app.galretro.community.util.SharedPreferencesHelper

class FamilyActivity : AppCompatActivity(), FamilyContract, BottomNavigationContract {

    private lateinit var familyFragment: FamilyFragment
    private lateinit var viewModel: FamilyViewModel

    private var lovedOne: LovedOne? = null

    private var repository = LovedOneRepository.getInstance(this)

    companion object {
        const val FRAGMENT_KEY = "FRAGMENT"
        const val LOVED_ONE_KEY = "LOVED_ONE_KEY"
        // Kept in the companion object, so every FamilyActivity instance shares it.
        // onSaveInstanceState saves it only when this activity holds it.
        var currentFragment: Fragment? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.family_activity)
        viewModel = ViewModelProviders.of(this).get(FamilyViewModel::class.java)
        // Observed before any fragment is built, so the baseUrl that putFamilyFragment posts later
        // reaches the observer.
        observeViewModel(viewModel)
        if (savedInstanceState == null) {
            // An intent that already carries the loved one needs no fetch, and its notification
            // type and care feed item extras go straight to the fragment; either of them may be
            // null.
            if (intent.hasExtra("app.galretro.carelycommunity.ui.messages.messagesfragment::LOVED_ONE")){
                lovedOne = intent.getParcelableExtra("app.galretro.carelycommunity.ui.messages.messagesfragment::LOVED_ONE")
                putFamilyFragment(intent.getStringExtra("app.galretro.community.ui.family.subviews.family::NOTIFICATION_TYPE"),
                    intent.getStringExtra("app.galretro.community.ui.family.subviews.family::CARE_FEED_ITEM"))
            } else {
                // Without that extra the intent is treated as a push notification.
                handlePushNotification()
            }
        } else {
            // After recreation the fragment manager restores the fragment, and lovedOne is read
            // back so that a later save keeps it.
            lovedOne = savedInstanceState.getParcelable(LOVED_ONE_KEY)
            savedInstanceState?.let { bundle ->
                supportFragmentManager.getFragment(bundle, FRAGMENT_KEY)?.let {
                    // The cast assumes the fragment saved under FRAGMENT_KEY is a FamilyFragment,
                    // since onSaveInstanceState stores currentFragment and this class only ever
                    // assigns a FamilyFragment to it.
                    familyFragment = it as FamilyFragment
                    currentFragment = familyFragment
                    supportFragmentManager
                        .beginTransaction()
                        .replace(R.id.container, it)
                        .commitNow()
                } ?: run {
                    // When no fragment was saved, a fragment with no notification type and no care
                    // feed item takes its place.
                    familyFragment = FamilyFragment.newInstance()
                    currentFragment = familyFragment
                    supportFragmentManager
                        .beginTransaction()
                        .replace(R.id.container, familyFragment)
                        .commitNow()
                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(LOVED_ONE_KEY, lovedOne)
        currentFragment?.let { fragment ->
            if (fragment.isAdded && fragment.activity === this) {
                supportFragmentManager.putFragment(
                    outState,
                    FRAGMENT_KEY,
                    fragment
                )
            }
        }
    }

    override fun onDestroy() {
        // Cleared only when it is owned here, so destroying an older instance does not wipe the
        // fragment that a newer one shows.
        if (currentFragment?.activity === this) currentFragment = null
        super.onDestroy()
    }

    private fun observeViewModel(viewModel: FamilyViewModel) {
        // Every value posted to baseUrl triggers a fresh load, even a repeat of the same URL; a
        // null post still calls load, which then does nothing.
        viewModel.baseUrl.observe(this, Observer<String> {
            viewModel.load()
        })
    }

    private fun handlePushNotification() {
        val type = intent.getStringExtra("app.galretro.carelycommunity.ui.base.activity::TYPE")
        // A notification with no type has nothing to show, so the activity closes.
        if (type == null) {
            finish()
            return
        }
        // PARENT types fetch the loved one by the PARENT extra and pass true as isCareFeedItem,
        // while EVENT types fetch by the EVENT extra and pass false; if the extra is absent, no
        // fetch starts.
        when (type) {
            "cfi" -> {
                intent.getStringExtra("app.galretro.carelycommunity.ui.base.activity::PARENT")?.let {
                    getLovedOne(it, type, true)
                }
            }
            "cfci" -> {
                intent.getStringExtra("app.galretro.carelycommunity.ui.base.activity::PARENT")?.let {
                    getLovedOne(it, type, true)
                }
            }
            "cfgi" -> {
                intent.getStringExtra("app.galretro.carelycommunity.ui.base.activity::EVENT")?.let {
                    getLovedOne(it, type, false)
                }
            }
            "cfvi" -> {
                intent.getStringExtra("app.galretro.carelycommunity.ui.base.activity::PARENT")?.let {
                    getLovedOne(it, type, true)
                }
            }
            "cfloi" -> {
                intent.getStringExtra("app.galretro.carelycommunity.ui.base.activity::EVENT")?.let {
                    getLovedOne(it, type, false)
                }
            }
            "cfvri" -> {
                intent.getStringExtra("app.galretro.carelycommunity.ui.base.activity::PARENT")?.let {
                    getLovedOne(it, type, true)
                }
            }
            else -> {
                // Unknown types close the activity, just as a missing type does.
                finish()
            }
        }
    }

    private fun getLovedOne(lovedOneURL: String, type: String, isCareFeedItem: Boolean = false) {
        // The selected provider URL from shared preferences goes along with the request.
        val selectedProvider = SharedPreferencesHelper.getSelectedProviderUrl(this)
        repository.getLovedOne(object : GetLovedOneCallback {
            override fun onItemReturned(item: LovedOne) {
                lovedOne = item
                // For care feed items the EVENT extra names the item to open: for example, a
                // PARENT-type notification loads the loved one from PARENT and hands EVENT to the
                // fragment.
                if (isCareFeedItem) {
                    putFamilyFragment(type, intent.getStringExtra("app.galretro.carelycommunity.ui.base.activity::EVENT"))
                } else {
                    putFamilyFragment(type)
                }
            }

            override fun onDataNotAvailable() {
                // Without the loved one there is nothing to show, so the activity closes.
                finish()
            }
        }, lovedOneURL, selectedProvider)
    }

    private fun putFamilyFragment(
        type: String?,
        careFeedItem: String? = null
    ) {
        val url = SharedPreferencesHelper.getSelectedProviderUrl(this)
        // providerUrl is posted before baseUrl, so when the baseUrl observer runs load,
        // providerUrl.value is already set.
        viewModel.providerUrl.postValue(url)
        // A null href is still posted, and load then skips the request.
        viewModel.baseUrl.postValue(lovedOne?.href)
        familyFragment = FamilyFragment.newInstance(type, careFeedItem)
        currentFragment = familyFragment
        // commitNowAllowingStateLoss also runs after onSaveInstanceState, where commitNow would
        // throw IllegalStateException.
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.container, familyFragment)
            .commitNowAllowingStateLoss()
    }

    // FamilyFragment calls back into its host through BottomNavigationContract.
    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)
        (fragment as? FamilyFragment)?.setParent(this)
    }

    override fun goToLovedOneDetailedView(lovedOne: LovedOne) {
        // Passes the loved one under the same key that this activity reads in onCreate.
        startActivity(Intent(this, LovedOneProfileActivity::class.java)
            .putExtra("app.galretro.carelycommunity.ui.messages.messagesfragment::LOVED_ONE", lovedOne))
    }

    /**
     * The details tab leaves the tapped caregiver in this screen's CaregiverProfileViewModel.
     */
    override fun goToCaregiverProfile() {
        // Activity scope returns the same CaregiverProfileViewModel instance the fragment filled;
        // values that were never set go out as null extras.
        val caregiver = ViewModelProviders.of(this).get(CaregiverProfileViewModel::class.java)
        startActivity(Intent(this, CaregiverProfileActivity::class.java)
            .putExtra("app.galretro.carelycommunity.ui.messages.messagesfragment::CAREGIVER", caregiver.baseLocalUrl.value)
            .putExtra("app.galretro.carelycommunity.ui.messages.messagesfragment::LOVED_ONE_FIST_NAME", caregiver.lovedOneFirstName.value))
    }

    // The family screen has no bottom bar, drawer menu or filters of its own, so the rest of the
    // main screen's contract has nothing to do here.
    override fun toggleBlurEffect(value: Boolean) {}
    override fun setCurrentToolbar(toolbar: Toolbar) {}
    override fun goToChangePassword() {}
    override fun refreshMenu(currentProfile: Profile?) {}
    override fun showBottomNavigationBar(value: Boolean) {}
    override fun goToEditProfileFragment() {}
    override fun goToFamily(lovedOneHref: String, notificationType: String?, careFeedItem: String?, isFromAlert: Boolean) {}
    override fun updateAlertFilterIcon(isFilterSelected: Boolean) {}
    override fun updateCareCircleFilterIcon(isFilterSelected: Boolean) {}
}
