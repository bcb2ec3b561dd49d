/*
 * Tests the login flow end to end under Robolectric. Each test starts at SplashScreenActivity,
 * follows the started intent to LoginActivity, and types and clicks on the real views. It then
 * checks the next started activity, toasts, the tokens in SharedPreferencesHelper, the Realm
 * OAuthUser and the server state held by the standIn rule. The helpers build on each other:
 * loginScreen relies on nextActivity, and signIn relies on type, which idles the main looper after
 * each field. Because every test gets a new application, repository singletons are cleared by
 * reflection before each test. The token tests sign in first, change the server state, then make a
 * request through ProfileRepository.registerDevice to reach the refresh or logout path.
 */
package app.galretro.community.ui.login

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.ColorDrawable
import android.hardware.fingerprint.FingerprintManager
import android.widget.Button
import android.widget.EditText
import app.galretro.community.ProviderListActivity
import app.galretro.community.R
import app.galretro.community.SplashScreenActivity
import app.galretro.community.StandInRule
import app.galretro.community.data.realm.OAuthUser
import app.galretro.community.repository.entrypoint.EntryPointRemoteDataSource
import app.galretro.community.repository.entrypoint.EntryPointRepository
import app.galretro.community.repository.oauth.OauthRepository
import app.galretro.community.repository.profile.ProfileLocalDataSource
import app.galretro.community.repository.profile.ProfileRemoteDataSource
import app.galretro.community.repository.profile.ProfileRepository
import app.galretro.community.repository.user.UserRemoteDataSource
import app.galretro.community.repository.user.UserRepository
import app.galretro.community.repository.version.VersionRemoteDataSource
import app.galretro.community.repository.version.VersionRepository
import app.galretro.community.repository.profile.RegisterDeviceCallback
import app.galretro.community.ui.login.subviews.forgotpasswordconfirmation.ForgotPasswordConfirmationFragment
import app.galretro.community.ui.main.BottomNavigationActivity
import app.galretro.community.util.SharedPreferencesHelper
import app.galretro.community.util.Utils
import app.galretro.standin.string
import io.realm.Realm
import java.lang.reflect.Modifier
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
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
import org.robolectric.shadows.ShadowFingerprintManager
import org.robolectric.shadows.ShadowToast

/**
 * Jobs 3-8: sign-in, fingerprint, password reset, sign-out and the session, from the launcher
 * against the stand-in backend.
 */
