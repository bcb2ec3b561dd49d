/*
 * Runs a step-by-step check-in wizard for a loved one: date, vitals, observations, activities,
 * moods, concerns, comment, then caregiver sharing and provider-user sharing. Each step fragment
 * calls back through the CheckInContract and ShareSettingsContract methods. Those methods store
 * that step's data in this activity's fields and push the next fragment through addFragment. At
 * the last share step, getCheckItem builds a CheckInItem from the stored fields and posts it
 * through CheckInRepository, or offers an offline post when there is no connection. Editing an
 * existing item goes through updateCheckInItem instead.
 */
package app.galretro.community.ui.checkin

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.galretro.carelycorelibrary.fragments.sharesettings.ShareSettingsContract
import app.galretro.carelycorelibrary.models.ShareUser
import app.galretro.carelycorelibrary.utils.DialogUtil
import app.galretro.carelycorelibrary.utils.Util
import app.galretro.community.R
import app.galretro.community.data.mapper.realm.RealmCheckInMapper
import app.galretro.community.data.mapper.realm.RealmObservationsMapper
import app.galretro.community.data.mapper.realm.RealmVitalsMapper
import app.galretro.community.data.realm.Activity
import app.galretro.community.data.realm.CareFeedItem
import app.galretro.community.data.realm.Concern
import app.galretro.community.data.realm.Draft
import app.galretro.community.data.realm.LovedOne
import app.galretro.community.data.realm.Mood
import app.galretro.community.data.realm.Observation
import app.galretro.community.data.realm.Provider
import app.galretro.community.data.realm.Vital
import app.galretro.community.databinding.CheckinActivityBinding
import app.galretro.community.model.CareFeed
import app.galretro.community.model.CheckInItem
import app.galretro.community.repository.carefeed.CareFeedRepository
import app.galretro.community.repository.checkin.CheckInRepository
import app.galretro.community.repository.checkin.GetCareFeedItemCallback
import app.galretro.community.repository.checkin.GetCheckInItemCallback
import app.galretro.community.service.ConnectivityReceiver
import app.galretro.community.ui.BaseFragment
import app.galretro.community.ui.checkin.subviews.checkinactivities.CheckInActivitiesFragment
import app.galretro.community.ui.checkin.subviews.checkincircleshare.CheckInCircleShareFragment
import app.galretro.community.ui.checkin.subviews.checkincircleshare.CheckInProviderUsersShareFragment
import app.galretro.community.ui.checkin.subviews.checkincomment.CheckInCommentFragment
import app.galretro.community.ui.checkin.subviews.checkinconcerns.CheckInConcernsFragment
import app.galretro.community.ui.checkin.subviews.checkinmoods.CheckInMoodsFragment
import app.galretro.community.ui.checkin.subviews.checkinndate.CheckInDateFragment
import app.galretro.community.ui.checkin.subviews.checkinobservations.CheckInObservationsFragment
import app.galretro.community.ui.checkin.subviews.checkinvitals.CheckInVitalsFragment
import app.galretro.community.util.CreateOfflinePost
import app.galretro.community.util.FragmentUtils
import app.galretro.community.util.OfflinePostUtils
import app.galretro.community.util.SharedPreferencesHelper
import app.galretro.community.util.Utils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Acts as the parent of every step fragment: the fragments read and write the wizard state only
 * through the two contract interfaces, so this activity holds all of it.
 */
class CheckInActivity : AppCompatActivity(), CheckInContract, ShareSettingsContract {
    private lateinit var binding: CheckinActivityBinding
    private lateinit var view: View

    /**
     * Bound into the layout; this class only uses it to switch the loading flag on and off around
     * network calls.
     */
    var viewModel:CheckInViewModel? = null

    private var repository: CheckInRepository? = null

