/*
 * Runs the care circle screens end to end under Robolectric. Each test signs in through
 * LauncherFlow, opens a loved one's family screen from the loved-ones list, then follows each tap
 * to the screen it starts. Each test then checks either what that screen shows or what standIn's
 * server state stored. A tap here only records a start request: nextStarted reads back the intent
 * the taps asked for, in order, and launch builds that activity by hand. Every test goes through
 * family(), which marks billing active for p1 before signing in. Values and rows that arrive later
 * are polled with standIn.await.
 */
package app.galretro.community.ui

import android.app.Activity
import android.content.Intent
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.galretro.community.LauncherFlow
import app.galretro.community.R
import app.galretro.community.StandInRule
import app.galretro.community.ui.carecircleinvite.CareCircleInviteActivity
import app.galretro.community.ui.caregiverprofile.CaregiverProfileActivity
import app.galretro.community.ui.chat.ChatActivity
import app.galretro.community.ui.lovedoneprofile.LovedOneProfileActivity
import app.galretro.community.ui.family.FamilyActivity
import app.galretro.community.ui.featuresconfiguration.FeaturesConfigurationActivity
import app.galretro.community.ui.integrations.IntegrationsActivity
import app.galretro.standin.string
import com.google.android.material.tabs.TabLayout
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.jsonObject
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Jobs 40, 41, 42, 46 and 47 from the launcher: the family screen of a loved one tapped in
 * the loved-ones tab, and the screens reached from it.
 */
@RunWith(RobolectricTestRunner::class)
class CareCircleJobsTest {

    /**
     * The rule owns the server state and the await used by every helper and test below.
     */
    @get:Rule
    val standIn = StandInRule()

    /**
     * Returns the intent the last tap asked to start. The tests pass it to launch to get the next
     * screen.
     */
    private fun nextStarted(): Intent = LauncherFlow.nextStarted(standIn)

