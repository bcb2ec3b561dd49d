/*
 * Robolectric tests that drive the app from sign-in to a loved one's care feed and the post and
 * note screens opened from it. They check both the feed's rows and what standIn.server.state
 * received. Each test seeds that state, calls family() to sign in and open the feed, opens a
 * screen with fromMenu, drives its views, and reads carefeed_items through itemsWith or
 * serverItem. Activities built with LauncherFlow.launch don't deliver results to each other, so
 * giveResult copies them across. Views that appear after transactions, dialogs or server replies
 * are polled through standIn.await.
 */
package app.galretro.community.ui.family

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.galretro.carelycorelibrary.DeviceImagesProvider
import app.galretro.community.LauncherFlow
import app.galretro.community.R
import app.galretro.community.data.realm.Draft
import app.galretro.community.StandInRule
import app.galretro.community.ui.note.subviews.notemain.NoteMainFragment
import app.galretro.community.ui.post.PostActivity
import app.galretro.community.ui.post.subviews.postmain.PostMainFragment
import app.galretro.community.ui.post.subviews.postpermissions.PostPermissionsFragment
import app.galretro.standin.FamilyFeedArea
import app.galretro.standin.string
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.theartofdev.edmodo.cropper.CropImageView
import kotlinx.serialization.json.JsonArray
import io.realm.Realm
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import java.io.ByteArrayInputStream
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Jobs 31-38 and 59: from the launcher, after login and picking the location, the loved one's
 * family screen opened by tapping its row in the loved ones tab, then its care feed and the
 * posts, drafts, offline posts and team notes made from the feed's floating menu.
 */
@RunWith(RobolectricTestRunner::class)
class FamilyScreenJobsTest {

