/*
 * Shows a list of moods as rows with an icon loaded from a URL template and a caption, and lets
 * the user toggle one mood as the highlighted choice. onBindViewHolder passes each row to
 * initLayout. initLayout fills the icon URL by replacing {os}, {resolution} and {key}, wires the
 * click handler, and calls setMoodOverlays to draw or clear the selection overlay. Clicks and
 * binds share lastMoodSelected, and clicks change the selected flag of the Mood objects in
 * itemList before reporting the tapped mood through selectMood.
 */
package app.galretro.carelycorelibrary.adapters

import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.galretro.carelycorelibrary.R
import app.galretro.carelycorelibrary.models.Mood
import app.galretro.carelycorelibrary.utils.Util

import com.facebook.drawee.drawable.ScaleTypeDrawable
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.generic.GenericDraweeHierarchy
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder
import com.facebook.drawee.view.SimpleDraweeView

/**
 * lastMoodSelected is the index of the row tapped most recently. The click handler reads it to
 * clear the old selection, and binding reads it to decide which row is drawn selected.
 */
class MoodsAdapter(private val itemList: MutableList<Mood>, private val resources: Resources, private val getMoodIconURL: String?, private var lastMoodSelected: Int, private val selectMood: (mood:Mood) -> Unit):
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val TYPE = 1
    }

    class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView)

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val itemView: View = layoutInflater.inflate(R.layout.mood_item, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, listPosition: Int) {
        val viewHolder = holder as ViewHolder
        initLayout(viewHolder, listPosition)
    }

    private fun initLayout(holder: ViewHolder, pos: Int) {

        val mood: Mood = itemList[pos]
        // Util().getResolution turns the screen density into the text that replaces {resolution}
        // in the icon template.
        val resolution = Util().getResolution(resources.displayMetrics.densityDpi)

        // Full binding happens only when the key is non-null. Otherwise the row gets an empty icon,
        // the caption and no click listener, so a recycled row drops its earlier bind.
        mood.key?.let {

            // If getMoodIconURL is null, the safe-call chain yields null for the URI. For example,
            // the template "icons/{os}/{resolution}/{key}" with key "happy" becomes
            // "icons/android/<resolution>/happy".
            holder.itemView.findViewById<SimpleDraweeView>(R.id.draweeViewIcon).setImageURI(getMoodIconURL
                ?.replace("{os}", "android")
                ?.replace("{resolution}", resolution)
                ?.replace("{key}", it))

            holder.itemView.findViewById<SimpleDraweeView>(R.id.draweeViewIcon).setOnClickListener {
                // pos is the position captured when the row was bound. Tapping a different row
                // first clears the old row's flag. Tapping the same row skips this, so the toggle
                // below deselects it on a second tap.
                if (lastMoodSelected != pos) itemList.getOrNull(lastMoodSelected)?.selected = false
                // A null flag counts as unselected, so null becomes true and true becomes false.
                mood.selected = mood.selected != true
                selectMood(mood)
                // The old index is notified before it is overwritten, so both rows rebind. For
                // example, with lastMoodSelected 2 and a tap on row 5, item 2 is cleared, rows 2
                // and 5 are notified, and lastMoodSelected becomes 5.
                notifyItemChanged(lastMoodSelected)
                lastMoodSelected = pos
                notifyItemChanged(lastMoodSelected)
            }
            holder.itemView.findViewById<TextView>(R.id.textViewDescription).text = mood.value

            // A row draws as selected only if its flag is true and it is also the last tapped row.
            // A stale true flag on any other row is drawn unselected.
            if (mood.selected == true && pos == lastMoodSelected) {
                setMoodOverlays(holder.itemView.findViewById(R.id.draweeViewIcon), mood.key, true)
            } else {
                setMoodOverlays(holder.itemView.findViewById(R.id.draweeViewIcon), mood.key, false)
            }
        } ?: run {
            holder.itemView.findViewById<SimpleDraweeView>(R.id.draweeViewIcon).setOnClickListener(null)
            holder.itemView.findViewById<TextView>(R.id.textViewDescription).text = mood.value
            setMoodOverlays(holder.itemView.findViewById(R.id.draweeViewIcon), null, false)
        }
    }


    /**
     * Builds a new hierarchy that copies only the rounding parameters from the current one, then
     * sets the icon URI again on the new hierarchy. Selected rows get a purple tint and a centred
     * "selected" drawable as overlays; others get a transparent overlay.
     */
    private fun setMoodOverlays(draweeView: SimpleDraweeView, key: String?, selected: Boolean) {
        val overlays = mutableListOf<Drawable>()
        if (selected) {
            // The !! requires getDrawable to return a drawable for these colour resources; a null
            // throws here.
            overlays.add(Util().getDrawable(resources, resources.newTheme(), R.color.colorPurpleyOpacityEighty)!!)
            val selected = Util().getDrawable(resources, resources.newTheme(), R.drawable.selected)
            overlays.add(ScaleTypeDrawable(selected, ScalingUtils.ScaleType.CENTER))
        } else {
            overlays.add(Util().getDrawable(resources, resources.newTheme(), R.color.colorTransparent)!!)
        }

        val hierarchy: GenericDraweeHierarchy = draweeView.hierarchy
        val currentRoundingParameters = hierarchy.roundingParams
        val genericDraweeHierarchy = GenericDraweeHierarchyBuilder.newInstance(resources)
            .setOverlays(overlays).setRoundingParams(currentRoundingParameters).build()

        draweeView.hierarchy = genericDraweeHierarchy
        val resolution = Util().getResolution(resources.displayMetrics.densityDpi)
        // A null or empty key loads an empty URI, which clears the icon on a recycled row.
        if (!key.isNullOrEmpty())
            draweeView.setImageURI(getMoodIconURL
                ?.replace("{os}", "android")
                ?.replace("{resolution}", resolution)
                ?.replace("{key}", key))
        else
            draweeView.setImageURI("")
    }

    /**
     * All rows share one view type, so any recycled holder can bind any position.
     */
    override fun getItemViewType(position: Int): Int {
        return TYPE
    }
}