    /**
     * Date and time are kept as text in DATE_FORMAT and TIME_FORMAT, filled by the date step or by
     * setInitialData; getCheckItem joins and parses them, and an empty value in either means the
     * current moment.
     */
    private var date = ""
    private var time = ""
    var lovedOne: LovedOne? = null
    private var currentProvider: Provider? = null
    /**
     * Vitals and observations hold every template entry, filled or not; getCheckItem keeps only
     * those whose isFilled is true.
     */
    private var vitals = mutableListOf<Vital>()
    private var observations = mutableListOf<Observation>()
    private var activities = mutableListOf<Activity>()
    private var moods = mutableListOf<Mood>()
    private var concerns = mutableListOf<Concern>()
    private var comment = ""
    /**
     * selectedShareUsers is the working list for whichever share screen is showing; doneEvent
     * copies it into caregiversSelected or providerUsersSelected and then clears it.
     */
    private var caregiversSelected = mutableListOf<ShareUser>()
    private var selectedShareUsers = mutableListOf<ShareUser>()
    private var providerUsersSelected = mutableListOf<ShareUser>()
    private var isPostEdit: Boolean = false
    /**
     * Returned unchanged in finishActivity's result; a fresh start without the extra leaves it at
     * -1.
     */
    private var careFeedIndex = 0
    var careFeedItem: CareFeedItem? = null

    /**
     * -1 outside the share steps, SHARE_CAREGIVERS_INDEX on the caregiver screen,
     * SHARE_PROVIDERS_INDEX on the provider-user screen; doneEvent and onBackPressed route on this
     * value.
     */
    private var shareIndexFragment: Int = -1
    /**
     * Endpoint that createCheckInPost and the offline post send new check-ins to; onCreate falls
     * back to a stored preference when the intent gives none.
     */
    var addCheckInItemUrl = ""
    private var currentFragment: BaseFragment? = null
    /**
     * Total provider users reported by the provider share screen; getShareWithProviders compares
     * the selection count against it.
     */
    private var providersUsersSize = 0

    companion object {
        //CheckIn Date Fragment
        const val DATE_FORMAT = "EEEE, MMMM dd, yyyy"
        const val TIME_FORMAT = "hh:mm aa"

        //Share Fragment
        const val SHARE_CAREGIVERS_INDEX = 1
        const val SHARE_PROVIDERS_INDEX = 2

        //Bundle key
        const val DATE_KEY = "DATE_KEY"
        const val TIME_KEY = "TIME_KEY"
        const val PROVIDER_KEY = "PROVIDER_KEY"
        const val LOVED_ONE_KEY = "LOVED_ONE_KEY"
        const val ADD_CHECK_IN_KEY = "ADD_CHECK_IN_KEY"
        const val IS_POST_EDIT_KEY = "IS_POSR_EDIT_KEY"
        const val CAREFEED_INDEX_KEY = "CAREFEED_INDEX_KEY"
        const val CAREFEED_ITEM_KEY = "CAREFEED_ITEM_KEY"
        const val CAREGIVERS_SELECTED_KEY = "CAREGIVERS_SELECTED_KEY"
        const val PROVIDERS_USERS_SELECTED_KEY = "PROVIDERS_USERS_SELECTED_KEY"
        /**
         * Key under which the showing step fragment is put into and fetched from the saved Bundle
         * through the support FragmentManager.
         */
        const val FRAGMENT_KEY = "FRAGMENT"
        const val SHARE_INDEX_KEY = "SHARE_INDEX_KEY"
    }

