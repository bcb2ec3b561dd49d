/*
 * Binds a nullable list of Activity records to RecyclerView rows, each inflated from one layout
 * holding an image and a text. For each row, the image URL is built by filling the platform, the
 * constructor's resolution and the activity's key into a template string, and the text shows the
 * activity's value.
 */
package app.galretro.community.ui.plannedvisitdetailview.subviews.plannedvisit

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.galretro.community.R
import app.galretro.community.data.realm.Activity

import com.facebook.drawee.view.SimpleDraweeView

class DetailActivitiesAdapter(
        private val itemList: List<Activity>?,
        private val getActivityImageURL: String?,
        private val resolution: String) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val TYPE = 1
    }

    /**
     * A null list counts as empty, so no rows are bound.
     */
    override fun getItemCount() = itemList?.size ?:0

    override fun getItemViewType(position: Int) = TYPE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.visit_detail_activity, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, listPosition: Int) {
        initLayout(holder as ViewHolder, listPosition)
    }

    private fun initLayout(holder: ViewHolder, pos: Int) {
        val item = itemList?.get(pos)

        // Clears the image first because holders are recycled: without this, a row whose activity
        // or key is null would keep the image from the row it last showed.
        holder.itemView.findViewById<SimpleDraweeView>(R.id.draweeViewActivity)
            .setImageURI(null as String?)

        if (item != null) {
            val key = item.key
            if (key != null) {
                // For example, the template "img/{os}/{resolution}/{key}" with resolution "hdpi"
                // and key "k1" gives "img/android/hdpi/k1". A null template gives a null URL, so
                // the image stays cleared.
                val url = getActivityImageURL?.replace("{os}", "android")
                    ?.replace("{resolution}", resolution)
                    ?.replace("{key}", key)

                holder.itemView.findViewById<SimpleDraweeView>(R.id.draweeViewActivity)
                    .setImageURI(url)
            }
        }

        holder.itemView.findViewById<TextView>(R.id.textViewActivity)
                .text = item?.value
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
