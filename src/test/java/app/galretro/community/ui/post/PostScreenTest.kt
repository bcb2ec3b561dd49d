package app.galretro.community.ui.post

import android.app.Activity
import android.content.Intent
import android.widget.Button
import android.widget.EditText
import app.galretro.community.R
import app.galretro.community.SplashScreenActivity
import app.galretro.community.StandInRule
import app.galretro.community.ui.OwnProfileScreensTest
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
 * Job 33 after a real login from the launcher. The care feed screen (its FAB "New post" starts
 * PostActivity) is not in the build yet, so the post screen is opened with the extras that
 * CareFeedFragment.createFloatingButtonIntent sets.
 */
@RunWith(RobolectricTestRunner::class)
class PostScreenTest {

    @get:Rule
    val standIn = StandInRule()

    private val app get() = RuntimeEnvironment.getApplication()

    private fun <T : Activity> launch(activityClass: Class<T>): T = Robolectric.buildActivity(activityClass).setup().get()

    private fun signIn() {
        // As on a fresh start: the binding mapper stand-in, and repositories an earlier test made dropped.
        OwnProfileScreensTest().freshStart()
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
}
