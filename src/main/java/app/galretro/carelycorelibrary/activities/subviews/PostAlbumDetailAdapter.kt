/*
 * Keeps each photo's selection on its Media object (isSelected and badgeCount), not in the
 * adapter. onBindViewHolder draws a cell from those fields and wires the tap to toggle. toggle
 * changes the media, renumbers the other selected photos, redraws the grid and reports the
 * selection.
 */
package app.galretro.carelycorelibrary.activities.subviews

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.galretro.carelycorelibrary.R
import app.galretro.carelycorelibrary.models.Media
import com.bumptech.glide.Glide

/**
 * Grid of an album's media. A tap selects a photo (numbered in the order picked, up to
 * limitSelected) or unselects it; every change hands the selection, in that order, to
 * setPhotosSelected.
 */
class PostAlbumDetailAdapter(private val context: Context,
                             private val mediaList: List<Media>,
                             private val limitSelected: Int,
                             private val setPhotosSelected: (MutableList<Media>) -> Unit
) : RecyclerView.Adapter<PostAlbumDetailAdapter.ViewHolder>() {

    override fun getItemCount(): Int = mediaList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.media_item, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val media = mediaList[position]
        Glide.with(context)
            .load(media.uri)
            .placeholder(R.color.colorAmethyst)
            .centerCrop()
            .into(holder.photo)
        // INVISIBLE rather than GONE, so the badge keeps its space and the cell does not shift.
        holder.badge.visibility = if (media.isSelected) View.VISIBLE else View.INVISIBLE
        holder.badge.text = media.badgeCount.toString()
        holder.itemView.setOnClickListener { toggle(media) }
    }

    private fun toggle(media: Media) {
        // Taken before this tap changes anything, so its size is the count without the tapped
        // photo.
        val selected = mediaList.filter { it.isSelected }
        if (media.isSelected) {
            media.isSelected = false
            // Closes the gap in the numbering. With A=1, B=2 and C=3, unselecting B turns C into
            // 2.
            selected.filter { it.badgeCount > media.badgeCount }.forEach { it.badgeCount -= 1 }
            media.badgeCount = 0
        } else {
            // At the limit, a tap on an unselected photo does nothing and the callback is not
            // called.
            if (selected.size >= limitSelected) return
            media.isSelected = true
            // With two photos already selected, the new one gets badge 3.
            media.badgeCount = selected.size + 1
        }
        // The whole grid is redrawn because renumbering can change badges on cells other than the
        // tapped one.
        notifyDataSetChanged()
        setPhotosSelected(mediaList.filter { it.isSelected }.sortedBy { it.badgeCount }.toMutableList())
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val photo: ImageView = view.findViewById(R.id.mediaPhoto)
        val badge: TextView = view.findViewById(R.id.mediaBadge)
    }
}
