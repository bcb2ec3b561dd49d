/*
 * Hosts a note form and the sub-screens it opens, keeping the chosen note types and share users as
 * activity state and pushing each change into the form fragment. Inputs arrive as intent extras in
 * onCreate. onSaveInstanceState writes them, with the selections and the visible fragment, into
 * the bundle, and onRestoreInstanceState reads them back. On recreation it reuses whichever form
 * fragment the fragment manager restored rather than adding a second one. Child fragments reach
 * this activity through NoteContract and ShareSettingsContract, and onAttachFragment sets it as
 * parent of every BaseFragment before it loads.
 */
package app.galretro.community.ui.note

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.galretro.carelycorelibrary.fragments.sharesettings.ShareSettingsContract
import app.galretro.carelycorelibrary.models.Share
import app.galretro.carelycorelibrary.models.ShareUser
import app.galretro.community.R
import app.galretro.community.data.realm.CareFeedItem
import app.galretro.community.data.realm.LovedOne
import app.galretro.community.data.realm.Provider
import app.galretro.community.data.realm.ProviderUser
import app.galretro.community.model.CareFeed
import app.galretro.community.model.NoteType
import app.galretro.community.ui.BaseFragment
import app.galretro.community.ui.note.subviews.notemain.NoteMainFragment
import app.galretro.community.ui.note.subviews.notetype.NoteTypeFragment
import app.galretro.community.ui.sharesettings.ShareSettingsFragment
import app.galretro.community.util.FragmentUtils

