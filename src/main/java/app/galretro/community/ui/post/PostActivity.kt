/*
 * Runs the post composer screen. It reads the post's settings, loved one and provider from the
 * launching intent, builds a PostMainFragment from them, and adds permission or share-settings
 * sub-screens on top of it through FragmentUtils. Sub-screens call back through PostContract and
 * ShareSettingsContract. setShareUsers and setSelectedShareUsers rebuild the selection lists and
 * push them to the main fragment, and getShareWithSelfLinks turns those lists into the share
 * payload. Scalar settings, the loved one, the provider and the fragment held in the companion's
 * currentFragment are saved to the instance bundle and read back on recreation.
 */
package app.galretro.community.ui.post

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.galretro.carelycorelibrary.fragments.sharesettings.ShareSettingsContract
import app.galretro.carelycorelibrary.models.Share
import app.galretro.carelycorelibrary.models.ShareUser
import app.galretro.community.R
import app.galretro.community.data.realm.CareFeedItem
import app.galretro.community.data.realm.Caregiver
import app.galretro.community.data.realm.Contact
import app.galretro.community.data.realm.LovedOne
import app.galretro.community.data.realm.Provider
import app.galretro.community.data.realm.ProviderUser
import app.galretro.community.model.CareFeed
import app.galretro.community.ui.BaseFragment
import app.galretro.community.ui.post.subviews.postmain.PostMainFragment
import app.galretro.community.ui.post.subviews.postpermissions.PostPermissionsFragment
import app.galretro.community.ui.sharesettings.ShareSettingsFragment
import app.galretro.community.util.FragmentUtils

class PostActivity : AppCompatActivity(), PostContract, ShareSettingsContract {

    private var careFeedItem: CareFeedItem? = null
    /**
     * Copied from lovedOne in onCreate only. setShareUsers changes the selected flag on these same
     * Caregiver and Contact objects.
     */
    private var caregivers: MutableList<Caregiver> = mutableListOf()
    private var contacts: MutableList<Contact> = mutableListOf()
    /**
     * These three lists are cleared and refilled by setShareUsers. sharedWithProviders holds
     * ShareUser entries, while the other two hold the model objects whose hrefs go into the
     * payload.
     */
    private var sharedWithCaregivers: MutableList<Caregiver> = mutableListOf()
    private var sharedWithContacts: MutableList<Contact> = mutableListOf()
    private var sharedWithProviders: MutableList<ShareUser> = mutableListOf()
    private var careFeedIndex = 0
    private var lovedOne: LovedOne? = null
    private var widePostLink = ""
    private var postSubType = ""
    private var careFeedUrl: String? = ""
    private var addCareFeedItemUrl = ""
    private var currentProvider: Provider? = null

    /**
     * Stays null when there is no provider or no providerUsersHref, and then setShareUsers can
     * select no provider user.
     */
    private var localUsersProvider: List<ProviderUser>? = ArrayList()
    /**
     * Holds the selected users of all three kinds. getShareWithProviders reads it and the main
     * fragment receives it.
     */
    private var selectedShareUsers: MutableList<ShareUser> = mutableListOf()

    private var isPostEdit: Boolean = false

    /**
     * Assigned in onCreate and possibly replaced in onRestoreInstanceState. setShareUsers and
     * setSelectedShareUsers both call it, so it must be set before they run.
     */
    private lateinit var postMainFragment: PostMainFragment

    companion object {
        /**
         * These are keys for the instance bundle only. The intent is read in onCreate under
         * different, fully qualified keys.
         */
        const val CARE_FEED_ITEM_KEY: String = "CARE_FEED_ITEM_KEY"
        const val CARE_FEED_INDEX_KEY: String = "CARE_FEED_INDEX_KEY"
        const val IS_POST_EDIT: String = "IS_POST_EDIT"
        const val LOVED_ONE_KEY = "LOVED_ONE_KEY"
        const val POST_SUB_TYPE = "POST_SUB_TYPE"
        const val WIDE_POST_LINK = "WIDE_POST_LINK"
        const val ADD_CARE_FEED_ITEM_URL = "ADD_CARE_FEED_ITEM_URL"
        const val CARE_FEED_URL_KEY = "CARE_FEED_URL_KEY"
        const val FRAGMENT_KEY: String = "FRAGMENT"
        const val CURRENT_PROVIDER = "CURRENT_PROVIDER"
        /**
         * Being in the companion, this one slot is shared by every PostActivity instance. It holds
         * the fragment most recently shown and is what onSaveInstanceState stores.
         */
        var currentFragment: Fragment? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.post_activity)

