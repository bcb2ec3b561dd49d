package app.galretro.community

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.galretro.community.ui.chat.ChatActivity
import app.galretro.community.ui.family.FamilyActivity
import app.galretro.community.ui.messages.MessagesFragment
import app.galretro.community.ui.newmessage.NewMessageActivity
import com.google.android.material.tabs.TabLayout
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream

/**
 * Jobs 43-45 from the launcher: after the login, a loved one's row in the loved ones
 * tab opens the family screen, whose messages tab lists the threads and starts new chats.
 */
@RunWith(RobolectricTestRunner::class)
class ChatTest {

    @get:Rule
    val standIn = StandInRule()

    private fun rowWith(rows: RecyclerView, textId: Int, text: String): View? {
        rows.measure(0, 0); rows.layout(0, 0, 1000, 4000)
        return (0 until rows.childCount).map { rows.getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(textId)?.text?.toString() == text }
    }

    /**
     * The messages tab of the named loved one's family screen, picked once her feed has loaded (a
     * tab picked before the loved one's fetch returns has no link to her threads).
     */
    private fun messagesTab(lovedOne: String): View {
        standIn.server.state.setBillingStatus("p1", "Active")
        val main = LauncherFlow.signIn(standIn).get()
        val lovedOnes = main.findViewById<RecyclerView>(R.id.loved_ones_recycler_view)
        standIn.await { rowWith(lovedOnes, R.id.name, lovedOne) }.performClick()
        val intent = LauncherFlow.nextStarted(standIn)
        assertEquals(FamilyActivity::class.java.name, intent.component!!.className)
        val family = LauncherFlow.launch<FamilyActivity>(intent).get()
        standIn.await { family.findViewById<RecyclerView>(R.id.recyclerViewCareFeed)?.adapter }
        family.findViewById<TabLayout>(R.id.tabs).getTabAt(2)!!.select()
        return standIn.await {
            family.supportFragmentManager.fragments.filterIsInstance<MessagesFragment>().firstOrNull()?.view
        }
    }

    private fun ruthsThread(messages: View) =
        standIn.await { rowWith(messages.findViewById(R.id.recyclerView), R.id.textViewName, "Sam Okafor") }

    /** Opens the thread from the messages tab; returns the chat once its three messages show. */
    private fun openRuthsChat(): ChatActivity {
        ruthsThread(messagesTab("Ruth Miller")).performClick()
        val chat = LauncherFlow.launch<ChatActivity>(LauncherFlow.nextStarted(standIn)).get()
        val list = chat.findViewById<RecyclerView>(R.id.messagesRecyclerView)
        standIn.await { list.adapter?.takeIf { it.itemCount == 3 } }
        return chat
    }

    /** Job 44: the loved one's thread with Sam, marked as having a new message. */
    @Test
    fun theMessagesTabListsTheLovedOnesThreads() {
        val thread = ruthsThread(messagesTab("Ruth Miller"))
        assertEquals(View.VISIBLE, thread.findViewById<View>(R.id.newMessageIndicator).visibility)
    }

    /** Job 43: a text sent in the chat is on the server; a message Sam sends reaches the open chat. */
    @Test
    fun aThreadSendsATextAndShowsSamsReply() {
        val chat = openRuthsChat()
        val list = chat.findViewById<RecyclerView>(R.id.messagesRecyclerView)

        chat.findViewById<EditText>(R.id.editTextMessage).setText("See you Friday")
        chat.findViewById<ImageButton>(R.id.sendButton).performClick()
        standIn.await { standIn.server.state.collection("chat_messages").firstOrNull { it["message"].toString() == "\"See you Friday\"" } }

        val fromSam = OkHttpClient().newCall(Request.Builder().url(standIn.server.href("chats/c1/messages"))
            .header("Authorization", "Bearer " + standIn.server.state.issueTokens("u2").accessToken)
            .post(RequestBody.create(MediaType.get("application/json"), "{\"message\":\"Lunch was soup.\"}")).build()).execute()
        assertEquals(201, fromSam.code())
        standIn.await { rowWith(list, R.id.textViewOtherMessage, "Lunch was soup.") }
    }

