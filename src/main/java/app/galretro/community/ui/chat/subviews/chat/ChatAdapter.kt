/*
 * Turns a list of chat Message records into RecyclerView rows of three kinds: the current user's
 * sent messages, other members' messages, and the current user's messages that are still
 * uploading. getItemViewType picks the kind for each row, onCreateViewHolder inflates the matching
 * layout, and onBindViewHolder casts the holder back and hands it to one of three init functions
 * that fill in the text, image, timestamp and retry state. Taps on images and on retry are not
 * handled here; they go out through the two callbacks the owner supplies. The list is read by
 * position on every call, so the owner must notify the adapter whenever the list changes.
 */
package app.galretro.community.ui.chat.subviews.chat

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.galretro.community.R
import app.galretro.community.data.realm.Message
import app.galretro.community.util.Utils
import kotlinx.android.synthetic.main.message_my_message.view.*
import kotlinx.android.synthetic.main.message_my_pending_message.view.*
import kotlinx.android.synthetic.main.message_other_message.view.*
import java.text.SimpleDateFormat
import java.util.Locale

class ChatAdapter(private val messages: List<Message>?,
                  private val context: Context,
                  private val goToImageDetailedView: ((imageURL: String) -> Unit),
                  private val retryUploadImage: ((item: Message, pos: Int) -> Unit)) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These are the adapter's own view-type ids, separate from
     * ChatFragment.TYPE_MY_PENDING_MESSAGE, which is a value stored in Message.type.
     */
    companion object {
        private const val TYPE_MY_MESSAGE = 1
        private const val TYPE_OTHER_MESSAGE = 2
        private const val TYPE_MY_PENDING_MESSAGE = 3
    }

    override fun getItemCount(): Int {
        // A null list counts as zero rows, so the other methods are never called for it, and that
        // keeps their !! on messages from failing.
        return messages?.size ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        val type = messages!![position].type
        // Pending status comes before sender, so the user's own upload still gets the pending
        // layout. After that, a null chatMember or a currentUser that is not true falls through to
        // the other-message layout.
        if (type != null && messages!![position].type == ChatFragment.TYPE_MY_PENDING_MESSAGE) {
            return TYPE_MY_PENDING_MESSAGE
        }
        return if (messages!![position].chatMember?.currentUser == true) {
            TYPE_MY_MESSAGE
        }
        else {
            TYPE_OTHER_MESSAGE
        }
    }

    class ViewHolderMyMessage(itemView: View) : RecyclerView.ViewHolder(itemView)

    class ViewHolderOtherMessage(itemView: View) : RecyclerView.ViewHolder(itemView)

    class ViewHolderMyPendingMessage(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        lateinit var viewHolder: RecyclerView.ViewHolder

        /**
         * getItemViewType only returns the three ids above, so the else branch is just a fallback
         * to the my-message layout.
         */
        when (viewType) {
            TYPE_MY_MESSAGE -> {
                val v1 = LayoutInflater.from(parent.context).inflate(R.layout.message_my_message, parent, false)
                viewHolder = ViewHolderMyMessage(v1)
            }
            TYPE_OTHER_MESSAGE -> {
                val v1 = LayoutInflater.from(parent.context).inflate(R.layout.message_other_message, parent, false)
                viewHolder = ViewHolderOtherMessage(v1)
            }
            TYPE_MY_PENDING_MESSAGE -> {
                val v1 = LayoutInflater.from(parent.context).inflate(R.layout.message_my_pending_message, parent, false)
                viewHolder = ViewHolderMyPendingMessage(v1)
            }
            else -> {
                val v1 = LayoutInflater.from(parent.context).inflate(R.layout.message_my_message, parent, false)
                viewHolder = ViewHolderMyMessage(v1)
            }
        }

        return viewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, listPosition: Int) {
        // The casts hold because RecyclerView only passes a holder back under the view type that
        // created it; the else branch matches the fallback in onCreateViewHolder.
        when (holder.itemViewType) {
            TYPE_MY_MESSAGE -> {
                initLayoutMyMessage(holder as ViewHolderMyMessage, listPosition)
            }
            TYPE_OTHER_MESSAGE -> {
                initLayoutOtherMessage(holder as ViewHolderOtherMessage, listPosition)
            }
            TYPE_MY_PENDING_MESSAGE -> {
                initLayoutMyPendingMessage(holder as ViewHolderMyPendingMessage, listPosition)
            }
            else -> {
                initLayoutMyMessage(holder as ViewHolderMyMessage, listPosition)
            }
        }
    }

    private fun initLayoutMyMessage(holder: ViewHolderMyMessage, pos: Int) {
        val messageItem = messages!![pos]
        holder.itemView.textViewMyMessage.text = messageItem.message
        // The text bubble is hidden for image-only messages, whose text is null or empty.
        holder.itemView.myMessageContainer.visibility =
                if (!messageItem.message.isNullOrEmpty()) View.VISIBLE else View.GONE
        holder.itemView.textViewMyMessageDateTime.text = getMessageDateTime(messageItem)
        val photoHref = messageItem.photoHref
        // For a href such as img/{size}.jpg, the thumbnail loads img/480.jpg, while a tap still
        // passes img/{size}.jpg.
        if (!photoHref.isNullOrEmpty()) {
            // Thumbnail is loaded at 480px; the detail view gets the original href
            Utils().setDraweeImage(Uri.parse(photoHref.replace("{size}", "480")), holder.itemView.draweeViewMyMessageImage)
            holder.itemView.draweeViewMyMessageImage.visibility = View.VISIBLE
            holder.itemView.draweeViewMyMessageImage.setOnClickListener(
                    object : View.OnClickListener {
                        override fun onClick(view: View?) {
                            goToImageDetailedView(photoHref)
                        }
                    }
            )
        } else {
            holder.itemView.draweeViewMyMessageImage.visibility = View.GONE
        }
        // The timestamp is shown when there is text or an image. Only a message with neither, such
        // as null text and an empty photoHref, hides it.
        holder.itemView.textViewMyMessageDateTime.visibility = if (
        messageItem.message.isNullOrEmpty()
                &&
                photoHref.isNullOrEmpty()
        ) View.GONE else View.VISIBLE


    }

    /**
     * Follows the same steps as initLayoutMyMessage on the other-message layout's views; keep the
     * two in step when changing either one.
     */
    private fun initLayoutOtherMessage(holder: ViewHolderOtherMessage, pos: Int) {
        val messageItem = messages!![pos]
        holder.itemView.textViewOtherMessage.text = messageItem.message
        holder.itemView.otherMessageContainer.visibility =
                if (!messageItem.message.isNullOrEmpty()) View.VISIBLE else View.GONE
        holder.itemView.textViewDateTime.text = getMessageDateTime(messageItem)
        val photoHref = messageItem.photoHref
        if (!photoHref.isNullOrEmpty()) {
            // Thumbnail is loaded at 480px; the detail view gets the original href
            Utils().setDraweeImage(Uri.parse(photoHref.replace("{size}", "480")), holder.itemView.draweeViewOtherMessageImage)
            holder.itemView.draweeViewOtherMessageImage.visibility = View.VISIBLE
            holder.itemView.draweeViewOtherMessageImage.setOnClickListener(
                    object : View.OnClickListener {
                        override fun onClick(view: View?) {
                            goToImageDetailedView(photoHref)
                        }
                    }
            )
        } else {
            holder.itemView.draweeViewOtherMessageImage.visibility = View.GONE
        }

        holder.itemView.textViewDateTime.visibility = if (
        messageItem.message.isNullOrEmpty()
                &&
                photoHref.isNullOrEmpty()
        ) View.GONE else View.VISIBLE
    }

    private fun initLayoutMyPendingMessage(holder: ViewHolderMyPendingMessage, pos: Int) {
        val messageItem = messages!![pos]
        holder.itemView.textViewMyPendingMessage.text = messageItem.message
        // Pending rows show no timestamp, because getMessageDateTime is not called for them.
        holder.itemView.myPendingMessageContainer.visibility =
                if (!messageItem.message.isNullOrEmpty()) View.VISIBLE else View.GONE

        val photoHref = messageItem.photoHref
        // No click listener is set here, so a pending image cannot be opened in the detail view.
        if (!photoHref.isNullOrEmpty()) {
            // The pending href is used as-is with no {size} substitution.
            Utils().setDraweeImage(Uri.parse(photoHref), holder.itemView.draweeViewMyPendingMessageImage)
            holder.itemView.draweeViewMyPendingMessageImage.visibility = View.VISIBLE
        } else {
            holder.itemView.draweeViewMyPendingMessageImage.visibility = View.GONE
        }

        // A null retry counts as false, so the spinner shows until retry is set to true. INVISIBLE
        // keeps the space of both views, so the row does not shift when they swap.
        if (messageItem.retry == true) {
            holder.itemView.textViewRetryMessage.visibility = View.VISIBLE
            holder.itemView.progressBar.visibility = View.INVISIBLE
        } else {
            holder.itemView.textViewRetryMessage.visibility = View.INVISIBLE
            holder.itemView.progressBar.visibility = View.VISIBLE
        }
        // The listener is replaced on every bind, so a recycled holder never keeps the previous
        // message's listener. It passes pos as it was at bind time.
        holder.itemView.textViewRetryMessage.setOnClickListener(
                object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        retryUploadImage(messageItem, pos)
                    }
                }
        )

    }

    private fun getMessageDateTime(item: Message): String {
        // A new formatter is built on each call and uses the device's default locale and time
        // zone. It gives a two-digit month, day and year, then hours and minutes on a 24-hour
        // clock.
        val serverTimeZoneSdf = SimpleDateFormat("MM/dd/yy HH:mm", Locale.getDefault())
        return serverTimeZoneSdf.format(item.dateAdded)
    }
}
