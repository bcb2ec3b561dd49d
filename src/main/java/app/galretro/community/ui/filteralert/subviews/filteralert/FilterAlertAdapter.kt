/*
 * Renders a flat list of alert filter entries as section titles and two radio groups, one for
 * status values and one for type values, choosing the row layout from each item's type field. Each
 * group keeps its single selected adapter position in lastSelectedStatus or lastSelectedType. A
 * tap on a row or its radio button records the position and rebinds every row so the check mark
 * and text colour move, then hands the tapped item to the selectStatus or selectType callback. The
 * two groups are independent, so one status and one type can be checked at once.
 */
package app.galretro.community.ui.filteralert.subviews.filteralert

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import app.galretro.community.R
import app.galretro.community.model.AlertFilters
import app.galretro.community.util.Utils

class FilterAlertAdapter(private val itemList: List<AlertFilters>, private val selectStatus: (AlertFilters) -> Unit, private val selectType:(AlertFilters) -> Unit, private val context: Context?): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Adapter position of the checked status row, or -1 when none is checked; public so the owner
     * can preset it before binding.
     */
    var lastSelectedStatus: Int = -1
    /**
     * Same as lastSelectedStatus, for type rows.
     */
    var lastSelectedType: Int = -1
    override fun getItemCount(): Int {
        return itemList.count()
    }

    override fun getItemViewType(position: Int): Int {
        return itemList[position].type
    }

    // View types: 0 = title, 1 = status, 2 = type
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.filter_title, parent, false)
                ViewHolderTitle(view)
            }
            1 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.filter_item, parent, false)
                ViewHolderStatus(view)
            }
            2 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.filter_item, parent, false)
                ViewHolderType(view)
            }
            else -> {
                // Any other view type gets the title layout, but onBindViewHolder skips it, so its
                // title text is left unset.
                val view = LayoutInflater.from(parent.context).inflate(R.layout.filter_title, parent, false)
                ViewHolderTitle(view)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, listPosition: Int) {
        when (holder.itemViewType) {
            0 -> this.initLayoutTitle(holder as ViewHolderTitle, listPosition)
            1 -> this.initLayoutStatus(holder as ViewHolderStatus, listPosition)
            2 -> this.initLayoutType(holder as ViewHolderType, listPosition)
            else -> Unit
        }
    }

    private fun initLayoutTitle(holder: ViewHolderTitle, position: Int) {
        val alertFilters: AlertFilters = itemList[position]
        val v = holder.itemView
        //Text
        v.findViewById<TextView>(R.id.title).text = alertFilters.text
    }

    private fun initLayoutStatus(holder: ViewHolderStatus, position: Int) {
        val status: AlertFilters = itemList[position]
        val v = holder.itemView

        val textView = v.findViewById<RadioButton>(R.id.radioButton)
        val text = status.statusValue
        textView.text = text

        // Example: with lastSelectedStatus = 2, the row at position 2 is drawn purple and checked
        // while every other status row is brown grey and unchecked.
        val statusTextColor = if (lastSelectedStatus == position) {
            Utils().getColor(context?.resources, context?.theme, R.color.colorPurpley)
        } else {
            Utils().getColor(context?.resources, context?.theme, R.color.colorBrownGrey)
        }

        v.findViewById<RadioButton>(R.id.radioButton).setTextColor(statusTextColor)


        // Checked state is set on every bind because recycled views would otherwise keep the state
        // of the row they last showed.
        textView.isChecked = lastSelectedStatus == position
        // Container and radio button get the same handler so a tap anywhere on the row selects it;
        // notifyDataSetChanged runs first so the previously checked row is redrawn unchecked.
        v.findViewById<ConstraintLayout>(R.id.filterContainer).setOnClickListener {
            lastSelectedStatus = position
            notifyDataSetChanged()
            selectStatus(status)
        }
        v.findViewById<RadioButton>(R.id.radioButton).setOnClickListener {
            lastSelectedStatus = position
            notifyDataSetChanged()
            selectStatus(status)
        }
    }

    /**
     * Mirrors initLayoutStatus for type rows, showing valueValue and tracking lastSelectedType, so
     * choosing a type never changes the status selection.
     */
    private fun initLayoutType(holder: ViewHolderType, position: Int) {
        val type: AlertFilters = itemList[position]
        val v = holder.itemView

        val textView = v.findViewById<RadioButton>(R.id.radioButton)
        val text = type.valueValue
        textView.text = text

        val typeTextColor = if (lastSelectedType == position) {
            Utils().getColor(context?.resources, context?.theme, R.color.colorPurpley)
        } else {
            Utils().getColor(context?.resources, context?.theme, R.color.colorBrownGrey)
        }

        v.findViewById<RadioButton>(R.id.radioButton).setTextColor(typeTextColor)


        textView.isChecked = lastSelectedType == position
        v.findViewById<ConstraintLayout>(R.id.filterContainer).setOnClickListener {
            lastSelectedType = position
            notifyDataSetChanged()
            selectType(type)
        }
        v.findViewById<RadioButton>(R.id.radioButton).setOnClickListener {
            lastSelectedType = position
            notifyDataSetChanged()
            selectType(type)
        }
    }

    /**
     * The holder classes carry no fields; they only let onBindViewHolder cast to the layout it
     * expects.
     */
    class ViewHolderTitle(itemView: View): RecyclerView.ViewHolder(itemView)

    class ViewHolderStatus(itemView: View): RecyclerView.ViewHolder(itemView)

    class ViewHolderType(itemView: View): RecyclerView.ViewHolder(itemView)
}
