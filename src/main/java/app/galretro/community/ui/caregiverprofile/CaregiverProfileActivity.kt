/*
 * Hosts one CaregiverProfileFragment and seeds the shared CaregiverProfileViewModel with the
 * caregiver URL, chat URL and loved one's first name from the launching intent. On a fresh start
 * it reads those extras and attaches a new fragment. After recreation it restores only the
 * caregiver URL from the saved bundle and reattaches the saved fragment, or a new one if none was
 * saved. The fragment calls back through ICaregiverProfile to open a chat or log contact
 * analytics. openChat blocks touch input, asks ChatRepository to create the chat, and in either
 * callback restores input before starting ChatActivity or showing an error.
 */
package app.galretro.community.ui.caregiverprofile

import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders
import app.galretro.carelycorelibrary.interfaces.ICaregiverProfile
import app.galretro.community.R
import app.galretro.community.data.realm.Chat
import app.galretro.community.repository.chat.ChatRepository
import app.galretro.community.repository.chat.GetChatCallback
import app.galretro.community.service.Analytics
import app.galretro.community.ui.caregiverprofile.subviews.CaregiverProfileFragment
import app.galretro.community.ui.caregiverprofile.subviews.CaregiverProfileViewModel
import app.galretro.community.ui.chat.ChatActivity
import app.galretro.community.util.SharedPreferencesHelper
import app.galretro.community.util.Utils
import org.json.JSONArray

class CaregiverProfileActivity : AppCompatActivity(), ICaregiverProfile {

    companion object {
        const val FRAGMENT_KEY = "FRAGMENT"
    }

    /**
     * The fragment hosted by this activity instance; openChat and onSaveInstanceState act on it.
     */
    var currentFragment: CaregiverProfileFragment? = null

    private lateinit var viewModel: CaregiverProfileViewModel
    /**
     * Read only from the intent on a fresh start and not written to the saved bundle, so after
     * recreation it is null and analytics events then carry a null lovedone_id.
     */
    private var lovedOneId: String? = null
    private var caregiverUrl: String? = null
    private var chatUrl: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_caregiver_profile)
        // Passing the activity as owner scopes the view model to it, so the fragment, which asks
        // for it with its activity, gets this same instance and sees the values posted here.
        viewModel = ViewModelProviders.of(this).get(CaregiverProfileViewModel::class.java)

        if (savedInstanceState == null) {
            caregiverUrl = intent.getStringExtra("app.galretro.carelycommunity.ui.messages.messagesfragment::CAREGIVER")
            chatUrl = intent.getStringExtra("app.galretro.carelycommunity.ui.messages.messagesfragment::CHAT_URL")
            lovedOneId = intent.getStringExtra("app.galretro.community.util::LOVED_ONE_ID")
            viewModel.setChatUrl(chatUrl)
            // LiveData hands its latest value to observers that subscribe later, so the fragment's
            // baseUrl observer still sees this URL and calls load() once it attaches.
            viewModel.baseUrl.postValue(caregiverUrl)
            viewModel.lovedOneFirstName.postValue(intent.getStringExtra("app.galretro.carelycommunity.ui.messages.messagesfragment::LOVED_ONE_FIST_NAME"))
            currentFragment = CaregiverProfileFragment.newInstance()
            // commitNow attaches the fragment synchronously, so it is already added when
            // onSaveInstanceState later checks isAdded.
            supportFragmentManager.beginTransaction().replace(R.id.container, currentFragment!!).commitNow()
        } else {
            caregiverUrl = savedInstanceState.getString("app.galretro.carelycommunity.ui.messages.messagesfragment::CAREGIVER")
            viewModel.baseUrl.postValue(caregiverUrl)
            (supportFragmentManager.getFragment(
                savedInstanceState,
                FRAGMENT_KEY
            ) as CaregiverProfileFragment?).also { currentFragment = it }.also {
                // A null result means nothing was stored under FRAGMENT_KEY, for example because
                // the fragment was not added at save time; a fresh instance is created and placed
                // instead.
                if (it != null) {
                    supportFragmentManager.beginTransaction().replace(R.id.container, it).commitNow()
                } else {
                    currentFragment = CaregiverProfileFragment()
                    supportFragmentManager.beginTransaction().replace(R.id.container, currentFragment!!).commitNow()
                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.run {
            putString("app.galretro.carelycommunity.ui.messages.messagesfragment::CAREGIVER", caregiverUrl)
        }

        // putFragment needs a fragment currently attached to this manager, which is why the
        // isAdded check guards it.
        if (currentFragment?.isAdded == true) {
            supportFragmentManager.putFragment(outState, FRAGMENT_KEY, currentFragment!!)
        }
    }

    override fun openChat(chatUrl: String, selfLink: String) {
        // FLAG_NOT_TOUCHABLE makes the window ignore all touches while the chat request runs, so
        // repeated taps cannot start more requests; both callbacks clear it again.
        window?.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        currentFragment?.setLoading(true)

        // The participants are sent to createChat as a JSON array holding only selfLink.
        val array = JSONArray().apply {
            put(selfLink)
        }

        // Both message events are logged before the request, so they are recorded even when chat
        // creation fails.
        sendMessagesAnalytics()

        ChatRepository.getInstance(this).createChat(object : GetChatCallback {

            override fun onChatReturned(chat: Chat) {
                //Remove screen loading and re-enable screen touching
                currentFragment?.setLoading(false)
                this@CaregiverProfileActivity.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)

                Intent(this@CaregiverProfileActivity, ChatActivity::class.java).also {
                    it.putExtra("app.galretro.carelycommunity.ui.newmessage.subviews.newmessage::CHAT_OBJECT", chat)
                    // With CLEAR_TOP, if a ChatActivity is already in the task, the activities
                    // above it are finished and that instance is brought forward instead of a new
                    // one being stacked on top.
                    it.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    this@CaregiverProfileActivity.startActivity(it)
                }
            }

            override fun onDataNotAvailable() {
                //Remove screen loading and re-enable screen touching
                currentFragment?.setLoading(false)
                this@CaregiverProfileActivity.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)

                Utils().showMessage(
                    this@CaregiverProfileActivity.resources.getString(R.string.error_message),
                    0, this@CaregiverProfileActivity
                )
            }
        }, chatUrl, array)
    }

    override fun sendPhoneAnalytics() {
        sendAnalytics("click_user_phone")
    }

    override fun sendSmsAnalytics() {
        sendAnalytics("click_user_sms")
    }

    override fun sendEmailAnalytics() {
        sendAnalytics("click_user_email")
    }

    private fun sendMessagesAnalytics() {
        sendAnalytics("click_user_messages")
        sendAnalytics("view_chat")
    }

    /**
     * Every event carries the same three parameters: the selected provider id from shared
     * preferences, lovedOneId and the fixed source "profile".
     */
    private fun sendAnalytics(event: String) {
        val mFirebaseAnalytics = Analytics.getInstance(this)
        val bundle = Bundle()
        bundle.putString("provider_id", SharedPreferencesHelper.getSelectedProviderId(this))
        bundle.putString("lovedone_id", lovedOneId)
        bundle.putString("source", "profile")
        mFirebaseAnalytics.logEvent(event, bundle)
    }
}
