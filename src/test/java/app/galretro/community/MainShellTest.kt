/*
 * Checks the main screen that LauncherFlow's sign-in opens, against the seeded state of
 * standIn.server. Each test sets the billing status of the providers it uses, signs in, picks a
 * location, and then reads the drawer rows, switches tabs, turns off the connection or works
 * through the billing notice. Robolectric records the activities the app starts instead of running
 * them. So every next screen is pulled from the started-intent queue and built by the test, in the
 * order the app starts them. Data that arrives asynchronously is polled with standIn.await.
 */
package app.galretro.community

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.galretro.community.ui.billing.BillingActivity
import app.galretro.community.ui.main.BottomNavigationActivity
import app.galretro.community.ui.main.subviews.alerts.AlertsFragment
import app.galretro.community.ui.main.subviews.community.CommunityFragment
import app.galretro.community.ui.main.subviews.families.FamiliesFragment
import app.galretro.community.ui.main.subviews.profile.ProfileFragment
import app.galretro.community.util.SharedPreferencesHelper
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Jobs 9, 10 and 58: the main screen as the login screen opens it after a sign-in from the launcher,
 * the location list it sends a first-time user to, and the billing notice of an unpaid provider.
 */
@RunWith(RobolectricTestRunner::class)
class MainShellTest {

    @get:Rule
    val standIn = StandInRule()

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Each call consumes one recorded intent, so the calls must follow the order in which the app
     * starts screens.
     */
    private fun nextActivity(): Intent = standIn.await { shadowOf(app).nextStartedActivity }

    /**
     * With a name given, LauncherFlow also answers the location list that the main screen opens
     * for a first-time user.
     */
    private fun signInAndPickLocation(name: String) = LauncherFlow.signIn(standIn, name)

    private fun pickLocation(main: ActivityController<BottomNavigationActivity>, listRequest: Intent, name: String) =
        LauncherFlow.pickLocation(standIn, main, listRequest, name)

    /**
     * Reads every row's main name, second name and option label in row order; a row that lacks one
     * of those views skips it through mapNotNull.
     */
    private fun drawerTexts(main: BottomNavigationActivity): List<String> {
        val rows = main.findViewById<RecyclerView>(R.id.drawerRecyclerView)
        // The RecyclerView has no real window, so measuring and laying it out in a 1000 by 4000
        // box is what makes it bind rows; only rows that fit in that box are read.
        rows.measure(0, 0); rows.layout(0, 0, 1000, 4000)
        return (0 until rows.childCount).flatMap { index ->
            listOf(R.id.mainOptionName, R.id.secondName, R.id.optionName)
                .mapNotNull { rows.getChildAt(index).findViewById<TextView>(it)?.text?.toString() }
        }
    }

    @Test
    fun job9TheMainScreenShowsItsDrawerAndEachTabOpensItsScreen() {
        // Billing is made active so that no billing notice is started between the sign-in and the
        // tabs.
        standIn.server.state.setBillingStatus("p1", "Active")
        val main = signInAndPickLocation("Maple Grove Care").get()

        // The texts expected are the user's name, the picked location and the change-location
        // label; takeIf hands await null until all three are bound.
        assertEquals(listOf("Dana Reyes", "Maple Grove Care", app.getString(R.string.change_location)),
            standIn.await { drawerTexts(main).takeIf { it.size == 3 } })
        val navigation = main.findViewById<BottomNavigationView>(R.id.navigation)
        val screens = listOf(R.id.navigation_community, R.id.navigation_loved_ones, R.id.navigation_alerts, R.id.navigation_profile)
            .map { tab ->
                navigation.selectedItemId = tab
                // currentFragment is read right after selectedItemId changes, so each tab's
                // fragment must be current as soon as that property is set.
                BottomNavigationActivity.currentFragment!!.javaClass
            }
        assertEquals(listOf(CommunityFragment::class.java, FamiliesFragment::class.java, AlertsFragment::class.java,
            ProfileFragment::class.java), screens)
        // the alerts tab, left before its reply came, still fills its list
        val alerts = main.supportFragmentManager.fragments.filterIsInstance<AlertsFragment>().single()
        // The list counts as filled only once its adapter has at least one item.
        standIn.await { alerts.requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter?.takeIf { it.itemCount > 0 } }
    }