        // Missing string extras become "", except careFeedUrl, which can stay null.
        isPostEdit = intent.getBooleanExtra("app.galretro.carelycommunity.ui.carefeed.carefeedfragment::IS_POST_EDIT", false)
        postSubType = intent.getStringExtra("app.galretro.carelycommunity.ui.post.subviews.postmain::POST_SUBTYPE") ?: ""
        careFeedItem = intent.getParcelableExtra("app.galretro.carelycommunity.ui.carefeed.carefeedfragment::CARE_FEED_ITEM")
        careFeedIndex = intent.getIntExtra("app.galretro.carelycommunity.ui.carefeed.carefeedfragment::CARE_FEED_INDEX", 0)
        addCareFeedItemUrl = intent.getStringExtra("app.galretro.carelycommunity.ui.post.subviews.postmain::ADD_CAREFEED_ITEM_URL") ?: ""
        lovedOne = intent.getParcelableExtra("app.galretro.carelycommunity.ui.messages.messagesfragment::LOVED_ONE")
        widePostLink = intent.getStringExtra("app.galretro.community.ui.post::WIDE_POST_URL") ?: ""
        careFeedUrl = intent.getStringExtra("app.galretro.carelycommunity.ui.post.subviews.postmain::CARE_FEED_URL")
        currentProvider = intent.getParcelableExtra("app.galretro.carelycommunity.ui.post.subviews.postmain::CURRENT_PROVIDER")
        // This list is not saved in the bundle, so it is looked up again from the intent's
        // provider on every creation.
        localUsersProvider = currentProvider?.providerUsersHref?.let { href ->
            Provider.getLocalProviderUsers(this, href)
        }

        // These lists are filled only from the intent's loved one, not from the one
        // onRestoreInstanceState reads back.
        lovedOne?.caregivers?.let { caregivers = it.toMutableList() }
        lovedOne?.contacts?.let { contacts = it.toMutableList() }
        // The fragment is built on every creation but added only on a fresh start. On recreation,
        // onRestoreInstanceState decides which instance ends up in postMainFragment.
        postMainFragment = PostMainFragment.newInstance(
            isPostEdit,
            careFeedItem,
            careFeedIndex,
            addCareFeedItemUrl,
            postSubType,
            widePostLink,
            careFeedUrl
        )
        if (savedInstanceState == null) addFragment(postMainFragment, true)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // onRestoreInstanceState runs after onCreate, so these bundle values overwrite the ones
        // read from the intent.
        careFeedIndex = savedInstanceState.getInt(CARE_FEED_INDEX_KEY)
        careFeedItem = savedInstanceState.getParcelable(CARE_FEED_ITEM_KEY)
        isPostEdit = savedInstanceState.getBoolean(IS_POST_EDIT)
        postSubType = savedInstanceState.getString(POST_SUB_TYPE) ?: ""
        widePostLink = savedInstanceState.getString(WIDE_POST_LINK) ?: ""
        addCareFeedItemUrl = savedInstanceState.getString(ADD_CARE_FEED_ITEM_URL) ?: ""
        lovedOne = savedInstanceState.getParcelable(LOVED_ONE_KEY)
        careFeedUrl = savedInstanceState.getString(CARE_FEED_URL_KEY)

        currentProvider = savedInstanceState.getParcelable(CURRENT_PROVIDER)

