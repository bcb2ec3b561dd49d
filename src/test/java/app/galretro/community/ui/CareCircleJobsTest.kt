package app.galretro.community.ui

import app.galretro.community.model.LovedOne as ModelLovedOne
import android.app.Activity
import android.content.Intent
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.galretro.community.R
import app.galretro.community.SplashScreenActivity
import app.galretro.community.StandInRule
import app.galretro.community.data.mapper.realm.RealmLovedOneMapper
import app.galretro.community.ui.carecircleinvite.CareCircleInviteActivity
import app.galretro.community.ui.caregiverprofile.CaregiverProfileActivity
import app.galretro.community.ui.family.FamilyActivity
import app.galretro.community.ui.lovedoneprofile.LovedOneProfileActivity
import app.galretro.community.ui.login.LoginActivity
import app.galretro.community.ui.main.BottomNavigationActivity
import app.galretro.standin.CareCircleArea
import app.galretro.standin.string
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.jsonObject
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Jobs 40, 41, 42 and 46 (issue 13) after a real login. Waits on the family screen (FamilyActivity,
 * FamilyFragment: issue 11), BottomNavigationActivity (issue 7), ChatActivity (issue 14) and
 * FillCoreModels (issue 4). The family screen is opened with the Intent the loved ones list builds.
 * Not yet run.
 */
@RunWith(RobolectricTestRunner::class)
class CareCircleJobsTest {

    @get:Rule
    val standIn = StandInRule()

    private val app get() = RuntimeEnvironment.getApplication()

    private val lovedOneExtra = "app.galretro.carelycommunity.ui.messages.messagesfragment::LOVED_ONE"

    private fun nextStarted(): Intent = standIn.await { shadowOf(app).nextStartedActivity }

    private fun <T : Activity> launch(activityClass: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(activityClass, intent).setup().get()

    private fun signIn() {
        launch(SplashScreenActivity::class.java)
        assertEquals(LoginActivity::class.java.name, nextStarted().component!!.className)
        val login = launch(LoginActivity::class.java)
        login.findViewById<EditText>(R.id.editTextEmail).setText(OwnProfileJobsTest.EMAIL)
        login.findViewById<EditText>(R.id.editTextPassword).setText(OwnProfileJobsTest.PASSWORD)
        login.findViewById<Button>(R.id.buttonSignIn).performClick()
        assertEquals(BottomNavigationActivity::class.java.name, nextStarted().component!!.className)
    }

    private fun ruth() = RealmLovedOneMapper().map1(Json { ignoreUnknownKeys = true }.decodeFromString(
        ModelLovedOne.serializer(),
        CareCircleArea.lovedOneJson(standIn.server, standIn.server.state.find("loved_ones", "l1")!!).toString()))

    private fun family(): FamilyActivity =
        launch(FamilyActivity::class.java, Intent(app, FamilyActivity::class.java).putExtra(lovedOneExtra, ruth()))

    private fun circleRows(activity: Activity, count: Int) =
        standIn.await { activity.findViewById<RecyclerView>(R.id.recyclerView)?.takeIf { it.childCount == count } }

    // Job 40: joined header, one caregiver, invited header, one contact.
    @Test
    fun detailsTabListsTheCircleFromTheServer() {
        signIn()
        val rows = circleRows(family(), 4)
        assertEquals("Dana Reyes", rows.getChildAt(1).findViewById<TextView>(R.id.name).text.toString())
        assertEquals("Ann Miller", rows.getChildAt(3).findViewById<TextView>(R.id.contactName).text.toString())
    }

    // Job 41, and the screen's own email check.
    @Test
    fun anInvitationSentInTheAppIsListedAsInvited() {
        signIn()
        family().findViewById<android.view.View>(R.id.floatingActionButton).performClick()
        val invite = launch(CareCircleInviteActivity::class.java, nextStarted())
        invite.findViewById<EditText>(R.id.editTextName).setText("Lee Miller")
        invite.findViewById<EditText>(R.id.editTextEmail).setText("lee.miller")
        invite.findViewById<EditText>(R.id.editTextName).requestFocus()
        standIn.await { true }
        assertEquals(android.view.View.VISIBLE, invite.findViewById<TextView>(R.id.textViewEmailError).visibility)
        invite.findViewById<EditText>(R.id.editTextEmail).setText("lee.miller@example.com")
        standIn.await { invite.findViewById<TextView>(R.id.textViewEmailError).takeIf { it.visibility == android.view.View.GONE } }
        invite.findViewById<Button>(R.id.buttonSave).performClick()
        standIn.await { invite.isFinishing.takeIf { it } }
        val invited = (standIn.server.state.find("care_circles", "l1")!!["invitations"] as JsonArray).map { it.jsonObject.string("email") }
        assertEquals(listOf("ann.miller@example.com", "lee.miller@example.com"), invited)
    }

    // Job 42: the profile shows the server's caregiver; dial and SMS start their intents.
    @Test
    fun aCaregiversProfileShowsTheServersDataAndDials() {
        signIn()
        circleRows(family(), 4).getChildAt(1).performClick()
        val profile = launch(CaregiverProfileActivity::class.java, nextStarted())
        standIn.await { profile.findViewById<TextView>(R.id.phoneValueTextView)?.text?.toString()?.takeIf { it == "555-0101" } }
        profile.findViewById<ImageView>(R.id.phoneIcon).performClick()
        val dial = nextStarted()
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:555-0101", dial.dataString)
    }

    // Job 46: "View profile" on the family screen opens the loved one's profile with its fields.
    @Test
    fun theLovedOnesProfileShowsItsFields() {
        signIn()
        family().findViewById<android.view.View>(R.id.viewProfileButton).performClick()
        val profile = launch(LovedOneProfileActivity::class.java, nextStarted())
        standIn.await { profile.findViewById<TextView>(R.id.phoneValueTextView)?.text?.toString()?.takeIf { it == "555-0110" } }
    }
}
