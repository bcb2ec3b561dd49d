package app.galretro.community

import android.app.Activity
import android.content.Intent
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.galretro.community.ui.login.LoginActivity
import app.galretro.community.ui.main.BottomNavigationActivity
import app.galretro.community.util.SharedPreferencesHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The app's start as a user goes through it, shared by the screen tests: the launcher, the login
 * screen with the seeded user's email and password, the main screen it opens and the location
 * list that the main screen sends a first-time user to.
 */
object LauncherFlow {
    const val EMAIL = "dana@maplegrove.example"
    const val PASSWORD = "Care-2024!"

    private val app get() = RuntimeEnvironment.getApplication()

    fun nextStarted(standIn: StandInRule): Intent = standIn.await { shadowOf(app).nextStartedActivity }

    /** Starts the screen and waits until what it loads at the start has come in. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> launch(intent: Intent): ActivityController<T> =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup()
            .also { StandInRule.current?.settle() }

    /**
     * Signs in from the launcher and returns the main screen the login starts; with a location
     * name, also picks that location in the list the main screen asks for.
     */
    fun signIn(standIn: StandInRule, location: String? = "Maple Grove Care"): ActivityController<BottomNavigationActivity> {
        Robolectric.buildActivity(SplashScreenActivity::class.java).setup()
        val loginIntent = nextStarted(standIn)
        assertEquals(LoginActivity::class.java.name, loginIntent.component!!.className)
        val login = launch<LoginActivity>(loginIntent).get()
        login.findViewById<EditText>(R.id.editTextEmail).setText(EMAIL)
        login.findViewById<EditText>(R.id.editTextPassword).setText(PASSWORD)
        login.findViewById<Button>(R.id.buttonSignIn).performClick()
        val mainIntent = nextStarted(standIn)
        assertEquals(BottomNavigationActivity::class.java.name, mainIntent.component!!.className)
        val main = launch<BottomNavigationActivity>(mainIntent)
        if (location != null) {
            val listRequest = nextStarted(standIn)
            assertEquals(ProviderListActivity::class.java.name, listRequest.component?.className)
            pickLocation(standIn, main, listRequest, location)
        }
        return main
    }

    /**
     * Taps the named row of the location list and hands its result back to the screen that asked,
     * which then comes back to the front.
     */
    fun pickLocation(standIn: StandInRule, main: ActivityController<BottomNavigationActivity>, listRequest: Intent, name: String) {
        main.pause().stop()
        val list = Robolectric.buildActivity(ProviderListActivity::class.java, listRequest).setup().get()
        val rows = list.findViewById<RecyclerView>(R.id.recycler_view)
        val row = standIn.await {
            rows.measure(0, 0); rows.layout(0, 0, 1000, 4000)
            (0 until rows.childCount).map { rows.getChildAt(it) }
                .firstOrNull { it.findViewById<TextView>(R.id.name).text == name }
        }
        row.performClick()
        assertTrue(list.isFinishing)
        shadowOf(main.get()).receiveResult(listRequest, shadowOf(list).resultCode, shadowOf(list).resultIntent)
        main.restart().start().resume()
        standIn.await { SharedPreferencesHelper.getSelectedProviderUrl(app) }
        standIn.settle()
    }
}
