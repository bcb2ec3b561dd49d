/*
 * Handles FCM token refreshes and incoming pushes. A new token is saved to preferences and, when a
 * non-empty access token is stored, registered through ProfileRepository. Incoming messages are
 * ignored while no access token is stored. Otherwise the refresh, parent, grandparent, event and
 * type data fields and any notification part configure the shared NotificationBuilderManager,
 * which then posts a notification unless the event equals the stored chat href.
 */
package app.galretro.community.service

import android.content.Context
import android.util.Log

import app.galretro.community.R
import app.galretro.community.notification.NotificationBuilderManager
import app.galretro.community.repository.profile.ProfileRepository
import app.galretro.community.repository.profile.RegisterDeviceCallback
import app.galretro.community.util.SharedPreferencesHelper

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class GalretroFirebaseMessagingService : FirebaseMessagingService() {

    companion object {
        /**
         * The tag uses the library base class name, so log entries appear under that name.
         */
        private val TAG = FirebaseMessagingService::class.java.name
        const val DATA_TYPE_KEY = "type"
        const val DATA_EVENT_KEY = "event"
        const val DATA_PARENT_KEY = "parent"
        const val DATA_GRANDPARENT_KEY = "grandparent"

        const val CARE_FEED_ITEM = "cfi"
        const val CARE_FEED_CHECK_IN_ITEM = "cfci"
        const val CARE_FEED_VISIT_ITEM = "cfvi"
        const val CARE_FEED_VISIT_REPORT_ITEM = "cfvri"

        const val CHAT_TYPE = "pmncm"
        const val LOVED_ONE_TYPE = "cfloi"
        const val NEW_CAREGIVER = "cfgi"
    }

    private lateinit var notificationManager: NotificationBuilderManager

    override fun onNewToken(token: String) {
        Log.i(TAG, "New Token: $token")
        SharedPreferencesHelper.setFCMToken(this@GalretroFirebaseMessagingService, token)
        token.let {
            // Registration is attempted only with a stored access token, and both callbacks ignore
            // the outcome.
            if (SharedPreferencesHelper.getAccessToken(this) != "")
                ProfileRepository(this).registerDevice(it, object:
                    RegisterDeviceCallback {
                    override fun onRegisterDeviceSuccess() {}
                    override fun onDataNotAvailable() {}
                })
        }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        if(SharedPreferencesHelper.getAccessToken(this) == "") {
            return
        }
        // The value is matched as literal JSON array text; for example, ["chat"] selects
        // R.integer.chat, while any other or missing value gives R.integer.other. That resource id
        // becomes the notification id.
        val refresh = when(remoteMessage.data["refresh"]){
            "[\"loved_ones\"]" -> R.integer.loved_ones
            "[\"chat\"]" -> R.integer.chat
            else -> R.integer.other
        }
        // toString on a missing key yields the text "null", whereas grandparent stays nullable.
        val parent = remoteMessage.data[DATA_PARENT_KEY].toString()
        val grandparent = remoteMessage.data[DATA_GRANDPARENT_KEY]
        val event = remoteMessage.data[DATA_EVENT_KEY].toString()
        val type = remoteMessage.data[DATA_TYPE_KEY].toString()
        val notification: RemoteMessage.Notification? = remoteMessage.notification

        NotificationBuilderManager.getInstance(this).apply {
            id = refresh

            // Display fields are assigned only when the message carries a notification part.
            notification?.let {
                title = it.title
                body = it.body
                icon = it.icon
                hexColor = it.color
                sound = it.sound
                clickAction = it.clickAction
            }

            this@apply.parent = parent
            this@apply.grandparent = grandparent
            this@apply.event = event
            this@apply.type = type

            // This fills the lateinit field that notify below reads, so this assignment must come
            // first.
            this@GalretroFirebaseMessagingService.notificationManager = this@apply
        }

        if (SharedPreferencesHelper.getChatHref(applicationContext) != event){
            notificationManager.notify(notificationManager.getNotification(type))
        }

    }
}
