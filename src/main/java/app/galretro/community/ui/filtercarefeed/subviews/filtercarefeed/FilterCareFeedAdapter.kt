/*
 * Binds NoteType items to rows showing text, icon and a selected mark, and keeps the selection to
 * a single item. A row tap clears every item's flag, toggles the tapped one, passes the whole list
 * to the callback, and redraws all rows. The list is changed in place, so the caller's list and
 * the callback argument are the same instance.
 */
package app.galretro.community.ui.filtercarefeed.subviews.filtercarefeed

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

class FilterCareFeedAdapter(
  private val itemList: MutableList<NoteType>?,
  private val context: Context?,
  private val updateSelectedTypes: (noteType: MutableList<NoteType>) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  override fun getItemCount(): Int {
    // A null list shows no rows, so initLayout's non-null assertion is reached only when the list
    // exists.
    return itemList?.size ?: 0
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val view = LayoutInflater.from(parent.context)
      .inflate(R.layout.filter_type_item, parent, false)
    return ViewHolder(view)
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    initLayout(holder as ViewHolder, position)
  }

  private fun initLayout(holder: ViewHolder, position: Int) {
    val noteType = itemList!![position]

    holder.itemView.findViewById<TextView>(R.id.textViewType).text = noteType.text

    holder.itemView.findViewById<ImageView>(R.id.imageViewIcon).setImageDrawable(
      Utils().getDrawable(context?.resources, context?.theme, noteType.icon))

    holder.itemView.findViewById<ImageView>(R.id.imageViewSelectedIcon).visibility =
      if(noteType.selected) View.VISIBLE else View.INVISIBLE

    /*select NoteType onClick */
    holder.itemView.findViewById<ConstraintLayout>(R.id.noteTypeContainer).setOnClickListener(object :
      View.OnClickListener {
      override fun onClick(v: View?) {

        // Every flag, including the tapped item's, is cleared before the toggle, so the tapped
        // item always ends up selected. Tapping an already selected item 2 clears it and sets it
        // back to true.
        for (type in itemList)
          type.selected = false

        noteType.selected = !noteType.selected
        itemList[position] = noteType
        updateSelectedTypes.invoke(itemList)

        // A full refresh is needed because the previously selected row, wherever it is, changed
        // too.
        notifyDataSetChanged()
      }

    })
  }

  class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

  override fun getItemViewType(position: Int) = TYPE

  companion object {
    private const val TYPE = 1
  }
}
