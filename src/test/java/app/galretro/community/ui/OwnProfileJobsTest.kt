/*
 * Drives the signed-in user's own profile end to end. Each test signs in through LauncherFlow as
 * seeded user u1, then uses the settings, edit, password, fingerprint and feedback screens. Each
 * test then checks the user record, photo or feedback in standIn's server state. Started screens
 * are read back with LauncherFlow.nextStarted and built with LauncherFlow.launch. A result from
 * settings is handed to the main screen by hand with receiveResult. Billing is set active by the
 * @Before hook ahead of every test. The password and fingerprint tests sign out and rebuild
 * SplashScreenActivity, so their effect is seen on the next login screen.
 */
package app.galretro.community.ui

import app.galretro.community.util.SharedPreferencesHelper
import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.hardware.fingerprint.FingerprintManager
import android.net.Uri
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.galretro.community.LauncherFlow
import app.galretro.community.R
import app.galretro.community.SplashScreenActivity
import app.galretro.community.StandInRule
import app.galretro.community.ui.changepassword.ChangePasswordActivity
import app.galretro.community.ui.editprofile.EditProfileActivity
import app.galretro.community.ui.feedback.FeedbackActivity
import app.galretro.community.ui.login.LoginActivity
import app.galretro.community.ui.login.subviews.fingerprintlogin.FingerprintLoginFragment
import app.galretro.community.ui.login.subviews.login.LoginFragment
import app.galretro.community.ui.main.BottomNavigationActivity
import app.galretro.community.ui.settings.SettingsActivity
import app.galretro.community.ui.settings.SettingsFragment
import app.galretro.standin.string
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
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

/**
 * Jobs 52-56: the own profile, reached from the launcher after a real login (seeded user u1).
 */
@RunWith(RobolectricTestRunner::class)
class OwnProfileJobsTest {

    /**
     * Login of seeded user u1. PASSWORD is also what must remain on the server after a refused
     * change, and what the old-password login tries.
     */
    companion object {
        const val EMAIL = "dana@maplegrove.example"
        const val PASSWORD = "Care-2024!"
    }

    @get:Rule
    val standIn = StandInRule()

    /**
     * A getter, so each use returns the application of the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * None of these jobs is about billing: the provider's account is paid.
     */
    @Before
    fun billingActive() {
        standIn.server.state.setBillingStatus("p1", "Active")
    }

    private fun signIn(): BottomNavigationActivity = LauncherFlow.signIn(standIn).get()

    /**
     * Asserts that the started intent names the expected activity before building it, so a wrong
     * navigation fails here rather than at a later view lookup.
     */
    private fun <T : Activity> launchNext(expected: Class<T>): T {
        val intent = LauncherFlow.nextStarted(standIn)
        assertEquals(expected.name, intent.component!!.className)
        return LauncherFlow.launch<T>(intent).get()
    }

    /**
     * Types the seeded email and the given password, then taps sign-in. Whether the login worked
     * is read from what is started next.
     */
    private fun attempt(login: Activity, password: String) {
        login.findViewById<EditText>(R.id.editTextEmail).setText(EMAIL)
        login.findViewById<EditText>(R.id.editTextPassword).setText(password)
        login.findViewById<Button>(R.id.buttonSignIn).performClick()
    }

    private fun assertNothingStarted() {
        // Keeps letting queued work run for about 1.5 seconds of wall time, then requires that no
        // activity was started. A refused login must cause no navigation in that window.
        val until = System.currentTimeMillis() + 1_500
        while (System.currentTimeMillis() < until) standIn.await { true }
        assertNull(shadowOf(app).nextStartedActivity)
    }

    /**
     * The toolbar's settings button, then a row of the settings screen (its click handler), whose
     * choice goes back to the main screen.
     */
    private fun chooseInSettings(main: BottomNavigationActivity, row: (SettingsFragment, View) -> Unit) {
        // The row handler is called directly rather than tapped and must finish settings.
        // Settings' result code and intent are then delivered to main for the original request, as
        // a return from that screen would deliver them.
        main.findViewById<ImageButton>(R.id.settingButton_toolbar).performClick()
        val request = LauncherFlow.nextStarted(standIn)
        val settings = LauncherFlow.launch<SettingsActivity>(request).get()
        // The handler gets the fragment in the settings container and, as its clicked view, the
        // window's root view.
        row(settings.supportFragmentManager.findFragmentById(R.id.container) as SettingsFragment, settings.window.decorView)
        assertTrue(settings.isFinishing)
        shadowOf(main).receiveResult(request, shadowOf(settings).resultCode, shadowOf(settings).resultIntent)
    }

    /**
     * The toolbar's settings button, then the settings screen's sign-out.
     */
    private fun openSettings(main: BottomNavigationActivity): SettingsActivity {
        // Opens settings without handing any result back. Used where the test stays on settings,
        // as for sign-out and the fingerprint switch.
        main.findViewById<ImageButton>(R.id.settingButton_toolbar).performClick()
        return launchNext(SettingsActivity::class.java)
    }

