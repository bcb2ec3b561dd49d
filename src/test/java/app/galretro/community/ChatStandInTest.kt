package app.galretro.community

import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import app.galretro.community.data.realm.Chat
import app.galretro.community.data.realm.Message
import app.galretro.community.data.realm.MessagesList
import app.galretro.community.repository.chat.ChatRepository
import app.galretro.community.repository.chat.GetChatCallback
import app.galretro.community.repository.chat.GetChatsCallback
import app.galretro.community.repository.chat.GetMessageCallback
import app.galretro.community.repository.chat.GetUploadCallback
import app.galretro.community.ui.main.CustomFirebaseAuth
import app.galretro.community.util.SharedPreferencesHelper
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/**
 * What the chat jobs (43-45, tested from the launcher in ChatTest) rest on, through the app's own
 * ChatRepository and CustomFirebaseAuth against the stand-in backend, signed in as a login leaves
 * the user (the access token in the app's settings).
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

    private fun chats(lovedOneId: String): MessagesList {
        var answer: MessagesList? = null
        ChatRepository.getInstance(app).getChats(object : GetChatsCallback {
            override fun onChatsReturned(messages: MessagesList) { answer = messages }
            override fun onDataNotAvailable() {}
        }, standIn.server.href("loved_ones/$lovedOneId/chats"))
        return standIn.await { answer }
    }

    private fun openChat(url: String): Chat {
        var answer: Chat? = null
        ChatRepository.getInstance(app).getChat(object : GetChatCallback {
            override fun onChatReturned(chat: Chat) { answer = chat }
            override fun onDataNotAvailable() {}
        }, url, null)
        return standIn.await { answer }
    }

    /**
     * Job 43's photo path, which the screen reaches through the crop dialog: a photo uploaded to a
     * sent message's upload link is on the server with the message.
     */
    @Test
    fun aPhotoUploadedToASentMessageIsStoredWithIt() {
        val chat = openChat(chats("l1").chats[0].getMessagesHref!!)
        var sent: Message? = null
        ChatRepository.getInstance(app).sendMessage(object : GetMessageCallback {
            override fun onSuccessResponse(message: Message) { sent = message }
            override fun onErrorResponse() {}
        }, chat.addMessageHref!!, "See you Friday", chat.getMessagesHref!!)
        val message = standIn.await { sent }
        val photo = File.createTempFile("chat", ".jpg").apply { writeText("jpeg") }
        var uploaded = false
        ChatRepository.getInstance(app).uploadPhoto(object : GetUploadCallback {
            override fun onSuccessResponse() { uploaded = true }
            override fun onErrorResponse() {}
        }, message.uploadPhotoHref!!, Uri.parse(photo.absolutePath))
        standIn.await { uploaded.takeIf { it } }

        val stored = openChat(chat.getMessagesHref!!).messages!![0]
        assertEquals(message.href, stored.href)
        assertNotNull(stored.photoHref)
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
