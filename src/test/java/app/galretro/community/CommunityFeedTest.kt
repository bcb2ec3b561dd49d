/*
 * Drives the community tab end to end under Robolectric. Each test signs in through LauncherFlow
 * with billing for p1 set to Active, switches the bottom navigation to the community tab, then
 * waits through the rule until the feed's RecyclerView lays out an expected number of rows.
 * Assertions read the rows' web view data and text views and check writes in the server's state:
 * reactions on carefeed_items, new posts and new chats. Activities the feed starts are built by
 * hand from the captured intent. Their results are handed straight to
 * CommunityFragment.onActivityResult with the matching request code. The main looper is idled
 * after tab switches and dialogs so that posted work runs before lookups.
 */
package app.galretro.community

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.galretro.community.model.NoteType
import app.galretro.community.ui.chat.ChatActivity
import app.galretro.community.ui.family.FamilyActivity
import app.galretro.community.ui.filtercarefeed.FilterCareFeedActivity
import app.galretro.community.ui.main.BottomNavigationActivity
import app.galretro.community.ui.main.subviews.community.CommunityFragment
import app.galretro.community.ui.main.subviews.community.ReactionsDialog
import app.galretro.community.ui.post.PostActivity
import app.galretro.standin.CareFeedArea
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/**
 * Jobs 11-17: signed in from the launcher, main screen on Maple Grove Care, then the community tab
 * against the stand-in's feed (seed-carefeed.json).
 */
@RunWith(RobolectricTestRunner::class)
class CommunityFeedTest {

    /**
     * The rule is created with each test instance. await calls its block until it yields a
     * non-null value and returns that value, which is why boolean checks are turned into nullable
     * values with takeIf.
     */
    @get:Rule
    val standIn = StandInRule()

    /**
     * A getter rather than a stored value, so it reads the application of the Robolectric
     * environment the current test runs in.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Runs the tasks queued on the main looper, so that posted fragment transactions and dialog
     * shows take effect before the next lookup.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Waits until the application has recorded a started activity and takes it off the queue. Each
     * call consumes one intent, so calls must follow the order in which the screen starts
     * activities.
     */
    private fun nextActivity(): Intent = standIn.await { shadowOf(app).nextStartedActivity }

    /**
     * Billing is set before sign-in so the sign-in sees an active plan. Setting selectedItemId
     * goes through the navigation's selection handling as a tap would, and the idle lets the tab's
     * fragment commit before community() looks it up.
     */
    private fun communityTab(): ActivityController<BottomNavigationActivity> {
        standIn.server.state.setBillingStatus("p1", "Active")
        val main = LauncherFlow.signIn(standIn)
        main.get().findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.navigation_community
        idle()
        return main
    }

    /**
     * single() fails if the fragment is missing or present twice, so this only works after
     * communityTab has idled.
     */
    private fun community(main: ActivityController<BottomNavigationActivity>) =
        main.get().supportFragmentManager.fragments.filterIsInstance<CommunityFragment>().single()

    /**
     * The feed's rows once the feed has come: the filter header and one row per item.
     */
    private fun rows(main: ActivityController<BottomNavigationActivity>, count: Int): List<View> {
        // The list is not in a real window, so every poll measures it and lays it out by hand in a
        // tall frame so that all rows become children. The block returns null until the child
        // count equals count, for example 4 for the filter header plus three feed items. describe
        // reports child and adapter counts if the wait gives up.
        val list = community(main).requireView().findViewById<RecyclerView>(R.id.recyclerView)
        return standIn.await(describe = { "rows: ${list.childCount} of ${list.adapter?.itemCount} in the adapter" }) {
            list.measure(0, 0); list.layout(0, 0, 1000, 8000)
            (0 until list.childCount).map { list.getChildAt(it) }.takeIf { it.size == count }
        }
    }

    /**
     * A row has at most one of the three description web views, and its text is the data last
     * given to loadData. Rows with none, like the filter header, are dropped, so four rows give
     * three descriptions.
     */
    private fun descriptions(rows: List<View>) = rows.mapNotNull { row ->
        listOf(R.id.providerWebView, R.id.wideWebView, R.id.noteWebView)
            .firstNotNullOfOrNull { row.findViewById<WebView>(it) }?.let { shadowOf(it).lastLoadData.data }
    }

    /**
     * Reads the stored item straight from server state and maps each reaction's key to its
     * content, for example u2 to love. The !! fails the test if the id was never seeded.
     */
    private fun serverReactions(itemId: String) =
        CareFeedArea.reactionsOf(standIn.server.state.find("carefeed_items", itemId)!!).mapValues { it.value.content }

