/*
 * Binds a read-only list of Activity items to rows showing a remote icon and a description, with
 * no selection or click handling. The icon URL is built by filling the {os}, {resolution} and
 * {key} placeholders of the template.
 */
package app.galretro.carelycorelibrary.adapters

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.galretro.carelycorelibrary.R
import app.galretro.carelycorelibrary.models.Activity
import app.galretro.carelycorelibrary.utils.Util

import kotlinx.android.synthetic.main.activity_detail_item.view.*

class ActivitiesDetailAdapter(private val itemList: List<Activity>,
                        private val resources: Resources,
                        private val getActivityIconURL : String?): RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    companion object {
        /**
         * There is a single view type: getItemViewType always returns it and onCreateViewHolder
         * ignores viewType.
         */
        private const val TYPE = 1
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: ViewHolder
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.activity_detail_item, parent, false)
        viewHolder = ViewHolder(view)
        return viewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, listPosition: Int) {
        initLayout(holder as ViewHolder, listPosition)
    }

    private fun initLayout(holder: ViewHolder, pos: Int) {
        val item = itemList[pos]

        val resolution = Util().getResolution(resources.displayMetrics.densityDpi)

        var iconURL : String? = null

        // Without a key or a template, iconURL stays null. For example, template
        // "{os}/{resolution}/{key}" with key "walk" becomes "android/", then the resolution string
        // from Util for the screen density, then "/walk".
        if(item.key != null && getActivityIconURL != null) {
            iconURL = getActivityIconURL.replace("{os}", "android")
                .replace("{resolution}", resolution)
                .replace("{key}", item.key!!)
        }

        holder.itemView.draweeViewIcon.setImageURI(iconURL)


        holder.itemView.textViewDescription.text = item.value

    }

    override fun getItemViewType(position: Int): Int {
        return TYPE
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

}
