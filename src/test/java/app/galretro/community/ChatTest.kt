package app.galretro.community

import android.content.Intent
import android.widget.EditText
import android.widget.ImageButton
import androidx.recyclerview.widget.RecyclerView
import app.galretro.community.data.realm.Caregiver
import app.galretro.community.data.realm.Chat
import app.galretro.community.data.realm.LovedOne
import app.galretro.community.data.realm.MessagesList
import app.galretro.community.repository.chat.ChatRepository
import app.galretro.community.repository.chat.GetChatsCallback
import app.galretro.community.ui.chat.ChatActivity
import app.galretro.community.ui.newmessage.NewMessageActivity
import app.galretro.community.util.SharedPreferencesHelper
import app.galretro.standin.ChatArea
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Jobs 43 and 45 on the screens. Their starter, MessagesFragment (job 44), waits on FamilyFragment
 * (issue 11) and the main shell (issue 7), so the screens are opened with the Intent extras it
 * sets (goToChat, floatingEvent); job 44 runs through ChatStandInTest until then.
 */
@RunWith(RobolectricTestRunner::class)
class ChatTest {

    @get:Rule
    val standIn = StandInRule()

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun signIn() {
        SharedPreferencesHelper.setAccessToken(app, standIn.server.state.issueTokens("u1").accessToken)
    }

    private fun firstThread(): Chat {
        var answer: MessagesList? = null
        ChatRepository.getInstance(app).getChats(object : GetChatsCallback {
            override fun onChatsReturned(messages: MessagesList) { answer = messages }
            override fun onDataNotAvailable() {}
        }, standIn.server.href("loved_ones/l1/chats"))
        return standIn.await { answer }.chats[0]
    }

    /** Job 43: a text sent in the chat is on the server; a server-side message shows in the open chat. */
    @Test
    fun chatSendsATextAndShowsAServerMessage() {
        val chat = firstThread()
        val screen = Robolectric.buildActivity(ChatActivity::class.java, Intent(app, ChatActivity::class.java)
            .putExtra("app.galretro.carelycommunity.ui.newmessage.subviews.newmessage::CHAT_OBJECT", chat)
            .putExtra("app.galretro.carelycommunity.ui.newmessage.subviews.newmessage::MESSAGES_LIST_HREF", standIn.server.href("loved_ones/l1/chats")))
            .setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.messagesRecyclerView)
        standIn.await { list.adapter?.takeIf { it.itemCount == 3 } }

        screen.findViewById<EditText>(R.id.editTextMessage).setText("See you Friday")
        screen.findViewById<ImageButton>(R.id.sendButton).performClick()
        standIn.await { standIn.server.state.collection("chat_messages").firstOrNull { it["message"].toString() == "\"See you Friday\"" } }

        val samsMessage = kotlinx.serialization.json.buildJsonObject {
            put("id", kotlinx.serialization.json.JsonPrimitive("cm9")); put("chat_id", kotlinx.serialization.json.JsonPrimitive("c1"))
            put("user_id", kotlinx.serialization.json.JsonPrimitive("u2")); put("message", kotlinx.serialization.json.JsonPrimitive("Lunch was soup."))
            put("date_added", kotlinx.serialization.json.JsonPrimitive("2030-01-01T00:00:00.000000Z"))
        }
        standIn.server.state.save("chat_messages", samsMessage)
        ChatArea.notifyMembers(standIn.server, standIn.server.state.find("chats", "c1")!!, samsMessage)
        standIn.await { list.adapter?.takeIf { it.itemCount == 5 } }
    }

    /** Job 45: picking a caregiver makes the chat on the server and opens it. */
    @Test
    fun newMessagePicksACaregiverAndOpensTheChat() {
        val lovedOne = LovedOne().apply { href = standIn.server.href("loved_ones/l2"); addChatUrl = standIn.server.href("loved_ones/l2/chats") }
        // The caregiver list is read from Realm (CaregiverRepository.getCaregivers is local-only).
        val realm = io.realm.Realm.getDefaultInstance()
        realm.beginTransaction()
        realm.copyToRealmOrUpdate(Caregiver(href = standIn.server.href("users/u2"), name = "Sam Okafor", lovedOneHref = lovedOne.href))
        realm.commitTransaction()
        val screen = Robolectric.buildActivity(NewMessageActivity::class.java, Intent(app, NewMessageActivity::class.java)
            .putExtra("app.galretro.carelycommunity.ui.messages.messagesfragment::LOVED_ONE", lovedOne)).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.recyclerView)
        standIn.await { list.findViewHolderForAdapterPosition(1) }.itemView.findViewById<android.view.View>(R.id.mainLayoutCaregiver).performClick()

        assertEquals(ChatActivity::class.java.name, standIn.await { shadowOf(app).nextStartedActivity }.component!!.className)
        assertTrue(standIn.server.state.collection("chats").any { it["loved_one_id"].toString() == "\"l2\"" })
    }
}
