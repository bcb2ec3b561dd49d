/*
 * Builds and posts the app's push notifications through one process-wide instance whose subclass
 * is chosen by the device's API level. A caller fills the public fields (id, title, body,
 * grandparent, parent, event and so on), asks the subclass's getNotification for a builder, then
 * passes that builder to notify. getNotification reads the fields through getPendingIntent, so
 * they must be set first. getPendingIntent decides where a tap leads: to billing when the local
 * provider's billing account is being checked, otherwise to a screen chosen by the type string,
 * with fields copied in as extras. The id serves as both the notification id and the PendingIntent
 * request code.
 */
package app.galretro.community.notification

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.os.Build

import app.galretro.community.R
import app.galretro.community.data.realm.Provider
import app.galretro.community.ui.billing.BillingActivity
import app.galretro.community.ui.billing.BillingUtil
import app.galretro.community.ui.chat.ChatActivity
import app.galretro.community.ui.main.BottomNavigationActivity
import app.galretro.community.util.Utils

/**
 * Channel id shared by NotificationOreo's channel and its builders; on API 26 and up a
 * notification is only shown when its builder names an existing channel, so both places must use
 * this same string.
 */
const val CARE_FEED_CHANNEL = "care_feed"

/**
 * The fields hold the state of the notification being built; since getInstance hands out one
 * shared instance, each post overwrites the values left by the one before.
 */
abstract class NotificationBuilderManager(private val context: Context): ContextWrapper(context) {

    companion object {

        private const val FIRST = 0
        @Volatile private var NOTIFICATION: NotificationBuilderManager? = null

        /**
         * Double-checked: the first read skips the lock once an instance exists, and the second,
         * inside the lock, stops two threads from each building one. Only the context from the
         * first call is kept; later contexts are ignored.
         */
        fun getInstance(context: Context): NotificationBuilderManager =
            NOTIFICATION ?: synchronized(this) {
                NOTIFICATION ?: instantiateNotificationBuilderManager(context).also { NOTIFICATION = it }
            }

        private fun instantiateNotificationBuilderManager(context: Context): NotificationBuilderManager {
            // API 19 and below gets NotificationKitkat, API 20 to 25 gets NotificationLollipop,
            // and API 26 and up gets NotificationOreo, the only one that sets up a channel.
            return when (Build.VERSION.SDK_INT) {
                in Int.MIN_VALUE..Build.VERSION_CODES.KITKAT -> NotificationKitkat(context)
                in Build.VERSION_CODES.KITKAT_WATCH..Build.VERSION_CODES.N_MR1 -> NotificationLollipop(context)
                else -> NotificationOreo(context)
            }
        }

    }

    /**
     * Notification id in notify and request code of the PendingIntent; posting again under the
     * same id replaces the notification on screen.
     */
    var id = 1000
    var title: String? = null
    var body: String? = null
    var icon: String? = null
    var hexColor: String? = null
    var sound: String? = null
    var clickAction: String? = null
    /**
     * grandparent, parent and event are copied into the tap target's extras by getPendingIntent;
     * which of them are sent depends on the branch taken.
     */
    var grandparent: String? = null
    var parent: String? = null
    var event: String? = null
    var type: String? = null
    /**
     * Lazy, so the system service is looked up on first use, after the ContextWrapper base has
     * been attached; NotificationOreo's init block is the earliest user.
     */
    internal val notificationManager by lazy { getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager }

