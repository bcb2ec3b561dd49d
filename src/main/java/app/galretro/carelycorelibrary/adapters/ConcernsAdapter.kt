/*
 * Shows a list of Concern items in a RecyclerView, inflating one concern_item row per item and
 * filling it with the item's value text and a selected icon. A tap on a row's container hands the
 * item and its position to selectConcern. The adapter never changes selection itself, so the
 * caller must update item.selected and notify the adapter for the icon to change.
 */
package app.galretro.carelycorelibrary.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import app.galretro.carelycorelibrary.R
import app.galretro.carelycorelibrary.models.Concern

class ConcernsAdapter(
    private val itemList: List<Concern>,
    private val selectConcern: (Concern, Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.concern_item,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, listPosition: Int) {
        initLayout(holder as ViewHolder, listPosition)
    }

    private fun initLayout(holder: ViewHolder, pos: Int) {
        val item = itemList[pos]

        // Each lookup is done by id on every bind, since the ViewHolder keeps no view references.
        holder.itemView.findViewById<TextView>(R.id.textViewConcern).text = item.value

        holder.itemView.findViewById<ConstraintLayout>(R.id.concernContainer)
            .setOnClickListener {
                // The position passed is the one captured when this row was bound.
                selectConcern.invoke(item, pos);
            }

        // The else branch clears the icon because a recycled row may still show the previous
        // item's mark.
        if (item.selected) {
            holder.itemView.findViewById<ImageView>(R.id.imageViewSelectedIcon)
                .setImageResource(R.drawable.purple_selected)
        } else {
            holder.itemView.findViewById<ImageView>(R.id.imageViewSelectedIcon).setImageDrawable(null)
        }
    }

    /**
     * Every row reports the same type, so all rows share one pool of ViewHolders.
     */
    override fun getItemViewType(position: Int): Int {
        return TYPE
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {}

    companion object {
        private const val TYPE = 1
    }
}
