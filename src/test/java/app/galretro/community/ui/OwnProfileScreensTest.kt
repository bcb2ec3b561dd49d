package app.galretro.community.ui

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.hardware.fingerprint.FingerprintManager
import android.net.Uri
import android.widget.Button
import android.widget.EditText
import android.widget.Switch
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import app.galretro.community.R
import app.galretro.community.SplashScreenActivity
import app.galretro.community.StandInRule
import app.galretro.community.ui.changepassword.ChangePasswordActivity
import app.galretro.community.ui.editprofile.EditProfileActivity
import app.galretro.community.ui.feedback.FeedbackActivity
import app.galretro.community.ui.login.LoginActivity
import app.galretro.community.ui.login.subviews.fingerprintlogin.FingerprintLoginFragment
import app.galretro.community.ui.main.BottomNavigationActivity
import app.galretro.community.ui.main.subviews.profile.ProfileFragment
import app.galretro.community.ui.settings.SettingsActivity
import app.galretro.community.ui.settings.SettingsFragment
import app.galretro.standin.string
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowFingerprintManager
import java.io.File
import java.lang.reflect.Modifier

/**
 * Jobs 52-56 after a real login from the launcher. The main screen (BottomNavigationActivity,
 * issue 7) is not in the build yet, so each screen is opened with the Intent its starter in the
 * main screen or drawer builds, and the profile tab's fragment is hosted as the main screen hosts
 * it. OwnProfileJobsTest in src/test/pending takes the way through the main screen once it compiles.
 */
@RunWith(RobolectricTestRunner::class)
class OwnProfileScreensTest {

    companion object {
        const val EMAIL = "dana@maplegrove.example"
        const val PASSWORD = "Care-2024!"
    }

    @get:Rule
    val standIn = StandInRule()

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * As on a fresh start of the app (one process per start): the repositories and data sources
     * kept in static fields by an earlier test, with that test's context, are dropped, so the
     * first screen that asks makes them again.
     */
    @org.junit.Before
    fun freshStart() {
        AppBindingsForTest.install()
        File("target/classes/app/galretro/community/repository").walk().filter { it.name.endsWith(".class") }.forEach { file ->
            val name = "app.galretro.community.repository." +
                file.relativeTo(File("target/classes/app/galretro/community/repository")).path.removeSuffix(".class").replace('/', '.')
            Class.forName(name).declaredFields
                .filter { Modifier.isStatic(it.modifiers) && !Modifier.isFinal(it.modifiers) && it.type.name.startsWith("app.galretro.community.repository.") }
                .forEach { it.isAccessible = true; it.set(null, null) }
        }
    }

    private fun nextStarted(): Intent = standIn.await { shadowOf(app).nextStartedActivity }

    private fun <T : Activity> launch(activityClass: Class<T>): T = Robolectric.buildActivity(activityClass).setup().get()

    private fun <T : Activity> launchNext(expected: Class<T>): T {
        assertEquals(expected.name, nextStarted().component!!.className)
        return launch(expected)
    }

    private fun attempt(login: Activity, password: String) {
        login.findViewById<EditText>(R.id.editTextEmail).setText(EMAIL)
        login.findViewById<EditText>(R.id.editTextPassword).setText(password)
        login.findViewById<Button>(R.id.buttonSignIn).performClick()
    }

    /**
     * The launcher, then the login screen, until the login starts the main screen.
     */
    private fun signIn() {
        launch(SplashScreenActivity::class.java)
        attempt(launchNext(LoginActivity::class.java), PASSWORD)
        assertEquals(BottomNavigationActivity::class.java.name, nextStarted().component!!.className)
    }

    /**
     * The profile tab as the main screen shows it.
     */
    private fun profileTab(): AppCompatActivity {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        val host = controller.setup().get()
        host.supportFragmentManager.beginTransaction().replace(android.R.id.content, ProfileFragment.newInstance()).commitNow()
        return host
    }

