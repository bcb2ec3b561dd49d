/*
 * Renders a mixed list of filter rows (titles, statuses, sorts and members) as radio-style
 * choices, where each of the three choice groups keeps one selection. Each item's type field picks
 * its layout, and each group's selection is held in a lastSelected field as an index into the
 * whole itemList. A tap on a row or on its radio button stores that index and rebinds every row so
 * the old choice unchecks. It then hands the tapped item to the matching callback supplied by the
 * caller.
 */
package app.galretro.community.ui.filtercarecircles.subviews.filtercarecircle

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import app.galretro.community.R
import app.galretro.community.model.CareCircleFilters
import app.galretro.community.util.Utils

/**
 * context is nullable; with no context, the colour and icon lookups receive null resources and
 * theme, and what they return then depends on Utils.
 */
class FilterCareCircleAdapter(
    private val itemList: List<CareCircleFilters>,
    private val selectMember: (CareCircleFilters) -> Unit,
    private val selectStatus: (CareCircleFilters) -> Unit,
    private val selectType: (CareCircleFilters) -> Unit,
    private val context: Context?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * A value of -1 matches no position, so no member or status row starts checked. The sort
     * starts at 0, so a sort row appears chosen at start only if it sits at list index 0.
     */
    var lastSelectedMember = -1
    var lastSelectedStatus = -1
    var lastSelectedSort = 0

    override fun getItemCount(): Int = itemList.size

    override fun getItemViewType(position: Int): Int {
        // The item's own type value is returned as is, so it must be one of the numbers handled in
        // onCreateViewHolder.
        return itemList[position].type
    }

    // View types: 0 title, 1 status, 2 sort, 3 members
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            0 -> {
                ViewHolderTitle(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.filter_title, parent, false)
                )
            }

            1 -> {
                ViewHolderStatus(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.filter_status_item, parent, false)
                )
            }

            2 -> {
                ViewHolderSort(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.filter_item, parent, false)
                )
            }

            3 -> {
                ViewHolderMembers(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.filter_item, parent, false)
                )
            }

            else -> ViewHolderTitle(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.filter_title, parent, false)
            )
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, listPosition: Int) {
        // Dispatch uses the holder's view type. An unknown type got a title holder in
        // onCreateViewHolder but matches no branch here, so its row is left unbound.
        when (holder.itemViewType) {
            0 -> initLayoutTitle(
                holder as ViewHolderTitle,
                listPosition
            )
            1 -> initLayoutStatus(
                holder as ViewHolderStatus,
                listPosition
            )
            2 -> initLayoutSort(
                holder as ViewHolderSort,
                listPosition
            )
            3 -> initLayoutMembers(
                holder as ViewHolderMembers,
                listPosition
            )
        }
    }

    private fun initLayoutTitle(viewHolder: ViewHolderTitle, position: Int) {
        val item = itemList[position]

        viewHolder.itemView.findViewById<TextView>(R.id.title).text = item.text
    }

    private fun initLayoutMembers(holder: ViewHolderMembers, position: Int) {
        val item = itemList[position]

        holder.itemView.findViewById<RadioButton>(R.id.radioButton).text = item.value
        val utils = Utils()
        // The selected row gets the purple colour and the others brown-grey. Holders are recycled,
        // so colour and check state are set on every bind; otherwise a reused row would keep an
        // earlier row's look.
        val drawable: Int = if (lastSelectedMember == position) {
            utils.getColor(
                context?.resources, context?.theme, R.color.colorPurpley
            )
        } else {
            utils.getColor(
                context?.resources,
                context?.theme,
                R.color.colorBrownGrey
            )
        }
        holder.itemView.findViewById<RadioButton>(R.id.radioButton).setTextColor(drawable)
        holder.itemView.findViewById<RadioButton>(R.id.radioButton).isChecked =
            lastSelectedMember == position
        // The container and the radio button get the same handler, so a tap on either selects.
        // Example: tapping the member at index 5 while index 3 is selected sets lastSelectedMember
        // to 5, rebinds all rows so index 3 unchecks, then calls selectMember with item 5.
        holder.itemView.findViewById<ConstraintLayout>(R.id.filterContainer).setOnClickListener {
            lastSelectedMember = position
            // notifyDataSetChanged rebinds every row, and that rebind is what clears the previous
            // selection's check and colour.
            notifyDataSetChanged()
            selectMember(item)
        }
        holder.itemView.findViewById<RadioButton>(R.id.radioButton).setOnClickListener {
            lastSelectedMember = position
            notifyDataSetChanged()
            selectMember(item)
        }
    }

    private fun initLayoutStatus(holder: ViewHolderStatus, position: Int) {
        val item = itemList[position]
        holder.itemView.findViewById<TextView>(R.id.statusText).text = item.value
        val utils = Utils()
        val drawable: Int = if (lastSelectedStatus == position) {
            utils.getColor(
                context?.resources, context?.theme, R.color.colorPurpley
            )
        } else {
            utils.getColor(
                context?.resources,
                context?.theme,
                R.color.colorBrownGrey
            )
        }
        holder.itemView.findViewById<TextView>(R.id.statusText).setTextColor(drawable)
        holder.itemView.findViewById<RadioButton>(R.id.statusRadioButton).isChecked =
            lastSelectedStatus == position

        // Only the keys Yellow, Green and Red get an icon. Any other key gives null, which clears
        // the image so a recycled holder does not show an earlier icon.
        val icon: Drawable? = when (item.key) {
            "Yellow" -> {
                utils.getDrawable(context?.resources, context?.theme, R.drawable.yellow_activity)
            }
            "Green" -> {
                utils.getDrawable(context?.resources, context?.theme, R.drawable.green_activity)
            }
            "Red" -> {
                utils.getDrawable(context?.resources, context?.theme, R.drawable.red_activity)
            }
            else -> {
                null
            }
        }

        holder.itemView.findViewById<ImageView>(R.id.statusIcon).setImageDrawable(icon)

        // Same selection pattern as the member rows, driven by lastSelectedStatus and reported
        // through selectStatus.
        holder.itemView.findViewById<ConstraintLayout>(R.id.filterStatusContainer)
            .setOnClickListener {
                lastSelectedStatus = position
                notifyDataSetChanged()
                selectStatus(item)
            }
        holder.itemView.findViewById<RadioButton>(R.id.statusRadioButton).setOnClickListener {
            lastSelectedStatus = position
            notifyDataSetChanged()
            selectStatus(item)
        }
    }

    /**
     * Sort rows share the member rows' layout and differ only in which index field and callback
     * they use.
     */
    private fun initLayoutSort(holder: ViewHolderSort, position: Int) {
        val item = itemList[position]
        holder.itemView.findViewById<RadioButton>(R.id.radioButton).text = item.value
        val utils = Utils()
        val drawable: Int = if (lastSelectedSort == position) {
            utils.getColor(
                context?.resources, context?.theme, R.color.colorPurpley
            )
        } else {
            utils.getColor(
                context?.resources,
                context?.theme,
                R.color.colorBrownGrey
            )
        }
        holder.itemView.findViewById<RadioButton>(R.id.radioButton).setTextColor(drawable)
        holder.itemView.findViewById<RadioButton>(R.id.radioButton).isChecked =
            lastSelectedSort == position

        // The callback named selectType is the one that receives the sort items.
        holder.itemView.findViewById<ConstraintLayout>(R.id.filterContainer).setOnClickListener {
            lastSelectedSort = position
            notifyDataSetChanged()
            selectType(item)
        }

        holder.itemView.findViewById<RadioButton>(R.id.radioButton).setOnClickListener {
            lastSelectedSort = position
            notifyDataSetChanged()
            selectType(item)
        }

    }

    /**
     * The holders carry no fields; each bind looks its views up on itemView with findViewById.
     */
    class ViewHolderTitle(view: View) : RecyclerView.ViewHolder(view)

    class ViewHolderMembers(view: View) : RecyclerView.ViewHolder(view)

    class ViewHolderStatus(view: View) : RecyclerView.ViewHolder(view)

    class ViewHolderSort(view: View) : RecyclerView.ViewHolder(view)
}
