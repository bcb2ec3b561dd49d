/*
 * Shows one chat by hosting a ChatFragment. The Chat comes from the launching intent's extras,
 * from the chat repository when those extras are absent, or from the saved state after recreation.
 * On every path the chat's href is written to shared preferences, and several lifecycle callbacks
 * write it again. The hosted fragment is tracked in the companion's currentFragment.
 * onSaveInstanceState stores that fragment, and onDestroy clears it only when it belongs to this
 * activity.
 */
package app.galretro.community.ui.chat

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import app.galretro.community.R
import app.galretro.community.data.realm.Chat
import app.galretro.community.repository.chat.ChatRepository
import app.galretro.community.repository.chat.GetChatCallback
import app.galretro.community.service.Analytics
import app.galretro.community.ui.BaseFragment
import app.galretro.community.ui.chat.subviews.chat.ChatFragment
import app.galretro.community.util.FragmentUtils
import app.galretro.community.util.SharedPreferencesHelper

class ChatActivity : AppCompatActivity(), ChatContract {

    /**
     * Null until a source supplies it; on the repository path it stays null until onChatReturned
     * runs.
     */
    private var chat: Chat? = null
    private var messagesListHref: String = ""

    companion object {
        const val CHAT_OBJECT_KEY = "CHAT_OBJECT_KEY"
        const val MESSAGES_LIST_HREF_KEY = "MESSAGES_LIST_HREF_KEY"
        const val FRAGMENT_KEY = "FRAGMENT"
        /**
         * Lives in the companion, so every instance shares it; addFragment sets it.
         */
        var currentFragment: BaseFragment? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.chat_activity)
        // A null bundle means a fresh launch rather than a recreation.
        if (savedInstanceState == null) {
            if (intent.hasExtra("app.galretro.carelycommunity.ui.newmessage.subviews.newmessage::CHAT_OBJECT")) {
                chat = intent.getParcelableExtra("app.galretro.carelycommunity.ui.newmessage.subviews.newmessage::CHAT_OBJECT")
                messagesListHref = intent.getStringExtra("app.galretro.carelycommunity.ui.newmessage.subviews.newmessage::MESSAGES_LIST_HREF") ?: ""
                SharedPreferencesHelper.setChatHref(this, chat?.href)
                addFragment(fragment = ChatFragment.newInstance(chat, messagesListHref), isFirstFragment = true)
            }
            else {
                // With no chat extra, the chat is fetched asynchronously using the URL from the
                // event extra. The fragment is added only once the chat returns. messagesListHref
                // is still empty at this point.
                ChatRepository(this).getChat(object : GetChatCallback {
                    override fun onChatReturned(chat: Chat) {
                        this@ChatActivity.chat = chat
                        SharedPreferencesHelper.setChatHref(applicationContext, chat.href)
                        addFragment(fragment = ChatFragment.newInstance(chat, messagesListHref), isFirstFragment = true)
                        
                        Analytics.getInstance(this@ChatActivity).logEvent("view_chat",  Bundle().apply {
                            putString("provider_id", SharedPreferencesHelper.getSelectedProviderId(this@ChatActivity))
                            putString("lovedone_id", chat.lovedOne?.id)
                            putString("source", "push_message")
                        })
                    }

                    // With no chat there is nothing to show, so the activity closes.
                    override fun onDataNotAvailable() {
                        finish()
                    }

                }, url = intent.getStringExtra("app.galretro.carelycommunity.ui.base.activity::EVENT") ?: "", messagesListHref = messagesListHref)
            }
        } else {
            chat = savedInstanceState.getParcelable(CHAT_OBJECT_KEY)
            messagesListHref = savedInstanceState.getString(MESSAGES_LIST_HREF_KEY) ?: ""
            SharedPreferencesHelper.setChatHref(this, chat?.href)
            // Reuses the fragment saved under FRAGMENT_KEY if one was stored. Otherwise a new
            // ChatFragment is built from the restored chat, as on a first launch.
            supportFragmentManager.getFragment(savedInstanceState, FRAGMENT_KEY)?.let {
                addFragment(fragment = it as BaseFragment, isFirstFragment = false, isRecoveredFragment = true)
            } ?: run {
                addFragment(fragment = ChatFragment.newInstance(chat, messagesListHref), isFirstFragment = true)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(CHAT_OBJECT_KEY, chat)
        outState.putString(MESSAGES_LIST_HREF_KEY, messagesListHref)
        currentFragment?.let {
            // Only an added fragment of this activity can be written with putFragment. Any other
            // one is skipped and rebuilt on restore.
            if(it.isAdded && it.activity === this) {
                supportFragmentManager.putFragment(outState, FRAGMENT_KEY, it)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        SharedPreferencesHelper.setChatHref(this, chat?.href)
    }

    override fun onPause() {
        super.onPause()
        SharedPreferencesHelper.setChatHref(this, chat?.href)
    }

    override fun onStop() {
        super.onStop()
        SharedPreferencesHelper.setChatHref(this, chat?.href)
    }

    override fun onDestroy() {
        // The identity check stops an older instance, destroyed after a newer one was created,
        // from clearing the newer instance's fragment.
        if (currentFragment?.activity === this) {
            currentFragment = null
        }
        super.onDestroy()
        SharedPreferencesHelper.setChatHref(this, chat?.href)
    }

    /**
     * Links the fragment back to this activity and records it as currentFragment before handing it
     * to FragmentUtils, so later saves and the onDestroy check see it.
     */
    private fun addFragment(fragment : BaseFragment, isFirstFragment: Boolean, isRecoveredFragment: Boolean = false) {
        fragment.setParent(this)
        currentFragment = fragment
        FragmentUtils().addFragment(supportFragmentManager, fragment, isFirstFragment, isRecoveredFragment)
    }



}
