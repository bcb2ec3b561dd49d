package app.galretro.community.ui

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.galretro.community.LauncherFlow
import app.galretro.community.R
import app.galretro.community.StandInRule
import app.galretro.community.data.realm.Chat
import app.galretro.community.data.realm.LovedOne
import app.galretro.community.ui.chat.ChatActivity
import app.galretro.community.ui.family.FamilyActivity
import app.galretro.community.ui.filteralert.FilterAlertActivity
import app.galretro.community.ui.main.BottomNavigationActivity
import app.galretro.community.ui.notedetailview.NoteDetailViewActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Jobs 48-51: the alerts tab of the main screen, after a login from the launcher
 * (seeded user u1, whose alerts are a4, a3, a2, a1, newest first).
 */
@RunWith(RobolectricTestRunner::class)
class AlertsJobsTest {

    @get:Rule
    val standIn = StandInRule()

    private fun alertsTab(): BottomNavigationActivity {
        standIn.server.state.setBillingStatus("p1", "Active")
        val main = LauncherFlow.signIn(standIn).get()
        main.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.navigation_alerts
        return main
    }

    private fun rows(count: Int): RecyclerView = standIn.await {
        val list = BottomNavigationActivity.currentFragment!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 4000)
        list.takeIf { it.adapter?.itemCount == count && it.childCount == count }
    }

    private fun messages(list: RecyclerView) =
        (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.textViewDescription).text.toString() }

    private fun alert(id: String) = standIn.server.state.find("alerts", id)!!

    private fun JsonObject.flag(key: String) = this[key].toString() == "true"

    /** Drags a row from its right edge to the left across most of the list, as a swipe does. */
    private fun swipeLeft(list: RecyclerView, row: Int) {
        val y = list.getChildAt(row).let { (it.top + it.bottom) / 2f }
        val start = SystemClock.uptimeMillis()
        list.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, 950f, y, 0))
        (1..10).forEach { list.dispatchTouchEvent(MotionEvent.obtain(start, start + it * 10, MotionEvent.ACTION_MOVE, 950f - it * 90, y, 0)) }
        list.dispatchTouchEvent(MotionEvent.obtain(start, start + 110, MotionEvent.ACTION_UP, 50f, y, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
    }

    // Job 48: the server's alerts of the user, newest first.
    @Test
    fun theAlertsTabListsTheServersAlerts() {
        alertsTab()
        assertEquals(listOf("Sam Okafor joined Ruth Miller's care circle.", "Sam Okafor sent you a message.",
            "A new team note about George Tan.", "George Tan was added to Maple Grove Care."), messages(rows(4)))
        // With alerts listed, the empty state ("You have no alerts yet") is hidden.
        standIn.await { BottomNavigationActivity.currentFragment!!.requireView().findViewById<View>(R.id.textViewNoMessages).takeIf { !it.isShown } }
    }

    // Job 49: the toolbar's filter screen lists the server's options; "Apply" reloads the list with the chosen one.
    @Test
    fun aFilterNarrowsTheList() {
        val main = alertsTab()
        rows(4)
        main.findViewById<View>(R.id.filterAlertsButton_toolbar).performClick()
        val request = LauncherFlow.nextStarted(standIn)
        val filter = LauncherFlow.launch<FilterAlertActivity>(request).get()
        val options = standIn.await { filter.findViewById<RecyclerView>(R.id.recyclerView).takeIf { it.adapter?.itemCount ?: 0 > 0 } }
        options.measure(0, 0); options.layout(0, 0, 1000, 4000)
        (0 until options.childCount).map { options.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.radioButton)?.text == "New loved ones" }.performClick()
        textView(filter.window.decorView, filter.getString(R.string.filter_alert_fragment_apply)).performClick()
        shadowOf(main).receiveResult(request, shadowOf(filter).resultCode, shadowOf(filter).resultIntent)
        assertEquals(listOf("George Tan was added to Maple Grove Care."), messages(rows(1)))
    }

    private fun textView(view: View, text: String): View =
        if (view is TextView && view.text == text) view
        else (0 until ((view as? ViewGroup)?.childCount ?: 0)).asSequence()
            .mapNotNull { runCatching { textView((view as ViewGroup).getChildAt(it), text) }.getOrNull() }.first()

    // Job 50: swiping a row toggles its read state, its star toggles starred, each on the server.
    @Test
    fun swipesAndStarsChangeTheAlertsOnTheServer() {
        alertsTab()
        swipeLeft(rows(4), 0)
        standIn.await { alert("a4").flag("read").takeIf { it } }
        swipeLeft(rows(4), 2)
        standIn.await { (!alert("a2").flag("read")).takeIf { it } }
        rows(4).getChildAt(0).findViewById<View>(R.id.starIcon).performClick()
        standIn.await { alert("a4").flag("starred").takeIf { it } }
        rows(4).getChildAt(1).findViewById<View>(R.id.starIcon).performClick()
        standIn.await { (!alert("a3").flag("starred")).takeIf { it } }
    }

    // Job 50 after a resume (as back from another screen): once a swipe has marked the alert read,
    // the action shown under the row as it is swiped again is "Unread".
    @Test
    fun afterAResumeTheSwipeShowsTheAlertsCurrentAction() {
        standIn.server.state.setBillingStatus("p1", "Active")
        val main = LauncherFlow.signIn(standIn)
        main.get().findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.navigation_alerts
        rows(4)
        main.pause().resume()
        standIn.settle()
        swipeLeft(rows(4), 0)
        standIn.await { alert("a4").flag("read").takeIf { it } }
        standIn.settle()

        val list = rows(4)
        val y = list.getChildAt(0).let { (it.top + it.bottom) / 2f }
        val start = SystemClock.uptimeMillis()
        list.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, 950f, y, 0))
        (1..3).forEach { list.dispatchTouchEvent(MotionEvent.obtain(start, start + it * 10, MotionEvent.ACTION_MOVE, 950f - it * 90, y, 0)) }
        val canvas = Canvas(Bitmap.createBitmap(1000, 4000, Bitmap.Config.ARGB_8888))
        list.draw(canvas)
        val drawn = shadowOf(canvas).let { c -> (0 until c.textHistoryCount).map { c.getDrawnTextEvent(it).text } }
        assertTrue(drawn.toString(), main.get().getString(R.string.alert_mark_unread) in drawn)
    }

    // An alert with neither a loved one's nor a provider's name still lists.
    @Test
    fun anAlertWithoutNamesStillLists() {
        standIn.server.state.save("alerts", JsonObject(alert("a3") + ("provider_name" to JsonPrimitive(""))))
        alertsTab()
        assertEquals("Sam Okafor sent you a message.", messages(rows(4))[1])
    }

    // Job 51: tapping a new-caregiver alert marks it read and opens the loved one's family screen.
    @Test
    fun tappingAnAlertOpensItsTarget() {
        alertsTab()
        rows(4).getChildAt(0).performClick()
        val family = LauncherFlow.nextStarted(standIn)
        assertEquals(FamilyActivity::class.java.name, family.component!!.className)
        assertEquals(standIn.server.href("loved_ones/l1"),
            family.getParcelableExtra<LovedOne>("app.galretro.carelycommunity.ui.messages.messagesfragment::LOVED_ONE")!!.href)
        assertEquals("cfgi", family.getStringExtra("app.galretro.community.ui.family.subviews.family::NOTIFICATION_TYPE"))
        standIn.await { alert("a4").flag("read").takeIf { it } }
    }

    // Job 51: a message alert opens its chat; the team-note alert opens the note it tells of.
    @Test
    fun aMessageAlertOpensItsChatAndATeamNoteAlertItsNote() {
        alertsTab()
        rows(4).getChildAt(1).performClick()
        val chat = LauncherFlow.nextStarted(standIn)
        assertEquals(ChatActivity::class.java.name, chat.component!!.className)
        assertEquals(standIn.server.href("chats/c1"),
            chat.getParcelableExtra<Chat>("app.galretro.carelycommunity.ui.newmessage.subviews.newmessage::CHAT_OBJECT")!!.href)
        rows(4).getChildAt(2).performClick()
        val noteRequest = LauncherFlow.nextStarted(standIn)
        assertEquals(NoteDetailViewActivity::class.java.name, noteRequest.component!!.className)
        val note = LauncherFlow.launch<NoteDetailViewActivity>(noteRequest).get().findViewById<WebView>(R.id.noteDetailWebView)
        standIn.await { shadowOf(note).lastLoadData?.data?.takeIf { it.contains("George skipped lunch, offer him a snack at 3pm.") } }
    }
}