@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {

    companion object {
        /**
         * The server maps these credentials to user "u1", as theRightPasswordReachesTheMainScreen
         * checks through the access token it stores.
         */
        private const val EMAIL = "dana@maplegrove.example"
        private const val PASSWORD = "Care-2024!"
    }

    @get:Rule
    val standIn = StandInRule()

    /**
     * This is a getter rather than a stored value, so it always returns the current test's
     * application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * The repositories are singletons that keep the context they were first made with; each test
     * runs in a new application, so the ones of an earlier test are dropped.
     */
    @Before
    fun forgetRepositories() {
        // Each class is passed both as the type to clear and as the class to search, so only
        // fields typed exactly as that class are reset.
        listOf(
            OauthRepository::class.java, ProfileRepository::class.java, ProfileRemoteDataSource::class.java,
            ProfileLocalDataSource::class.java, UserRepository::class.java, UserRemoteDataSource::class.java,
            EntryPointRepository::class.java, EntryPointRemoteDataSource::class.java,
            VersionRepository::class.java, VersionRemoteDataSource::class.java
        ).forEach { forgetInstance(it, it) }
    }

    /**
     * Sets to null every static field of holder whose declared type equals singleton, then
     * recurses into each nested class, such as a companion. isAccessible lets private fields be
     * written. A field typed as a supertype is not matched.
     */
    private fun forgetInstance(singleton: Class<*>, holder: Class<*>) {
        holder.declaredFields
            .filter { Modifier.isStatic(it.modifiers) && it.type == singleton }
            .forEach { it.isAccessible = true; it.set(null, null) }
        holder.declaredClasses.forEach { forgetInstance(singleton, it) }
    }

    /**
     * Robolectric's nextStartedActivity removes the intent it returns, so each call consumes one
     * started activity. Calls must match the order in which the app starts screens.
     */
    private fun nextActivity(): Intent = standIn.await { shadowOf(app).nextStartedActivity }

    /** The launcher, which goes to the login screen when no one is signed in. */
    private fun loginScreen(): LoginActivity {
        // setup runs create, start and resume, so the splash screen makes its routing decision and
        // starts the next screen.
        Robolectric.buildActivity(SplashScreenActivity::class.java).setup()
        val intent = nextActivity()
        assertEquals(LoginActivity::class.java.name, intent.component!!.className)
        // The splash's own intent is reused, so LoginActivity sees whatever extras the splash put
        // in.
        return Robolectric.buildActivity(LoginActivity::class.java, intent).setup().get()
    }

    /**
     * Runs the tasks queued on the main looper, so work posted by text changes or fragment
     * transactions is done before the next step.
     */
    private fun idle() = shadowOf(android.os.Looper.getMainLooper()).idle()

    private fun type(activity: Activity, id: Int, text: String) {
        activity.findViewById<EditText>(id).setText(text)
        idle()
    }

    private fun signIn(activity: LoginActivity, email: String, password: String) {
        type(activity, R.id.editTextEmail, email)
        type(activity, R.id.editTextPassword, password)
        // The click comes after both fields were typed and idled, because the button's enabled
        // state follows the fields (see anEmptyPasswordKeepsSignInOff).
        activity.findViewById<Button>(R.id.buttonSignIn).performClick()
    }

    /**
     * Sets up all four things a fingerprint sign-in needs: the system feature, the permission,
     * detected hardware and enrolled prints. Only the last one depends on the argument.
     */
    private fun fingerprintSensor(enrolled: Boolean) {
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true)
        shadowOf(app).grantPermissions(Manifest.permission.USE_FINGERPRINT)
        val sensor = Shadow.extract<ShadowFingerprintManager>(app.getSystemService(FingerprintManager::class.java))
        sensor.setIsHardwareDetected(true)
        sensor.setHasEnrolledFingerprints(enrolled)
    }

    /**
     * Reports a successful read on the shadow manager. It affects the app only if the activity has
     * already asked the manager to authenticate.
     */
    private fun fingerprintTouched() =
        Shadow.extract<ShadowFingerprintManager>(app.getSystemService(FingerprintManager::class.java)).authenticationSucceeds()

    @Test
    fun theRightPasswordReachesTheMainScreen() {
        signIn(loginScreen(), EMAIL, PASSWORD)

        val main = nextActivity()
        assertEquals(BottomNavigationActivity::class.java.name, main.component!!.className)
        // The main screen asks for the location list, which shows its own title.
        Robolectric.buildActivity(BottomNavigationActivity::class.java, main).setup()
        // The main screen starts the location list, so the next started intent is that list's.
        val list = Robolectric.buildActivity(ProviderListActivity::class.java, nextActivity()).setup().get()
        assertEquals(app.getString(R.string.select_location), list.supportActionBar!!.title)
        val accessToken = SharedPreferencesHelper.getAccessToken(app)
        // The access token stored after sign-in is the one the server issued to "u1".
        assertEquals("u1", standIn.server.state.userOfAccessToken(accessToken))
        assertEquals(EMAIL, Realm.getDefaultInstance().where(OAuthUser::class.java).findFirst()!!.email)
    }

    @Test
    fun aWrongPasswordShowsTheScreensError() {
        signIn(loginScreen(), EMAIL, "Wrong-password-1")

        // Waits for any toast to appear, then checks its text separately.
        standIn.await { ShadowToast.getTextOfLatestToast() }
        assertEquals(app.getString(R.string.invalid_credentials), ShadowToast.getTextOfLatestToast())
        assertEquals("", SharedPreferencesHelper.getAccessToken(app))
        // No screen was started after the failed sign-in.
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun anEmptyPasswordKeepsSignInOff() {
        val login = loginScreen()
        type(login, R.id.editTextEmail, EMAIL)

        // With only the email typed the button stays disabled. The second type call shows the
        // password alone turns it on.
        assertFalse(login.findViewById<Button>(R.id.buttonSignIn).isEnabled)
        type(login, R.id.editTextPassword, PASSWORD)
        assertTrue(login.findViewById<Button>(R.id.buttonSignIn).isEnabled)
    }

    @Test
    fun aTouchOnTheSensorSignsInWithTheStoredBiometricToken() {
        // Puts in place what a returning fingerprint user has: a saved email, a biometric token
        // the server issued for "u1", and the flag turned on. loginScreen then starts the sensor.
        fingerprintSensor(enrolled = true)
        SharedPreferencesHelper.setEmail(app, EMAIL)
        SharedPreferencesHelper.setBiometricToken(app, standIn.server.state.issueBiometricToken("u1"))
        SharedPreferencesHelper.setUseFingerprintLogin(app, true)
        loginScreen()

        fingerprintTouched()

        assertEquals(BottomNavigationActivity::class.java.name, nextActivity().component!!.className)
        assertEquals("u1", standIn.server.state.userOfAccessToken(SharedPreferencesHelper.getAccessToken(app)))
    }

    @Test
    fun fingerprintSignInIsTurnedOnAfterAPasswordLogin() {
        fingerprintSensor(enrolled = true)
        val login = loginScreen()
        signIn(login, EMAIL, PASSWORD)
        // buttonTouchId is looked up until it exists after the password sign-in. Clicking it and
        // idling comes before the sensor touch, which completes the setup. The flag and the stored
        // biometric token for "u1" are checked afterwards.
        standIn.await { login.findViewById<Button>(R.id.buttonTouchId) }.performClick()
        idle()

        fingerprintTouched()

        assertEquals(BottomNavigationActivity::class.java.name, nextActivity().component!!.className)
        assertTrue(SharedPreferencesHelper.getUseFingerprintLogin(app))
        assertEquals("u1", standIn.server.state.userOfBiometricToken(SharedPreferencesHelper.getBiometricToken(app)!!))
    }

    @Test
    fun aResetRequestReachesTheServerAndShowsTheConfirmation() {
        val login = loginScreen()
        type(login, R.id.editTextEmail, EMAIL)
        // Opens the reset form. idle lets the transaction run before buttonSend is looked up. The
        // server's password_resets record shows the email typed earlier is what gets sent.
        login.findViewById<Button>(R.id.textViewForgot).performClick()
        idle()
        login.findViewById<Button>(R.id.buttonSend).performClick()

        // Waits until LoginActivity's static currentFragment is the confirmation fragment and its
        // view has been created.
        val confirmation = standIn.await { (LoginActivity.currentFragment as? ForgotPasswordConfirmationFragment)?.view }
        // single fails if anything other than exactly one reset was recorded.
        assertEquals(EMAIL, standIn.server.state.collection("password_resets").single().string("email"))
        // Added over the sign-in form, the confirmation hides it.
        assertEquals(255, (confirmation.background as ColorDrawable).alpha)
    }

    @Test
    fun aResetForAnUnknownEmailShowsItsError() {
        val login = loginScreen()
        type(login, R.id.editTextEmail, "nobody@maplegrove.example")
        login.findViewById<Button>(R.id.textViewForgot).performClick()
        idle()
        login.findViewById<Button>(R.id.buttonSend).performClick()

        assertEquals(app.getString(R.string.error_user_not_found), standIn.await { ShadowToast.getTextOfLatestToast() })
        // An unknown email gives the error toast, and the server records no reset.
        assertTrue(standIn.server.state.collection("password_resets").isEmpty())
    }

    @Test
    fun signOutClearsTheSessionAndReturnsToLogin() {
        val login = loginScreen()
        signIn(login, EMAIL, PASSWORD)
        // Consumes the main screen's intent, so the later nextActivity sees the one started by the
        // logout.
        nextActivity()
        // The sign-in ends with the device's registration for push messages.
        standIn.await { standIn.server.state.collection("devices").firstOrNull() }
        // Kept so the test can check, after logout, that the server's refresh returns null for it.
        val refreshToken = SharedPreferencesHelper.getRefreshToken(app)

        // What the main screen's drawer "Sign out" runs (ui.drawermenu).
        Utils.goToLogOut(login)

        assertEquals(SplashScreenActivity::class.java.name, nextActivity().component!!.className)
        assertEquals("", SharedPreferencesHelper.getAccessToken(app))
        assertNull(standIn.server.state.refresh(refreshToken))
        assertNull(Realm.getDefaultInstance().where(OAuthUser::class.java).findFirst())
        // Launching the splash again leads to login, which shows that no session survived.
        Robolectric.buildActivity(SplashScreenActivity::class.java).setup()
        assertEquals(LoginActivity::class.java.name, nextActivity().component!!.className)
    }

    /**
     * Makes an authenticated request through ProfileRepository and waits until one callback has
     * run: true on success, false when no data came back.
     */
    private fun registerDevice(context: Context): Boolean? {
        var registered: Boolean? = null
        ProfileRepository(context).registerDevice("push-token-1", object : RegisterDeviceCallback {
            override fun onRegisterDeviceSuccess() {
                registered = true
            }

            override fun onDataNotAvailable() {
                registered = false
            }
        })
        return standIn.await { registered }
    }

    @Test
    fun anExpiredAccessTokenIsRefreshedOnceAndTheRequestSucceeds() {
        signIn(loginScreen(), EMAIL, PASSWORD)
        nextActivity()
        val expired = SharedPreferencesHelper.getAccessToken(app)
        // After the server expires the access tokens, a successful registration with a different
        // stored token shows the app refreshed and then retried the request.
        standIn.server.state.expireAccessTokens()

        assertTrue(registerDevice(app)!!)
        assertNotEquals(expired, SharedPreferencesHelper.getAccessToken(app))
        assertTrue(standIn.server.state.collection("devices").any { it.string("token") == "push-token-1" })
    }

    @Test
    fun aRefusedRefreshLogsOut() {
        signIn(loginScreen(), EMAIL, PASSWORD)
        nextActivity()
        // With the refresh token revoked, the request's failure leads to SplashScreenActivity, and
        // both stored tokens are cleared.
        standIn.server.state.revoke(SharedPreferencesHelper.getRefreshToken(app))

        registerDevice(app)

        assertEquals(SplashScreenActivity::class.java.name, nextActivity().component!!.className)
        assertEquals("", SharedPreferencesHelper.getAccessToken(app))
        assertEquals("", SharedPreferencesHelper.getRefreshToken(app))
    }
}