    /**
     * Billing takes priority over type: when the provider's account has checkBilling true, every
     * type leads to BillingActivity. Otherwise type picks the screen. The type parameter shadows
     * the type field, so both the branch and the TYPE extra come from the argument.
     */
    fun getPendingIntent(type: String): PendingIntent {

        // Falls back to the parent when no grandparent is set
        val parentId = if (grandparent != null && grandparent != "") grandparent else parent
        // A null provider leaves checkingBillingAccount null, so the comparison with true fails
        // and the type-based stack is built instead.
        val provider = Provider.getLocalProvider(context)
        val checkingBillingAccount = provider?.let { BillingUtil().getCheckingBillingAccount(it) }
        if (checkingBillingAccount?.checkBilling == true) {
            val stackBuilder = TaskStackBuilder.create(this@NotificationBuilderManager).apply {

                // Assigning flags replaces any earlier value; the addFlags calls then add
                // CLEAR_TASK and NEW_TASK on top of CLEAR_TOP, so the tap starts a fresh task.
                val intent = Intent(this@NotificationBuilderManager, BillingActivity::class.java).apply {
                    putExtra("app.galretro.carelycommunity.ui.billing.subviews.billing::PROVIDER", provider)
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    addCategory(Intent.CATEGORY_HOME)
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }

                // Adds the parent activities declared for ChatActivity in the manifest, not
                // ChatActivity itself, ahead of the billing intent; the edits at index 1 reach
                // that intent only when exactly one parent is added.
                addParentStack(ChatActivity::class.java)
                addNextIntent(intent)
                // Billing receives parentId and event but no grandparent or type; with grandparent
                // "g" and parent "p", PARENT carries "g".
                editIntentAt(FIRST + 1).apply { putExtra("app.galretro.carelycommunity.ui.base.activity::PARENT", parentId) }
                editIntentAt(FIRST + 1).apply { putExtra("app.galretro.carelycommunity.ui.base.activity::EVENT", event) }
            }

            // The request code is the notification's id, so a notification under another id keeps
            // its own target, and FLAG_UPDATE_CURRENT gives one that replaces it under the same id the
            // new extras. FLAG_ONE_SHOT lets this intent be sent only once; from Android 12 on a
            // PendingIntent must say whether it is mutable.
            return stackBuilder.getPendingIntent(id, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        }

        val stackBuilder = TaskStackBuilder.create(this@NotificationBuilderManager).apply {

            val intent: Intent
            // cfi, cfci, cfvi and cfvri send grandparent and parent as given; cfgi and cfloi send
            // only parentId; pmncm opens ChatActivity; any other type opens the main screen with
            // no extras.
            when (type) {

                "cfi" -> {

                    intent = Intent(this@NotificationBuilderManager, BottomNavigationActivity::class.java).apply {
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                        addCategory(Intent.CATEGORY_HOME)
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    // With only one intent in this stack, FIRST (0) is the
                    // BottomNavigationActivity intent that the edits below change.
                    addNextIntent(intent)

                    editIntentAt(FIRST).apply { putExtra("app.galretro.carelycommunity.ui.base.activity::GRANDPARENT", grandparent) }
                    editIntentAt(FIRST).apply { putExtra("app.galretro.carelycommunity.ui.base.activity::PARENT", parent) }
                    editIntentAt(FIRST).apply { putExtra("app.galretro.carelycommunity.ui.base.activity::EVENT", event) }
                    editIntentAt(FIRST).apply { putExtra("app.galretro.carelycommunity.ui.base.activity::TYPE", type) }
                }
                "cfci" -> {
                    intent = Intent(this@NotificationBuilderManager, BottomNavigationActivity::class.java).apply {
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                        addCategory(Intent.CATEGORY_HOME)
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    addNextIntent(intent)

                    editIntentAt(FIRST).apply { putExtra("app.galretro.carelycommunity.ui.base.activity::GRANDPARENT", grandparent) }
                    editIntentAt(FIRST).apply { putExtra("app.galretro.carelycommunity.ui.base.activity::PARENT", parent) }
                    editIntentAt(FIRST).apply { putExtra("app.galretro.carelycommunity.ui.base.activity::EVENT", event) }
                    editIntentAt(FIRST).apply { putExtra("app.galretro.carelycommunity.ui.base.activity::TYPE", type) }
                }
                "cfgi"  -> {
                    intent = Intent(this@NotificationBuilderManager, BottomNavigationActivity::class.java).apply {
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                        addCategory(Intent.CATEGORY_HOME)
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    addNextIntent(intent)

                    // Only parentId goes in here, so the screen finds the grandparent under the
                    // PARENT key when one is set, and there is no GRANDPARENT key.
                    editIntentAt(FIRST).apply { putExtra("app.galretro.carelycommunity.ui.base.activity::PARENT", parentId) }
                    editIntentAt(FIRST).apply { putExtra("app.galretro.carelycommunity.ui.base.activity::EVENT", event) }
                    editIntentAt(FIRST).apply { putExtra("app.galretro.carelycommunity.ui.base.activity::TYPE", type) }
                }
                "cfvi" -> {
                    intent = Intent(this@NotificationBuilderManager, BottomNavigationActivity::class.java).apply {
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                        addCategory(Intent.CATEGORY_HOME)
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    addNextIntent(intent)

                    editIntentAt(FIRST).apply { putExtra("app.galretro.carelycommunity.ui.base.activity::GRANDPARENT", grandparent) }
                    editIntentAt(FIRST).apply { putExtra("app.galretro.carelycommunity.ui.base.activity::PARENT", parent) }
                    editIntentAt(FIRST).apply { putExtra("app.galretro.carelycommunity.ui.base.activity::EVENT", event) }
                    editIntentAt(FIRST).apply { putExtra("app.galretro.carelycommunity.ui.base.activity::TYPE", type) }
                }
                "cfloi" -> {
                    intent = Intent(this@NotificationBuilderManager, BottomNavigationActivity::class.java).apply {
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                        addCategory(Intent.CATEGORY_HOME)
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    addNextIntent(intent)

                    editIntentAt(FIRST).apply { putExtra("app.galretro.carelycommunity.ui.base.activity::PARENT", parentId) }
                    editIntentAt(FIRST).apply { putExtra("app.galretro.carelycommunity.ui.base.activity::EVENT", event) }
                    editIntentAt(FIRST).apply { putExtra("app.galretro.carelycommunity.ui.base.activity::TYPE", type) }
                }
                "cfvri" -> {
                    intent = Intent(this@NotificationBuilderManager, BottomNavigationActivity::class.java).apply {
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                        addCategory(Intent.CATEGORY_HOME)
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    addNextIntent(intent)

                    editIntentAt(FIRST).apply { putExtra("app.galretro.carelycommunity.ui.base.activity::GRANDPARENT", grandparent) }
                    editIntentAt(FIRST).apply { putExtra("app.galretro.carelycommunity.ui.base.activity::PARENT", parent) }
                    editIntentAt(FIRST).apply { putExtra("app.galretro.carelycommunity.ui.base.activity::EVENT", event) }
                    editIntentAt(FIRST).apply { putExtra("app.galretro.carelycommunity.ui.base.activity::TYPE", type) }
                }
                "pmncm" -> {
                    intent = Intent(this@NotificationBuilderManager, ChatActivity::class.java).apply {
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                        addCategory(Intent.CATEGORY_HOME)
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }

                    // ChatActivity's manifest parents go first so that Back from the chat returns
                    // to them; FIRST + 1 then targets the chat intent when exactly one parent is
                    // added.
                    addParentStack(ChatActivity::class.java)
                    addNextIntent(intent)

                    editIntentAt(FIRST + 1).apply { putExtra("app.galretro.carelycommunity.ui.base.activity::PARENT", parentId) }
                    editIntentAt(FIRST + 1).apply { putExtra("app.galretro.carelycommunity.ui.base.activity::EVENT", event) }
                    editIntentAt(FIRST + 1).apply { putExtra("app.galretro.carelycommunity.ui.base.activity::EVENT", event) }
                }
                else -> {
                    intent = Intent(this@NotificationBuilderManager, BottomNavigationActivity::class.java).apply {
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                        addCategory(Intent.CATEGORY_HOME)
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    addNextIntent(intent)
                }
            }
        }

        // Same request code and flags as the billing stack.
        return stackBuilder.getPendingIntent(id, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }

    /**
     * Reads id at call time, so id must be set before getNotification and left unchanged until
     * this call; otherwise the posted notification's id and its PendingIntent request code differ.
     */
    fun notify(notification: Notification.Builder) = notificationManager.notify(id, notification.build())

    internal abstract fun getNotification(type: String): Notification.Builder
    internal fun getSmallIcon() = R.drawable.ic_push_notifications
    /**
     * Resolved with the context's theme; the Lollipop and Oreo builders use it as accent colour,
     * and Oreo's channel uses it as light colour.
     */
    internal fun getColor() = Utils().getColor(context.resources, context.theme, R.color.colorPurpley)

}
