package app.galretro.community

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The start command (README, "Start"): runs the stand-in backend, launches the app's launcher
 * activity under Robolectric (the host here), follows the screens it starts, and prints the
 * screen it lands on: the activity and the texts it shows. Not one of the tests: its name
 * matches none of Surefire's test patterns, so it runs only when asked for with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    companion object {
        /**
         * How long an activity may stay without starting another before it counts as landed.
         */
        private const val SETTLE_MILLIS = 3_000L
    }

    @get:Rule
    val standIn = StandInRule()

    @Test
    fun start() {
        val context = RuntimeEnvironment.getApplication()
        var intent: Intent = context.packageManager.getLaunchIntentForPackage(context.packageName)
            ?: throw AssertionError("the manifest names no launcher activity")
        var activity = launch(intent)
        // Follows the activities the app starts until it settles on one.
        while (true) {
            val next = try {
                standIn.await(SETTLE_MILLIS) { shadowOf(context).nextStartedActivity }
            } catch (e: AssertionError) {
                null
            } ?: break
            if (next.component == null) break
            intent = next
            activity = launch(intent)
        }
        println("Screen: ${activity.javaClass.name}")
        texts(activity.window.decorView).forEach { println("  text: $it") }
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { dialog ->
            println("Dialog:")
            texts(dialog.window!!.decorView).forEach { println("  text: $it") }
        }
        ShadowToast.getTextOfLatestToast()?.let { println("Toast: $it") }
    }

    @Suppress("UNCHECKED_CAST")
    private fun launch(intent: Intent): Activity {
        val activityClass = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(activityClass, intent).setup().get()
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
