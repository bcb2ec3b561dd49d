package app.galretro.community

import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.galretro.community.ui.login.LoginActivity
import app.galretro.community.ui.main.BottomNavigationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Jobs 1 and 2: the launcher's checks against the stand-in's entry point and app init.
 */
@RunWith(RobolectricTestRunner::class)
class SplashScreenActivityTest {

    @get:Rule
    val standIn = StandInRule()

    private val app get() = RuntimeEnvironment.getApplication()

    private fun launchSplash() = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()

    private fun nextActivity() = standIn.await { shadowOf(app).nextStartedActivity }.component?.className

    private fun updateDialog() = standIn.await { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } } as AlertDialog

    private fun message(dialog: AlertDialog) = dialog.findViewById<TextView>(android.R.id.message)!!.text.toString()

    @Test
    fun withoutATokenTheLauncherGoesToLogin() {
        launchSplash()
        assertEquals(LoginActivity::class.java.name, nextActivity())
    }

    @Test
    fun laterOnAnOptionalUpdateGoesOnToLogin() {
        standIn.server.state.latestVersion = "1.13.0"
        launchSplash()
        val dialog = updateDialog()
        assertEquals(app.getString(R.string.newer_version_optional), message(dialog))
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        assertEquals(LoginActivity::class.java.name, nextActivity())
    }

    @Test
    fun aMandatoryUpdateOffersNoWayPast() {
        standIn.server.state.latestVersion = "1.13.0"
        standIn.server.state.minimumVersion = "1.13.0"
        val splash = launchSplash()
        val dialog = updateDialog()
        assertEquals(app.getString(R.string.newer_version_mandatory), message(dialog))
        assertEquals(View.GONE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).visibility)
        assertFalse(shadowOf(dialog).isCancelable)
        dialog.onBackPressed()
        assertNull(shadowOf(app).nextStartedActivity)
        assertFalse(splash.isFinishing)
    }

    @Test
    fun withTheServerStoppedTheSplashShowsItsErrorMessage() {
        // A first start caches the entry point's links, as on a device that has run the app.
        launchSplash()
        nextActivity()
        standIn.server.stop()

        launchSplash()
        val dialog = updateDialog()
        assertEquals(app.getString(R.string.try_again_description), message(dialog))
    }

    @Test
    fun withAStoredTokenTheSplashFinishesOnceItOpensTheMainScreen() {
        // A user who has signed in before starts the app again while the server can't be reached.
        LauncherFlow.signIn(standIn)
        standIn.settle()
        standIn.server.stop()
        shadowOf(app).clearNextStartedActivities()

        val splash = launchSplash()
        assertEquals(BottomNavigationActivity::class.java.name, nextActivity())
        // Gone from the back stack, so back on the main screen does not land on the splash (and a new main screen).
        assertTrue(splash.isFinishing)
    }
}
