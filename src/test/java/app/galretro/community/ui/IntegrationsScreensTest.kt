package app.galretro.community.ui

import android.app.Activity
import android.content.Intent
import android.widget.Button
import android.widget.EditText
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import app.galretro.community.R
import app.galretro.community.SplashScreenActivity
import app.galretro.community.StandInRule
import app.galretro.community.ui.featuresconfiguration.FeaturesConfigurationActivity
import app.galretro.community.ui.integrations.IntegrationsActivity
import app.galretro.community.ui.login.LoginActivity
import app.galretro.community.ui.main.BottomNavigationActivity
import app.galretro.standin.CareCircleArea
import app.galretro.standin.string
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
 * Job 47 after a real login from the launcher. The loved one's profile (LovedOneProfileActivity,
 * whose openIntegrations starts this screen) waits out of the build with the family screen, so the
 * integrations screen is opened with the Intent openIntegrations builds from the loved one's
 * lo:integration_management link.
 */
@RunWith(RobolectricTestRunner::class)
class IntegrationsScreensTest {

    @get:Rule
    val standIn = StandInRule()

    private val app get() = RuntimeEnvironment.getApplication()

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

    private fun featureValue(featureId: String) = (standIn.server.state.find("integrations", "i1")!!["features"] as JsonArray)
        .map { it.jsonObject }.single { it.string("feature_id") == featureId }.string("value")

    @Test
    fun choosingAFeaturesOptionStoresItOnTheServer() {
        signIn()
        val lovedOne = CareCircleArea.lovedOneJson(standIn.server, standIn.server.state.find("loved_ones", "l1")!!)
        val integrationManagement = lovedOne["_links"]!!.jsonObject["lo:integration_management"]!!.jsonObject.string("href")
        val integrations = launch(IntegrationsActivity::class.java, Intent(app, IntegrationsActivity::class.java)
            .putExtra("app.galretro.carelycommunity.ui.integrations.integrations::LOVED_ONE_INTEGRATION_MANAGEMENT", integrationManagement))

        val list = standIn.await { integrations.findViewById<RecyclerView>(R.id.integrationsList)?.takeIf { it.childCount == 2 } }
        list.getChildAt(0).performClick()
        val configuration = launch(FeaturesConfigurationActivity::class.java, nextStarted())

        val options = standIn.await { configuration.findViewById<RecyclerView>(R.id.featuresRadioList)?.takeIf { it.childCount == 3 } }
        options.getChildAt(1).findViewById<RadioButton>(R.id.radioButton).performClick()
        standIn.await { featureValue("f1").takeIf { it == "coordinator" } }
    }
}
