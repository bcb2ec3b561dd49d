/*
 * Shows a list of LovedOne records as RecyclerView rows, each with a photo or initials, a name, a
 * member count and a last-activity line tinted by a warning light. onCreateViewHolder inflates a
 * row and attaches the click callback. onBindViewHolder fills a recycled holder from the record at
 * its position. Every method reads the shared items list, which updateItems replaces.
 */
package app.galretro.community.ui.lovedones

import android.app.Activity
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import app.galretro.community.R
import app.galretro.community.data.realm.LovedOne
import app.galretro.community.util.TimeAgo
import app.galretro.community.util.Utils
import app.galretro.community.util.listen

import com.facebook.drawee.view.SimpleDraweeView

/**
 * The activity supplies resources, theme and font for binding, and the click callback receives the
 * record, its position and the clicked view.
 */
class LovedOneAdapter(
        private var activity: Activity,
        private val onItemClickListener: ((LovedOne, Int, View) -> Unit)) : RecyclerView.Adapter<LovedOneAdapter.ViewHolder>() {

    /**
     * Backs getItemCount and every position lookup, so it must hold the data the RecyclerView was
     * last told about.
     */
    var items = mutableListOf<LovedOne>()

    // creates the view and holder to display an item
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LovedOneAdapter.ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.adapter_loved_one, parent, false)
        // The lambda looks up items[pos] when the click happens, not at creation, so a recycled
        // holder reports whichever record now sits at that position.
        return ViewHolder(v).listen { pos, _, view -> onItemClickListener.invoke(items[pos], pos, view) }
    }

    // binds the viewholder with the data
    override fun onBindViewHolder(holder: LovedOneAdapter.ViewHolder, position: Int) {
        val lovedOne = items[position]
        // Both names must have at least one character or indexing throws; "Ann" and "Lee" give
        // "AL", used when the photo is drawn from initials.
        val initials = "" + lovedOne.firstName[0] + lovedOne.lastName[0]
        Utils().setProfilePhoto(lovedOne.photoUrl, "480", holder.photo,
                holder.itemView.resources, initials, activity,
                fontSizeSP = 16f,
                typeface = ResourcesCompat.getFont(activity, R.font.avenir_heavy_family)!!)

        holder.name.text = String.format("%s %s", lovedOne.firstName, lovedOne.lastName)
        // Null counts as zero, so 2 users and null invites give 2, which picks members_icon and
        // the many_members text with 2; a total of 0 picks no_members_icon but still uses
        // many_members.
        val totalMembers: Int = (lovedOne.userCount ?: 0) + (lovedOne.inviteCount ?: 0)
        val membersIcon = if (totalMembers == 0) Utils().getDrawable(activity.resources, activity.theme, R.drawable.no_members_icon)
        else Utils().getDrawable(activity.resources, activity.theme, R.drawable.members_icon)
        holder.membersIcon.setImageDrawable(membersIcon)
        holder.membersText.text = if (totalMembers == 1) {
            activity.resources.getString(R.string.one_member)
        } else {
            activity.resources.getString(R.string.many_members, totalMembers)
        }
        // A lastTouch of exactly 1000 ms after the epoch shows the no-engagement text; any other
        // time, or null, goes to TimeAgo.
        holder.activityText.text = if (lovedOne.lastTouch != null && lovedOne.lastTouch?.time == 1000L) {
            holder.itemView.resources.getString(R.string.no_engagement)
        } else {
            TimeAgo.getTimeAgo(lovedOne.lastTouch?.time)
        }
        // Other values, including null, restore the colour and icon the row was inflated with.
        when (lovedOne.warningLight) {
            "Green" -> {
                holder.activityText.setTextColor(Utils().getColor(activity.resources, activity.theme, R.color.colorSeafoamBlue))
                holder.activityIcon.setImageDrawable(Utils().getDrawable(activity.resources, activity.theme, R.drawable.green_activity))
            }
            "Yellow" -> {
                holder.activityText.setTextColor(Utils().getColor(activity.resources, activity.theme, R.color.colorMacaroniAndCheese))
                holder.activityIcon.setImageDrawable(Utils().getDrawable(activity.resources, activity.theme, R.drawable.yellow_activity))
            }
            "Red" -> {
                holder.activityText.setTextColor(Utils().getColor(activity.resources, activity.theme, R.color.colorPeachyPink))
                holder.activityIcon.setImageDrawable(Utils().getDrawable(activity.resources, activity.theme, R.drawable.red_activity))
            }
            else -> {
                holder.activityText.setTextColor(holder.defaultActivityTextColors)
                holder.activityIcon.setImageDrawable(holder.defaultActivityIcon)
            }
        }
    }

    // get the number of data you're adapting
    override fun getItemCount(): Int {
        return items.size
    }

    // updates the list and refreshes the UI
    fun updateItems(items: MutableList<LovedOne>?) {
        if (items == null) {
            this.items.clear()
        } else if (this.items == null) {
            notifyItemRangeInserted(0, this.itemCount)
        } else {
            // Keeps the caller's list object itself rather than a copy, then redraws every row.
            this.items = items
            this.notifyDataSetChanged()
        }
        return
    }

    // holds references to the current views being used
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val photo: SimpleDraweeView = view.findViewById(R.id.photo)
        val name: TextView = view.findViewById(R.id.name)
        val membersIcon: ImageView = view.findViewById(R.id.membersIcon)
        val membersText: TextView = view.findViewById(R.id.membersText)
        val activityIcon: ImageView = view.findViewById(R.id.activityIcon)
        val activityText: TextView = view.findViewById(R.id.activityLabel)
        /**
         * Read once when the holder is built, before any bind recolours it, so the else branch can
         * undo a colour left from an earlier record.
         */
        val defaultActivityTextColors: ColorStateList = activityText.textColors
        /**
         * May be null if the layout sets no starting image; setting it back then clears the icon.
         */
        val defaultActivityIcon: Drawable? = activityIcon.drawable
    }

}
