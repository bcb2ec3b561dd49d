/*
 * Binds a list of note types to rows showing each type's label, icon and a round selection marker,
 * and toggles selection when a row is tapped. A tap first reports the item and its position to the
 * `selectType` callback, then flips the item's `selected` flag in place and rebinds just that row
 * so the marker redraws. All rows share one view type and a plain view holder that only wraps the
 * inflated row.
 */
package app.galretro.community.ui.note.subviews.notetype

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import app.galretro.community.R
import app.galretro.community.model.NoteType
import app.galretro.community.util.Utils

class NoteTypeAdapter(private val itemList: MutableList<NoteType>?, private val context: Context?, private val selectType: (NoteType, Int) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return itemList?.size ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
                R.layout.note_type_item,
                parent,
                false
        )
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, listPosition: Int) {
        initLayout(holder as ViewHolder, listPosition)
    }

    private fun initLayout(holder: ViewHolder, position: Int) {
        // The `!!` is reached only when the list is non-null, because `getItemCount` returns 0 for
        // a null list and RecyclerView binds only positions below that count.
        val noteType = itemList!![position]

        holder.itemView.findViewById<TextView>(R.id.textViewType).text = noteType.text
        holder.itemView.findViewById<ImageView>(R.id.imageViewIcon).setImageDrawable(
                Utils().getDrawable(
                        context?.resources,
                        context?.theme,
                        noteType.icon
                )
        )

        // Both branches set the image and the background, so a recycled row never keeps the marker
        // of the item it showed before.
        if (noteType.selected) {
            holder.itemView.findViewById<ImageView>(R.id.imageViewSelectedIcon).setImageDrawable(
                    Utils().getDrawable(
                            context?.resources,
                            context?.theme,
                            R.drawable.white_check
                    )
            )
            holder.itemView.findViewById<ImageView>(R.id.imageViewSelectedIcon)
                    .setBackgroundResource(R.drawable.circle_button_purpley)
        } else {
            holder.itemView.findViewById<ImageView>(R.id.imageViewSelectedIcon)
                    .setImageDrawable(null)
            holder.itemView.findViewById<ImageView>(R.id.imageViewSelectedIcon)
                    .setBackgroundResource(R.drawable.circle_gray_border)
        }

        // The listener captures this item and position; the callback runs before the toggle, so it
        // sees the item with its old `selected` value.
        holder.itemView.findViewById<ConstraintLayout>(R.id.noteTypeContainer)
                .setOnClickListener {
                    selectType(noteType, position)
                    noteType.selected = !noteType.selected
                    itemList[position] = noteType
                    // Rebinding only this position re-runs `initLayout`, which redraws the marker
                    // from the flipped flag, e.g. an unselected row changes to the check on the
                    // purple circle.
                    notifyItemChanged(position)
                }
    }

    companion object {
        private const val TYPE = 1
    }

    /**
     * Every position reports the same constant, so all rows are created from the single
     * `note_type_item` layout.
     */
    override fun getItemViewType(position: Int): Int {
        return TYPE
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
