/*
 * Renders a flat list of CaregiversRecyclerObject rows as title, empty-message or caregiver rows,
 * picking the layout from each row's type string. getItemViewType turns that string into an id,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder casts the holder and fills
 * it. Caregiver rows show the name and relationship, plus a profile photo with an initials
 * fallback through Utils. Tapping a caregiver row calls goToMessageFragment with that row's
 * caregiver.
 */
package app.galretro.community.ui.newmessage.subviews.newmessagelist

import android.app.Activity
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.galretro.community.R
import app.galretro.community.data.realm.Caregiver
import app.galretro.community.model.CaregiversRecyclerObject
import app.galretro.community.util.Utils
import com.facebook.drawee.view.SimpleDraweeView

class NewMessageListAdapter(
    private val data: List<CaregiversRecyclerObject>,
    private val resources: Resources,
    private val activity: Activity?,
    private val goToMessageFragment: (Caregiver?) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View-type ids that getItemViewType returns and that onCreateViewHolder and onBindViewHolder
     * switch on, so all three must use the same values.
     */
    companion object {
        private const val TYPE_TITLE = 1
        private const val TYPE_EMPTY = 2
        private const val TYPE_CAREGIVERS = 4
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Any unrecognized type string maps to TYPE_TITLE, so the row gets the title layout and its
     * text appears in textViewTitle.
     */
    override fun getItemViewType(position: Int): Int {
        return when (data[position].type) {
            "TITLE_TYPE" -> TYPE_TITLE
            "EMPTY_TYPE" -> TYPE_EMPTY
            "CAREGIVER_TYPE" -> TYPE_CAREGIVERS
            else -> TYPE_TITLE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_EMPTY -> {
                val v = LayoutInflater.from(parent.context)
                    .inflate(R.layout.list_new_message_empty_item, parent, false)
                ViewHolderEmpty(v)
            }
            TYPE_CAREGIVERS -> {
                val v = LayoutInflater.from(parent.context)
                    .inflate(R.layout.list_new_message_caregiver_item, parent, false)
                ViewHolderCaregiver(v)
            }
            TYPE_TITLE -> {
                val v = LayoutInflater.from(parent.context)
                    .inflate(R.layout.list_new_message_title_item, parent, false)
                ViewHolderTitle(v)
            }
            else -> {
                val v = LayoutInflater.from(parent.context)
                    .inflate(R.layout.list_new_message_title_item, parent, false)
                ViewHolderTitle(v)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, listPosition: Int) {
        // itemViewType is the type the holder was created with in onCreateViewHolder, so each cast
        // matches the ViewHolder class built for that type.
        when (holder.itemViewType) {
            TYPE_EMPTY -> initLayoutEmpty(holder as ViewHolderEmpty, listPosition)
            TYPE_CAREGIVERS -> initLayoutCaregiver(holder as ViewHolderCaregiver, listPosition)
            TYPE_TITLE -> initLayoutTitle(holder as ViewHolderTitle, listPosition)
            else -> initLayoutTitle(holder as ViewHolderTitle, listPosition)
        }
    }

    private fun initLayoutTitle(holder: ViewHolderTitle, pos: Int) {
        val viewHolder = holder
        (viewHolder.itemView.findViewById(R.id.textViewTitle) as TextView).text =
            data[pos].text
    }

    private fun initLayoutEmpty(holder: ViewHolderEmpty, pos: Int) {
        val viewHolder = holder
        (viewHolder.itemView.findViewById(R.id.textViewEmpty) as TextView).text =
            data[pos].text
    }

    private fun initLayoutCaregiver(holder: ViewHolderCaregiver, pos: Int) {
        val viewHolder = holder
        // The caregiver may be null, and then the name and relationship TextViews get null text.
        val item = data[pos].caregiver

        (viewHolder.itemView.findViewById(R.id.textViewName) as TextView).text =
            item?.name
        (viewHolder.itemView.findViewById(R.id.textViewRelationship) as TextView).text =
            item?.relationship

        // Falls back to an empty string when either the caregiver or its initials are null.
        val initials = item?.getInitials() ?: ""

        // The photo call needs a non-null Activity, so with no activity the photo step is skipped.
        if (activity != null) {
            // The font lookup is forced non-null with !!, so a null result throws here during
            // binding.
            Utils().setProfilePhoto(
                item?.photoUrl,
                "480",
                viewHolder.itemView.findViewById(R.id.draweeViewPhoto) as SimpleDraweeView,
                resources,
                initials,
                activity,
                12F,
                ResourcesCompat.getFont(activity, R.font.avenir_heavy_family)!!
            )
        }

        (viewHolder.itemView.findViewById(R.id.mainLayoutCaregiver) as ConstraintLayout).setOnClickListener {
            // The caregiver is captured when the row is bound, so a row without one passes null to
            // the callback.
            goToMessageFragment(item)
        }
    }

    /**
     * These holders keep no view references, so each bind looks its views up again with
     * findViewById.
     */
    class ViewHolderEmpty(itemView: View) : RecyclerView.ViewHolder(itemView)
    class ViewHolderTitle(itemView: View) : RecyclerView.ViewHolder(itemView)
    class ViewHolderCaregiver(itemView: View) : RecyclerView.ViewHolder(itemView)

}
