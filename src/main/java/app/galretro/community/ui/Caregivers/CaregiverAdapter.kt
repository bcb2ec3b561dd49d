/*
 * Adapter for a RecyclerView that shows a mixed list of CareCirclePeople entries: section titles,
 * caregivers and invited contacts. getItemViewType maps each entry's type string to a view-type
 * code. onCreateViewHolder inflates one layout per code and gives only caregiver rows a click
 * handler that passes the row's Caregiver to the callback. onBindViewHolder sends each holder to
 * the init method for its type. The list is swapped through updateItems, and caregiver rows show
 * up to four authority icons, where the last slot may become a round "+N" badge.
 */
package app.galretro.community.ui.Caregivers

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import app.galretro.community.R
import app.galretro.community.data.realm.Authority
import app.galretro.community.data.realm.Caregiver
import app.galretro.community.model.CareCirclePeople
import app.galretro.community.util.ImageUtils
import app.galretro.community.util.Utils
import app.galretro.community.util.listen

import com.amulyakhare.textdrawable.TextDrawable
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.view.SimpleDraweeView

import io.realm.RealmList

class CaregiverAdapter(private var context: Context?, private val activity: Activity?, private val onItemClickListener: (Caregiver, Int, View) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Indexed directly by adapter position in every bind and click path, so it must match what was
     * last notified.
     */
    var items: MutableList<CareCirclePeople> = arrayListOf()

    companion object {
        const val TITLE_TYPE = 0
        const val CAREGIVER_TYPE = 1
        const val CONTACTS_TYPE = 2

        // Number of authority icon slots in the caregiver layout, authority1 to authority4.
        const val MAX_NUMBER_OF_ICONS = 4
        // Icons still shown when the fourth slot becomes the overflow badge, so the badge counts
        // size minus this value.
        const val MIN_NUMBER_OF_ICONS = 3
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        when (items[position].type) {
            "TITLE_TYPE" -> return TITLE_TYPE
            "CAREGIVER_TYPE" -> return CAREGIVER_TYPE
            "CONTACTS_TYPE" -> return CONTACTS_TYPE
        }
        // Any unrecognised type string gives 13, which matches no constant. onCreateViewHolder
        // then inflates the unknown layout, and onBindViewHolder binds nothing for it.
        return 13
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context

        when (viewType) {
            TITLE_TYPE -> {
                val view = LayoutInflater.from(context).inflate(R.layout.adapter_title, parent, false)
                return ViewHolderTitle(view)
            }

            CAREGIVER_TYPE -> {
                val view = LayoutInflater.from(context).inflate(R.layout.adapter_caregiver, parent, false)

                // The item is looked up at click time by the position the callback receives.
                // Caregiver-type entries must carry a non-null caregiver, or the !! throws.
                return ViewHolderCaregiver(view).listen { position, _, view ->
                    val item = items[position]
                    onItemClickListener.invoke(item.caregiver!!, position, view)
                }
            }

            CONTACTS_TYPE -> {
                val view = LayoutInflater.from(context).inflate(R.layout.adapter_contact, parent, false)

                // Contact rows get no click handling.
                return ViewHolderContact(view)
            }

            else -> {
                val view = LayoutInflater.from(context).inflate(R.layout.feed_unknown_item, parent, false)

                return ViewHolderUnknown(view)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when (holder.itemViewType) {
            TITLE_TYPE -> initLayoutTitle(holder as ViewHolderTitle, position)

            CAREGIVER_TYPE -> initLayoutCaregiver(holder as ViewHolderCaregiver, position)

            CONTACTS_TYPE -> initLayoutContact(holder as ViewHolderContact, position)
        }
    }

    /**
     * Null clears the current list, notifying only if it held anything. Otherwise the given list
     * is kept by reference, not copied, and the whole list is refreshed.
     */
    fun updateItems(items: MutableList<CareCirclePeople>?) {
        if (items == null) {
            if (this.items.isNotEmpty()) {
                this.items.clear()
                notifyDataSetChanged()
            }
            return
        }

        this.items = items
        notifyDataSetChanged()
    }

    /**
     * This function:
     * - loads title,
     * @param holder
     * @param position
     */
    private fun initLayoutTitle(holder: ViewHolderTitle, position: Int) {

        val item = items[position]

        holder.itemView.findViewById<TextView>(R.id.textViewTitle).apply {
            text = item.title
        }
    }

    /**
     * This function:
     * - loads photo, name and authorities (if exists) of caregiver
     * @param holder
     * @param position
     */
    private fun initLayoutCaregiver(holder: ViewHolderCaregiver, position: Int) {

        val item = items[position].caregiver
        val initials = item!!.getInitials()
        val imageUrl = item.photoUrl
        val utils = Utils()

        utils.setProfilePhoto(imageUrl, "480", holder.itemView.findViewById(R.id.photo),
                holder.itemView.resources, initials, activity!!, 16f,
                ResourcesCompat.getFont(activity, R.font.avenir_heavy_family)!!)

        // Holds the four slots in display order, so slot index matches authority index.
        val authorityViews = arrayOfNulls<SimpleDraweeView>(MAX_NUMBER_OF_ICONS)

        authorityViews[0] = holder.itemView.findViewById(R.id.authority1)
        authorityViews[1] = holder.itemView.findViewById(R.id.authority2)
        authorityViews[2] = holder.itemView.findViewById(R.id.authority3)
        authorityViews[3] = holder.itemView.findViewById(R.id.authority4)

        if (!item.authorities.isNullOrEmpty()) {

            // Slots 0 to 2 each show the authority at that index or are hidden. Slot 3 shows the
            // "+N" badge only when there are more than four authorities, and otherwise acts like
            // the others. With 2 authorities, slots 0 and 1 show and 2 and 3 are hidden. With 4,
            // all four icons show. With 5, three icons show plus "+2".
            for (i in 0..MAX_NUMBER_OF_ICONS - 1) {
                if (i == MAX_NUMBER_OF_ICONS - 1) {

                    if (item.authorities!!.size > MAX_NUMBER_OF_ICONS) {
                        printMoreItems(authorityViews[i]!!, item.authorities!!.size, holder.itemView.resources)
                    } else
                        printItem(authorityViews[i]!!, i, item.authorities!!)
                } else
                    printItem(authorityViews[i]!!, i, item.authorities!!)
            }

            // Visibility is set in both branches because holders are recycled and could otherwise
            // keep a previous row's state.
            holder.itemView.findViewById<LinearLayout>(R.id.authoritiesContainer).visibility = View.VISIBLE
        } else
            holder.itemView.findViewById<LinearLayout>(R.id.authoritiesContainer).visibility = View.GONE

        holder.itemView.findViewById<TextView>(R.id.name).apply {
            text = item.name
        }
    }

    /**
     * This function:
     * - loads photo, name and inviter
     * @param holder
     * @param position
     */
    private fun initLayoutContact(holder: ViewHolderContact, position: Int) {

        val item = items[position].contact

        // An empty name falls back to the email for the displayed label.
        val name = if (item!!.name.isEmpty()) item.email else item.name
        var initials: String? = null

        // Only the first character of a non-empty name is used as initials. An empty name leaves
        // initials null and takes the blank-avatar branch.
        if (item.name.isNotEmpty()) {
            initials = item.name[0].toString()
        }

        if (initials != null) {
            val utils = Utils()
            utils.setProfilePhoto(null, "480", holder.itemView.findViewById(R.id.contactPhoto),
                    holder.itemView.resources, initials, activity!!, 16f,
                    ResourcesCompat.getFont(activity, R.font.avenir_heavy_family)!!)

        } else {
            val utils = Utils()
            // The same drawable serves as both placeholder and failure image. The empty URI then
            // replaces any request left from a recycled row, so that drawable is what shows.
            val drawable = utils.getDrawable(context?.resources, context?.theme, R.drawable.blank_avatar)

            holder.itemView.findViewById<SimpleDraweeView>(R.id.contactPhoto).apply {
                hierarchy.setPlaceholderImage(drawable, ScalingUtils.ScaleType.FIT_CENTER)
                hierarchy.setFailureImage(drawable, ScalingUtils.ScaleType.FIT_CENTER)
                setImageURI("")
            }
        }

        holder.itemView.findViewById<TextView>(R.id.contactName).apply {
            text = name
        }

        // Only inviterType "Provider" shows the inviter's own name. Any other value, including
        // null, uses the generic family string. Either result is inserted into the invited_by
        // format string.
        val invitedBy: String? = if (item.inviterType == "Provider") {
            item.inviterName
        } else
            context?.resources?.getString(R.string.invited_by_family)

        holder.itemView.findViewById<TextView>(R.id.invitedBy).apply {
            text = this@CaregiverAdapter.context?.resources?.getString(R.string.invited_by, invitedBy)
        }
    }

    /**
     * An index past the end of the list hides the slot. Otherwise the authority and its
     * iconImageUrl must be non-null, or the !! throws.
     */
    private fun printItem(authorityView: SimpleDraweeView, index: Int, authorities: RealmList<Authority>) {

        if (index < authorities.size) {
            authorityView.setImageURI(ImageUtils.getImageUrl(authorities[index]?.iconImageUrl!!, context))

            authorityView.visibility = View.VISIBLE
        } else {
            authorityView.visibility = View.GONE
        }
    }

    private fun printMoreItems(draweeView: SimpleDraweeView, numberOfElements: Int, resources: Resources) {

        // The badge takes the fourth slot, so three icons stay visible. For 7 authorities this
        // gives 7 - 3 = 4, shown as "+4".
        val number = numberOfElements - MIN_NUMBER_OF_ICONS
        val utils = Utils()
        val textColor = utils.getColor(resources, activity?.theme, R.color.colorWhite)
        val colorBackground = utils.getColor(resources, activity?.theme, R.color.colorBabyPurpleTwo)
        // Converts 14sp to pixels for the current display density and font scale, because the
        // builder takes an integer pixel size.
        val textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, resources.displayMetrics)

        val numberView = TextDrawable.builder()
                .beginConfig()
                .textColor(textColor)
                .useFont(ResourcesCompat.getFont(activity!!, R.font.avenir_heavy_family))
                .fontSize(textSize.toInt())
                .endConfig()
                .buildRound("+$number", colorBackground)

        // The badge is set as both placeholder and failure image with an empty URI, so no remote
        // icon replaces it.
        draweeView.hierarchy.setPlaceholderImage(numberView as Drawable, ScalingUtils.ScaleType.FIT_CENTER)
        draweeView.hierarchy.setFailureImage(numberView, ScalingUtils.ScaleType.FIT_CENTER)
        draweeView.setImageURI("")
        draweeView.visibility = View.VISIBLE
    }

    class ViewHolderTitle(view: View) : RecyclerView.ViewHolder(view)

    class ViewHolderCaregiver(view: View) : RecyclerView.ViewHolder(view)

    class ViewHolderContact(view: View) : RecyclerView.ViewHolder(view)

    class ViewHolderUnknown(view: View) : RecyclerView.ViewHolder(view)
}
