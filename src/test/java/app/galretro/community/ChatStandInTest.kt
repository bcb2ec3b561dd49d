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
import com.google.firebase.database.ChildEventListener
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/**
 * The chat jobs (43-45) through the app's own ChatRepository, as the screens call it, against
 * the stand-in backend, signed in as a login leaves the user (the access token in the app's
 * settings): job 44's screen, MessagesFragment, waits on FamilyFragment (issue 11); the chat and
 * new-message screens are tested in ChatTest.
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

    /** Job 44: the loved one's threads, with the other member in the thumbnail and the unread mark. */
    @Test
    fun messagesTabListsTheLovedOnesThreads() {
        val threads = chats("l1").chats
        assertEquals(1, threads.size)
        assertEquals(listOf("Sam Okafor"), threads[0].chatThumbnail!!.chatThumbnailMember!!.map { it.name })
        assertEquals(true, threads[0].newMessage)
        assertTrue(chats("l2").chats.isEmpty())
    }

    /**
     * Job 43 (the photo path, which the screen reaches through the crop dialog): a text and a photo sent in the app are on the server, and a message written on the
     * server side reaches the chat's Realtime Database subscription as the open chat listens to it.
     */
    @Test
    fun sentTextAndPhotoAreStoredAndAServerMessageReachesTheSubscription() {
        val chat = openChat(chats("l1").chats[0].getMessagesHref!!)
        assertEquals("She asked about the garden walk on Friday.", chat.messages!![0].message)
        val heard = mutableListOf<String>()
        FirebaseDatabase.getInstance().reference.child(chat.firebaseChatSubscriptionHref!!).addChildEventListener(object : ChildEventListener {
            override fun onChildAdded(snapshot: DataSnapshot, previousChildName: String?) { heard.add((snapshot.value as HashMap<*, *>)["selflink"] as String) }
            override fun onChildChanged(snapshot: DataSnapshot, previousChildName: String?) {}
            override fun onChildRemoved(snapshot: DataSnapshot) {}
            override fun onChildMoved(snapshot: DataSnapshot, previousChildName: String?) {}
            override fun onCancelled(error: DatabaseError) {}
        })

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

        val fromServer = OkHttpClient().newCall(Request.Builder().url(chat.addMessageHref!!)
            .header("Authorization", "Bearer " + standIn.server.state.issueTokens("u2").accessToken)
            .post(RequestBody.create(MediaType.get("application/json"), "{\"message\":\"Lunch was soup.\"}")).build()).execute()
        assertEquals(201, fromServer.code())
        standIn.await { heard.takeIf { it.size == 2 } }

        val stored = openChat(chat.getMessagesHref!!).messages!!
        assertEquals(listOf("Lunch was soup.", "See you Friday"), stored.take(2).map { it.message })
        assertNotNull(stored[1].photoHref)
        assertEquals(listOf(message.href, stored[0].href), heard)
        assertTrue(heard.all { it.startsWith(standIn.server.baseUrl + "messages/") })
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