    /**
     * Depth-first search for a TextView with the offline message; the == true turns the null from
     * a view that is not a group into false.
     */
    private fun showsOfflineBar(view: View): Boolean = (view as? TextView)?.text?.toString() == app.getString(R.string.offline_message) ||
        (view as? ViewGroup)?.let { group -> (0 until group.childCount).any { showsOfflineBar(group.getChildAt(it)) } } == true

    @Test
    fun job9TheOfflineBarFollowsTheConnection() {
        standIn.server.state.setBillingStatus("p1", "Active")
        val main = signInAndPickLocation("Maple Grove Care").get()
        // The bar must be absent while the network is up.
        assertFalse(standIn.await { showsOfflineBar(main.window.decorView) })

        // Robolectric's ConnectivityManager shadow is told the default network is inactive, and
        // the connectivity broadcast is sent so that any receiver registered for it re-reads that
        // state.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setDefaultNetworkActive(false)
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        // takeIf turns false into null, so await waits until the bar appears.
        standIn.await { showsOfflineBar(main.window.decorView).takeIf { it } }
    }

    @Test
    fun job10ChangingTheLocationChangesTheProviderTheTabsShow() {
        // Both providers are made active, so neither location pick leads to the billing notice.
        listOf("p1", "p3").forEach { standIn.server.state.setBillingStatus(it, "Active") }
        val controller = signInAndPickLocation("Maple Grove Care")
        val main = controller.get()
        standIn.await { drawerTexts(main).takeIf { it.size == 3 } }

        val rows = main.findViewById<RecyclerView>(R.id.drawerRecyclerView)
        // Index 2 is the third drawer row, the change-location option that drawerTexts lists last.
        rows.getChildAt(2).findViewById<android.view.View>(R.id.optionContainer).performClick()
        val listRequest = nextActivity()
        // pickLocation stops the main screen while the list runs, then delivers the list's result
        // and resumes it.
        pickLocation(controller, listRequest, "Cedar Hills Home")

        // The preference now holds the URL of p3, the provider behind the row that was picked.
        assertEquals(standIn.server.href("providers/p3"), SharedPreferencesHelper.getSelectedProviderUrl(app))
        assertEquals("Cedar Hills Home", standIn.await { drawerTexts(main).getOrNull(1)?.takeIf { it == "Cedar Hills Home" } })
    }

    @Test
    fun job58ASuspendedProviderShowsTheBillingNoticeWithSupportAndTryAgain() {
        // p1 keeps its seeded billing status here, so after the location pick the main screen's
        // next started activity is the billing notice.
        val main = signInAndPickLocation("Maple Grove Care")
        val billingRequest = nextActivity()
        assertEquals(BillingActivity::class.java.name, billingRequest.component?.className)
        val billing = Robolectric.buildActivity(BillingActivity::class.java, billingRequest).setup().get()
        assertEquals(app.getString(R.string.oh_no_something_went_wrong), billing.findViewById<TextView>(R.id.title).text.toString())
        // unpaid, Back doesn't leave the notice, and the main screen shows it again when it comes back
        billing.onBackPressed()
        assertFalse(billing.isFinishing)
        main.pause().resume()
        assertEquals(BillingActivity::class.java.name, nextActivity().component?.className)

        val contact = billing.findViewById<TextView>(R.id.contactText)
        (contact.text as Spanned).getSpans(0, contact.text.length, ClickableSpan::class.java)[0].onClick(contact)
        val email = nextActivity().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(listOf("help@portal.example"), email.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
        // The subject joins the location name and the user's name, each in brackets.
        assertEquals("[Maple Grove Care]-[Dana Reyes]", email.getStringExtra(Intent.EXTRA_SUBJECT))

        // Billing is turned active before Try Again, so the check that button makes lets the
        // notice finish.
        standIn.server.state.setBillingStatus("p1", "Active")
        billing.findViewById<android.view.View>(R.id.tryAgainButton).performClick()
        standIn.await { billing.isFinishing.takeIf { it } }
    }
}