        // Returns null when nothing was stored under FRAGMENT_KEY, which happens when
        // currentFragment was null or not added at save time.
        val frag = supportFragmentManager.getFragment(savedInstanceState, FRAGMENT_KEY)
        // The saved main fragment is re-registered with isRecoveredFragment set, rather than
        // adding a new one.
        if (frag is PostMainFragment) {
            postMainFragment = frag
            addFragment(frag, false, true)
        } else if (frag is BaseFragment) {
            // A sub-screen was saved: the manager restored it above the main fragment, and a
            // recovered replace would remove that main fragment.
            supportFragmentManager.fragments.filterIsInstance<PostMainFragment>().firstOrNull()
                ?.let { postMainFragment = it }
            // Points the restored sub-screen at this new activity instance and records it as
            // current without running a new transaction.
            frag.setParent(this)
            currentFragment = frag
        } else {
            // Nothing was saved, so a fresh main fragment is added as the first screen.
            postMainFragment = PostMainFragment.newInstance(
                isPostEdit,
                careFeedItem,
                careFeedIndex,
                addCareFeedItemUrl,
                postSubType,
                widePostLink,
                careFeedUrl
            )
            addFragment(postMainFragment, true)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(CARE_FEED_INDEX_KEY, careFeedIndex)
        // The caregivers, contacts, localUsersProvider and the selection lists are not saved, so a
        // recreated screen starts with none selected.
        outState.putParcelable(CARE_FEED_ITEM_KEY, careFeedItem)
        outState.putBoolean(IS_POST_EDIT, isPostEdit)
        outState.putString(POST_SUB_TYPE, postSubType)
        outState.putString(WIDE_POST_LINK, widePostLink)
        outState.putString(ADD_CARE_FEED_ITEM_URL, addCareFeedItemUrl)
        outState.putParcelable(LOVED_ONE_KEY, lovedOne)
        outState.putString(CARE_FEED_URL_KEY, careFeedUrl)

        outState.putParcelable(CURRENT_PROVIDER, currentProvider)

        currentFragment?.let {
            // putFragment only accepts a fragment currently held by this manager, so a fragment
            // that has been removed is skipped.
            if (it.isAdded) {
                supportFragmentManager.putFragment(outState, FRAGMENT_KEY, it)
            }
        }
    }

    override fun onDestroy() {
        // currentFragment is shared across instances, so it is cleared only when its fragment
        // belongs to this activity. This keeps a newer instance's fragment when an older instance
        // is destroyed later.
        if (currentFragment?.activity === this) currentFragment = null
        super.onDestroy()
    }

    /**
     * Every screen change goes through here, so currentFragment always names the last fragment
     * passed in. The transaction itself is left to FragmentUtils.
     */
    private fun addFragment(
        fragment: BaseFragment,
        isFirstFragment: Boolean,
        isRecoveredFragment: Boolean = false
    ) {
        fragment.setParent(this)
        currentFragment = fragment
        FragmentUtils().addFragment(
            supportFragmentManager,
            fragment,
            isFirstFragment,
            isRecoveredFragment
        )
    }

    override fun goToPermissionsFragment() {
        // The permissions screen receives the caregivers and contacts loaded from the loved one.
        val permFrag = PostPermissionsFragment.newInstance()
        permFrag.apply {
            setCaregivers(caregivers)
            setContacts(contacts)
        }
        addFragment(permFrag, false)
    }

    override fun setShareUsers(
        selectedCaregivers: List<String>,
        selectedContacts: List<String>,
        selectedProvidersUsersList: List<String>,
        isEveryOne: Boolean
    ) {
        // Both branches clear all four lists. With isEveryOne nothing is re-added and the
        // caregiver and contact selected flags keep their old values, so the main fragment
        // receives an empty list.
        if (isEveryOne) {
            selectedShareUsers.clear()
            sharedWithProviders.clear()
            sharedWithCaregivers.clear()
            sharedWithContacts.clear()
        } else {
            // The existing lists are reset, then only the chosen hrefs are appended.
            selectedShareUsers.clear()
            sharedWithProviders.clear()
            sharedWithCaregivers.clear()
            sharedWithContacts.clear()
            // Matching is by href. For example, selectedCaregivers ["a"] with caregivers a and b
            // gives a.selected true, b.selected false, and one ShareUser for a in both
            // selectedShareUsers and sharedWithCaregivers.
            localUsersProvider?.forEach { localProvider ->
                if (selectedProvidersUsersList.contains(localProvider.href)) {
                    val shareUser = ShareUser(
                        localProvider.href,
                        localProvider.name, localProvider.photo, true
                    )
                    selectedShareUsers.add(shareUser)
                    sharedWithProviders.add(shareUser)
                }
            }

            caregivers.forEach { caregiver ->
                if (selectedCaregivers.contains(caregiver.href)) {
                    caregiver.selected = true
                    val shareUser = ShareUser(
                        caregiver.href,
                        caregiver.name,
                        caregiver.photoUrl,
                        true
                    )
                    selectedShareUsers.add(shareUser)
                    sharedWithCaregivers.add(caregiver)

                } else {
                    caregiver.selected = false
                }
            }

            contacts.forEach { contact ->
                if (selectedContacts.contains(contact.href)) {
                    // The display name falls back from name to email to phone number, and is ""
                    // when all are empty. A contact with an empty name and an email is shown by
                    // its email.
                    val name = when {
                        contact.name.isNotEmpty() -> contact.name
                        !contact.email.isNullOrEmpty() -> contact.email
                        !contact.phoneNumber.isNullOrEmpty() -> contact.phoneNumber!!
                        else -> ""
                    }
                    // Contacts get an empty photo string.
                    val shareUser = ShareUser(contact.href, name, "", true)
                    contact.selected = true
                    selectedShareUsers.add(shareUser)
                    sharedWithContacts.add(contact)
                } else {
                    contact.selected = false
                }
            }
        }

        // The fragment is handed the activity's own selectedShareUsers list.
        postMainFragment.setShareUsers(selectedShareUsers)
    }