    @Test
    fun job11CommunityTabShowsTheProvidersFeedNewestFirst() {
        val rows = rows(communityTab(), 4)
        // Four rows give three descriptions, newest first, because the header carries no web view;
        // rows[2] is the second item, the team note, whose poster name is checked.
        assertEquals(listOf(
            "Summer picnic on the lawn this Saturday at noon. Families welcome!",
            "Night shift: the east wing hallway light is out, maintenance has been called.",
            "Flu shots are offered in the activity room on Monday."), descriptions(rows))
        assertEquals("Sam Okafor", rows[2].findViewById<TextView>(R.id.textViewNameTeamNote).text.toString())
    }

    @Test
    fun job12FilteringByTeamShowsOnlyTeamNotes() {
        val main = communityTab()
        // Row 0 is the filter header. Tapping its container starts the filter screen, which is
        // then built from that intent.
        rows(main, 4)[0].findViewById<View>(R.id.filterContainer).performClick()
        val filterRequest = nextActivity()
        assertEquals(FilterCareFeedActivity::class.java.name, filterRequest.component?.className)
        val filter = Robolectric.buildActivity(FilterCareFeedActivity::class.java, filterRequest).setup().get()
        val types = filter.findViewById<RecyclerView>(R.id.recyclerView)
        // Manual layout creates the type rows. The one labelled with the team-note filter string
        // is tapped, which sets RESULT_OK with the chosen types on the filter screen.
        types.measure(0, 0); types.layout(0, 0, 1000, 4000)
        (0 until types.childCount).map { types.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.textViewType).text == app.getString(R.string.care_feed_filter_community_team_note) }
            .findViewById<View>(R.id.noteTypeContainer).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(filter).resultCode)
        val selected = shadowOf(filter).resultIntent
            .getParcelableArrayListExtra<NoteType>("app.galretro.community.ui.filtercarefeed.subviews.filtercarefeed::SELECTED_FILTERS")!!
        // The chosen NoteType list is put under the same extra key in a new intent and given to
        // the fragment with FILTERS_CODE, as the result would arrive.
        community(main).onActivityResult(CommunityFragment.FILTERS_CODE, Activity.RESULT_OK,
            Intent().putParcelableArrayListExtra("app.galretro.community.ui.filtercarefeed.subviews.filtercarefeed::SELECTED_FILTERS", selected))
        // Two rows remain: the header and the single team note.
        assertEquals(listOf("Night shift: the east wing hallway light is out, maintenance has been called."), descriptions(rows(main, 2)))
    }

    @Test
    fun job13ReactingAndUnreactingChangesTheServersCountAndTheRow() {
        val main = communityTab()
        // Flu shots (cf3): Dana and Sam love it; Dana's love is her own reaction.
        val flu = rows(main, 4)[3]
        // Picking the user's own existing reaction removes it. The server goes from two loves to
        // only u2's, and the row's count drops from 2 to 1.
        flu.findViewById<View>(R.id.buttonReactionsProvider).performClick()
        flu.findViewById<View>(R.id.reactionLoveProvider).performClick()
        standIn.await { serverReactions("cf3").takeIf { it == mapOf("u2" to "love") } }
        standIn.await { rows(main, 4)[3].findViewById<TextView>(R.id.textViewReactionsProvider).text.toString().takeIf { it == "1" } }

        // The row is looked up again because the list rebinds after the server replies, and the
        // earlier view may no longer be the one shown. Adding like brings the count back to 2.
        val row = rows(main, 4)[3]
        row.findViewById<View>(R.id.buttonReactionsProvider).performClick()
        row.findViewById<View>(R.id.reactionLikeProvider).performClick()
        standIn.await { serverReactions("cf3").takeIf { it == mapOf("u2" to "love", "u1" to "like") } }
        standIn.await { rows(main, 4)[3].findViewById<TextView>(R.id.textViewReactionsProvider).text.toString().takeIf { it == "2" } }
    }

    @Test
    fun job14TheReactionsListNamesWhoReacted() {
        val main = communityTab()
        // Tapping the count opens ReactionsDialog as a fragment of the main activity. The idle
        // lets its list bind before the manual layout.
        rows(main, 4)[3].findViewById<View>(R.id.textViewReactionsProvider).performClick()
        val dialog = standIn.await { main.get().supportFragmentManager.fragments.filterIsInstance<ReactionsDialog>().firstOrNull() }
        idle()
        val list = dialog.requireView().findViewById<RecyclerView>(R.id.reactionsRecyclerView)
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        // The names are sorted because the dialog's order is not what is checked.
        assertEquals(listOf("Dana Reyes", "Sam Okafor"),
            (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.textViewName).text.toString() }.sorted())
    }

    /**
     * Taps the fragment's button, builds PostActivity from the captured intent, types the text and
     * taps next. It then passes the activity's result to the fragment with requestCode, which must
     * be the constant that belongs to that button.
     */
    private fun post(main: ActivityController<BottomNavigationActivity>, button: Int, requestCode: Int, text: String) {
        main.get().findViewById<View>(button).performClick()
        val request = nextActivity()
        assertEquals(PostActivity::class.java.name, request.component?.className)
        val post = Robolectric.buildActivity(PostActivity::class.java, request).setup().get()
        post.findViewById<EditText>(R.id.editTextComment).setText(text)
        post.findViewById<View>(R.id.nextButton).performClick()
        standIn.await { post.isFinishing.takeIf { it } }
        community(main).onActivityResult(requestCode, shadowOf(post).resultCode, shadowOf(post).resultIntent)
    }

    @Test
    fun job15ACommunityWidePostAppearsInTheFeedFromTheServer() {
        val main = communityTab()
        // Waiting for the first four rows keeps the later wait for five from matching the initial
        // load.
        rows(main, 4)
        post(main, R.id.newWhitePostButton, CommunityFragment.WIDE_POST_REQUEST, "Movie night moved to Friday")
        // Server state holds JSON values, so strings compare with their quotes. single fails if
        // the post was stored twice or not at all.
        val stored = standIn.server.state.collection("carefeed_items").single { it["comment"]?.toString() == "\"Movie night moved to Friday\"" }
        assertEquals("\"ProviderWide\"", stored["sub_type"].toString())
        // The new post comes first, after the header, because the feed is newest first.
        assertEquals("Movie night moved to Friday", descriptions(rows(main, 5)).first())
    }

    @Test
    fun job16ATeamNoteAppearsInTheFeedFromTheServer() {
        val main = communityTab()
        rows(main, 4)
        post(main, R.id.noteTeamButton, CommunityFragment.COMMUNITY_TEAM_NOTE_REQUEST, "Room 4 needs a new call button")
        val stored = standIn.server.state.collection("carefeed_items").single { it["comment"]?.toString() == "\"Room 4 needs a new call button\"" }
        assertEquals("\"Team\"", stored["sub_type"].toString())
        assertEquals("Room 4 needs a new call button", descriptions(rows(main, 5)).first())
    }

    @Test
    fun job17TappingAPosterShowsTheQuickProfileWithContactActions() {
        val main = communityTab()
        // The team note's poster name opens the quick profile dialog. Only the presence of the
        // three contact icons is checked, not what they do.
        rows(main, 4)[2].findViewById<View>(R.id.textViewNameTeamNote).performClick()
        val dialog = standIn.await { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        assertEquals("Sam Okafor", dialog.findViewById<TextView>(R.id.nameTextView).text.toString())
        listOf(R.id.phoneIcon, R.id.smsIcon, R.id.emailIcon).forEach { assertTrue(dialog.findViewById<View>(it) != null) }
    }

    /**
     * Collects every TextView under a view depth-first in child order. It is used to find the
     * poster's name by its text and click listener rather than by a view id.
     */
    private fun textViews(view: View): List<TextView> = when (view) {
        is TextView -> listOf(view)
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { textViews(view.getChildAt(it)) }
        else -> listOf()
    }

    // Job 17 on a loved one's feed: the quick profile's message icon opens the chat with the poster.
    @Test
    fun job17TheQuickProfileOnALovedOnesFeedMessagesThePoster() {
        // Billing is made active, then sign-in, then the loved ones tab, whose list is laid out by
        // hand until the named row appears.
        standIn.server.state.setBillingStatus("p1", "Active")
        val main = LauncherFlow.signIn(standIn).get()
        main.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.navigation_loved_ones
        val lovedOnes = main.findViewById<RecyclerView>(R.id.loved_ones_recycler_view)
        standIn.await {
            lovedOnes.measure(0, 0); lovedOnes.layout(0, 0, 1000, 4000)
            (0 until lovedOnes.childCount).map { lovedOnes.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(R.id.name).text == "George Tan" }
        }.performClick()
        val family = Robolectric.buildActivity(FamilyActivity::class.java, nextActivity()).setup().get()
        // The loved one's feed may not exist yet, so the safe call keeps the block returning null
        // until the feed is there. The match requires a click listener so that a plain label with
        // the same name is skipped.
        standIn.await {
            val feed = family.findViewById<RecyclerView>(R.id.recyclerViewCareFeed)?.apply { measure(0, 0); layout(0, 0, 1000, 8000) }
            feed?.let { textViews(it).firstOrNull { view -> view.text.toString() == "Sam Okafor" && view.hasOnClickListeners() } }
        }.performClick()
        // The quick profile's messages icon should start ChatActivity and create a chat on the
        // server for loved one l2. The server check is awaited because the chat is stored
        // asynchronously.
        standIn.await { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }.findViewById<View>(R.id.messagesIcon).performClick()
        assertEquals(ChatActivity::class.java.name, nextActivity().component!!.className)
        standIn.await { standIn.server.state.collection("chats").firstOrNull { it["loved_one_id"].toString() == "\"l2\"" } }
    }
}
