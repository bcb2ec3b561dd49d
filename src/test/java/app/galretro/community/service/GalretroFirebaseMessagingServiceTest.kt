/*
 * Hands data messages to onMessageReceived and onNewToken of a freshly set-up messaging service,
 * mostly after signing in through LauncherFlow. It then reads the posted notifications from the
 * NotificationManager shadow, along with the intents their content PendingIntents hold. message()
 * builds each payload with type, event and parent plus an optional refresh. tapTargets() gives a
 * notification's intents. tapOpens() also launches the main screen with the tap's intent and
 * returns what it starts next.
 */
package app.galretro.community.service

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import app.galretro.community.R
import app.galretro.community.LauncherFlow
import app.galretro.community.StandInRule
import app.galretro.community.data.realm.CareFeedItem
import app.galretro.community.notification.NotificationBuilderManager
import app.galretro.community.ui.billing.BillingActivity
import app.galretro.community.ui.chat.ChatActivity
import app.galretro.community.ui.family.FamilyActivity
import app.galretro.community.ui.main.BottomNavigationActivity
import app.galretro.community.ui.postdetailview.PostDetailViewActivity
import app.galretro.community.ui.providerpostdetailview.ProviderPostDetailViewActivity
import app.galretro.community.util.SharedPreferencesHelper
import app.galretro.standin.string
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Job 57: data messages handed to the real messaging service, as FCM hands them, after a sign-in
 * against the stand-in backend.
 */
@RunWith(RobolectricTestRunner::class)
class GalretroFirebaseMessagingServiceTest {

    @get:Rule
    val standIn = StandInRule()

    private val app get() = RuntimeEnvironment.getApplication()

    private val posted get() = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications

    /**
     * As on a fresh start of the app: the notification builder an earlier test's service made (kept in a
     * static field with that service, and so with that test's application) is dropped.
     */
    @Before
    fun dropTheNotificationBuilder() {
        // Runs before any service() call in the test, since the service would otherwise pick up
        // the builder already stored in this field.
        NotificationBuilderManager::class.java.getDeclaredField("NOTIFICATION").apply { isAccessible = true }.set(null, null)
    }

    private fun service() = Robolectric.setupService(GalretroFirebaseMessagingService::class.java)

    /** From the launcher through the login screen to the main screen; with a location name, picks it there. */
    private fun signIn(location: String? = null) = LauncherFlow.signIn(standIn, location)

    /**
     * parent defaults to the provider feed on the running server. refresh is added only when
     * given, here as JSON array text such as ["chat"].
     */
    private fun message(type: String, event: String, refresh: String? = null, parent: String = "${standIn.server.baseUrl}care_feeds/1") =
            RemoteMessage.Builder("galretro@fcm").apply {
                addData("type", type)
                addData("event", event)
                addData("parent", parent)
                refresh?.let { addData("refresh", it) }
            }.build()

    /** The activities the notification's tap starts, top of the stack last. */
    private fun tapTargets(notification: Notification) = shadowOf(notification.contentIntent).savedIntents.toList()

    /** With the location picked and its account paid, taps a "cfi" notification; gives what the main screen it opens starts. */
    private fun tapOpens(parent: String, item: String): Intent {
        // Billing is marked active first. With the provider unpaid, the main screen would open the
        // billing notice instead, as the last test shows.
        standIn.server.state.setBillingStatus("p1", "Active")
        signIn("Maple Grove Care")
        // For a "cfi" push the event is the item's href and parent is its feed or loved one.
        // single() requires exactly one notification with exactly one tap intent.
        service().onMessageReceived(message("cfi", standIn.server.href(item), parent = standIn.server.href(parent)))
        LauncherFlow.launch<BottomNavigationActivity>(tapTargets(posted.single()).single())
        return LauncherFlow.nextStarted(standIn)
    }

    private fun itemOf(detail: Intent) = detail.getParcelableExtra<CareFeedItem>("app.galretro.carelycommunity.ui.carefeed.carefeedfragment::CARE_FEED_ITEM")!!.href

    @Test
    fun aTapOnALovedOnesItemOpensItFromTheFamilyScreen() {
        // A loved one's item takes two hops: the main screen starts the family screen, which then
        // starts the post detail.
        val family = tapOpens("loved_ones/l2", "carefeed_items/cf5")
        assertEquals(FamilyActivity::class.java.name, family.component!!.className)
        LauncherFlow.launch<FamilyActivity>(family)
        val detail = LauncherFlow.nextStarted(standIn)
        assertEquals(PostDetailViewActivity::class.java.name, detail.component!!.className)
        assertEquals(standIn.server.href("carefeed_items/cf5"), itemOf(detail))
    }

