/*
 * Shows each album as a row with its name, its media count and a cropped thumbnail of its first
 * media. Tapping the row's container passes that album to the supplied callback. A null list gives
 * zero rows, so binding never runs on it.
 */
package app.galretro.carelycorelibrary.activities.subviews

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.galretro.carelycorelibrary.R
import app.galretro.carelycorelibrary.models.Album
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

class PostAlbumsAdapter(private val context: Context,
                        private val itemList: List<Album>?,
                        private val goToAlbumDetailView: (album: Album) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return itemList?.size ?: 0
    }

    /**
     * Every row has the same type, so onCreateViewHolder always builds a ViewHolderProvider and
     * the cast in onBindViewHolder holds.
     */
    override fun getItemViewType(position: Int): Int {
        return ALBUM_TYPE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolderProvider(
            LayoutInflater.from(parent.context).inflate(R.layout.album_item, parent, false)
        )
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, listPosition: Int) {
        initLayoutProvider(holder as ViewHolderProvider, listPosition)
    }

    private fun initLayoutProvider(holder: ViewHolderProvider, pos: Int) {
        val item = itemList?.get(pos)
        val count = item?.mediaList?.size
        val label= item?.name
        // Each album needs at least one media, since an empty mediaList makes get(0) throw.
        val album= item?.mediaList?.get(0)

        holder.itemView.findViewById<TextView>(R.id.albumName).text = label
        holder.itemView.findViewById<TextView>(R.id.albumCount).text = count.toString()

        // The placeholder color shows until the image loads, and the image then fades in over 500
        // ms.
        Glide.with(context)
            .load(album?.uri)
            .placeholder(R.color.colorAmethyst)
            .centerCrop()
            .transition(DrawableTransitionOptions.withCrossFade(500))
            .into(holder.itemView.findViewById<ImageView>(R.id.mediaPhoto))

        holder.itemView.findViewById<LinearLayout>(R.id.albumContainer)
            .setOnClickListener {
                if (item != null) {
                    goToAlbumDetailView(item)
                }
            }
    }

    /**
     * Holds no view references, so each bind looks its views up again with findViewById.
     */
    class ViewHolderProvider(view: View) : RecyclerView.ViewHolder(view)

    companion object {
        const val ALBUM_TYPE = 1
    }
}
