/*
 * Turns the sections of one check-in post into a vertical list of detail rows: a when row with the
 * visit time, then notes, vitals, observations, activities, mood and concerns. Each entry of the
 * sections array is a JSON object whose ITEM_TYPE string picks the row type and layout, and whose
 * boolean VALUE picks between the filled and the empty-state variant of that row. The data shown
 * in a filled row comes from the shared CheckInItem, not from the JSON. The vitals, observations
 * and activities rows each host a nested RecyclerView with its own adapter, built again on every
 * bind.
 */
package app.galretro.carelycorelibrary.adapters

import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.galretro.carelycorelibrary.R
import app.galretro.carelycorelibrary.models.CheckInItem
import app.galretro.carelycorelibrary.utils.Util

import com.facebook.drawee.view.SimpleDraweeView

import java.text.SimpleDateFormat
import java.util.Locale

import org.json.JSONArray

/**
 * The sections array decides how many rows there are and in what order. The checkInItem holds the
 * content, so one CheckInItem serves every row.
 */
class CheckInPostDetailComponentAdapter(
    private val sections: JSONArray,
    private val context: Context,
    private val resources: Resources,
    private val checkInItem: CheckInItem) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The holders keep no view references. Each bind looks its views up by id again, and the
     * holder class only marks which layout was inflated.
     */
    class ViewHolderWhen(itemView: View) : RecyclerView.ViewHolder(itemView)
    class ViewHolderNotes(itemView: View) : RecyclerView.ViewHolder(itemView)
    class ViewHolderVitals(itemView: View) : RecyclerView.ViewHolder(itemView)
    class ViewHolderObservations(itemView: View) : RecyclerView.ViewHolder(itemView)
    class ViewHolderActivities(itemView: View) : RecyclerView.ViewHolder(itemView)
    class ViewHolderMoods(itemView: View) : RecyclerView.ViewHolder(itemView)
    class ViewHolderConcerns(itemView: View) : RecyclerView.ViewHolder(itemView)
    class ViewHolderEmpty(itemView: View) : RecyclerView.ViewHolder(itemView)

    companion object {
        /**
         * Unicode code points passed to Util().getEmoji. The resulting character is appended,
         * after a space, to the empty-state message of the matching row.
         */
        private const val EMPTY_ACTIVITIES_EMOJI = 0x1F4FA
        private const val EMPTY_NOTES_EMOJI = 0x1F5D2
        private const val EMPTY_OBSERVATIONS_EMOJI = 0x1F440
        private const val EMPTY_VITALS_EMOJI = 0x1FA7A
        private const val EMPTY_CONCERNS_EMOJI = 0x1F626
        private const val EMPTY_MOOD_EMOJI = 0x1F636

        /**
         * The quoted 'on' and ',' are literal text, so a time renders as "09:05 AM on " followed
         * by the weekday, the month, the two-digit day and the year. Month and day names follow
         * the device default locale.
         */
        private const val DATE_FORMAT_CHECK_IN = "hh:mm aa 'on' EEEE',' MMMM dd',' yyyy"
        private const val FORMAT_AM = "AM"
        private const val FORMAT_PM = "PM"

        /**
         * Distinct view type codes. TYPE_EMPTY is the fallback for any ITEM_TYPE string not
         * matched below.
         */
        private const val TYPE_WHEN = 1
        private const val TYPE_NOTES = 2
        private const val TYPE_VITALS = 3
        private const val TYPE_OBSERVATIONS = 4
        private const val TYPE_ACTIVITIES = 5
        private const val TYPE_MOOD = 6
        private const val TYPE_CONCERNS = 7
        private const val TYPE_EMPTY = 8
    }

    /**
     * Reads ITEM_TYPE from the JSON object at this position. The org.json getString throws a
     * JSONException if the key is absent. Matching is exact and case-sensitive, so "notes" falls
     * to TYPE_EMPTY.
     */
    override fun getItemViewType(position: Int): Int {
        val item = sections.getJSONObject(position).getString("ITEM_TYPE")

        return when(item) {
            "WHEN" -> TYPE_WHEN
            "NOTES" -> TYPE_NOTES
            "VITALS" -> TYPE_VITALS
            "OBSERVATIONS" -> TYPE_OBSERVATIONS
            "ACTIVITIES" -> TYPE_ACTIVITIES
            "MOOD" -> TYPE_MOOD
            "CONCERNS" -> TYPE_CONCERNS
            else -> TYPE_EMPTY
        }
    }

    /**
     * Each view type inflates its own layout without attaching it to the parent. RecyclerView does
     * the attaching itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_WHEN -> {
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.check_in_post_detail_when, parent, false)
                ViewHolderWhen(view)
            }
            TYPE_NOTES -> {
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.check_in_post_detail_notes, parent, false)
                ViewHolderNotes(view)
            }
            TYPE_VITALS -> {
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.check_in_post_detail_vitals, parent, false)
                ViewHolderVitals(view)
            }
            TYPE_OBSERVATIONS -> {
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.check_in_post_detail_observations, parent, false)
                ViewHolderObservations(view)
            }
            TYPE_ACTIVITIES -> {
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.check_in_post_detail_activities, parent, false)
                ViewHolderActivities(view)
            }
            TYPE_MOOD -> {
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.check_in_post_detail_mood, parent, false)
                ViewHolderMoods(view)
            }
            TYPE_CONCERNS -> {
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.check_in_post_detail_concerns, parent, false)
                ViewHolderConcerns(view)
            }
            else -> {
                // Unknown item types get the generic empty list item.
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.list_empty_item, parent, false)
                ViewHolderEmpty(view)
            }
        }
    }

    /**
     * The casts hold because onCreateViewHolder pairs each view type with exactly one holder
     * class. TYPE_EMPTY has no branch, so that row shows its inflated layout as it is.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            TYPE_WHEN -> initLayoutWhen(holder as ViewHolderWhen, position)
            TYPE_NOTES -> initLayoutNotes(holder as ViewHolderNotes, position)
            TYPE_VITALS -> initLayoutVitals(holder as ViewHolderVitals, position)
            TYPE_OBSERVATIONS -> initLayoutObservations(holder as ViewHolderObservations, position)
            TYPE_ACTIVITIES -> initLayoutActivities(holder as ViewHolderActivities, position)
            TYPE_MOOD -> initLayoutMood(holder as ViewHolderMoods, position)
            TYPE_CONCERNS -> initLayoutConcerns(holder as ViewHolderConcerns, position)
        }
    }

    /**
     * When visitDateTime is null, the date TextView keeps whatever text the layout or an earlier
     * bind left in it.
     */
    private fun initLayoutWhen(viewHolderWhen: ViewHolderWhen, position: Int) {
        val lastUpdatedDate = checkInItem.visitDateTime
        lastUpdatedDate?.let {
            val sdf = SimpleDateFormat(DATE_FORMAT_CHECK_IN, Locale.getDefault()).format(lastUpdatedDate)
            // Only the exact uppercase strings are replaced, so "09:05 PM on ..." becomes "09:05
            // pm on ...". Locales that render other day-period markers are left unchanged.
            val updatedDate =
                sdf.replace(FORMAT_AM, FORMAT_AM.lowercase()).replace(FORMAT_PM, FORMAT_PM.lowercase())
            viewHolderWhen.itemView.findViewById<TextView>(R.id.checkInDate).text = updatedDate
        }
    }

    /**
     * A VALUE of true means the section has nothing to show. A missing or non-boolean VALUE makes
     * getBoolean throw a JSONException.
     */
    private fun initLayoutNotes(viewHolderNotes: ViewHolderNotes, position: Int) {
        val empty = sections.getJSONObject(position).getBoolean("VALUE")

        // Both branches set the visibility of both views. The holder may be recycled from a row
        // that was in the other state, so setting only one view would leave stale content visible.
        if (!empty) {
            viewHolderNotes.itemView.findViewById<TextView>(R.id.checkInNote).visibility = View.VISIBLE
            viewHolderNotes.itemView.findViewById<TextView>(R.id.emptyNote).visibility = View.GONE

            // The note text comes from the CheckInItem, not from the JSON section.
            viewHolderNotes.itemView.findViewById<TextView>(R.id.checkInNote).text = checkInItem.comment
        } else {
            viewHolderNotes.itemView.findViewById<TextView>(R.id.checkInNote).visibility = View.GONE
            viewHolderNotes.itemView.findViewById<TextView>(R.id.emptyNote).text =
                resources.getString(R.string.nothing_to_report) + " " + Util().getEmoji(EMPTY_NOTES_EMOJI)
            viewHolderNotes.itemView.findViewById<TextView>(R.id.emptyNote).visibility = View.VISIBLE
        }
    }

    private fun initLayoutVitals(viewHolderVitals: ViewHolderVitals, position: Int) {
        val empty = sections.getJSONObject(position).getBoolean("VALUE")

        if (!empty) {
            viewHolderVitals.itemView.findViewById<LinearLayout>(R.id.vitalsContainer).visibility = View.VISIBLE
            viewHolderVitals.itemView.findViewById<TextView>(R.id.emptyVitals).visibility = View.GONE


            // A fresh LinearLayoutManager and adapter are made per bind, because a layout manager
            // can serve only one RecyclerView. The safe-call on findViewById skips setup when the
            // layout has no view with that id.
            val layoutManager = LinearLayoutManager(context)
            checkInItem.vitals?.let {
                val adapter = VitalsAdapter(it, resources)
                viewHolderVitals.itemView.findViewById<RecyclerView>(R.id.vitals)?.apply {
                    setHasFixedSize(true)
                    this.layoutManager = layoutManager
                    this.adapter = adapter
                }
            }
        } else {
            viewHolderVitals.itemView.findViewById<LinearLayout>(R.id.vitalsContainer).visibility = View.GONE
            viewHolderVitals.itemView.findViewById<TextView>(R.id.emptyVitals).text =
                resources.getString(R.string.no_vitals_to_report) + " " + Util().getEmoji(EMPTY_VITALS_EMOJI)
            viewHolderVitals.itemView.findViewById<TextView>(R.id.emptyVitals).visibility = View.VISIBLE
        }
    }

    private fun initLayoutActivities(viewHolderActivities: ViewHolderActivities, position: Int) {
        val empty = sections.getJSONObject(position).getBoolean("VALUE")

        if (!empty) {
            viewHolderActivities.itemView.findViewById<LinearLayout>(R.id.activitiesContainer).visibility = View.VISIBLE
            viewHolderActivities.itemView.findViewById<TextView>(R.id.emptyActivities).visibility = View.GONE

            val layoutManager = LinearLayoutManager(context)
            checkInItem.activities?.let {
                // Besides the list, the activities adapter receives the activity image URL
                // template from the check-in.
                val adapter = ActivitiesDetailAdapter(it, resources, checkInItem.activityImageUrl)
                viewHolderActivities.itemView.findViewById<RecyclerView>(R.id.activities)?.apply {
                    setHasFixedSize(true)
                    this.layoutManager = layoutManager
                    this.adapter = adapter
                }
            }
        } else {
            viewHolderActivities.itemView.findViewById<LinearLayout>(R.id.activitiesContainer).visibility = View.GONE
            viewHolderActivities.itemView.findViewById<TextView>(R.id.emptyActivities).text =
                resources.getString(R.string.none_selected) + " " + Util().getEmoji(EMPTY_ACTIVITIES_EMOJI)
            viewHolderActivities.itemView.findViewById<TextView>(R.id.emptyActivities).visibility = View.VISIBLE
        }
    }

    private fun initLayoutObservations(viewHolderObservations: ViewHolderObservations, position: Int) {
        val empty = sections.getJSONObject(position).getBoolean("VALUE")

        if (!empty) {
            viewHolderObservations.itemView.findViewById<LinearLayout>(R.id.observationsContainer).visibility = View.VISIBLE
            viewHolderObservations.itemView.findViewById<TextView>(R.id.emptyObservations).visibility = View.GONE

            val layoutManager = LinearLayoutManager(context)
            checkInItem.observations?.let {
                val adapter = ObservationsAdapter(it, resources)
                viewHolderObservations.itemView.findViewById<RecyclerView>(R.id.observations)?.apply {
                    setHasFixedSize(true)
                    this.layoutManager = layoutManager
                    this.adapter = adapter
                }
            }
        } else {
            viewHolderObservations.itemView.findViewById<LinearLayout>(R.id.observationsContainer).visibility = View.GONE
            viewHolderObservations.itemView.findViewById<TextView>(R.id.emptyObservations).text =
                resources.getString(R.string.no_observations_to_report) + " " + Util().getEmoji(EMPTY_OBSERVATIONS_EMOJI)
            viewHolderObservations.itemView.findViewById<TextView>(R.id.emptyObservations).visibility = View.VISIBLE
        }
    }

    private fun initLayoutMood(viewHolderMoods: ViewHolderMoods, position: Int) {
        val empty = sections.getJSONObject(position).getBoolean("VALUE")

        if (!empty) {
            viewHolderMoods.itemView.findViewById<LinearLayout>(R.id.moodContainer).visibility = View.VISIBLE
            viewHolderMoods.itemView.findViewById<TextView>(R.id.emptyMood).visibility = View.GONE

            // Only the first mood entry is displayed.
            val mood = checkInItem.mood?.get(0)

            mood?.let {
                // The block is handed the entry's key and value. The key fills the icon URL, and
                // the resolution string comes from the screen density in dpi.
                Util().ifNotNull(it.key, it.value) { key, value ->
                    val resolution = Util().getResolution(resources.displayMetrics.densityDpi)

                    // Fill the placeholders of the image URL template
                    checkInItem.moodImageUrl?.apply {
                        // All three placeholders are substituted in turn. For example,
                        // "icons/{os}/{resolution}/{key}.png" with key "happy" becomes
                        // "icons/android/<resolution>/happy.png", and the result is loaded into
                        // the SimpleDraweeView. With no moodImageUrl, no image is set.
                        val path = replace("{os}", "android")
                            .replace("{resolution}", resolution)
                            .replace("{key}", key)
                        viewHolderMoods.itemView.findViewById<SimpleDraweeView>(R.id.draweeViewIcon).setImageURI(path)
                    }
                }

                // The description is set from the entry's value whether or not the icon block
                // above ran.
                viewHolderMoods.itemView.findViewById<TextView>(R.id.moodDescription).text = it.value
            }
        } else {
            viewHolderMoods.itemView.findViewById<LinearLayout>(R.id.moodContainer).visibility = View.GONE
            viewHolderMoods.itemView.findViewById<TextView>(R.id.emptyMood).text =
                resources.getString(R.string.none_selected) + " " + Util().getEmoji(EMPTY_MOOD_EMOJI)
            viewHolderMoods.itemView.findViewById<TextView>(R.id.emptyMood).visibility = View.VISIBLE
        }
    }

    private fun initLayoutConcerns(viewHolderConcerns: ViewHolderConcerns, position: Int) {
        val empty = sections.getJSONObject(position).getBoolean("VALUE")

        if (!empty) {
            viewHolderConcerns.itemView.findViewById<TextView>(R.id.checkInConcerns).visibility = View.VISIBLE
            viewHolderConcerns.itemView.findViewById<TextView>(R.id.emptyConcerns).visibility = View.GONE

            // The values of all concerns are joined with the default ", " separator, so "Pain" and
            // "Fatigue" show as "Pain, Fatigue". An empty list yields an empty string, and a null
            // list leaves the text untouched.
            checkInItem.concerns?.let { list ->
                val concerns = list.map {
                    it.value
                }.joinToString()

                viewHolderConcerns.itemView.findViewById<TextView>(R.id.checkInConcerns).text = concerns
            }
        } else {
            viewHolderConcerns.itemView.findViewById<TextView>(R.id.checkInConcerns).visibility = View.GONE
            viewHolderConcerns.itemView.findViewById<TextView>(R.id.emptyConcerns).text =
                resources.getString(R.string.none_selected) + " " + Util().getEmoji(EMPTY_CONCERNS_EMOJI)
            viewHolderConcerns.itemView.findViewById<TextView>(R.id.emptyConcerns).visibility = View.VISIBLE
        }
    }

    /**
     * There is one row per JSON section, including entries whose ITEM_TYPE is unrecognised.
     */
    override fun getItemCount(): Int {
        return sections.length()
    }
}