    override fun getShareWithSelfLinks(): CareFeed.Embedded.CareFeedItem.ShareWith {
        // The "Team" subtype shares with the provider's users only; any other subtype shares with
        // caregivers and contacts and leaves the provider part null.
        return if (postSubType == "Team") {
            CareFeed.Embedded.CareFeedItem.ShareWith(
                null,
                getShareWithProviders(),
                null
            )
        } else {
            CareFeed.Embedded.CareFeedItem.ShareWith(
                getShareWithUsers(),
                null,
                getShareWithContacts()
            )
        }
    }

    override fun getLovedOneId(): String? = lovedOne?.id

    override fun getLovedOne(): LovedOne? {
        return lovedOne
    }

    /**
     * The caller's list itself becomes selectedShareUsers. The caregiver and contact lists are
     * left as they are.
     */
    override fun setSelectedShareUsers(selectedShareUsers: MutableList<ShareUser>) {
        // After this, sharedWithProviders is a separate copy of selectedShareUsers, so a change to
        // one does not show in the other.
        this.selectedShareUsers = selectedShareUsers
        this.sharedWithProviders = this.selectedShareUsers.toMutableList()
        postMainFragment.setShareUsers(this.selectedShareUsers)
    }

    override fun getSelectedUsers(): List<ShareUser> {
        return this.selectedShareUsers
    }

    /**
     * Intentionally does nothing here.
     */
    override fun setProvidersUsersSize(size: Int) {
    }

    /**
     * Opens share settings with an empty share list and the current selection. If currentProvider
     * is null, no fragment is created and nothing opens.
     */
    override fun goToShareSettingsFragment() {
        val title = resources.getString(R.string.everyone_team)
        val iconResId = R.drawable.share_icon_purple
        val actionText = resources.getString(R.string.done_button)
        val shareListWith = ArrayList<ShareUser>()
        // This local shadows the field of the same name and holds selectedShareUsers, not
        // sharedWithProviders.
        val sharedWithProviders = getSelectedUsers()

        val share = Share(iconResId, title, actionText, shareListWith, sharedWithProviders)
        val shareSettingsFragment = currentProvider?.let {
            ShareSettingsFragment.newInstance(it, share)
        }
        shareSettingsFragment?.apply {
            setParent(this@PostActivity)
            addFragment(this, false)
        }
    }

    /**
     * Finishing share settings is handled the same way as a back press.
     */
    override fun doneEvent() {
        onBackPressed()
    }

    /**
     * The first argument is true exactly when no caregiver was chosen, for example after an
     * everyone selection cleared the list.
     */
    private fun getShareWithUsers(): CareFeed.Embedded.CareFeedItem.ShareWithUsers? {
        return CareFeed.Embedded.CareFeedItem.ShareWithUsers(
            sharedWithCaregivers.isEmpty(),
            sharedWithCaregivers.map { it.href }.toTypedArray()
        )
    }

    /**
     * Contacts with a null href are dropped from the array, but an empty sharedWithContacts still
     * decides the first argument.
     */
    private fun getShareWithContacts() =
        CareFeed.Embedded.CareFeedItem.ShareWithContacts(
            sharedWithContacts.isEmpty(),
            sharedWithContacts.mapNotNull { it.href }.toTypedArray()
        )

    /**
     * selectedCount is always false and there is one users entry. isEveryOne is true when nothing
     * is selected, and selectedUsers lists each selected user's selfLink under the current
     * provider's href.
     */
    private fun getShareWithProviders() =
        CareFeed.Embedded.CareFeedItem.ShareWithProviders(selectedCount = false,
            users = arrayOf(CareFeed.Embedded.CareFeedItem.ShareWithProvidersUsers(
                isEveryOne = selectedShareUsers.isEmpty(),
                provider = currentProvider?.href,
                selectedUsers = selectedShareUsers.map { it.selfLink }.toTypedArray()
            )
            )
        )
}
