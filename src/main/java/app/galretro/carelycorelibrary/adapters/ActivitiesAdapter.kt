/*
 * Shows Activity items as rows with a remote icon and a description, and lets the user toggle each
 * row's selection by tapping the icon. Each icon URL comes from filling the {os}, {resolution} and
 * {key} placeholders of the template. A tap flips the item's selected flag, redraws the icon's
 * overlays through setActivityOverlays and passes the item to selectActivity. While binding, items
 * whose key appears in previouslySelectedActivities are marked selected and reported once per key.
 */
package app.galretro.carelycorelibrary.adapters

import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.galretro.carelycorelibrary.R
import app.galretro.carelycorelibrary.models.Activity
import app.galretro.carelycorelibrary.utils.Util

import com.facebook.drawee.drawable.ScaleTypeDrawable
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder
import com.facebook.drawee.view.SimpleDraweeView

import kotlinx.android.synthetic.main.acttivity_item.view.*

class ActivitiesAdapter(private val itemList: List<Activity>,
                        private val resources: Resources,
                        private val getActivityIconURL : String?,
                        private val previouslySelectedActivities : List<Activity>,
                        private val selectActivity : (activity : Activity) -> Unit): RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    // There is only one view type, so getItemViewType always returns this value and
    // onCreateViewHolder ignores viewType.
    companion object {
        private const val TYPE = 1
    }

    // These are the keys already restored from previouslySelectedActivities. Because add returns
    // false for a key seen before, a rebound row is not reported again.
    private val restoredKeys = mutableSetOf<String?>()

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: ViewHolder
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.acttivity_item, parent, false)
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

        // iconURL stays null unless both the key and the template exist. For example, template
        // "{os}/{key}.png" with key "run" gives "android/run.png".
        if(item.key != null && getActivityIconURL != null) {
            iconURL = getActivityIconURL.replace("{os}", "android")
                .replace("{resolution}", resolution)
                .replace("{key}", item.key!!)
        }

        holder.itemView.draweeViewIcon.setImageURI(iconURL)

        holder.itemView.draweeViewIcon.setOnClickListener {

            // A null flag counts as false, so the first tap on such an item selects it.
            item.selected = !(item.selected == true)

            if(item.selected == true)
                setActivityOverlays(holder.itemView.draweeViewIcon, item.key, false)
            else
                setActivityOverlays(holder.itemView.draweeViewIcon, item.key, true)

            selectActivity(item)

        }

        holder.itemView.textViewDescription.text = item.value


        /*
        Check if this item was selected earlier. If so, select it
         */
        if(previouslySelectedActivities.any{(it.key == item.key )} && restoredKeys.add(item.key))
        {
            // Applied once per key, so selectActivity does not fire again when the row is rebound.
            item.selected = true
            selectActivity(item)
        }
        // This runs on every bind because row views are reused, so the overlay must follow this
        // item's flag rather than whatever the view last showed.
        setActivityOverlays(holder.itemView.draweeViewIcon, item.key, item.selected != true)
    }


    /**
     * Display an overlay above an Activity Image
     */
    private fun setActivityOverlays(draweeView: SimpleDraweeView, key: String?, hastItem: Boolean) {
        // When hastItem is true (the item is not selected), only a transparent layer is drawn.
        // Otherwise a purple tint and the centered selected drawable mark the icon.
        val overlays: List<Drawable?> = if (hastItem) {
            listOf(resources.getDrawable(R.color.colorTransparent))
        } else
            listOf(
                resources.getDrawable(R.color.colorPurpleyOpacityEighty),
                ScaleTypeDrawable(resources.getDrawable(R.drawable.selected), ScalingUtils.ScaleType.CENTER)
            )
        val builder1 = GenericDraweeHierarchyBuilder.newInstance(resources)
        val hierarchy = draweeView.hierarchy
        // The current rounding params are carried over so the rebuilt hierarchy keeps the icon's
        // shape.
        val mRoundingParams = hierarchy.roundingParams
        val completeHierarchy = builder1.setOverlays(overlays).setRoundingParams(mRoundingParams).build()
        draweeView.hierarchy = completeHierarchy

        val resolution = Util().getResolution(resources.displayMetrics.densityDpi)

        if (key != null) {

            // After the hierarchy is replaced, the URL is rebuilt as in initLayout and set again.
            // A null key leaves the image URI untouched.
            val iconURL = getActivityIconURL?.replace("{os}", "android")
                ?.replace("{resolution}", resolution)
                ?.replace("{key}", key)

            draweeView.setImageURI(iconURL)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return TYPE
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

}