    /**
     * Chooses where the initial state comes from and which first fragment to show: intent extras
     * on a fresh start, the saved Bundle after recreation, and then, on top of either, the edited
     * item's data or a stored draft.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CheckinActivityBinding.inflate(layoutInflater)
        viewModel = ViewModelProvider(this).get(CheckInViewModel::class.java)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        view = binding.root
        setContentView(view)

        // Shared repository instance used for both creating and updating check-ins.
        repository = CheckInRepository.getInstance(this)

        val fragment: BaseFragment
        var isFirstFragment = true
        var isRecoverFragment = false

        // A null Bundle means a fresh launch, so all inputs come from the launching intent.
        if (savedInstanceState == null) {
            lovedOne = intent.getParcelableExtra("app.galretro.carelycommunity.ui.messages.messagesfragment::LOVED_ONE")
            currentProvider = intent.getParcelableExtra("app.galretro.carelycommunity.ui.post.subviews.postmain::CURRENT_PROVIDER")
            addCheckInItemUrl = intent.getStringExtra("app.galretro.carelycommunity.ui.post.subviews.checkin::ADD_CHECK_IN_ITEM_URL") ?: ""
            isPostEdit = intent.getBooleanExtra("app.galretro.carelycommunity.ui.carefeed.carefeedfragment::IS_POST_EDIT", false)
            careFeedItem = intent.getParcelableExtra("app.galretro.carelycommunity.ui.carefeed.carefeedfragment::CARE_FEED_ITEM")
            careFeedIndex = intent.getIntExtra("app.galretro.carelycommunity.ui.carefeed.carefeedfragment::CARE_FEED_INDEX", -1)

            // There is no fragment yet on this bundle, so create a new one
            fragment = CheckInDateFragment.newInstance()
        } else {

            // Restore the state saved before a config change
            date = savedInstanceState.getString(DATE_KEY) ?: ""
            time = savedInstanceState.getString(TIME_KEY) ?: ""
            // Restoring the share index lets back and done route to the right share step after
            // recreation.
            shareIndexFragment = savedInstanceState.getInt(SHARE_INDEX_KEY, -1)
            lovedOne = savedInstanceState.getParcelable(LOVED_ONE_KEY)
            currentProvider = savedInstanceState.getParcelable(PROVIDER_KEY)
            addCheckInItemUrl = savedInstanceState.getString(ADD_CHECK_IN_KEY) ?: ""
            isPostEdit = savedInstanceState.getBoolean(IS_POST_EDIT_KEY)
            careFeedItem = savedInstanceState.getParcelable(CAREFEED_ITEM_KEY)
            careFeedIndex = savedInstanceState.getInt(CAREFEED_INDEX_KEY)
            // Missing lists fall back to empty, and they are copied into mutable lists so later
            // steps can replace or change them.
            caregiversSelected = (savedInstanceState.getParcelableArrayList<ShareUser>(CAREGIVERS_SELECTED_KEY) ?: arrayListOf()).toMutableList()
            providerUsersSelected = (savedInstanceState.getParcelableArrayList<ShareUser>(PROVIDERS_USERS_SELECTED_KEY) ?: arrayListOf()).toMutableList()

            // Retrieve current fragment
            val supportFragment = supportFragmentManager.getFragment(savedInstanceState, FRAGMENT_KEY)
            // Set fragment to it
            isFirstFragment = if (supportFragment != null) {
                fragment = supportFragment as BaseFragment
                // The fragment is recovered from the saved state
                isRecoverFragment = true
                false
            } else {
                // If not available for any case, we add a new fragment
                fragment = CheckInDateFragment.newInstance()
                true
            }
        }

        // In edit mode, and when a draft exists, setInitialData always builds a new
        // CheckInDateFragment from that data, so the fragment chosen above is only added in the
        // blank new-check-in case.
        if(isPostEdit){
            setInitialData(isFirstFragment, isRecoverFragment, careFeedItem?.checkInItem)
        }else{
            // Remembered so that onDeleteDraft can remove this draft once the check-in has been
            // posted.
            currentDraft = getDraft()
            if(currentDraft != null){
                setInitialData(isFirstFragment, isRecoverFragment, currentDraft?.checkInItem)
            } else addFragment(fragment, isFirstFragment, isRecoverFragment)
        }

        // An empty URL from the intent or the Bundle is replaced by the stored preference value
        // when one exists.
        if(addCheckInItemUrl.isEmpty()){
            val checkInFeedItem = SharedPreferencesHelper.getSelectedAddCheckInFeedItem(this)
            if(checkInFeedItem != null) addCheckInItemUrl = checkInFeedItem
        }
    }

    /**
     * Writes the identity, routing and share selections under the companion keys, then the showing
     * fragment under FRAGMENT_KEY, so that onCreate can rebuild from them.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.run {
            putString(DATE_KEY, date)
            putString(TIME_KEY, time)
            putParcelable(LOVED_ONE_KEY, lovedOne)
            putParcelable(PROVIDER_KEY, currentProvider)
            putString(ADD_CHECK_IN_KEY, addCheckInItemUrl)
            putBoolean(IS_POST_EDIT_KEY, isPostEdit)
            putParcelable(CAREFEED_ITEM_KEY, careFeedItem)
            putInt(CAREFEED_INDEX_KEY, careFeedIndex)
            putInt(SHARE_INDEX_KEY, shareIndexFragment)

            // putParcelableArrayList takes an ArrayList, so each MutableList is copied into one.
            putParcelableArrayList(CAREGIVERS_SELECTED_KEY, ArrayList<ShareUser>(caregiversSelected))
            putParcelableArrayList(PROVIDERS_USERS_SELECTED_KEY, ArrayList<ShareUser>(providerUsersSelected))
        }

        super.onSaveInstanceState(outState)

        // Check if a currentFragment exists, normally there is always a fragment on this bundle
        if (currentFragment?.isAdded == true) {
            // Save the currentFragment on the bundle by using the FRAGMENT TAG
            supportFragmentManager.putFragment(outState, FRAGMENT_KEY, currentFragment!!)
        }
    }

    /**
     * setParent gives the fragment its route back into this activity; currentFragment is the
     * reference that onSaveInstanceState stores.
     */
    private fun addFragment(fragment: BaseFragment, isFirstFragment: Boolean, isRecoveredFragment: Boolean = false) {
        fragment.setParent(this)
        currentFragment = fragment
        val fragmentUtils = FragmentUtils()
        fragmentUtils.addFragment(supportFragmentManager, fragment, isFirstFragment, isRecoveredFragment)
    }