    /**
     * Calls the sign-out handler directly, with the fingerprint switch as its view. It must start
     * SplashScreenActivity, whose intent is checked and taken from the started queue.
     */
    private fun signOut(settings: SettingsActivity) {
        (settings.supportFragmentManager.findFragmentById(R.id.container) as SettingsFragment)
            .onSignOutClicked(settings.findViewById(R.id.switcFingerprint))
        assertEquals(SplashScreenActivity::class.java.name, LauncherFlow.nextStarted(standIn).component!!.className)
    }

    private fun signOut(main: BottomNavigationActivity) = signOut(openSettings(main))

    /**
     * Makes fingerprint login available: the package manager reports the feature, and the shadow
     * reports hardware and one enrolled fingerprint. Returns the shadow so a test can report a
     * successful scan later.
     */
    private fun withFingerprintHardware() = Shadow.extract<ShadowFingerprintManager>(app.getSystemService(FingerprintManager::class.java)).also {
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true)
        it.setIsHardwareDetected(true)
        it.setDefaultFingerprints(1)
    }

    /**
     * Reads u1 from the server state on every call, so checks after a save see the stored values.
     */
    private fun user(): JsonObject = standIn.server.state.find("users", "u1")!!

    /**
     * Returns the latest dialog Robolectric recorded, once it is showing; a dismissed one is not
     * returned.
     */
    private fun shownDialog(): Dialog = standIn.await { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }

    @Test
    fun job52ProfileTabShowsTheServersProfile() {
        // Before sign-in, u1 is saved back with a title. The map plus adds the title key, or
        // replaces it if present.
        standIn.server.state.save("users", JsonObject(user() + ("title" to JsonPrimitive("Night shift lead"))))
        val main = signIn()
        // Selecting the profile item shows the profile tab. The title is awaited since it comes
        // from the server.
        main.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.navigation_profile
        standIn.await { main.findViewById<TextView>(R.id.textViewTitle)?.text?.toString()?.takeIf { it == "Night shift lead" } }
        assertEquals("Dana Reyes", main.findViewById<TextView>(R.id.textViewName).text.toString())
        assertEquals(EMAIL, main.findViewById<TextView>(R.id.textViewEmail).text.toString())
    }

    @Test
    fun job53EditedNameAndPhotoAreOnTheServerAndShown() {
        val main = signIn()
        // A title given on the server after the login: the edit screen shows it once its refresh
        // from the server is in (which would overwrite anything typed before).
        standIn.server.state.save("users", JsonObject(user() + ("title" to JsonPrimitive("Night shift lead"))))
        // The edit screen is reached through its settings row. That row's result goes back to main
        // before the edit screen is built.
        chooseInSettings(main, SettingsFragment::onEditProfileClicked)
        val edit = launchNext(EditProfileActivity::class.java)
        standIn.await { edit.findViewById<EditText>(R.id.editTextTitle).text.toString().takeIf { it == "Night shift lead" } }
        val name = edit.findViewById<EditText>(R.id.editTextName)
        assertEquals("Dana Reyes", name.text.toString())
        name.setText("Dana R. Reyes")

        // A gallery pick (request 1), then the crop dialog's button, as the user does.
        val picked = File(app.cacheDir, "picked.png")
        // A 40x40 PNG is written to the cache directory, so the picked Uri points at a real,
        // decodable image.
        picked.outputStream().use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val fragment = edit.supportFragmentManager.findFragmentById(R.id.container)!!
        // The result is delivered straight to the edit fragment, not through the activity. It must
        // then open the crop dialog awaited next.
        fragment.onActivityResult(1, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        val crop = shownDialog()
        crop.findViewById<Button>(R.id.cropImageButton)!!.performClick()
        // The crop runs after the click; the dialog closes once the cropped photo is taken.
        standIn.await { crop.isShowing.not().takeIf { it } }

        // The stored phone reads as valid in the country picker, so Save is on without retyping it.
        standIn.await { edit.findViewById<Button>(R.id.buttonSave).takeIf { it.isEnabled } }.performClick()
        standIn.await { edit.isFinishing.takeIf { it } }
        // Name and phone are compared as one pair, so a failure shows both. The phone must still
        // be the stored one.
        assertEquals("Dana R. Reyes" to "+12175550101", user().string("name") to user().string("phone_number"))
        // Checks only that u1's photo record has some content, not what image it holds.
        assertTrue(standIn.server.state.find("photos", "u1")!!.string("content")!!.isNotEmpty())

        // Back on the main screen, the profile tab must show the new name once it refreshes.
        main.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.navigation_profile
        standIn.await { main.findViewById<TextView>(R.id.textViewName)?.text?.toString()?.takeIf { it == "Dana R. Reyes" } }
    }

    @Test
    fun job54NewPasswordServesTheNextLogin() {
        val main = signIn()
        chooseInSettings(main, SettingsFragment::onChangePasswordClicked)
        val change = launchNext(ChangePasswordActivity::class.java)
        change.findViewById<EditText>(R.id.editTextPassword).setText("Fresh-Start-2025")
        change.findViewById<EditText>(R.id.editTextConfirmPassword).setText("Fresh-Start-2025")
        change.findViewById<Button>(R.id.buttonSave).performClick()
        // The success dialog is an AlertDialog, so its message is read from android.R.id.message
        // and its OK from getButton.
        val done = shownDialog() as AlertDialog
        assertEquals(app.getString(R.string.password_update_success), done.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // The server holds the new password for u1 before any sign-out.
        assertEquals("Fresh-Start-2025", user().string("password"))

        // Signed out, the next login refuses the old password and takes the new one.
        done.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        signOut(main)
        // A fresh splash screen stands for the next app start; it must lead to the login screen.
        Robolectric.buildActivity(SplashScreenActivity::class.java).setup()
        val login = launchNext(LoginActivity::class.java)
        // The old password must be refused, so nothing may start.
        attempt(login, PASSWORD)
        assertNothingStarted()
        attempt(login, "Fresh-Start-2025")
        // The new password must lead to the main screen.
        assertEquals(BottomNavigationActivity::class.java.name, LauncherFlow.nextStarted(standIn).component!!.className)
    }

    @Test
    fun aNewPasswordTheAppsRulesRefuseIsCaughtBeforeTheServer() {
        val main = signIn()
        chooseInSettings(main, SettingsFragment::onChangePasswordClicked)
        val change = launchNext(ChangePasswordActivity::class.java)
        // The same value in both fields, so the two agree and only a rule on the value itself can
        // refuse it.
        change.findViewById<EditText>(R.id.editTextPassword).setText("short")
        change.findViewById<EditText>(R.id.editTextConfirmPassword).setText("short")
        change.findViewById<Button>(R.id.buttonSave).performClick()
        assertEquals(app.getString(R.string.password_too_short_message),
            shownDialog().findViewById<TextView>(android.R.id.message)!!.text.toString())
        // The stored password is still the seeded one, so the refused value never reached the
        // server.
        assertEquals(PASSWORD, user().string("password"))
    }

    @Test
    fun job55FingerprintToggleChangesWhatTheNextStartOffers() {
        val main = signIn()
        // The hardware is set after sign-in but before settings opens, so the settings screen sees
        // fingerprint login as available.
        val fingerprints = withFingerprintHardware()

        val settings = openSettings(main)
        // Each settings row carries its word; sign-out (job 7) among them.
        assertTrue(ArrayList<View>().also { settings.window.decorView.findViewsWithText(it, app.getString(R.string.sign_out), View.FIND_VIEWS_WITH_TEXT) }.single().isShown)
        // The switch tap opens the scan dialog. shownDialog only waits for it, then the shadow
        // reports a successful scan.
        settings.findViewById<Switch>(R.id.switcFingerprint).performClick()
        shownDialog()
        fingerprints.authenticationSucceeds()
        // The tap turns the switch on at once; the setting is kept once the server gives the token.
        standIn.await { SharedPreferencesHelper.getUseFingerprintLogin(app).takeIf { it } }
        assertTrue(settings.findViewById<Switch>(R.id.switcFingerprint).isChecked)

        // Signed out, the next start offers the fingerprint login.
        signOut(settings)
        // A new start after sign-out, built from the splash screen, whose login screen is checked
        // below.
        Robolectric.buildActivity(SplashScreenActivity::class.java).setup()
        val login = launchNext(LoginActivity::class.java)
        // With the preference on and the hardware present, the login container must hold the
        // fingerprint fragment.
        assertTrue(login.supportFragmentManager.findFragmentById(R.id.container) is FingerprintLoginFragment)
    }

    @Test
    fun turningFingerprintOffMakesTheNextStartAskForThePassword() {
        val main = signIn()
        withFingerprintHardware()
        // The preference is set directly rather than through a scan, so the switch must open
        // checked.
        SharedPreferencesHelper.setUseFingerprintLogin(app, true)

        val settings = openSettings(main)
        val switch = settings.findViewById<Switch>(R.id.switcFingerprint)
        assertTrue(switch.isChecked)
        // Switching off, with no scan simulated. After sign-out, the next start must show the
        // password fragment.
        switch.performClick()

        signOut(settings)
        Robolectric.buildActivity(SplashScreenActivity::class.java).setup()
        val login = launchNext(LoginActivity::class.java)
        assertTrue(login.supportFragmentManager.findFragmentById(R.id.container) is LoginFragment)
    }

    @Test
    fun job56FeedbackSentIsOnTheServer() {
        val main = signIn()
        // The feedback row is tapped only once it has a click listener on the loaded main screen.
        standIn.await { main.findViewById<LinearLayout>(R.id.sendFeedBackLayout)?.takeIf { it.hasOnClickListeners() } }
            .performClick()
        val feedback = launchNext(FeedbackActivity::class.java)
        feedback.findViewById<EditText>(R.id.editTextComment).setText("The check-in reminders help a lot")
        feedback.findViewById<Button>(R.id.postButton).performClick()
        standIn.await { feedback.isFinishing.takeIf { it } }
        // single() requires exactly one feedback record. Its user id and comment are checked as
        // one pair.
        val stored = standIn.server.state.collection("feedback").single()
        assertEquals("u1" to "The check-in reminders help a lot", stored.string("user_id") to stored.string("comment"))
    }
}