    @Test
    fun aTapOnAnItemOfTheProvidersFeedOpensItFromTheCommunityTab() {
        // An item of provider p1's feed needs no family hop: the main screen starts the provider
        // post detail itself.
        val detail = tapOpens("providers/p1", "carefeed_items/cf1")
        assertEquals(ProviderPostDetailViewActivity::class.java.name, detail.component!!.className)
        assertEquals(standIn.server.href("carefeed_items/cf1"), itemOf(detail))
    }

    @Test
    fun aNotificationUnderAnotherIdKeepsItsOwnTarget() {
        signIn()
        service().onMessageReceived(message("cfi", "event-1", "[\"loved_ones\"]"))
        service().onMessageReceived(message("cfi", "event-2"))
        // The set holds two values only if each notification kept its own event, so neither may
        // overwrite the other's tap intent.
        assertEquals(setOf("event-1", "event-2"),
            posted.map { tapTargets(it).single().getStringExtra("app.galretro.carelycommunity.ui.base.activity::EVENT") }.toSet())
        assertTrue(posted.all { shadowOf(it.contentIntent).flags and PendingIntent.FLAG_IMMUTABLE != 0 })
    }

    @Test
    fun eachKindOpensItsScreenAndAChatOpensOverTheMainScreen() {
        signIn()
        // single() passing on every round means each new notification takes the place of the last
        // one instead of adding to the list. The type serves as the failure message.
        for (type in listOf("cfci", "cfvi", "cfvri", "cfgi", "cfloi", "other")) {
            service().onMessageReceived(message(type, "event-$type"))
            val intent = tapTargets(posted.single()).single()
            assertEquals(type, BottomNavigationActivity::class.java.name, intent.component!!.className)
        }

        service().onMessageReceived(message("pmncm", "${standIn.server.baseUrl}chats/3", "[\"chat\"]"))
        // The chat notification is found under id R.integer.chat. Its tap builds a two-intent
        // stack, so back from the chat lands on the main screen.
        val chatStack = tapTargets(shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).getNotification(R.integer.chat))
        assertEquals(listOf(BottomNavigationActivity::class.java.name, ChatActivity::class.java.name), chatStack.map { it.component!!.className })
        assertEquals("${standIn.server.baseUrl}chats/3", chatStack[1].getStringExtra("app.galretro.carelycommunity.ui.base.activity::EVENT"))
    }

    @Test
    fun nothingIsPostedWhenSignedOut() {
        // No sign-in here: without a signed-in user the service posts nothing.
        service().onMessageReceived(message("cfi", "event"))
        assertTrue(posted.isEmpty())
    }

    @Test
    fun nothingIsPostedForTheChatThatIsOpen() {
        signIn()
        val chat = "${standIn.server.baseUrl}chats/3"
        // what ChatActivity stores while it shows a chat
        SharedPreferencesHelper.setChatHref(app, chat)
        service().onMessageReceived(message("pmncm", chat, "[\"chat\"]"))
        assertTrue(posted.isEmpty())
    }

    @Test
    fun aNewTokenIsRegisteredForTheSignedInUser() {
        signIn()
        service().onNewToken("push-token-2")

        assertEquals("push-token-2", SharedPreferencesHelper.getFCMToken(app))
        // Registration goes over the network, so the test waits for the server to hold a device
        // with the new token before checking its owner by user id.
        val device = standIn.await { standIn.server.state.collection("devices").firstOrNull { it.string("token") == "push-token-2" } }
        assertEquals(standIn.server.state.userByEmail("dana@maplegrove.example")!!.string("id"), device.string("user_id"))
    }

    @Test
    fun withTheProvidersBillingDueEveryMessageOpensTheBillingNotice() {
        // the location the user picks (job 9): the stand-in answers its provider unpaid, so the main screen opens the notice
        signIn("Maple Grove Care")
        // The unpaid provider makes the main screen open the billing notice right after sign-in.
        // After that, every push's tap stacks the billing notice over the main screen and keeps
        // the pushed event.
        assertEquals(BillingActivity::class.java.name, LauncherFlow.nextStarted(standIn).component!!.className)

        service().onMessageReceived(message("cfi", "event"))
        val stack = tapTargets(posted.single())
        assertEquals(listOf(BottomNavigationActivity::class.java.name, BillingActivity::class.java.name), stack.map { it.component!!.className })
        assertEquals("event", stack[1].getStringExtra("app.galretro.carelycommunity.ui.base.activity::EVENT"))
    }
}
