package app.galretro.community

import androidx.appcompat.app.AppCompatActivity
import app.galretro.community.ui.main.CustomFirebaseAuth
import app.galretro.community.util.SharedPreferencesHelper
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * What the chat jobs (43-45, tested from the launcher in ChatTest) rest on, through the app's own
 * CustomFirebaseAuth against the stand-in backend, signed in as a login leaves the user (the access
 * token in the app's settings).
 */
@RunWith(RobolectricTestRunner::class)
class ChatStandInTest {

    @get:Rule
    val standIn = StandInRule()

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun signIn() {
        SharedPreferencesHelper.setAccessToken(app, standIn.server.state.issueTokens("u1").accessToken)
    }

    /**
     * What the chat's Realtime Database access rests on: the app's CustomFirebaseAuth, given the
     * user's pu:get_firebase_token link, fetches the custom token and signs in to Firebase Auth.
     */
    @Test
    fun customFirebaseAuthSignsInWithTheTokenFromTheUserLink() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        val activity = controller.setup().get()
        SharedPreferencesHelper.setFirebaseSessionActive(activity, false)
        CustomFirebaseAuth(activity, standIn.server.href("users/u1/firebase_token")).execute()
        standIn.await { SharedPreferencesHelper.getFirebaseSessionActive(activity).takeIf { it } }
        assertEquals("u1", Firebase.auth.currentUser!!.uid)
    }
}