    /**
     * Rewinds the share index before popping: back from the provider screen returns to the
     * caregiver screen and refreshes its users through setShareUsers. Back from the caregiver
     * screen, or from any other step, leaves the share flow. Edit mode always resets the index.
     */
    override fun onBackPressed() {
        if(!isPostEdit){
            when(shareIndexFragment){
                SHARE_CAREGIVERS_INDEX -> {
                    shareIndexFragment = -1
                }
                SHARE_PROVIDERS_INDEX -> {
                    shareIndexFragment = SHARE_CAREGIVERS_INDEX
                    checkInCircleShareFragment?.setShareUsers()
                }
                else -> {
                    shareIndexFragment = -1
                }
            }
        }else{
            shareIndexFragment = -1
        }

        // Pops a back-stack entry when there is one; otherwise the default back handling closes
        // the activity.
        if (fragmentManager.backStackEntryCount > 0) {
            fragmentManager.popBackStack()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Result of the date step; the vitals step opens with the stored vitals so earlier entries
     * show again.
     */
    override fun goToVitalsFragment(date: String, time: String) {
        this.date = date
        this.time = time
        addFragment(CheckInVitalsFragment.newInstance(vitals,isPostEdit), false)
    }

    /**
     * Each goTo method follows the same pattern: store the list the previous step returned, then
     * push the next step seeded with its own stored list. Going back and forward therefore keeps
     * what was entered.
     */
    override fun goToObservations(vitals: MutableList<Vital>) {
        setVitals(vitals)
        addFragment(CheckInObservationsFragment.newInstance(observations,isPostEdit), false)
    }

    /**
     * In edit mode it closes with no draft prompt; otherwise the draft dialog gets close, save and
     * delete callbacks.
     */
    override fun showCloseDialog() {
        val viewGroup = window.decorView.rootView as ViewGroup
        if(isPostEdit) onClose(false)
        else DialogUtil().showDraftDialog(this, viewGroup, ::onClose, ::onSaveDraft, ::onDeleteDraft)
    }

    override fun goToActivities(observations: MutableList<Observation>) {
        setObservations(observations)
        // Resetting the index here means a later back or done on this step is not treated as a
        // share step.
        shareIndexFragment = -1
        addFragment(CheckInActivitiesFragment.newInstance(activities,isPostEdit), false)
    }

    override fun goToMoods(activities: MutableList<Activity>) {
        setActivities(activities)
        shareIndexFragment = -1
        addFragment(CheckInMoodsFragment.newInstance(lovedOne,moods,isPostEdit), false)
    }

    override fun goToConcerns(moods: MutableList<Mood>) {
        setMoods(moods)
        shareIndexFragment = -1
        addFragment(CheckInConcernsFragment.newInstance(concerns,isPostEdit), false)
    }

    override fun goToComment(concerns: MutableList<Concern>) {
        setConcerns(concerns)
        shareIndexFragment = -1
        addFragment(CheckInCommentFragment.newInstance(comment,isPostEdit), false)
    }

    /**
     * The working selection is cleared so the caregiver screen starts empty; the fragment
     * reference is kept for onBackPressed's setShareUsers.
     */
    override fun goToShareCaregivers(comment: String) {
        this.comment = comment
        selectedShareUsers.clear()
        shareIndexFragment = SHARE_CAREGIVERS_INDEX

        checkInCircleShareFragment = CheckInCircleShareFragment.newInstance(lovedOne)
        addFragment(checkInCircleShareFragment!!, false)
    }

    override fun getCaregiversSelected(): MutableList<ShareUser> {
        return caregiversSelected
    }

    override fun setSelectedShareUsers(selectedShareUsers: MutableList<ShareUser>) {
        this.selectedShareUsers = selectedShareUsers
    }

    override fun getSelectedUsers(): MutableList<ShareUser> {
        return selectedShareUsers
    }

    override fun setCaregiversSelected(caregivers: MutableList<ShareUser>) {
        caregiversSelected = caregivers
    }

    override fun setProviderUsersSelected(providerUsersSelected: MutableList<ShareUser>) {
        this.providerUsersSelected = providerUsersSelected
    }

    override fun setProvidersUsersSize(size: Int) {
        providersUsersSize = size
    }

    override fun getProviderUsersSelected(): MutableList<ShareUser> {
        return providerUsersSelected
    }

    /**
     * On the caregiver screen, done moves on to the provider screen; on the provider screen it
     * creates the post. With the index at -1 it does nothing.
     */
    override fun doneEvent() {
        when(shareIndexFragment){
            SHARE_CAREGIVERS_INDEX -> {
                shareIndexFragment = SHARE_PROVIDERS_INDEX
                // The selection is copied before clear() because clearing the same list instance
                // would also empty the stored caregiver selection.
                caregiversSelected = selectedShareUsers.toMutableList()
                selectedShareUsers.clear()
                checkInProviderUsersShareFragment = CheckInProviderUsersShareFragment.newInstance(currentProvider)
                addFragment(checkInProviderUsersShareFragment!!, false)
            }
            SHARE_PROVIDERS_INDEX -> {
                // Same copy-then-clear as above, so providerUsersSelected is complete when
                // createCheckInPost reads it.
                providerUsersSelected = selectedShareUsers.toMutableList()
                selectedShareUsers.clear()
                createCheckInPost()
            }
        }
    }

    override fun setVitals(vitals: MutableList<Vital>) {
        this.vitals = vitals
    }

    override fun setObservations(observations: MutableList<Observation>) {
        this.observations = observations
    }

    override fun setActivities(activities: MutableList<Activity>) {
        this.activities = activities
    }

    override fun setMoods(moods: MutableList<Mood>) {
        this.moods = moods
    }

    override fun setConcerns(concerns: MutableList<Concern>) {
        this.concerns = concerns
    }

    /**
     * Edit path. It needs a connection and the href of the edited item's checkInItem. On success
     * the server's item replaces careFeedItem, so finishActivity returns the updated version. With
     * no connection or no href it only stops the loading flag and shows the error message.
     */
    override fun updateCheckInItem(comment: String) {
        this.comment = comment

        viewModel?.setIsLoading(true)
        // The value stored by the core library's getSelectedCareFeedUrl is what gets passed as
        // authToken.
        val authToken = app.galretro.carelycorelibrary.utils.SharedPreferencesHelper.getSelectedCareFeedUrl(this)

        val checkInItem = getCheckItem()
        val context = this
        val url = careFeedItem?.checkInItem?.href
        if (ConnectivityReceiver().isConnectedOrConnecting(this) && url != null) {
            repository?.updateCheckInItem(object : GetCareFeedItemCallback {
                override fun onCareFeedItemReturned(careFeedItem: CareFeedItem) {
                    this@CheckInActivity.careFeedItem = careFeedItem
                    finishActivity()
                }

                override fun onDataNotAvailable() {
                    viewModel?.setIsLoading(false)
                    val utils = Utils()
                    val message = resources.getString(R.string.error_message)
                    utils.showMessage(message, Toast.LENGTH_SHORT, this@CheckInActivity)
                }
            }, url, authToken, checkInItem)

        } else {
            viewModel?.setIsLoading(false)
            val utils = Utils()
            val message = resources.getString(R.string.error_message)
            utils.showMessage(message, Toast.LENGTH_SHORT, context)
        }
    }

    //Header
    override fun setHeader(onCloseClicked: () -> Unit, isBackVisible: Boolean, progress: Int, isEditPost: Boolean, onBackClicked: () -> Unit) {
        // The header view is owned by this activity, so each step sets its buttons and progress
        // through this method.
        binding.headerContainer?.setHeader(onCloseClicked, isBackVisible, progress, isEditPost, onBackClicked)
    }

    /**
     * Always ends with RESULT_CANCELED; the DRAFT extra is added only when a draft was saved, so
     * the caller can tell the two cases apart. The keyboard is hidden first using the nextButton
     * view.
     */
    fun onClose(isDraftSaved: Boolean) {
        Utils().hideSoftKeyboard(findViewById<Button>(R.id.nextButton), this)
        val intent = Intent()
        if(isDraftSaved) intent.putExtra("app.galretro.community.ui.post::DRAFT", true)
        setResult(android.app.Activity.RESULT_CANCELED, intent)
        finish()
    }

    /**
     * Draft found at startup for this loved one; stays null in edit mode.
     */
    private var currentDraft: Draft? = null

    /**
     * Does nothing without a loved one. The draft id is the current millis followed by "Event",
     * its type is "Event", it is linked to the loved one's href, and it carries the current form
     * mapped to a realm CheckInItem.
     */
    fun onSaveDraft() {
        lovedOne?.let {
            val draft = Draft(System.currentTimeMillis().toString() + "Event","",null,null, null,"Event",
                    null, it.href, RealmCheckInMapper(this).map1(getCheckItem()))

            Draft.onSaveLovedOneDraft(this, draft, it)
        }
    }

    /**
     * Looks up the "Event" draft for the loved one's href.
     */
    fun getDraft(): Draft?{
        return Draft.loadLovedOneDraft(this, "Event", lovedOne?.href)
    }

    /**
     * Runs only when both the loved one and its href are present, and deletes currentDraft.
     */
    fun onDeleteDraft() {
        lovedOne?.let {
            lovedOne?.href?.let { it1 -> Draft.onDeleteLovedOneDraft(this, currentDraft, it1) }
        }
    }

    /**
     * Online, it posts to addCheckInItemUrl and removes the draft on success. careFeedItem is not
     * reassigned here, so the result carries whatever it held before. Offline, it converts the
     * form to a realm CheckInItem and shows the retry dialog.
     */
    private fun createCheckInPost() {
        viewModel?.setIsLoading(true)
        val checkInItem = getCheckItem()
        val context = this
        if (ConnectivityReceiver().isConnectedOrConnecting(this)) {
            repository?.createCheckInItem(object : GetCheckInItemCallback {
                override fun onCheckInItemReturned(careFeedItem: CareFeedItem) {
                    if(currentDraft != null) onDeleteDraft()
                    finishActivity()
                }

                override fun onDataNotAvailable() {
                    viewModel?.setIsLoading(false)
                    val utils = Utils()
                    val message = resources.getString(R.string.error_message)
                    utils.showMessage(message, Toast.LENGTH_SHORT, context)
                }
            }, addCheckInItemUrl, checkInItem)
        } else {
            createOfflineCheckIn(RealmCheckInMapper(this).map1(getCheckItem()))
        }
    }

    /**
     * Turns the stored step data into the model CheckInItem. Moods, activities and concerns are
     * copied into model types, with each add made through Util().ifNotNull on the entry's key and
     * value.
     */
    private fun getCheckItem(): CheckInItem {
        val moodsItem = ArrayList<app.galretro.community.model.Mood>()
        moods.forEach { mood ->
            Util().ifNotNull(mood.key, mood.value) { key, value ->
                moodsItem.add(app.galretro.community.model.Mood(key, value))
            }
        }

        val activitiesItem = ArrayList<app.galretro.community.model.Activity>()
        activities.forEach { activity ->
            Util().ifNotNull(activity.key, activity.value) { key, value ->
                activitiesItem.add(app.galretro.community.model.Activity(key, value))
            }
        }

        val concernsItem = ArrayList<app.galretro.community.model.Concern>()
        concerns.forEach { concern ->
            Util().ifNotNull(concern.key, concern.value) { key, value ->
                concernsItem.add(app.galretro.community.model.Concern(key, value))
            }
        }

        // For example, a parsed instant of 1,700,000,000,500 ms becomes visitDateTime
        // 1,700,000,000 seconds, because of integer division by 1000.
        val dateString = "$date $time"
        val formatter = SimpleDateFormat("$DATE_FORMAT $TIME_FORMAT")
        val dateCheckIn = if (date.isEmpty() || time.isEmpty()) Date() else formatter.parse(dateString)
        val visitDateTime = (dateCheckIn.time / 1000).toInt()

        // Untouched template entries are dropped, so only filled observations and vitals are sent.
        val observationsTemp = observations.filter { o -> o.isFilled == true }
        val vitalsTemp = vitals.filter { v -> v.isFilled == true }

        // Share targets go only with new posts; an edit sends null for them.
        return CheckInItem(
            "visit",
            visitDateTime,
            moodsItem,
            activitiesItem,
            concernsItem,
            RealmObservationsMapper().getObservations(observationsTemp.toMutableList()),
            RealmVitalsMapper().getVitals(vitalsTemp.toMutableList()),
            comment,
            if (!isPostEdit) getShareWithSelfLinks() else null,
            dateCheckIn
        )
    }

    /**
     * The third share field is always null; only the caregivers and providers parts are filled.
     */
    private fun getShareWithSelfLinks(): CareFeed.Embedded.CareFeedItem.ShareWith {
        return CareFeed.Embedded.CareFeedItem.ShareWith(
            getShareWithCaregivers(),
            getShareWithProviders(),
            null
        )
    }

    /**
     * isAllCaregivers is true only when the selection count equals the loved one's caregiver
     * count; for example, 3 of 3 gives true and 2 of 3 gives false. A null caregiver list gives
     * false.
     */
    private fun getShareWithCaregivers(): CareFeed.Embedded.CareFeedItem.ShareWithUsers {
        val caregiversSelectedSize = caregiversSelected.size
        val isAllCaregivers = lovedOne?.caregivers?.size == caregiversSelectedSize
        val selfLinks = arrayOfNulls<String>(caregiversSelectedSize)

        caregiversSelected.forEachIndexed { index, shareUser ->
            selfLinks[index] = shareUser.selfLink
        }
        return CareFeed.Embedded.CareFeedItem.ShareWithUsers(isAllCaregivers, selfLinks)
    }

    /**
     * The provider flag is fixed at false. One entry is built for currentProvider, and
     * isAllProviderUsers is true when the selection size equals providersUsersSize. For example, 4
     * of 4 gives true, and 0 selected with a size of 0 also gives true.
     */
    private fun getShareWithProviders(): CareFeed.Embedded.CareFeedItem.ShareWithProviders {
        //Providers
        val isAllProviders = false

        //Provider's users
        val isAllProviderUsers = providerUsersSelected.size == providersUsersSize
        val selfLinks = arrayOfNulls<String>(providerUsersSelected.size)

        providerUsersSelected.forEachIndexed { index, shareUser ->
            selfLinks[index] = shareUser.selfLink
        }

        val providerUsers = arrayOf(
            CareFeed.Embedded.CareFeedItem.ShareWithProvidersUsers(
                isAllProviderUsers,
                currentProvider?.href,
                selfLinks
            )
        )
        return CareFeed.Embedded.CareFeedItem.ShareWithProviders(
            isAllProviders,
            providerUsers
        )
    }

    /**
     * Ends with RESULT_OK and sends the edit flag, care feed item and index back under the same
     * keys that onCreate reads from the intent.
     */
    fun finishActivity() {
        viewModel?.setIsLoading(false)
        val intent = Intent()
        intent.putExtra("app.galretro.carelycommunity.ui.carefeed.carefeedfragment::IS_POST_EDIT", isPostEdit)
        intent.putExtra("app.galretro.carelycommunity.ui.carefeed.carefeedfragment::CARE_FEED_ITEM", careFeedItem)
        intent.putExtra("app.galretro.carelycommunity.ui.carefeed.carefeedfragment::CARE_FEED_INDEX", careFeedIndex)
        setResult(android.app.Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Kept so onBackPressed can refresh the caregiver screen when returning from the provider
     * screen.
     */
    var checkInCircleShareFragment: CheckInCircleShareFragment? = null
    private var checkInProviderUsersShareFragment: CheckInProviderUsersShareFragment? = null

    /**
     * Fills the wizard from a stored check-in: the visit time becomes date and time strings in the
     * default locale, the lists are copied, and missing parts become empty. The date step is then
     * shown seeded with them.
     */
    private fun setInitialData(isFirstFragment: Boolean, isRecoverFragment: Boolean, currentCheckInItem: app.galretro.community.data.realm.CheckInItem?){
        val dateformat = SimpleDateFormat(DATE_FORMAT, Locale.getDefault())
        val timeFormat = SimpleDateFormat(TIME_FORMAT, Locale.getDefault())
        date = dateformat.format(currentCheckInItem?.visitDateTime)
        time = timeFormat.format(currentCheckInItem?.visitDateTime)
        moods = currentCheckInItem?.mood?.toMutableList() ?: mutableListOf()
        activities = currentCheckInItem?.activities?.toMutableList() ?: mutableListOf()
        concerns = currentCheckInItem?.concerns?.toMutableList() ?: mutableListOf()
        val currentObservations = currentCheckInItem?.observations?.toMutableList() ?: mutableListOf()
        val currentVitals = currentCheckInItem?.vitals?.toMutableList() ?: mutableListOf()
        comment = currentCheckInItem?.comment ?: ""

        //Creating empty vitals
        val allVitals = Vital().allEmptyVitals
        allVitals.forEach { it2 ->
            val positionFound = currentVitals.indexOfFirst { it.type == it2.type }
            if(positionFound != -1){
                vitals.add(currentVitals[positionFound])
            }else{
                vitals.add(it2)
            }
        }
        //Creating empty observations
        val allObservation = Observation().allEmptyObservations
        allObservation.forEach { it2 ->
            val positionFound = currentObservations.indexOfFirst { it.type == it2.type }
            if(positionFound != -1){
                observations.add(currentObservations[positionFound])
            }else{
                observations.add(it2)
            }
        }

        addFragment(CheckInDateFragment.newInstance(date,time,isPostEdit), isFirstFragment, isRecoverFragment)
    }

    /**
     * Asks whether to post offline in a dialog that cannot be dismissed. Confirming hands the
     * realm item to OfflinePostUtils.createOfflinePost as an "Event" of kind "Checkin"; success
     * stores the returned item and finishes. Declining, or an error, stops loading and clears
     * FLAG_NOT_TOUCHABLE.
     */
    private fun createOfflineCheckIn(checkInItem: app.galretro.community.data.realm.CheckInItem) {
        val builder = AlertDialog.Builder(this)
        val authToken = SharedPreferencesHelper.getSelectedCareFeedUrl(this)
        // A null token is passed on as an empty string.
        val tokenTemp = authToken ?: ""
        val repository = CareFeedRepository.getInstance(this)

        builder.setPositiveButton(resources.getString(R.string.try_again_post_confirmation)) { _, _ ->
            OfflinePostUtils.createOfflinePost(
                    this,
                    repository,
                    addCheckInItemUrl,
                    "Event",
                    "Checkin",
                    "",
                    tokenTemp,
                    null,
                    null,
                    null,
                    object : CreateOfflinePost {
                        override fun onSuccess(careFeedItem: CareFeedItem) {
                            this@CheckInActivity.careFeedItem = careFeedItem
                            finishActivity()
                        }

                        override fun onError() {
                            viewModel?.setIsLoading(false)
                            window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                            val utils = Utils()
                            val message = resources.getString(R.string.error_message)
                            utils.showMessage(message, Toast.LENGTH_SHORT, this@CheckInActivity, findViewById<Button>(R.id.nextButton))
                        }
                    },
                checkInItem, lovedOne)
        }

        builder.setNegativeButton(resources.getString(R.string.try_again_post_negation)) { _, _ ->
            viewModel?.setIsLoading(false)
            window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }
        val message = resources.getString(R.string.try_again_post_description)
        builder.setMessage(message)

        val title = resources.getString(R.string.try_again_post_title)
        builder.setTitle(title)

        val alertDialog: AlertDialog = builder.create()
        // Since the dialog cannot be cancelled, one of the two buttons must be chosen, and each of
        // them ends the loading state.
        alertDialog.setCancelable(false)
        alertDialog.setCanceledOnTouchOutside(false)
        alertDialog.show()
    }
}
