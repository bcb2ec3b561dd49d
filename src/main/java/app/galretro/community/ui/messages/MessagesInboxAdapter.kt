/*
 * Binds a fixed list of Chat records to inbox rows inflated from messages_inbox_item. Each bind
 * looks up the row's views by id, fills them from the chat at that position, and hands that chat
 * to goToChat on a tap. The photo is set only when an activity was given, because the photo helper
 * and the font lookup both take it.
 */
package app.galretro.community.ui.messages

import android.app.Activity
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.galretro.community.R
import app.galretro.community.data.realm.Chat
import app.galretro.community.util.Utils
import com.facebook.drawee.view.SimpleDraweeView
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The loved one's chat threads: one row per chat with its thumbnail members' names, the first
 * member's photo, the date and a mark for a new message. A tap opens the chat.
 */
class MessagesInboxAdapter(
    private val data: List<Chat>,
    private val resources: Resources,
    private val activity: Activity?,
    private val goToChat: (Chat) -> Unit
) : RecyclerView.Adapter<MessagesInboxAdapter.ViewHolderChat>() {

    class ViewHolderChat(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun getItemCount(): Int = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderChat =
        ViewHolderChat(LayoutInflater.from(parent.context).inflate(R.layout.messages_inbox_item, parent, false))

    override fun onBindViewHolder(holder: ViewHolderChat, position: Int) {
        val chat = data[position]
        // This is null when the chat has no thumbnail. The name text is then null too, and the
        // photo call gets null for both the photo link and the initials, which fall back to empty.
        val members = chat.chatThumbnail?.chatThumbnailMember
        holder.itemView.findViewById<TextView>(R.id.textViewName).text = members?.joinToString(", ") { it.name }
        // Formatted as month/day/year hour:minute in the device locale. A chat with no dateAdded
        // gets null text.
        holder.itemView.findViewById<TextView>(R.id.textViewDateTime).text =
            chat.dateAdded?.let { SimpleDateFormat("MM/dd/yy HH:mm", Locale.getDefault()).format(it) }
        // INVISIBLE, not GONE, keeps the indicator's space in the row. A null newMessage counts as
        // no new message.
        holder.itemView.findViewById<View>(R.id.newMessageIndicator).visibility =
            if (chat.newMessage == true) View.VISIBLE else View.INVISIBLE
        if (activity != null) {
            val member = members?.firstOrNull()
            // The photo is requested at size "480", with the first member's initials and the heavy
            // font at 12. The !! throws if the font cannot be loaded.
            Utils().setProfilePhoto(member?.photoHref, "480", holder.itemView.findViewById<SimpleDraweeView>(R.id.draweeViewPhoto),
                resources, member?.initials ?: "", activity, 12F, ResourcesCompat.getFont(activity, R.font.avenir_heavy_family)!!)
        }
        // The listener captures this chat, so a recycled holder gets a new listener for its new
        // chat on each bind.
        holder.itemView.setOnClickListener { goToChat(chat) }
    }
}
