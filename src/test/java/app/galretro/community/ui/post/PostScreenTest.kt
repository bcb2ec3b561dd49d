package app.galretro.community.ui.post

import android.app.Activity
import android.content.Intent
import android.widget.Button
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.galretro.community.ui.note.NoteActivity
import app.galretro.community.ui.note.subviews.notemain.NoteMainFragment
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import app.galretro.community.R
import app.galretro.community.SplashScreenActivity
import app.galretro.community.StandInRule
import app.galretro.community.ui.login.LoginActivity
import app.galretro.community.ui.main.BottomNavigationActivity
import app.galretro.standin.string
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Jobs 33 and 38 after a real login from the launcher. The care feed screen (its FAB "New post" starts
 * PostActivity, "New note" NoteActivity) is not in the build yet, so the screens are opened with the
 * extras that CareFeedFragment.createFloatingButtonIntent sets.
 */
@RunWith(RobolectricTestRunner::class)
class PostScreenTest {

    @get:Rule
    val standIn = StandInRule()

    private val app get() = RuntimeEnvironment.getApplication()

    private fun <T : Activity> launch(activityClass: Class<T>): T = Robolectric.buildActivity(activityClass).setup().get()

    private fun signIn() {
        launch(SplashScreenActivity::class.java)
        assertEquals(LoginActivity::class.java.name, standIn.await { shadowOf(app).nextStartedActivity }.component!!.className)
        val login = launch(LoginActivity::class.java)
        login.findViewById<EditText>(R.id.editTextEmail).setText("dana@maplegrove.example")
        login.findViewById<EditText>(R.id.editTextPassword).setText("Care-2024!")
        login.findViewById<Button>(R.id.buttonSignIn).performClick()
        assertEquals(BottomNavigationActivity::class.java.name, standIn.await { shadowOf(app).nextStartedActivity }.component!!.className)
    }

    @Test
    fun job33TextPostIsOnTheServer() {
        signIn()
        val intent = Intent(app, PostActivity::class.java)
            .putExtra("app.galretro.carelycommunity.ui.post.subviews.postmain::ADD_CAREFEED_ITEM_URL", standIn.server.href("loved_ones/l1/carefeed"))
            .putExtra("app.galretro.carelycommunity.ui.post.subviews.postmain::CARE_FEED_URL", standIn.server.href("loved_ones/l1/carefeed"))
        val post = Robolectric.buildActivity(PostActivity::class.java, intent).setup().get()
        post.findViewById<EditText>(R.id.editTextComment).setText("Ruth enjoyed the garden walk")
        post.findViewById<Button>(R.id.nextButton).performClick()
        val item = standIn.await { standIn.server.state.collection("carefeed_items").firstOrNull { it.string("loved_one_id") == "l1" } }
        assertEquals("Ruth enjoyed the garden walk", item.string("comment"))
    }
    @Test
    fun job38TeamNoteWithANoteTypeIsOnTheServer() {
        signIn()
        val intent = Intent(app, NoteActivity::class.java)
            .putExtra("app.galretro.carelycommunity.ui.post.subviews.postmain::ADD_CAREFEED_ITEM_URL", standIn.server.href("loved_ones/l1/carefeed"))
            .putExtra("app.galretro.carelycommunity.ui.post.subviews.postmain::CARE_FEED_URL", standIn.server.href("loved_ones/l1/carefeed"))
        val note = Robolectric.buildActivity(NoteActivity::class.java, intent).setup().get()
        note.findViewById<EditText>(R.id.editTextComment).setText("Called the daughter about the new schedule")
        note.findViewById<ImageView>(R.id.imageViewNote).performClick()
        standIn.await { note.findViewById<RecyclerView>(R.id.recyclerView)?.takeIf { it.childCount > 0 } }
        val types = note.findViewById<RecyclerView>(R.id.recyclerView)
        types.measure(0, 0)
        types.layout(0, 0, 1000, 2000)
        types.getChildAt(0).findViewById<View>(R.id.noteTypeContainer).performClick()
        note.supportFragmentManager.fragments.last().requireView().findViewById<Button>(R.id.nextButton).performClick()
        standIn.await { note.supportFragmentManager.fragments.last() as? NoteMainFragment }.requireView()
            .findViewById<Button>(R.id.nextButton).performClick()
        val item = standIn.await { standIn.server.state.collection("carefeed_items").firstOrNull { it.string("loved_one_id") == "l1" } }
        assertEquals("Called the daughter about the new schedule", item.string("comment"))
        assertEquals("TeamNote", item.string("sub_type"))
        assertEquals(1, item["extras"]!!.jsonObject["note_types"]!!.jsonArray.size)
    }
}