    /**
     * Lets the screen's pending work land (e.g. the server's answer after the local one), as a
     * user does by looking before typing; returns the activities started meanwhile.
     */
    private fun settle(millis: Long = 1_500): List<String> {
        val started = mutableListOf<String>()
        val until = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < until) {
            standIn.await { true }
            shadowOf(app).nextStartedActivity?.component?.let { started.add(it.className) }
            Thread.sleep(20)
        }
        return started
    }

    private fun user(): JsonObject = standIn.server.state.find("users", "u1")!!

    private fun shownDialog() = standIn.await { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } } as AlertDialog

    private fun awaitText(activity: Activity, id: Int, text: String) =
        standIn.await { activity.findViewById<TextView>(id)?.text?.toString()?.takeIf { it == text } }

    private fun settingsSignOut(settings: SettingsActivity) {
        (settings.supportFragmentManager.findFragmentById(R.id.container) as SettingsFragment)
            .onSignOutClicked(settings.findViewById(R.id.switcFingerprint))
        assertEquals(SplashScreenActivity::class.java.name, nextStarted().component!!.className)
        settle()
    }

    @Test
    fun job52ProfileTabShowsTheServersProfile() {
        standIn.server.state.save("users", JsonObject(user() + ("title" to JsonPrimitive("Night shift lead"))))
        signIn()
        val main = profileTab()
        awaitText(main, R.id.textViewTitle, "Night shift lead")
        assertEquals("Dana Reyes", main.findViewById<TextView>(R.id.textViewName).text.toString())
        assertEquals(EMAIL, main.findViewById<TextView>(R.id.textViewEmail).text.toString())
    }

    @Test
    fun job53EditedNameAndPhotoAreOnTheServerAndShown() {
        signIn()
        val main = profileTab()
        awaitText(main, R.id.textViewName, "Dana Reyes")
        val edit = launch(EditProfileActivity::class.java)
        val name = edit.findViewById<EditText>(R.id.editTextName)
        standIn.await { name.text.toString().takeIf { it == "Dana Reyes" } }
        settle()
        name.setText("Dana R. Reyes")

        // A gallery pick (request 1), then the crop dialog's button.
        val picked = File(app.cacheDir, "picked.png")
        picked.outputStream().use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        edit.supportFragmentManager.findFragmentById(R.id.container)!!
            .onActivityResult(1, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        standIn.await { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }!!.findViewById<Button>(R.id.cropImageButton)!!.performClick()
        standIn.await { ShadowDialog.getLatestDialog()?.takeIf { !it.isShowing } }

        edit.findViewById<Button>(R.id.buttonSave).performClick()
        standIn.await { edit.isFinishing.takeIf { it } }
        assertEquals("Dana R. Reyes", user().string("name"))
        assertTrue(standIn.server.state.find("photos", "u1")!!.string("content")!!.isNotEmpty())

        awaitText(profileTab(), R.id.textViewName, "Dana R. Reyes")
    }

    @Test
    fun job54NewPasswordServesTheNextLogin() {
        signIn()
        val change = launch(ChangePasswordActivity::class.java)
        change.findViewById<EditText>(R.id.editTextPassword).setText("Fresh-Start-2025")
        change.findViewById<EditText>(R.id.editTextConfirmPassword).setText("Fresh-Start-2025")
        change.findViewById<Button>(R.id.buttonSave).performClick()
        assertEquals(app.getString(R.string.password_update_success),
            shownDialog().findViewById<TextView>(android.R.id.message)!!.text.toString())
        assertEquals("Fresh-Start-2025", user().string("password"))

        // The next login (the login screen as a sign-out leaves it) takes the new password.
        attempt(launch(LoginActivity::class.java), "Fresh-Start-2025")
        assertEquals(BottomNavigationActivity::class.java.name, nextStarted().component!!.className)
    }

    @Test
    fun aNewPasswordTheAppsRulesRefuseIsCaughtBeforeTheServer() {
        signIn()
        val change = launch(ChangePasswordActivity::class.java)
        change.findViewById<EditText>(R.id.editTextPassword).setText("short")
        change.findViewById<EditText>(R.id.editTextConfirmPassword).setText("short")
        change.findViewById<Button>(R.id.buttonSave).performClick()
        assertEquals(app.getString(R.string.password_too_short_message),
            shownDialog().findViewById<TextView>(android.R.id.message)!!.text.toString())
        assertEquals(PASSWORD, user().string("password"))
    }

    @Test
    fun job55FingerprintToggleChangesWhatTheNextStartOffers() {
        signIn()
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true)
        val fingerprints = Shadow.extract<ShadowFingerprintManager>(app.getSystemService(FingerprintManager::class.java))
        fingerprints.setIsHardwareDetected(true)
        fingerprints.setDefaultFingerprints(1)

        val settings = launch(SettingsActivity::class.java)
        val switch = settings.findViewById<Switch>(R.id.switcFingerprint)
        switch.performClick()
        shownDialog()
        fingerprints.authenticationSucceeds()
        standIn.await { switch.isChecked.takeIf { it } }

        settingsSignOut(settings)
        launch(SplashScreenActivity::class.java)
        val login = launchNext(LoginActivity::class.java)
        assertTrue(login.supportFragmentManager.findFragmentById(R.id.container) is FingerprintLoginFragment)
    }

    @Test
    fun job56FeedbackSentIsOnTheServer() {
        signIn()
        val feedback = launch(FeedbackActivity::class.java)
        feedback.findViewById<EditText>(R.id.editTextComment).setText("The check-in reminders help a lot")
        feedback.findViewById<Button>(R.id.postButton).performClick()
        standIn.await { feedback.isFinishing.takeIf { it } }
        val stored = standIn.server.state.collection("feedback").single()
        assertEquals("u1" to "The check-in reminders help a lot", stored.string("user_id") to stored.string("comment"))
    }
}