    /**
     * Job 43's photo: the chat's attach button, the gallery (its picked picture handed back as the
     * activity result), the crop dialog's button, then send: the message is on the server with the
     * photo, and the thread's newest row shows the server's photo.
     */
    @Test
    fun aThreadSendsAPhotoPickedFromTheGallery() {
        val chat = openRuthsChat()
        val list = chat.findViewById<RecyclerView>(R.id.messagesRecyclerView)

        val gallery = attachAPhoto(chat)
        assertEquals(Intent.ACTION_PICK, gallery.action)

        chat.findViewById<ImageButton>(R.id.sendButton).performClick()
        standIn.await { standIn.server.state.collection("chat_messages").firstOrNull { it["photo_content"] != null } }
        standIn.await {
            list.measure(0, 0); list.layout(0, 0, 1000, 4000)
            list.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<View>(R.id.draweeViewMyMessageImage)?.takeIf { it.visibility == View.VISIBLE }
        }
    }

    /** The attach button, the gallery's picked picture and the crop dialog's button; returns the gallery request. */
    private fun attachAPhoto(chat: ChatActivity): Intent {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        chat.findViewById<View>(R.id.plusButton).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 0, 0)
        val gallery = LauncherFlow.nextStarted(standIn)
        val picked = Uri.parse("content://media/external/images/media/7")
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(app.contentResolver).registerInputStream(picked, ByteArrayInputStream(png.toByteArray()))
        shadowOf(chat).receiveResult(gallery, Activity.RESULT_OK, Intent().setData(picked))
        val crop = standIn.await { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it !is AlertDialog } }
        crop.findViewById<Button>(R.id.cropImageButton).performClick()
        standIn.await { crop.isShowing.not().takeIf { it } }
        return gallery
    }

    /** A text sent after a photo message goes without a photo (it got the earlier photo again). */
    @Test
    fun aTextSentAfterAPhotoCarriesNoPhoto() {
        val chat = openRuthsChat()
        val list = chat.findViewById<RecyclerView>(R.id.messagesRecyclerView)
        attachAPhoto(chat)
        chat.findViewById<ImageButton>(R.id.sendButton).performClick()
        standIn.await { standIn.server.state.collection("chat_messages").firstOrNull { it["photo_content"] != null } }
        standIn.settle()

        chat.findViewById<EditText>(R.id.editTextMessage).setText("Only words this time")
        chat.findViewById<ImageButton>(R.id.sendButton).performClick()
        standIn.await { rowWith(list, R.id.textViewMyMessage, "Only words this time") }
        standIn.settle()
        val text = standIn.server.state.collection("chat_messages").first { it["message"].toString() == "\"Only words this time\"" }
        assertFalse("the text message was sent with a photo", "photo_content" in text)
    }

    /** Job 45: the messages tab's button, then a caregiver of Alma: the chat is made on the server and opens. */
    @Test
    fun aNewChatWithACaregiverIsMadeAndOpens() {
        messagesTab("Alma Castillo").findViewById<View>(R.id.floatingActionButton).performClick()
        val picker = LauncherFlow.launch<NewMessageActivity>(LauncherFlow.nextStarted(standIn)).get()
        standIn.await { rowWith(picker.findViewById(R.id.recyclerView), R.id.textViewName, "Sam Okafor") }
            .findViewById<View>(R.id.mainLayoutCaregiver).performClick()

        assertEquals(ChatActivity::class.java.name, LauncherFlow.nextStarted(standIn).component!!.className)
        assertTrue(standIn.server.state.collection("chats").any { it["loved_one_id"].toString() == "\"l3\"" })
    }
}
