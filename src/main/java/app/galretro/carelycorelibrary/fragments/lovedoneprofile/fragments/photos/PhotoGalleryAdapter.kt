/*
 * Binds each photo to a Fresco SimpleDraweeView inflated from photo_gallery_item and reports taps
 * through selectPhoto with that photo's index in the list. All items share a single view type, and
 * the holder is a bare wrapper, so each bind looks up the image view again.
 */
package app.galretro.carelycorelibrary.fragments.lovedoneprofile.fragments.photos

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.galretro.carelycorelibrary.R
import app.galretro.carelycorelibrary.models.Photo

import com.facebook.drawee.view.SimpleDraweeView

class PhotoGalleryAdapter(private val photos: List<Photo>, private val selectPhoto: (Int) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return photos.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return ViewHolder(layoutInflater.inflate(R.layout.photo_gallery_item, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        initLayout(holder as ViewHolder, position)
    }

    private fun initLayout(holder: ViewHolder, pos: Int) {
        // Fills the {size} placeholder with 480; a null or empty URL is passed on as an empty
        // string, so a recycled holder does not keep the previous photo's image.
        val urlPhoto = photos[pos].url?.replace("{size}", "480")
        holder.itemView.findViewById<SimpleDraweeView>(R.id.draweeViewPhoto).setImageURI(
            if (urlPhoto.isNullOrEmpty()) "" else urlPhoto)
        holder.itemView.findViewById<SimpleDraweeView>(R.id.draweeViewPhoto).setOnClickListener {
            // pos is the index captured when this holder was bound.
            selectPhoto(pos)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Every item returns the same constant, so all rows share one holder type.
        return TYPE
    }

    companion object {
        private const val TYPE = 1
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
