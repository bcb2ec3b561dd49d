/*
 * Opens each kind of feed detail screen the way a user reaches it: sign in, open the community tab
 * or the loved-ones tab, tap a feed row. It then checks the texts that screen shows or the records
 * left in standIn.server.state. The helpers build on each other. signIn makes p1 active and
 * returns the main screen. tap clicks a view inside a feed row and launches whatever screen that
 * click started. assertShows and comments read the results back. Some tests first change the
 * seeded feed items or add comments, so the app loads the altered data when it first fetches. One
 * test also stops the server to check what the app shows from its local store.
 */
package app.galretro.community

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.galretro.community.ui.main.BottomNavigationActivity
import app.galretro.community.ui.main.subviews.community.CommunityFragment
import app.galretro.community.ui.notedetailview.NoteDetailViewActivity
import app.galretro.community.ui.plannedvisitdetailview.PlannedVisitDetailViewActivity
import app.galretro.community.ui.post.PostActivity
import app.galretro.community.ui.postdetailview.PostDetailViewActivity
import app.galretro.community.ui.providerpostdetailview.ProviderPostDetailViewActivity
import app.galretro.community.ui.visitreportdetailview.VisitReportDetailViewActivity
import app.galretro.community.ui.zoomableview.ZoomableActivity
import app.galretro.standin.CareFeedDetailArea
import app.galretro.standin.string
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/**
 * Jobs 18-26: each detail screen opened from the launcher by tapping a row of the
 * community feed or of George Tan's feed (seed-carefeed.json), checked on screen and on the
 * stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class PostDetailJobsTest {

    /**
     * Every server call and every await in these tests goes through this rule.
     */
    @get:Rule
    val standIn = StandInRule()

    /**
     * Without an active p1, the main screen would start the billing notice instead of letting the
     * feed tabs be used.
     */
    private fun signIn(): BottomNavigationActivity {
        standIn.server.state.setBillingStatus("p1", "Active")
        return LauncherFlow.signIn(standIn).get()
    }

    /**
     * A fixed 1000 by 8000 layout makes the list bind its rows without a window; rows that fall
     * below that height are not returned.
     */
    private fun rows(list: RecyclerView): List<View> {
        list.measure(0, 0); list.layout(0, 0, 1000, 8000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /**
     * Taps the view with tapId in the first row that has it, and opens the screen that tap starts.
     */
    private fun tap(list: () -> RecyclerView?, tapId: Int): ActivityController<Activity> {
        // The list supplier is called again on each await pass, because the fragment's view or the
        // list may not exist yet; it waits until some bound row holds tapId.
        standIn.await { list()?.let { rows(it) }?.firstNotNullOfOrNull { it.findViewById<View>(tapId) } }.performClick()
        // The tap only records the intent of the next screen; launching it here runs that screen
        // and settles what it loads.
        return LauncherFlow.launch(LauncherFlow.nextStarted(standIn))
    }

    /**
     * The community tab is selected explicitly, so the CommunityFragment looked up below exists.
     */
    private fun fromCommunityFeed(tapId: Int): ActivityController<Activity> {
        val main = signIn()
        main.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.navigation_community
        // single() fails if the fragment manager holds zero or several CommunityFragments.
        return tap({ main.supportFragmentManager.fragments.filterIsInstance<CommunityFragment>().single().view?.findViewById(R.id.recyclerView) }, tapId)
    }

    /** George Tan's family screen, opened from the loved ones tab; its care feed is R.id.recyclerViewCareFeed. */
    private fun georgesFeed(): Activity = openGeorge(signIn())

    /**
     * Takes the main screen as an argument, so a test can open the family screen again later from
     * the same main screen.
     */
    private fun openGeorge(main: Activity): Activity {
        main.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.navigation_loved_ones
        // Waits until the loved-ones list has bound a row whose name matches; rows without a name
        // view are skipped.
        val george = standIn.await {
            rows(main.findViewById(R.id.loved_ones_recycler_view)).firstOrNull { it.findViewById<TextView>(R.id.name)?.text?.toString() == "George Tan" }
        }
        george.performClick()
        return LauncherFlow.launch<Activity>(LauncherFlow.nextStarted(standIn)).get()
    }

    /**
     * Signs in, opens the family screen and taps tapId in the first care-feed row that has it.
     */
    private fun fromGeorgesFeed(tapId: Int): ActivityController<Activity> {
        val family = georgesFeed()
        return tap({ family.findViewById(R.id.recyclerViewCareFeed) }, tapId)
    }

    /** The first row of George's feed that has the view tapId. */
    private fun feedRow(family: Activity, tapId: Int): View =
        standIn.await { rows(family.findViewById(R.id.recyclerViewCareFeed)).firstOrNull { it.findViewById<View>(tapId) != null } }

    /** Changes what a seeded feed item (seed-carefeed.json) embeds under key ("visit", "visit_report"). */
    private fun changeEmbedded(itemId: String, key: String, change: (JsonObject) -> JsonObject) {
        // The item must already be seeded; the !! fails the test early if the id is unknown.
        val item = standIn.server.state.find("carefeed_items", itemId)!!
        // Map plus replaces only the embedded object under key and keeps the item's other fields,
        // then saves the whole item back under its id.
        standIn.server.state.save("carefeed_items", JsonObject(item + (key to change(item[key]!!.jsonObject))))
    }

    /**
     * Seeds a comment record directly in the server state before any screen loads it.
     */
    private fun seedComment(itemId: String, creatorId: String, text: String, date: String) =
        standIn.server.state.save("carefeed_subitems", buildJsonObject {
            // The id is built from the date, so two comments with the same date would share one
            // id.
            put("id", "c-$date"); put("item_id", itemId); put("creator_id", creatorId)
            put("type", "Comment"); put("comment", text); put("date_added", date)
        })

    /**
     * Gathers every visible text under a view: a WebView contributes the last data Robolectric saw
     * loaded into it, and a TextView its text.
     */
    private fun texts(view: View): List<String> = when (view) {
        is WebView -> listOfNotNull(shadowOf(view).lastLoadData?.data)
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> listOf()
    }

    /**
     * Checks that the launched screen has the given class, then waits for each expected text to
     * appear somewhere in its view tree as a substring.
     */
    private fun assertShows(detail: ActivityController<Activity>, screen: Class<*>, vararg shown: String) {
        assertEquals(screen, detail.get().javaClass)
        val root = detail.get().window.decorView
        for (text in shown) standIn.await { texts(root).firstOrNull { it.contains(text) } }
    }

    /**
     * Reads the comment text of every sub-item the server holds for the item, in the order
     * CareFeedDetailArea returns them.
     */
    private fun comments(itemId: String) = CareFeedDetailArea.subItemsOf(standIn.server.state, itemId).map { it.string("comment") }

    /** The edit layout's first button edits, its delete button deletes, for the post or the comment picked. */
    private fun menu(detail: Activity): ViewGroup = detail.findViewById(R.id.editLayout)

    /**
     * Confirms the latest dialog shown, which must be an AppCompat AlertDialog, by clicking its
     * positive button.
     */
    private fun confirmDialog() =
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

    @Test
    fun job18AnotherUsersCommunityPostShowsItsTextWithoutEditOrDelete() {
        // The first community row with a team-note layout is a post by another user, so its
        // options button must not be visible.
        val detail = fromCommunityFeed(R.id.teamNoteLayout)
        assertShows(detail, ProviderPostDetailViewActivity::class.java, "Night shift: the east wing hallway light is out")
        assertNotEquals(View.VISIBLE, detail.get().findViewById<View>(R.id.optionsButton).visibility)
    }

    @Test
    fun job18ACheckInShowsItsNotesActivitiesMoodAndConcerns() {
        // Notes, activities, mood and concerns are each matched as separate substrings of the
        // detail screen's texts.
        assertShows(fromGeorgesFeed(R.id.checkInLayout), ProviderPostDetailViewActivity::class.java,
            "George won two rounds of bingo.", "Played games", "Calm", "In pain")
    }

    @Test
    fun job19AFamilyPictureShowsItsText() {
        assertShows(fromGeorgesFeed(R.id.pictureLayout), PostDetailViewActivity::class.java, "George painted a sunflower in art class.")
    }

    @Test
    fun job20ATeamNoteShowsItsText() {
        assertShows(fromGeorgesFeed(R.id.teamNoteLayout), NoteDetailViewActivity::class.java, "George skipped lunch, offer him a snack at 3pm.")
    }

    @Test
    fun job21APlannedVisitShowsItsNotesAndActivities() {
        assertShows(fromGeorgesFeed(R.id.plannedVisitLayout), PlannedVisitDetailViewActivity::class.java, "Bring the photo album.", "Went for a walk")
    }

    @Test
    fun job22AVisitReportShowsItsNotesAndActivities() {
        assertShows(fromGeorgesFeed(R.id.visitReportLayout), VisitReportDetailViewActivity::class.java, "George enjoyed the garden.", "Listened to music")
    }

    @Test
    fun job23ACommentIsAddedEditedAndDeletedOnTheServer() {
        // Tapping a post's comment button opens the detail screen of item cf3, whose comment list
        // the test edits.
        val detail = fromCommunityFeed(R.id.buttonCommentProvider).get()
        fun send(text: String) {
            detail.findViewById<EditText>(R.id.editTextMessage).setText(text)
            detail.findViewById<View>(R.id.sendButton).performClick()
        }
        // Waits for the first bound comment row, then opens that comment's options through its
        // options button.
        fun pickComment() = standIn.await { rows(detail.findViewById(R.id.recyclerViewComments)).firstOrNull() }
            .findViewById<View>(R.id.optionsButton).performClick()
        send("Room 12 would like the first slot")
        // The server list must hold exactly the one new comment.
        standIn.await { comments("cf3").takeIf { it == listOf("Room 12 would like the first slot") } }
        pickComment()
        // The first child of the edit layout starts editing, so the next send replaces the comment
        // instead of adding another.
        menu(detail).getChildAt(0).performClick()
        send("Room 12 would like the last slot")
        standIn.await { comments("cf3").takeIf { it == listOf("Room 12 would like the last slot") } }
        pickComment()
        // The delete entry is looked up by its id inside the edit layout, and it only asks for
        // confirmation first.
        menu(detail).findViewById<View>(R.id.textView).performClick()
        confirmDialog()
        standIn.await { comments("cf3").takeIf { it.isEmpty() } }
    }

    @Test
    fun job24EditingOwnPostChangesItOnTheServer() {
        // The row with the provider layout is the user's own post, so its options button is
        // visible.
        val detail = fromCommunityFeed(R.id.providerLayout).get()
        assertEquals(View.VISIBLE, detail.findViewById<View>(R.id.optionsButton).visibility)
        detail.findViewById<View>(R.id.optionsButton).performClick()
        menu(detail).getChildAt(0).performClick()
        // Editing starts a separate post screen, which is launched from the recorded intent.
        val edit = LauncherFlow.launch<Activity>(LauncherFlow.nextStarted(standIn)).get()
        assertEquals(PostActivity::class.java, edit.javaClass)
        edit.findViewById<EditText>(R.id.editTextComment).setText("Flu shots moved to Tuesday.")
        edit.findViewById<View>(R.id.nextButton).performClick()
        // The server copy of cf3 must carry the new comment text.
        standIn.await { standIn.server.state.find("carefeed_items", "cf3")!!.string("comment").takeIf { it == "Flu shots moved to Tuesday." } }
    }

    @Test
    fun job25DeletingOwnPostRemovesItFromTheServerAndReturnsToTheFeed() {
        // The wide post layout leads to the user's own post cf1.
        val detail = fromCommunityFeed(R.id.widePostLayout).get()
        detail.findViewById<View>(R.id.optionsButton).performClick()
        menu(detail).findViewById<View>(R.id.textView).performClick()
        confirmDialog()
        // The detail screen finishes itself once the deletion goes through.
        standIn.await { detail.isFinishing.takeIf { it } }
        assertNull(standIn.server.state.find("carefeed_items", "cf1"))
    }

    @Test
    fun job26APhotoOfAPostOpensFullScreen() {
        val detail = fromGeorgesFeed(R.id.pictureLayout).get()
        // Waits until the photo view exists on the detail screen before tapping it.
        standIn.await { detail.findViewById<View>(R.id.photo) }.performClick()
        val zoom = LauncherFlow.nextStarted(standIn)
        assertEquals(ZoomableActivity::class.java.name, zoom.component?.className)
        // The zoom screen gets the image address as a string extra, which must point at image ph1.
        assertTrue(zoom.getStringExtra("app.galretro.carelycommunity.ui.zoomableview.subviews.zoomable::ZOOMABLE_URL")!!.contains("/images/ph1"))
        // Launching the zoom screen checks that it starts from this intent without failing.
        LauncherFlow.launch<Activity>(zoom)
    }

    @Test
    fun aVisitReportWithAnEmptyMoodListShowsNoMoodInTheFeedAndItsDetail() {
        // The visit report of cf8 gets an empty mood array before the app loads the feed.
        changeEmbedded("cf8", "visit_report") { JsonObject(it + ("mood" to JsonArray(listOf()))) }
        val row = feedRow(georgesFeed(), R.id.visitReportLayout)
        // The feed row shows the "No mood" text when the mood list is empty.
        assertEquals("No mood", row.findViewById<TextView>(R.id.textViewMoodVR).text.toString())
        row.findViewById<View>(R.id.visitReportLayout).performClick()
        val detail = LauncherFlow.launch<Activity>(LauncherFlow.nextStarted(standIn))
        assertShows(detail, VisitReportDetailViewActivity::class.java, "George enjoyed the garden.")
        // The detail screen shows its no-mood label for the same empty list.
        assertEquals(View.VISIBLE, detail.get().findViewById<View>(R.id.textViewNoMoodLabel).visibility)
    }

    @Test
    fun aPlannedVisitWithoutADateShowsInTheFeedWithAnEmptyDate() {
        // Removing visit_date_time leaves the planned visit of cf7 without a date.
        changeEmbedded("cf7", "visit") { JsonObject(it - "visit_date_time") }
        val row = feedRow(georgesFeed(), R.id.plannedVisitLayout)
        assertTrue(texts(row).any { it.contains("Bring the photo album.") })
        // Without a date, the date text is empty and the row still shows its notes.
        assertEquals("", row.findViewById<TextView>(R.id.textViewAppointmentDate).text.toString())
    }

    @Test
    fun aDeletedOwnCommentIsGoneFromThePostTheFeedShowsOffline() {
        // Two comments on cf5, one by u2 and one by u1; only the u1 comment shows a visible
        // options button, so it is the one deleted.
        seedComment("cf5", "u2", "Lovely colours!", "2026-06-05T15:00:00.000000Z")
        seedComment("cf5", "u1", "We will frame it for his room.", "2026-06-05T16:00:00.000000Z")
        val main = signIn()
        val family = openGeorge(main)
        val detail = tap({ family.findViewById(R.id.recyclerViewCareFeed) }, R.id.pictureLayout).get()
        // Waits for the first comment row whose options button is visible and opens its options.
        standIn.await { rows(detail.findViewById(R.id.recyclerViewComments)).firstOrNull { it.findViewById<View>(R.id.optionsButton).visibility == View.VISIBLE } }
            .findViewById<View>(R.id.optionsButton).performClick()
        menu(detail).findViewById<View>(R.id.textView).performClick()
        confirmDialog()
        // Only the comment by u2 is left on the server.
        standIn.await { comments("cf5").takeIf { it == listOf("Lovely colours!") } }
        // Lets pending work finish, so the local store holds the state after the delete before the
        // server goes away.
        standIn.settle()
        // Offline, George's feed opened again is read from the phone's store.
        standIn.server.stop()
        val offline = openGeorge(main)
        // Waits until the feed row shows the comment that remains.
        val row = standIn.await { feedRow(offline, R.id.pictureLayout).takeIf { row -> texts(row).any { it.contains("Lovely colours!") } } }
        // The deleted comment must not come back from the local store.
        assertTrue(texts(row).none { it.contains("We will frame it") })
    }

    // NoteActivity: editing an own team note, the screen turns.
    @Test
    fun anOwnTeamNoteEditedAcrossATurnIsSaved() {
        val detail = fromGeorgesFeed(R.id.teamNoteLayout).get()
        detail.findViewById<View>(R.id.optionsButton).performClick()
        menu(detail).getChildAt(0).performClick()
        // recreate() destroys and rebuilds the edit screen, as a rotation does, before any text is
        // typed; the save after it must still reach cf6.
        val edit = LauncherFlow.launch<Activity>(LauncherFlow.nextStarted(standIn)).recreate().get()
        edit.findViewById<EditText>(R.id.editTextComment).setText("George ate his snack.")
        edit.findViewById<View>(R.id.nextButton).performClick()
        standIn.await { standIn.server.state.find("carefeed_items", "cf6")!!.string("comment").takeIf { it == "George ate his snack." } }
    }
}
