/*
 * Shows the profile modal for a care feed item's creator, picking a provider or caregiver modal
 * from a flag, and gives that modal callbacks for opening a chat and logging contact analytics. To
 * open a chat, the code blocks touches on the activity window and shows the dialog's progress bar.
 * It then asks the chat repository to create a chat with the creator as the only member. Both
 * result callbacks hide the bar and restore touches, then either start the chat screen or show an
 * error. Each analytics event carries the selected provider id from shared preferences, and
 * nothing runs while context is null.
 */
package app.galretro.community.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ProgressBar
import app.galretro.carelycorelibrary.interfaces.IShowProfileModalActions
import app.galretro.carelycorelibrary.models.CareFeedItemCreator
import app.galretro.carelycorelibrary.models.Provider
import app.galretro.carelycorelibrary.utils.Util
import app.galretro.community.R
import app.galretro.community.data.realm.Chat
import app.galretro.community.repository.chat.ChatRepository
import app.galretro.community.repository.chat.GetChatCallback
import app.galretro.community.service.Analytics
import app.galretro.community.ui.caregiverprofile.CaregiverProfileActivity
import app.galretro.community.ui.chat.ChatActivity
import org.json.JSONArray

class ShowProfileModalActions(val context : Context?, val activity : Activity?, val resources : Resources, val view : View?) : IShowProfileModalActions {

    // region IShowProfileModalActions
    override fun showProfileModal(
        creator: CareFeedItemCreator,
        isProviderCreator: Boolean,
        addChatUrl: String?,
        creatorInfoHref: String?,
        lovedOneId: String?,
        provider: Provider?
    ) {
        // Every step needs a context for the preference and local provider lookups, so a null
        // context makes the whole call a no-op.
        context?.let {
            val loggedInUserHref = SharedPreferencesHelper.getLoggedUserUrl(it)
            // sameUser is true when the creator's href equals the logged-in user's stored url;
            // only the caregiver modal receives it.
            val sameUser = creator.href == loggedInUserHref
            val intent = Intent(activity, CaregiverProfileActivity::class.java)
            // The profile href falls back to the creator's own href when no separate creator info
            // href is given.
            intent.putExtra("app.galretro.carelycommunity.ui.messages.messagesfragment::CAREGIVER", creatorInfoHref ?: creator.href)
            intent.putExtra("app.galretro.carelycommunity.ui.messages.messagesfragment::CHAT_URL", addChatUrl)
            intent.putExtra("app.galretro.community.util::LOVED_ONE_ID", lovedOneId)
            // show the provider profile when the creator is a provider
            if (isProviderCreator) {
                // The provider modal gets neither the prepared intent nor sameUser, only the
                // method references it can call back into for chat and analytics.
                Util().showProviderProfileModal(activity, addChatUrl, creator, lovedOneId, this::openChat, this::sendPhoneAnalytics, this::sendSmsAnalytics, this::sendEmailAnalytics)
            } else if (!isProviderCreator) {
                // This local provider hides the parameter of the same name; its createChatMessage
                // permission is null when no provider or permissions are stored.
                val provider = app.galretro.community.data.realm.Provider.getLocalProvider(it)
                val createChatMessage = provider?.providerPermissions?.createChatMessage
                Util().showCaregiverProfileModal(activity, addChatUrl, creator, intent, sameUser, lovedOneId, this::openChat, this::sendPhoneAnalytics, this::sendSmsAnalytics, this::sendEmailAnalytics, this::sendViewMoreAnalytics, false, createChatMessage, view)
            }
        }
    }
    // endregion

    // region Chat and analytics actions
    private fun openChat(creator: CareFeedItemCreator, createChatUrl: String?, dialogProgressBar : ProgressBar, lovedOneId : String?) {
        // A null context or a null chat url leaves the modal untouched: no analytics are sent and
        // the progress bar stays hidden.
        context?.let { ctx ->
            createChatUrl?.let {
                sendMessagesAnalytics(lovedOneId)
                // Passing FLAG_NOT_TOUCHABLE as both flags and mask makes the window ignore
                // touches while the request is pending. Each callback below must clear it, or the
                // screen stays unresponsive.
                activity?.window?.setFlags(
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                )
                dialogProgressBar.visibility = View.VISIBLE
                // The member list sent to the repository holds exactly one entry, the creator's
                // href.
                val selectedMembers = JSONArray()
                selectedMembers.put(creator.href)
                val chatRepository = ChatRepository.getInstance(ctx)
                chatRepository.createChat(
                    object : GetChatCallback {
                        // On success, the UI is restored before launching ChatActivity with the
                        // chat as an extra. FLAG_ACTIVITY_CLEAR_TOP closes activities above an
                        // existing ChatActivity in the task.
                        override fun onChatReturned(chat: Chat) {
                            dialogProgressBar.visibility = View.INVISIBLE
                            activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                            val chatActivityIntent = Intent(activity, ChatActivity::class.java)
                            chatActivityIntent.putExtra("app.galretro.carelycommunity.ui.newmessage.subviews.newmessage::CHAT_OBJECT", chat)
                            chatActivityIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                            activity?.startActivity(chatActivityIntent)
                        }
                        // On failure, the bar is hidden and touches are restored in the same way,
                        // then a generic error string is shown.
                        override fun onDataNotAvailable() {
                            dialogProgressBar.visibility = View.INVISIBLE
                            activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                            Utils().showMessage(resources.getString(R.string.error_message), 0, activity)
                        }
                    },
                    createChatUrl,
                    selectedMembers
                )
            }
        }
    }

    private fun sendPhoneAnalytics(lovedOneId : String?) {
        sendAnalytics("click_user_phone", lovedOneId)
    }

    private fun sendSmsAnalytics(lovedOneId : String?) {
        sendAnalytics("click_user_sms", lovedOneId)
    }

    private fun sendEmailAnalytics(lovedOneId : String?) {
        sendAnalytics("click_user_email", lovedOneId)
    }

    /**
     * Two events are logged. click_user_messages uses the loved one id from the modal, while
     * view_chat uses the loved one id stored as selected in preferences, and the two can differ.
     */
    private fun sendMessagesAnalytics(lovedOneId: String?) {
        sendAnalytics("click_user_messages", lovedOneId)
        sendAnalytics("view_chat", SharedPreferencesHelper.getSelectedLovedOneId(context))
    }

    /**
     * Builds its bundle itself instead of using sendAnalytics because it adds a type field of
     * "caregiver".
     */
    private fun sendViewMoreAnalytics(lovedOneId : String?) {
        context?.let {
            val firebaseAnalytics = Analytics.getInstance(it)
            val bundle = Bundle()
            val providerId: String? = SharedPreferencesHelper.getSelectedProviderId(it)
            bundle.apply {
                putString("provider_id", providerId)
                putString("lovedone_id", lovedOneId) // Id of the current loved one
                putString("type", "caregiver")
                putString("source", "quick_view")
            }
            firebaseAnalytics.logEvent("view_family_profile", bundle)
        }
    }

    /**
     * The phone, sms, email and messages events all pass through here; provider_id may be null
     * when no provider is selected.
     */
    private fun sendAnalytics(name : String, lovedOneId: String?) {
        context?.let {
            val firebaseAnalytics = Analytics.getInstance(it)
            val bundle = Bundle()
            val providerId: String? = SharedPreferencesHelper.getSelectedProviderId(it)
            bundle.apply {
                putString("provider_id", providerId)
                putString("lovedone_id", lovedOneId) // Id of the current loved one
                putString("source", "quick_view")
            }
            firebaseAnalytics.logEvent(name, bundle)
        }
    }
    // endregion
}