    /**
     * Builds the activity from that intent and runs Robolectric's setup (create, start, resume,
     * visible), so its views exist and are attached. Returns the live instance.
     */
    private fun <T : Activity> launch(activityClass: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(activityClass, intent).setup().get()

    /**
     * Signs in from the launcher, taps the loved one (Ruth Miller) in the loved-ones tab and, on the
     * family screen that opens, taps the details tab and waits for the care circle's rows there.
     */
    private fun family(name: String = "Ruth Miller", rows: Int = 4): FamilyActivity {
        // Set before signing in, so the session starts with billing active for p1.
        standIn.server.state.setBillingStatus("p1", "Active")
        val main = LauncherFlow.signIn(standIn).get()
        // The list gets no real layout pass here, so each poll below measures it and lays it out
        // on a 1000x4000 frame to create its child rows.
        val lovedOnes = main.findViewById<RecyclerView>(R.id.loved_ones_recycler_view)
        // Each poll looks for the row whose name view matches name. firstOrNull gives null until
        // that row exists, and the row is then clicked.
        standIn.await {
            lovedOnes.measure(0, 0); lovedOnes.layout(0, 0, 1000, 4000)
            (0 until lovedOnes.childCount).map { lovedOnes.getChildAt(it) }
                .firstOrNull { it.findViewById<TextView>(R.id.name).text.toString() == name }
        }.performClick()
        // The row click only records a start request; the family screen is built here from that
        // intent.
        val family = launch(FamilyActivity::class.java, nextStarted())
        // Index 1 is the second tab, the details tab named in the comment above, where the circle
        // list lives.
        family.findViewById<TabLayout>(R.id.tabs).getTabAt(1)!!.select()
        // Waits for exactly rows children. The default 4 fits the layout checked in job 40; the
        // messaging test's loved one has 2.
        circleRows(family, rows)
        return family
    }

    /**
     * Returns the screen's recyclerView once it has exactly count children. The ?. covers a list
     * not yet inflated, and takeIf yields null while the count differs.
     */
    private fun circleRows(activity: Activity, count: Int) =
        standIn.await { activity.findViewById<RecyclerView>(R.id.recyclerView)?.takeIf { it.childCount == count } }

    // Job 40: joined header, one caregiver, invited header, one contact.
    @Test
    fun detailsTabListsTheCircleFromTheServer() {
        // Rows alternate headers and entries: 0 is the joined header, 1 the caregiver, 2 the
        // invited header, 3 the invited contact. So names are read at 1 and 3, each with its own
        // view id.
        val rows = circleRows(family(), 4)
        assertEquals("Dana Reyes", rows.getChildAt(1).findViewById<TextView>(R.id.name).text.toString())
        assertEquals("Ann Miller", rows.getChildAt(3).findViewById<TextView>(R.id.contactName).text.toString())
    }

    // Job 41, and the screen's own email check.
    @Test
    fun anInvitationSentInTheAppIsListedAsInvited() {
        // The floating button on the family screen starts the invite screen built below.
        family().findViewById<android.view.View>(R.id.floatingActionButton).performClick()
        val invite = launch(CareCircleInviteActivity::class.java, nextStarted())
        invite.findViewById<EditText>(R.id.editTextName).setText("Lee Miller")
        // Focus goes into the email field and then back to the name field, so the malformed value
        // is checked as the email field loses focus.
        invite.findViewById<EditText>(R.id.editTextEmail).requestFocus()
        invite.findViewById<EditText>(R.id.editTextEmail).setText("lee.miller")
        invite.findViewById<EditText>(R.id.editTextName).requestFocus()
        // await { true } returns at once. It is used only to let pending main-looper work run
        // before the visibility check.
        standIn.await { true }
        assertEquals(android.view.View.VISIBLE, invite.findViewById<TextView>(R.id.textViewEmailError).visibility)
        // With a valid address, the error must go back to GONE. This is awaited rather than
        // asserted, since the view may update later.
        invite.findViewById<EditText>(R.id.editTextEmail).setText("lee.miller@example.com")
        standIn.await { invite.findViewById<TextView>(R.id.textViewEmailError).takeIf { it.visibility == android.view.View.GONE } }
        invite.findViewById<Button>(R.id.buttonSave).performClick()
        // The server state is read only after the invite screen is finishing.
        standIn.await { invite.isFinishing.takeIf { it } }
        // Reads the emails from the invitations array of care circle l1, in order. The seeded
        // invitation comes first and the new one last.
        val invited = (standIn.server.state.find("care_circles", "l1")!!["invitations"] as JsonArray).map { it.jsonObject.string("email") }
        assertEquals(listOf("ann.miller@example.com", "lee.miller@example.com"), invited)
    }

    // Job 42: the profile shows the server's caregiver; dial and SMS start their intents.
    @Test
    fun aCaregiversProfileShowsTheServersDataAndDials() {
        // Row 1 is the caregiver entry; its click starts that caregiver's profile.
        circleRows(family(), 4).getChildAt(1).performClick()
        val profile = launch(CaregiverProfileActivity::class.java, nextStarted())
        // The phone value fills in after the screen opens, so the exact number is awaited before
        // the dial icon is tapped.
        standIn.await { profile.findViewById<TextView>(R.id.phoneValueTextView)?.text?.toString()?.takeIf { it == "+12175550101" } }
        profile.findViewById<ImageView>(R.id.phoneIcon).performClick()
        // ACTION_DIAL with a tel: URI opens the dialer with the number filled in, without placing
        // a call. Only the intent is checked.
        val dial = nextStarted()
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:+12175550101", dial.dataString)
    }

    // Job 42: the profile's message icon opens the chat with that caregiver about the loved one.
    @Test
    fun aCaregiversProfileMessagesThem() {
        // This loved one's circle has 2 rows, a header and one caregiver, so row 1 is again the
        // caregiver.
        circleRows(family("Alma Castillo", 2), 2).getChildAt(1).performClick()
        val profile = launch(CaregiverProfileActivity::class.java, nextStarted())
        // The message icon is tapped only once it has a click listener, which the profile sets
        // after loading.
        standIn.await { profile.findViewById<ImageView>(R.id.messagesIcon)?.takeIf { it.hasOnClickListeners() } }.performClick()
        assertEquals(ChatActivity::class.java.name, nextStarted().component!!.className)
        // Waits for a chat tied to loved one l3 in the server's chats. Its members must serialize
        // to exactly u1 then u2.
        standIn.await { standIn.server.state.collection("chats").firstOrNull { it.string("loved_one_id") == "l3" } }
            .let { assertEquals("[\"u1\",\"u2\"]", it["members"].toString()) }
    }

    /**
     * Shared by jobs 46 and 47: the family screen's view-profile button, then the loved one's
     * profile built from the started intent.
     */
    private fun lovedOnesProfile(): LovedOneProfileActivity {
        family().findViewById<android.view.View>(R.id.viewProfileButton).performClick()
        return launch(LovedOneProfileActivity::class.java, nextStarted())
    }

    // Job 46: "View profile" on the family screen opens the loved one's profile with its fields.
    @Test
    fun theLovedOnesProfileShowsItsFields() {
        val profile = lovedOnesProfile()
        // The await is the assertion: it returns only once the phone field shows this number.
        standIn.await { profile.findViewById<TextView>(R.id.phoneValueTextView)?.text?.toString()?.takeIf { it == "+12175550110" } }
    }

    /**
     * Reads integration i1's features array from the server and picks the entry with this
     * feature_id. single throws on none or several. Returns that entry's value.
     */
    private fun featureValue(featureId: String) = (standIn.server.state.find("integrations", "i1")!!["features"] as JsonArray)
        .map { it.jsonObject }.single { it.string("feature_id") == featureId }.string("value")

    // Job 47: the profile's integrations button, an integration, then one of its feature's options.
    @Test
    fun choosingAFeaturesOptionStoresItOnTheServer() {
        lovedOnesProfile().findViewById<android.view.View>(R.id.integrationsButton).performClick()
        val integrations = launch(IntegrationsActivity::class.java, nextStarted())
        // Two integrations are expected; row 0 opens the first one's feature configuration.
        val list = standIn.await { integrations.findViewById<RecyclerView>(R.id.integrationsList)?.takeIf { it.childCount == 2 } }
        list.getChildAt(0).performClick()
        val configuration = launch(FeaturesConfigurationActivity::class.java, nextStarted())
        // Three options are expected. Index 1 is picked, and the next await holds until feature
        // f1's stored value is coordinator.
        val options = standIn.await { configuration.findViewById<RecyclerView>(R.id.featuresRadioList)?.takeIf { it.childCount == 3 } }
        options.getChildAt(1).findViewById<RadioButton>(R.id.radioButton).performClick()
        standIn.await { featureValue("f1").takeIf { it == "coordinator" } }
    }
}