    @get:Rule
    val standIn = StandInRule()

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Lays the list out 1000 by 4000 pixels so the RecyclerView creates row views. Only rows that
     * fit in that height come back; rows further down are not yet created.
     */
    private fun rows(list: RecyclerView): List<View> {
        list.measure(0, 0); list.layout(0, 0, 1000, 4000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /**
     * Polls until a laid-out row has a textId view whose text equals text exactly, then returns
     * that row.
     */
    private fun rowWith(list: RecyclerView, textId: Int, text: String) =
        standIn.await { rows(list).firstOrNull { it.findViewById<TextView>(textId)?.text?.toString() == text } }

    /**
     * Flattens a row into all its visible strings. WebView is tested before ViewGroup because
     * WebView is itself a ViewGroup; in the other order, its loaded HTML, read from Robolectric's
     * shadow (empty when nothing was loaded), would be skipped.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is WebView -> listOf(shadowOf(view).lastLoadData?.data ?: "")
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Signs in, opens the loved ones tab, taps Ruth Miller's row and waits for her feed: until it is
     * shown the screen takes no touch, and the feed's add link that posts go to is not yet known.
     */
    private fun family(): FamilyActivity {
        // Sets provider p1's billing status in the server state before sign-in, so the session
        // reads it from the start.
        standIn.server.state.setBillingStatus("p1", "Active")
        val main = LauncherFlow.signIn(standIn).get()
        main.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.navigation_loved_ones
        rowWith(main.findViewById(R.id.loved_ones_recycler_view), R.id.name, "Ruth Miller").performClick()
        // The row tap only queues an intent. nextStarted takes that intent, and launch builds the
        // family activity from it.
        val family = LauncherFlow.launch<FamilyActivity>(LauncherFlow.nextStarted(standIn)).get()
        // Done once the feed list has at least one laid-out row; an empty or absent list keeps the
        // wait going.
        standIn.await { family.findViewById<RecyclerView>(R.id.recyclerViewCareFeed)?.let(::rows)?.takeIf { it.isNotEmpty() } }
        return family
    }

    private fun feedRow(family: FamilyActivity, text: String): View {
        val list = standIn.await { family.findViewById<RecyclerView>(R.id.recyclerViewCareFeed) }
        // Matches on a substring of any text in the row, WebView content included, so a feed row
        // can be found by part of its comment.
        return standIn.await { rows(list).firstOrNull { row -> texts(row).any { text in it } } }
    }

    /** Taps a button of the feed's floating menu and opens the screen it starts. */
    private fun fromMenu(family: FamilyActivity, buttonId: Int): Pair<Intent, AppCompatActivity> {
        // Waited for because the floating menu's buttons appear only after the family screen is
        // ready.
        standIn.await { family.findViewById<View>(buttonId) }.performClick()
        val request = LauncherFlow.nextStarted(standIn)
        // The intent is returned with the screen so that callers can later pass it to giveResult.
        return request to LauncherFlow.launch<AppCompatActivity>(request).get()
    }

    /** Hands a finished screen's result back to the screen that started it. */
    private fun giveResult(to: Activity, request: Intent, from: Activity) =
        shadowOf(to).receiveResult(request, shadowOf(from).resultCode, shadowOf(from).resultIntent)

    /**
     * Every server feed item for loved one l1 whose comment equals the text exactly. Tests count
     * these to catch duplicate sends.
     */
    private fun itemsWith(comment: String) =
        standIn.server.state.collection("carefeed_items").filter { it.string("loved_one_id") == "l1" && it.string("comment") == comment }

    /**
     * Waits until the server holds at least one such item, and returns the first.
     */
    private fun serverItem(comment: String) = standIn.await { itemsWith(comment).firstOrNull() }

    /** Taps the positive button of the dialog on screen (the note and feed screens use AppCompat's AlertDialog). */
    private fun confirm() = standIn.await {
        // Only a dialog that is still showing counts. The framework and AppCompat AlertDialog
        // classes each declare their own getButton, so both cases are needed. Anything else yields
        // null and the wait continues.
        when (val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }) {
            is android.app.AlertDialog -> dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE)
            is androidx.appcompat.app.AlertDialog -> dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE)
            else -> null
        }
    }.performClick()

    /**
     * Changes only the shadow's default-network flag; the app is not notified until a connectivity
     * broadcast is sent, as the offline test does.
     */
    private fun setConnected(connected: Boolean) =
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setDefaultNetworkActive(connected)

    @Test
    fun job31TheFamilyScreenOpensWithItsTabs() {
        val tabs = family().findViewById<TabLayout>(R.id.tabs)
        // The tabs must appear in exactly this order with these labels.
        assertEquals(listOf("Care feed", "Details", "Messages"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
    }

    @Test
    fun job32TheFeedRowsComeFromTheServer() {
        // Seeded before family() runs, so the feed's first load already includes this item from
        // creator u2.
        standIn.server.state.save("carefeed_items", buildJsonObject {
            put("id", "f1"); put("provider_id", "p1"); put("loved_one_id", "l1"); put("creator_id", "u2")
            put("type", "Comment"); put("sub_type", ""); put("comment", "Ruth had a good lunch")
            put("date_added", "2026-06-03T12:00:00.000000Z"); putJsonObject("reactions") {}
        })
        // A family member's post is labelled a post, not a provider's.
        assertEquals(app.getString(R.string.cfi_type_post), feedRow(family(), "Ruth had a good lunch").findViewById<TextView>(R.id.typeProvider).text.toString())
    }

    /** The device's two pictures (DeviceImagesProvider) and a camera app, with the permissions the albums screen asks. */
    private fun deviceWithTwoPicturesAndACamera() {
        // Registers DeviceImagesProvider under the MediaStore authority, so the albums screen's
        // media queries reach it.
        Robolectric.setupContentProvider(DeviceImagesProvider::class.java, MediaStore.AUTHORITY)
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // Media ids 1 and 2 each get a three-byte stream, so opening either picked image succeeds.
        for (id in 1..2) shadowOf(app.contentResolver).registerInputStreamSupplier(
            Uri.parse("content://media/external/images/media/$id")) { ByteArrayInputStream(byteArrayOf(1, 2, 3)) }
        // Without a resolving activity, the camera intent would have no handler for the albums
        // screen to start.
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(MediaStore.ACTION_IMAGE_CAPTURE),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "camera.example"; name = "Capture" } })
    }

    // Jobs 33 and 34: two photos picked in the albums screen; the share is chosen as in job 35.
    @Test
    fun job33And34APostWithTwoAlbumPhotosAndTheChosenShareIsOnTheServerAndInTheFeed() {
        deviceWithTwoPicturesAndACamera()
        val family = family()
        val (postRequest, post) = fromMenu(family, R.id.postButton)
        post.findViewById<EditText>(R.id.editTextComment).setText("Ruth enjoyed the garden walk")

        post.findViewById<View>(R.id.imageViewPhoto).performClick()
        val albumsRequest = LauncherFlow.nextStarted(standIn)
        val albums = LauncherFlow.launch<Activity>(albumsRequest).get()
        // Job 34's camera gets the picture's file as a content URI from the app's file provider.
        albums.findViewById<View>(R.id.cameraButton).performClick()
        // The capture intent must carry its output location as a content URI.
        assertEquals("content", LauncherFlow.nextStarted(standIn).getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!.scheme)
        val media = albums.findViewById<RecyclerView>(R.id.mediaRecyclerView)
        // Waits until the grid shows both device pictures, then taps each one to pick it.
        standIn.await { rows(media).takeIf { it.size == 2 } }.forEach { it.performClick() }
        albums.findViewById<View>(R.id.nextButton).performClick()
        // The albums screen's result reaches the post form only through this copy.
        giveResult(post, albumsRequest, albums)

        post.findViewById<View>(R.id.shareSettings).performClick()
        // Turns "everyone" off so that the single person tapped next becomes the whole audience.
        standIn.await { post.findViewById<Switch>(R.id.switchEveryone) }.performClick()
        rowWith(standIn.await { post.findViewById(R.id.recyclerView) }, R.id.textViewName, "Dana Reyes").findViewById<Switch>(R.id.switchPerson).performClick()
        // Confirms on the share screen, which is the top fragment.
        post.supportFragmentManager.fragments.last().requireView().findViewById<Button>(R.id.nextButton).performClick()
        // The post's own next button is polled until it is enabled again after returning from the
        // share screen.
        standIn.await { post.findViewById<Button>(R.id.nextButton)?.takeIf { it.isEnabled } }.performClick()

        val item = serverItem("Ruth enjoyed the garden walk")
        // Both picked photos must reach the server with the item.
        assertEquals(2, item["photos"]!!.jsonArray.size)
        val users = item["share_with"]!!.jsonObject["users"]!!.jsonObject
        // The item's user recipients must be exactly the caregiver link for u1.
        assertEquals(listOf(standIn.server.href("loved_ones/l1/caregivers/u1")), users["recipients"]!!.jsonArray.map { it.jsonPrimitive.content })
        // The post screen must finish before its result is handed back; the feed then shows the
        // new item.
        standIn.await { post.isFinishing.takeIf { it } }
        giveResult(family, postRequest, post)
        feedRow(family, "Ruth enjoyed the garden walk")
    }

    // Job 35: the provider users a team note is shared with, picked in the share settings screen.
    private fun enableTeamNotes() = standIn.server.state.save("provider_features",
        JsonObject(standIn.server.state.find("provider_features", "p1")!! + ("create_resident_team_notes" to JsonPrimitive("enabled"))))

    /** A second provider user, so that picking one is not picking everyone. */
    private fun addLeePark() = standIn.server.state.save("users", buildJsonObject {
        put("id", "u3"); put("name", "Lee Park"); put("email", "lee@maplegrove.example"); put("providers", JsonArray(listOf(JsonPrimitive("p1"))))
    })

    @Test
    fun job35ATeamNoteSharedWithOneProviderUserListsOnlyThatUser() {
        enableTeamNotes()
        addLeePark()
        val (_, note) = fromMenu(family(), R.id.noteButton)
        note.findViewById<EditText>(R.id.editTextComment).setText("Family meeting next week")
        note.findViewById<View>(R.id.textViewShare).performClick()
        standIn.await { note.findViewById<Switch>(R.id.switchEveryone) }.performClick()
        // The note's share list uses switchShare rows, not the post screen's switchPerson.
        rowWith(standIn.await { note.findViewById(R.id.recyclerView) }, R.id.textViewName, "Sam Okafor").findViewById<Switch>(R.id.switchShare).performClick()
        note.supportFragmentManager.fragments.last().requireView().findViewById<Button>(R.id.nextButton).performClick()
        // Waits until the note form is back on top before sending.
        standIn.await { note.supportFragmentManager.fragments.last() as? NoteMainFragment }.requireView()
            .findViewById<Button>(R.id.nextButton).performClick()
        val recipients = serverItem("Family meeting next week")["share_with"]!!.jsonObject["providers"]!!.jsonObject["recipients"]!!.jsonArray
        // Exactly one provider recipient must be listed, holding only users/u2, so the other
        // provider user, u3, is left out.
        assertEquals(listOf(standIn.server.href("users/u2")), recipients.single().jsonObject["provider_users"]!!.jsonArray.map { it.jsonPrimitive.content })
    }

    @Test
    fun job36ASavedDraftIsPostedOnceAndADiscardedOneIsGone() {
        val family = family()
        // Closes the post screen through the dialog button given by buttonId, then waits until the
        // screen finishes.
        fun closeWith(post: Activity, buttonId: Int) {
            post.findViewById<View>(R.id.closeButton).performClick()
            standIn.await { ShadowDialog.getLatestDialog()?.findViewById<Button>(buttonId) }.performClick()
            standIn.await { post.isFinishing.takeIf { it } }
        }
        val (_, first) = fromMenu(family, R.id.postButton)
        first.findViewById<EditText>(R.id.editTextComment).setText("Ruth asked for her glasses")
        closeWith(first, R.id.safeDraftButton)
        // The draft is stored after the screen closes; a user opens the next post later.
        standIn.await { Realm.getDefaultInstance().where(Draft::class.java).findFirst() }

        val (_, resumed) = fromMenu(family, R.id.postButton)
        // The draft's text is filled in after the screen opens, so the test waits for the field to
        // become non-empty.
        assertEquals("Ruth asked for her glasses", standIn.await { resumed.findViewById<EditText>(R.id.editTextComment).text.toString().takeIf { it.isNotEmpty() } })
        resumed.findViewById<Button>(R.id.nextButton).performClick()
        serverItem("Ruth asked for her glasses")
        standIn.await { resumed.isFinishing.takeIf { it } }
        // Posting a restored draft must send it exactly once.
        assertEquals(1, itemsWith("Ruth asked for her glasses").size)

        val (_, discarded) = fromMenu(family, R.id.postButton)
        // Once the draft has been posted, a new post starts empty.
        assertEquals("", discarded.findViewById<EditText>(R.id.editTextComment).text.toString())
        discarded.findViewById<EditText>(R.id.editTextComment).setText("Not this one")
        closeWith(discarded, R.id.deletePostButton)
        val (_, reopened) = fromMenu(family, R.id.postButton)
        // A draft closed with the delete button must not come back.
        assertEquals("", reopened.findViewById<EditText>(R.id.editTextComment).text.toString())
    }

    @Test
    fun job37APostMadeOfflineIsQueuedAndSentOnReconnectAndAFailedOneCanBeRetriedOrDeleted() {
        enableTeamNotes()
        val family = family()
        // Goes offline before any post screen opens, so both sends below happen without a network.
        setConnected(false)
        fun offlinePost(menuButton: Int, text: String) {
            val (request, post) = fromMenu(family, menuButton)
            post.findViewById<EditText>(R.id.editTextComment).setText(text)
            post.findViewById<Button>(R.id.nextButton).performClick()
            // Sending offline shows a dialog, and its positive button must be tapped before the
            // screen closes.
            confirm()
            standIn.await { post.isFinishing.takeIf { it } }
            giveResult(family, request, post)
        }
        offlinePost(R.id.postButton, "Ruth napped after lunch")
        // While offline, nothing reaches the server.
        assertEquals(0, itemsWith("Ruth napped after lunch").size)
        setConnected(true)
        // The connectivity broadcast is what makes the app resend the queued post; afterwards
        // exactly one copy must exist.
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        serverItem("Ruth napped after lunch")
        assertEquals(1, itemsWith("Ruth napped after lunch").size)

        setConnected(false)
        offlinePost(R.id.noteButton, "Called about the pharmacy")
        // The note sent offline shows in the feed as a row with retry and cancel icons.
        val failed = feedRow(family, "Called about the pharmacy")
        failed.findViewById<ImageView>(R.id.reloadTeamNoteIcon).performClick()
        // The retry still runs offline, so the row stays and is looked up again for the cancel.
        confirm()
        feedRow(family, "Called about the pharmacy").findViewById<ImageView>(R.id.cancelTeamNoteIcon).performClick()
        confirm()
        val list = family.findViewById<RecyclerView>(R.id.recyclerViewCareFeed)
        // Done only once no laid-out feed row contains the note's text.
        standIn.await { rows(list).none { row -> texts(row).any { "Called about the pharmacy" in it } }.takeIf { it } }
    }

    @Test
    fun job38ATeamNoteWithANoteTypeIsOnTheServer() {
        enableTeamNotes()
        val (_, note) = fromMenu(family(), R.id.noteButton)
        note.findViewById<EditText>(R.id.editTextComment).setText("Called the daughter about the new schedule")
        note.findViewById<ImageView>(R.id.imageViewNote).performClick()
        val types = standIn.await { note.findViewById<RecyclerView>(R.id.recyclerView)?.takeIf { rows(it).isNotEmpty() } }
        // Picks the first note type the list offers; the server item must then carry exactly one.
        rows(types).first().findViewById<View>(R.id.noteTypeContainer).performClick()
        note.supportFragmentManager.fragments.last().requireView().findViewById<Button>(R.id.nextButton).performClick()
        standIn.await { note.supportFragmentManager.fragments.last() as? NoteMainFragment }.requireView()
            .findViewById<Button>(R.id.nextButton).performClick()
        val item = serverItem("Called the daughter about the new schedule")
        // The server item's sub_type must be TeamNote.
        assertEquals("TeamNote", item.string("sub_type"))
        assertEquals(1, item["extras"]!!.jsonObject["note_types"]!!.jsonArray.size)
    }

    /** Opens the post's permissions screen, turns "everyone" off, taps the named people's switches and taps Done. */
    private fun tapInPermissions(post: AppCompatActivity, vararg names: String) {
        post.findViewById<View>(R.id.shareSettings).performClick()
        val everyone = standIn.await { post.supportFragmentManager.fragments.last() as? PostPermissionsFragment }.requireView().findViewById<Switch>(R.id.switchEveryone)
        // Turns "everyone" off only when it is on, so a second call doesn't switch it back on.
        if (everyone.isChecked) everyone.performClick()
        // Each name's switch is toggled, so tapping an already-chosen person removes them.
        for (name in names) rowWith(post.findViewById(R.id.recyclerView), R.id.textViewName, name).findViewById<Switch>(R.id.switchPerson).performClick()
        post.supportFragmentManager.fragments.last().requireView().findViewById<Button>(R.id.nextButton).performClick()
    }

    // Issue 41, PostActivity.setShareUsers: a second confirm of the permissions screen replaces the first choice.
    @Test
    fun aPostSharedWithACaregiverThenChangedToAnotherGoesOnlyToTheSecond() {
        // Gives loved one l1 two caregivers, u1 and u2, to choose between.
        standIn.server.state.save("loved_ones", JsonObject(standIn.server.state.find("loved_ones", "l1")!! +
            ("caregivers" to JsonArray(listOf(JsonPrimitive("u1"), JsonPrimitive("u2"))))))
        val (_, post) = fromMenu(family(), R.id.postButton)
        post.findViewById<EditText>(R.id.editTextComment).setText("Ruth's new walking schedule")
        tapInPermissions(post, "Dana Reyes")
        tapInPermissions(post, "Dana Reyes", "Sam Okafor") // Dana off, Sam on
        standIn.await { post.findViewById<Button>(R.id.nextButton)?.takeIf { it.isEnabled } }.performClick()
        val users = serverItem("Ruth's new walking schedule")["share_with"]!!.jsonObject["users"]!!.jsonObject
        // Only u2's caregiver link may remain after the second confirm.
        assertEquals(listOf(standIn.server.href("loved_ones/l1/caregivers/u2")), users["recipients"]!!.jsonArray.map { it.jsonPrimitive.content })
    }

    // Issue 41, PostActivity.onRestoreInstanceState: rotating with the permissions screen open keeps it, and Done leads back to the form.
    @Test
    fun rotatingWithThePermissionsScreenOpenKeepsItAndDoneReturnsToTheForm() {
        standIn.await { family().findViewById<View>(R.id.postButton) }.performClick()
        // The controller is kept so the same post screen can be recreated below.
        val before = LauncherFlow.launch<PostActivity>(LauncherFlow.nextStarted(standIn))
        before.get().findViewById<View>(R.id.shareSettings).performClick()
        standIn.await { before.get().supportFragmentManager.fragments.last() as? PostPermissionsFragment }
        // Recreates the activity while the permissions fragment is on top, as a rotation would.
        val post = before.recreate().get()
        standIn.await { post.supportFragmentManager.fragments.last() as? PostPermissionsFragment }.requireView().findViewById<Button>(R.id.nextButton).performClick()
        // After Done, the form must be the only fragment left; a duplicate form would break
        // singleOrNull.
        val form = standIn.await { post.supportFragmentManager.fragments.singleOrNull() as? PostMainFragment }.requireView()
        form.findViewById<EditText>(R.id.editTextComment).setText("Ruth liked the concert")
        form.findViewById<Button>(R.id.nextButton).performClick()
        serverItem("Ruth liked the concert")
    }

    /**
     * Job 59: the team-note button of the feed's floating menu with the provider's team notes set
     * to the given value; returns the text of the feature dialog shown instead of the note screen.
     */
    private fun featureDialogTextOfTheTeamNoteButton(value: String): String {
        // Replaces create_resident_team_notes for provider p1 with value before sign-in, so the
        // feed reads that value.
        standIn.server.state.save("provider_features",
            JsonObject(standIn.server.state.find("provider_features", "p1")!! + ("create_resident_team_notes" to JsonPrimitive(value))))
        val family = family()
        standIn.await { family.findViewById<View>(R.id.noteButton) }.performClick()
        val dialog = standIn.await { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        // No note screen may be started; the dialog appears in its place.
        assertEquals(null, shadowOf(app).nextStartedActivity)
        // Reads the message as the first child of the discard button's parent view.
        return dialog.findViewById<View>(R.id.discardButton).let { (it.parent as ViewGroup).getChildAt(0) as TextView }.text.toString()
    }

    @Test
    fun job59DisabledTeamNotesShowTheDisabledFeatureDialog() {
        assertEquals(app.getString(R.string.disable_feature_message), featureDialogTextOfTheTeamNoteButton("disabled"))
    }

    @Test
    fun job59TeamNotesNotInThePlanShowTheUnavailableFeatureDialog() {
        assertEquals(app.getString(R.string.none_feature_message), featureDialogTextOfTheTeamNoteButton("none"))
    }

    // PostAlbumsActivity and PostAlbumDetailFragment keep the picks, and the camera shot's path, when the screen turns.
    @Test
    fun thePicksAndTheCameraShotOutlastTurningTheAlbumsScreen() {
        deviceWithTwoPicturesAndACamera()
        val (_, post) = fromMenu(family(), R.id.postButton)
        post.findViewById<View>(R.id.imageViewPhoto).performClick()
        val before = LauncherFlow.launch<Activity>(LauncherFlow.nextStarted(standIn))
        // Picks both device pictures before the camera shot.
        standIn.await { rows(before.get().findViewById(R.id.mediaRecyclerView)).takeIf { it.size == 2 } }.forEach { it.performClick() }
        before.get().findViewById<View>(R.id.cameraButton).performClick()
        val shot = LauncherFlow.nextStarted(standIn).getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        // Encodes a 4 by 4 bitmap as PNG and serves it for the shot's URI, so the crop screen can
        // decode a real image.
        val png = java.io.ByteArrayOutputStream().also { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(app.contentResolver).registerInputStreamSupplier(shot) { ByteArrayInputStream(png.toByteArray()) }

        // Recreates the albums screen, as a rotation would, after both the picks and the camera
        // start.
        val albums = before.recreate().get()
        val grid = albums.findViewById<RecyclerView>(R.id.mediaRecyclerView)
        // Each grid badge is read as its text when visible and "" when hidden; the picks must come
        // back numbered 1 and 2.
        assertEquals(listOf("1", "2"), standIn.await { rows(grid).map { it.findViewById<TextView>(R.id.mediaBadge) }.takeIf { it.size == 2 } }
            .map { if (it.visibility == View.VISIBLE) it.text.toString() else "" })
        // Delivers a successful camera result to the recreated screen, which can only find the
        // shot through the path it kept across the recreation.
        shadowOf(albums).callOnActivityResult(2, Activity.RESULT_OK, null)
        // The crop screen shows the 4 by 4 shot.
        assertEquals(4, standIn.await { ShadowDialog.getLatestDialog()?.findViewById<CropImageView>(R.id.cropImageView)?.croppedImage }.width)
        albums.findViewById<View>(R.id.nextButton).performClick()
        // The result intent must carry the two picked photos.
        assertEquals(2, shadowOf(albums).resultIntent.getParcelableArrayExtra("com.caremonster.appcelerator.view.postmain.subviews.PostMainFragment::PHOTOS_SELECTED")!!.size)
    }

    // ShareSettingsFragment.everyoneEvent: turning "everyone" off with no one picked leaves nothing to share with.
    @Test
    fun turningEveryoneOffWithNoOnePickedLeavesDoneDisabled() {
        enableTeamNotes()
        val (_, note) = fromMenu(family(), R.id.noteButton)
        note.findViewById<View>(R.id.textViewShare).performClick()
        standIn.await { note.findViewById<Switch>(R.id.switchEveryone) }.performClick()
        // With "everyone" off and no one picked, Done on the share screen must stay disabled.
        assertFalse(note.supportFragmentManager.fragments.last().requireView().findViewById<Button>(R.id.nextButton).isEnabled)
    }

    // NoteActivity keeps the picked note types and share users when the screen turns.
    @Test
    fun theNoteTypeAndTheUserPickedOutlastTurningTheNoteScreen() {
        enableTeamNotes()
        addLeePark()
        standIn.await { family().findViewById<View>(R.id.noteButton) }.performClick()
        val before = LauncherFlow.launch<AppCompatActivity>(LauncherFlow.nextStarted(standIn))
        val note = before.get()
        note.findViewById<ImageView>(R.id.imageViewNote).performClick()
        // Picks the first note type and confirms it, then opens sharing from the note form.
        rows(standIn.await { note.findViewById<RecyclerView>(R.id.recyclerView)?.takeIf { rows(it).isNotEmpty() } }).first().findViewById<View>(R.id.noteTypeContainer).performClick()
        note.supportFragmentManager.fragments.last().requireView().findViewById<Button>(R.id.nextButton).performClick()
        standIn.await { note.supportFragmentManager.fragments.last() as? NoteMainFragment }.requireView().findViewById<View>(R.id.textViewShare).performClick()
        standIn.await { note.findViewById<Switch>(R.id.switchEveryone) }.performClick()
        rowWith(standIn.await { note.findViewById(R.id.recyclerView) }, R.id.textViewName, "Sam Okafor").findViewById<Switch>(R.id.switchShare).performClick()
        note.supportFragmentManager.fragments.last().requireView().findViewById<Button>(R.id.nextButton).performClick()
        standIn.await { note.supportFragmentManager.fragments.last() as? NoteMainFragment }

        // Recreates the note screen and waits until its form fragment is on top again.
        val form = standIn.await { before.recreate().get().supportFragmentManager.fragments.last() as? NoteMainFragment }.requireView()
        form.findViewById<EditText>(R.id.editTextComment).setText("Asked about the new menu")
        form.findViewById<Button>(R.id.nextButton).performClick()
        val item = serverItem("Asked about the new menu")
        // Both the note type and the shared user picked before the recreation must still reach the
        // server.
        assertEquals(1, item["extras"]!!.jsonObject["note_types"]!!.jsonArray.size)
        val recipients = item["share_with"]!!.jsonObject["providers"]!!.jsonObject["recipients"]!!.jsonArray
        assertEquals(listOf(standIn.server.href("users/u2")), recipients.single().jsonObject["provider_users"]!!.jsonArray.map { it.jsonPrimitive.content })
    }

    // FamilyFragment: the tab listener is added, and the pager's height fix runs.
    @Test
    fun aPickedTabIsColouredAndThePagerIsFittedToTheScreen() {
        val family = family()
        val tabs = family.findViewById<TabLayout>(R.id.tabs)
        tabs.getTabAt(1)!!.select()
        // The selected tab, index 1, and the unselected tab, index 0, must show different text
        // colours.
        assertEquals(listOf(app.getColor(R.color.colorBlueGrey), app.getColor(R.color.colorPurpley)),
            (0..1).map { (tabs.getTabAt(it)!!.customView as TextView).currentTextColor })
        // Waits until the view pager has a positive layout height.
        standIn.await { family.findViewById<View>(R.id.familyViewPager).layoutParams.height.takeIf { it > 0 } }
    }

    // CareFeedFragment.scrollRecyclerView: a second scroll at the bottom while the next page loads asks for nothing.
    @Test
    fun scrollingAtTheBottomAgainBeforeTheNextPageComesAddsItOnce() {
        // Seeds fourteen feed items, with n from 10 to 23; each has its own day, which fixes their
        // order.
        for (n in 10..23) standIn.server.state.save("carefeed_items", buildJsonObject {
            put("id", "p$n"); put("provider_id", "p1"); put("loved_one_id", "l1"); put("creator_id", "u1")
            put("type", "Comment"); put("sub_type", ""); put("comment", "Ruth's day $n")
            put("date_added", "2026-05-$n" + "T12:00:00.000000Z"); putJsonObject("reactions") {}
        })
        val list = family().findViewById<RecyclerView>(R.id.recyclerViewCareFeed)
        // Exact measure specs keep the list at 600 pixels high, so not every item fits and
        // scrolling can reach the bottom.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 600)
        // A long scroll reaches the bottom; one pixel up and one down fires a second bottom scroll
        // before the next page has arrived.
        list.scrollBy(0, 100000); list.scrollBy(0, -1); list.scrollBy(0, 1)
        standIn.settle()
        // The adapter must hold one row more than the loved one's server items, so no page was
        // added twice.
        assertEquals(1 + FamilyFeedArea.itemsOf(standIn.server.state, "l1").size, list.adapter!!.itemCount)
    }
}
