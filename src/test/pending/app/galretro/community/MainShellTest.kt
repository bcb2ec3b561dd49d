package app.galretro.community

import android.app.Activity
import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.galretro.community.repository.oauth.LoginCallback
import app.galretro.community.repository.oauth.OauthRepository
import app.galretro.community.ui.billing.BillingActivity
import app.galretro.community.ui.main.BottomNavigationActivity
import app.galretro.community.ui.main.subviews.alerts.AlertsFragment
import app.galretro.community.ui.main.subviews.community.CommunityFragment
import app.galretro.community.ui.main.subviews.families.FamiliesFragment
import app.galretro.community.ui.main.subviews.profile.ProfileFragment
import app.galretro.community.util.SharedPreferencesHelper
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

/**
 * Jobs 9, 10 and 58: the main screen as LoginActivity opens it after a sign-in through the app's own
 * OauthRepository against the stand-in, the location list it sends a first-time user to, and the
 * billing notice of an unpaid provider.
 */
@RunWith(RobolectricTestRunner::class)
class MainShellTest {

    @get:Rule
    val standIn = StandInRule()

    private val app get() = RuntimeEnvironment.getApplication()

    private fun nextActivity(): Intent = standIn.await { shadowOf(app).nextStartedActivity }

    /**
     * Signs in as LoginFragment does, opens the main screen as LoginActivity does, and picks the
     * first location in the list the main screen opens.
     */
    private fun signInAndPickLocation(name: String): ActivityController<BottomNavigationActivity> {
        var signedIn = false
        OauthRepository.getInstance(app).login(app, "dana@maplegrove.example", "Care-2024!", object : LoginCallback {
            override fun onLoginSuccessful() { signedIn = true }
            override fun onLoginUnsuccessful() {}
            override fun onDataNotAvailable() {}
        })
        standIn.await { signedIn.takeIf { it } }
        val main = Robolectric.buildActivity(BottomNavigationActivity::class.java).setup()
        val listRequest = nextActivity()
        assertEquals(ProviderListActivity::class.java.name, listRequest.component?.className)
        pickLocation(main, listRequest, name)
        return main
    }

    /**
     * Taps the named row of the location list and hands its result back to the screen that asked,
     * which then comes back to the front.
     */
    private fun pickLocation(main: ActivityController<BottomNavigationActivity>, listRequest: Intent, name: String) {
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
    }

    private fun drawerTexts(main: BottomNavigationActivity): List<String> {
        val rows = main.findViewById<RecyclerView>(R.id.drawerRecyclerView)
        rows.measure(0, 0); rows.layout(0, 0, 1000, 4000)
        return (0 until rows.childCount).flatMap { index ->
            listOf(R.id.mainOptionName, R.id.secondName, R.id.optionName)
                .mapNotNull { rows.getChildAt(index).findViewById<TextView>(it)?.text?.toString() }
        }
    }

    @Test
    fun job9TheMainScreenShowsItsDrawerAndEachTabOpensItsScreen() {
        standIn.server.state.setBillingStatus("p1", "Active")
        val main = signInAndPickLocation("Maple Grove Care").get()

        assertEquals(listOf("Dana Reyes", "Maple Grove Care", app.getString(R.string.change_location)),
            standIn.await { drawerTexts(main).takeIf { it.size == 3 } })
        val navigation = main.findViewById<BottomNavigationView>(R.id.navigation)
        val screens = listOf(R.id.navigation_community, R.id.navigation_loved_ones, R.id.navigation_alerts, R.id.navigation_profile)
            .map { tab ->
                navigation.selectedItemId = tab
                BottomNavigationActivity.currentFragment!!.javaClass
            }
        assertEquals(listOf(CommunityFragment::class.java, FamiliesFragment::class.java, AlertsFragment::class.java,
            ProfileFragment::class.java), screens)
    }

    @Test
    fun job10ChangingTheLocationChangesTheProviderTheTabsShow() {
        listOf("p1", "p3").forEach { standIn.server.state.setBillingStatus(it, "Active") }
        val controller = signInAndPickLocation("Maple Grove Care")
        val main = controller.get()
        standIn.await { drawerTexts(main).takeIf { it.size == 3 } }

        val rows = main.findViewById<RecyclerView>(R.id.drawerRecyclerView)
        rows.getChildAt(2).findViewById<android.view.View>(R.id.optionContainer).performClick()
        val listRequest = nextActivity()
        pickLocation(controller, listRequest, "Cedar Hills Home")

        assertEquals(standIn.server.href("providers/p3"), SharedPreferencesHelper.getSelectedProviderUrl(app))
        assertEquals("Cedar Hills Home", standIn.await { drawerTexts(main).getOrNull(1)?.takeIf { it == "Cedar Hills Home" } })
    }

    @Test
    fun job58ASuspendedProviderShowsTheBillingNoticeWithSupportAndTryAgain() {
        signInAndPickLocation("Maple Grove Care")
        val billingRequest = nextActivity()
        assertEquals(BillingActivity::class.java.name, billingRequest.component?.className)
        val billing = Robolectric.buildActivity(BillingActivity::class.java, billingRequest).setup().get()
        assertEquals(app.getString(R.string.oh_no_something_went_wrong), billing.findViewById<TextView>(R.id.title).text.toString())

        val contact = billing.findViewById<TextView>(R.id.contactText)
        (contact.text as Spanned).getSpans(0, contact.text.length, ClickableSpan::class.java)[0].onClick(contact)
        val email = nextActivity().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(listOf("help@portal.example"), email.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
        assertEquals("[Maple Grove Care]-[Dana Reyes]", email.getStringExtra(Intent.EXTRA_SUBJECT))

        standIn.server.state.setBillingStatus("p1", "Active")
        billing.findViewById<android.view.View>(R.id.tryAgainButton).performClick()
        standIn.await { billing.isFinishing.takeIf { it } }
    }
}