class NoteActivity : AppCompatActivity(),
    NoteContract, ShareSettingsContract {

    private var lovedOne: LovedOne? = null
    private var currentProvider: Provider? = null

    /**
     * Replaced in onCreate. It is null when there is no provider or the provider has no
     * providerUsersHref, and setDraftProvidersUsers then selects nobody.
     */
    private var localProviderUsers: List<ProviderUser>? = arrayListOf()

    /**
     * Assigned in onCreate before any callback can arrive, because setSelectedTypes and
     * setSelectedShareUsers forward to it unconditionally.
     */
    private lateinit var noteMainFragment: NoteMainFragment

    /**
     * Bundle keys for saved state only. The intent extras read in onCreate use different, fully
     * qualified names.
     */
    companion object {
        const val FRAGMENT_KEY = "FRAGMENT"
        const val IS_POST_EDIT = "IS_POST_EDIT"
        const val CARE_FEED_ITEM_KEY = "CARE_FEED_ITEM_KEY"
        const val ADD_CARE_FEED_ITEM_URL = "ADD_CARE_FEED_ITEM_URL"
        const val CARE_FEED_URL_KEY = "CARE_FEED_URL_KEY"
        const val CARE_FEED_INDEX_KEY = "CARE_FEED_INDEX_KEY"
        const val LOVED_ONE_KEY = "LOVED_ONE_KEY"
        const val CURRENT_PROVIDER = "CURRENT_PROVIDER"
        const val SELECTED_TYPES_KEY = "SELECTED_TYPES_KEY"
        const val SELECTED_SHARE_USERS_KEY = "SELECTED_SHARE_USERS_KEY"

    }

    /**
     * Held by this instance only. It is the fragment
     * onSaveInstanceState stores under FRAGMENT_KEY.
     */
    var currentFragment: Fragment? = null

    private var careFeedItem: CareFeedItem? = null
    private var careFeedUrl: String? = ""
    private var careFeedIndex: Int = 0
    private var isPostEdit = false
    private var addCareFeedItemUrl = ""
    private var selectedTypes: List<NoteType> = arrayListOf()
    private var selectedShareUsers: List<ShareUser> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.post_activity)

        // Missing extras fall back to false, null, 0, "" (through the elvis) and null
        // respectively.
        isPostEdit = intent.getBooleanExtra("app.galretro.carelycommunity.ui.carefeed.carefeedfragment::IS_POST_EDIT", false)
        careFeedItem = intent.getParcelableExtra("app.galretro.carelycommunity.ui.carefeed.carefeedfragment::CARE_FEED_ITEM")
        careFeedIndex = intent.getIntExtra("app.galretro.carelycommunity.ui.carefeed.carefeedfragment::CARE_FEED_INDEX", 0)
        addCareFeedItemUrl = intent.getStringExtra("app.galretro.carelycommunity.ui.post.subviews.postmain::ADD_CAREFEED_ITEM_URL") ?: ""
        careFeedUrl = intent.getStringExtra("app.galretro.carelycommunity.ui.post.subviews.postmain::CARE_FEED_URL")
        lovedOne = intent.getParcelableExtra("app.galretro.carelycommunity.ui.messages.messagesfragment::LOVED_ONE")
        currentProvider = intent.getParcelableExtra("app.galretro.carelycommunity.ui.post.subviews.postmain::CURRENT_PROVIDER")

        // On recreation the form the manager restored is kept, as it calls back while it loads.
        noteMainFragment = supportFragmentManager.fragments.filterIsInstance<NoteMainFragment>().firstOrNull() ?: NoteMainFragment.newInstance(
            isPostEdit,
            careFeedItem,
            careFeedIndex,
            addCareFeedItemUrl,
            careFeedUrl
        )

        // Looked up once per creation and never saved, so every recreation reloads it from the
        // provider's href.
        localProviderUsers = currentProvider?.providerUsersHref?.let {
            Provider.getLocalProviderUsers(this, it)
        }

        // Only a first launch adds the form. After recreation the manager has restored fragments
        // already, and onRestoreInstanceState decides what is shown.
        if (savedInstanceState == null) addFragment(noteMainFragment, true)

    }

    /**
     * Called only when a bundle exists, after onCreate. Absent keys give 0, false or null, and the
     * two lists fall back to empty.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        this.careFeedIndex = savedInstanceState.getInt(CARE_FEED_INDEX_KEY)
        this.careFeedItem = savedInstanceState.getParcelable(CARE_FEED_ITEM_KEY)
        this.isPostEdit = savedInstanceState.getBoolean(IS_POST_EDIT)
        this.addCareFeedItemUrl = savedInstanceState.getString(ADD_CARE_FEED_ITEM_URL) ?: ""
        this.careFeedUrl = savedInstanceState.getString(CARE_FEED_URL_KEY)
        this.lovedOne = savedInstanceState.getParcelable(LOVED_ONE_KEY)
        this.currentProvider = savedInstanceState.getParcelable(CURRENT_PROVIDER)
        this.selectedTypes = savedInstanceState.getParcelableArrayList(SELECTED_TYPES_KEY) ?: arrayListOf()
        this.selectedShareUsers = savedInstanceState.getParcelableArrayList(SELECTED_SHARE_USERS_KEY) ?: arrayListOf()

        // The fragment saved under FRAGMENT_KEY is taken back from the manager. It is reused only
        // when it is a NoteMainFragment.
        val fragment = supportFragmentManager.getFragment(savedInstanceState, FRAGMENT_KEY)
        // Looked up separately because the saved fragment may be a sub-screen, or absent, while
        // the form still sits in the manager below it.
        val restoredMain = supportFragmentManager.fragments.filterIsInstance<NoteMainFragment>().firstOrNull()
        if (fragment is NoteMainFragment) {
            noteMainFragment = fragment
            // Passes true for the recovered flag, so FragmentUtils knows this instance came from
            // the bundle.
            addFragment(noteMainFragment, false, true)
            noteMainFragment.setSelectedTypes(selectedTypes)
            noteMainFragment.setShareUsers(selectedShareUsers)
        } else if (restoredMain != null) {
            // A sub-screen was saved, or none as the last one was closed: the manager restored
            // the main fragment, and a recovered replace would remove a sub-screen above it.
            noteMainFragment = restoredMain
            // This branch skips addFragment, so the parent link that addFragment would set is made
            // here.
            noteMainFragment.setParent(this)
            (fragment as? BaseFragment)?.setParent(this)
            // The next save then stores the visible sub-screen, or the form when nothing else was
            // saved.
            currentFragment = fragment ?: restoredMain
            noteMainFragment.setSelectedTypes(selectedTypes)
            noteMainFragment.setShareUsers(selectedShareUsers)
        } else {
            // Neither lookup found a form, so a fresh one is built from the restored fields and
            // added as the first fragment.
            noteMainFragment = NoteMainFragment.newInstance(
                isPostEdit,
                careFeedItem,
                careFeedIndex,
                addCareFeedItemUrl,
                careFeedUrl
            )
            addFragment(noteMainFragment, true)
        }
    }

    /**
     * Writes the same keys onRestoreInstanceState reads.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.putInt(CARE_FEED_INDEX_KEY, this.careFeedIndex)
        outState.putParcelable(CARE_FEED_ITEM_KEY, this.careFeedItem)
        outState.putBoolean(IS_POST_EDIT, this.isPostEdit)
        outState.putString(ADD_CARE_FEED_ITEM_URL, this.addCareFeedItemUrl)
        outState.putParcelable(LOVED_ONE_KEY, this.lovedOne)
        outState.putString(CARE_FEED_URL_KEY, this.careFeedUrl)
        outState.putParcelable(CURRENT_PROVIDER, this.currentProvider)
        // Each list is copied into an ArrayList because putParcelableArrayList takes only that
        // type.
        outState.putParcelableArrayList(SELECTED_TYPES_KEY, ArrayList(this.selectedTypes))
        outState.putParcelableArrayList(SELECTED_SHARE_USERS_KEY, ArrayList(this.selectedShareUsers))

        // A current fragment that is no longer added is not saved, and restore then falls back to
        // the manager's form or a new one.
        if (currentFragment != null && currentFragment?.isAdded == true) {
            supportFragmentManager.putFragment(
                outState,
                FRAGMENT_KEY,
                currentFragment as Fragment
            )
        }

    }

    // The manager re-attaches restored fragments before onRestoreInstanceState, and the form
    // calls back into this activity while it loads.
    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)
        (fragment as? BaseFragment)?.setParent(this)
    }

    /**
     * Sets the parent and records the fragment as current before FragmentUtils performs the
     * transaction, with both flags passed through unchanged.
     */
    private fun addFragment(
        fragment: BaseFragment,
        isFirstFragment: Boolean,
        isRecoveredFragment: Boolean = false
    ) {
        fragment.setParent(this)
        currentFragment = fragment
        val fragmentUtils = FragmentUtils()
        fragmentUtils.addFragment(supportFragmentManager, fragment, isFirstFragment, isRecoveredFragment)
    }

    override fun getLovedOneId(): String? {
        return lovedOne?.id
    }

    override fun goToNoteType() {
        // Passes the current selection so the type screen opens with it.
        addFragment(NoteTypeFragment.newInstance(selectedTypes), false)
    }

    /**
     * Stores the list for saving and mirrors it into the form.
     */
    override fun setSelectedTypes(selectedTypes: List<NoteType>) {
        this.selectedTypes = selectedTypes
        noteMainFragment.setSelectedTypes(selectedTypes)
    }

    override fun getLovedOne(): LovedOne? {
        return lovedOne
    }

    /**
     * Builds the share screen around the currently selected users. Without a current provider
     * nothing is opened.
     */
    override fun goToShareSettingsFragment() {
        val share = Share(
            R.drawable.share_icon_purple,
            resources.getString(R.string.everyone_team),
            resources.getString(R.string.done_button),
            arrayListOf(),
            getSelectedUsers()
        )
        currentProvider?.let {
            val shareSettingsFragment = ShareSettingsFragment.newInstance(it, share)
            shareSettingsFragment.parent = this
            addFragment(shareSettingsFragment, false)
        }

    }

    /**
     * Example: with no users selected, the first flag is true and the link array is empty. With
     * two selected, the flag is false and the array holds both self links. The provider href may
     * be null, and exactly one provider entry is always built.
     */
    override fun getShareWithSelfLinks(): CareFeed.Embedded.CareFeedItem.ShareWith {
        val shareUsersSelfLinks =
            selectedShareUsers.map { shareUser -> shareUser.selfLink }.toTypedArray()

        val shareWithProvidersUsers =
            CareFeed.Embedded.CareFeedItem.ShareWithProvidersUsers(
                selectedShareUsers.isEmpty(),
                currentProvider?.href,
                shareUsersSelfLinks
            )

        val shareWithProviders = CareFeed.Embedded.CareFeedItem.ShareWithProviders(
            false,
            arrayOf(shareWithProvidersUsers)
        )

        return CareFeed.Embedded.CareFeedItem.ShareWith(
            null,
            shareWithProviders,
            null
        )
    }

    /**
     * Keeps only the local provider users whose href appears in the list, in local order, each
     * flagged true. For example, the input [a, c] against local users [a, b] yields only a.
     * Duplicate hrefs in the input add nothing extra, and unknown hrefs are dropped.
     */
    override fun setDraftProvidersUsers(selectedProvidersUsersList: List<String>) {
        val tempList: MutableList<ShareUser> = arrayListOf()
        localProviderUsers?.forEach {
            if(selectedProvidersUsersList.contains(it.href)){
                tempList.add(ShareUser(it.href, it.name, it.photo, true))
            }
        }
        setSelectedShareUsers(tempList)
    }

    /**
     * Replaces the whole selection and mirrors it into the form, and every share change goes
     * through here.
     */
    override fun setSelectedShareUsers(selectedShareUsers: MutableList<ShareUser>) {
        this.selectedShareUsers = selectedShareUsers
        noteMainFragment.setShareUsers(selectedShareUsers)
    }

    override fun getSelectedUsers(): List<ShareUser> {
        return selectedShareUsers
    }

    /**
     * Closes the share screen through normal back handling.
     */
    override fun doneEvent(){
        onBackPressed()
    }

    override fun setProvidersUsersSize(size: Int) {
    }

}
