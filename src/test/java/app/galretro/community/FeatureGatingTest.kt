/*
 * Checks that the core library's caregiver profile modal gates messaging on the
 * create-chat-message feature value. A host activity is built per test instance, and Fresco is
 * initialised on it before the modal is shown. The open-chat callback records any user href. After
 * the message icon is tapped and the looper idled, the test asserts that no chat was opened and
 * returns the text of the newest dialog for comparison with the expected string resource.
 */
package app.galretro.community

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.galretro.carelycorelibrary.LibraryHostActivity
import app.galretro.carelycorelibrary.models.CareFeedItemCreatorImpl
import app.galretro.carelycorelibrary.utils.Util
import com.facebook.drawee.backends.pipeline.Fresco
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Job 59: a caregiver's profile modal, opened as the app's ShowProfileModalActions opens it, with
 * the provider's create-chat-message feature "disabled" or "none": tapping the message icon shows
 * the matching feature dialog instead of starting a chat.
 */
@RunWith(RobolectricTestRunner::class)
class FeatureGatingTest {

    /**
     * The field initialisers run for each test instance, so each test gets its own set-up host and
     * caregiver.
     */
    private val host = Robolectric.buildActivity(LibraryHostActivity::class.java).setup().get()
    private val caregiver = CareFeedItemCreatorImpl("http://localhost/api/users/u2", null, "sam@maplegrove.example",
        null, null, null, null, null, "Sam Okafor", null, null, null, null)

    private fun featureDialogTextAfterTappingMessage(createChatMessage: String): String {
        Fresco.initialize(host)
        val chatsOpened = mutableListOf<String?>()
        // Only the lambda that receives the user records anything; the other callbacks do nothing.
        // The value passed as createChatMessage is the case under test.
        Util().showCaregiverProfileModal(host, "http://localhost/api/chats", caregiver, Intent(), false, null,
            { user, _, _, _ -> chatsOpened += user.href }, {}, {}, {}, {}, false, createChatMessage,
            host.findViewById<View>(android.R.id.content))
        ShadowDialog.getLatestDialog().findViewById<ImageView>(app.galretro.carelycorelibrary.R.id.messagesIcon).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(emptyList<String?>(), chatsOpened)
        val featureDialog = ShadowDialog.getLatestDialog()
        // The message is found as the first child of the discard button's parent, so this depends
        // on that dialog layout's child order.
        return featureDialog.findViewById<View>(R.id.discardButton).let { (it.parent as android.view.ViewGroup).getChildAt(0) as TextView }.text.toString()
    }

    @Test
    fun disabledMessagingShowsTheDisabledFeatureDialog() {
        assertEquals(host.getString(R.string.disable_feature_message), featureDialogTextAfterTappingMessage("disabled"))
    }

    @Test
    fun messagingNotInThePlanShowsTheUnavailableFeatureDialog() {
        assertEquals(host.getString(R.string.none_feature_message), featureDialogTextAfterTappingMessage("none"))
    }
}
