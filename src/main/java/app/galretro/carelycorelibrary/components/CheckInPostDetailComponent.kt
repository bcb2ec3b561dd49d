/*
 * Wraps a RecyclerView that lists the sections of one check-in's detail view. setCheckInPostDetail
 * turns the CheckInItem into a JSONArray of section descriptors, each holding a section name and a
 * flag telling whether that section has content. It then hands the array and the item to
 * CheckInPostDetailComponentAdapter. Sections come out in a fixed order: WHEN, NOTES, VITALS,
 * OBSERVATIONS, ACTIVITIES, MOOD, CONCERNS.
 */
package app.galretro.carelycorelibrary.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.galretro.carelycorelibrary.R
import app.galretro.carelycorelibrary.adapters.CheckInPostDetailComponentAdapter
import app.galretro.carelycorelibrary.models.CheckInItem
import org.json.JSONArray
import org.json.JSONObject

class CheckInPostDetailComponent @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    private var view: View? = null
    /**
     * Both lateinit fields are first assigned in setCheckInPostDetail and must not be read before
     * it runs.
     */
    private lateinit var listViewAdapter: RecyclerView.Adapter<*>
    private lateinit var listViewManager: LinearLayoutManager

    init {
        // attachToRoot is false, so the inflated root is attached by the explicit addView below.
        view = LayoutInflater.from(context).inflate(R.layout.check_in_post_detail_component, this, false)
        if(view != null) addView(view)
    }

    fun setCheckInPostDetail(checkInItem: CheckInItem) {
        //Get all the section items to render
        val sections: JSONArray = getSections(checkInItem)
        listViewManager = LinearLayoutManager(this.context)
        // Each call builds a fresh adapter and manager, replacing any earlier binding.
        listViewAdapter = CheckInPostDetailComponentAdapter(sections, this.context, this.resources, checkInItem)

        // If the inflated layout has no recyclerView, nothing is bound.
        findViewById<RecyclerView>(R.id.recyclerView)?.apply {
            setHasFixedSize(true)
            layoutManager = listViewManager
            adapter = listViewAdapter
        }
    }

    private fun getSections(checkInItem: CheckInItem): JSONArray {
        val sections = JSONArray()

        //Check in visit date time
        sections.put(if(checkInItem.visitDateTime != null) createItem("WHEN", false) else null)

        //Check in comments or notes
        if(checkInItem.comment != null && checkInItem.comment!!.length > 0) sections.put(createItem("NOTES", false)) ?: sections.put(createItem("NOTES", true))
        else {
            // A null or zero-length comment marks NOTES as empty.
            sections.put(createItem("NOTES", true))
        }

        //Check in vitals
        if(checkInItem.vitals != null && !checkInItem.vitals!!.isEmpty()) sections.put(createItem("VITALS", false)) ?: sections.put(createItem("VITALS", true))
        else {
            // VITALS is empty when the list is null or has no entries.
            sections.put(createItem("VITALS", true))
        }

        //Check in observations
        if(checkInItem.observations != null && !checkInItem.observations!!.isEmpty()) sections.put(createItem("OBSERVATIONS", false)) ?: sections.put(createItem("OBSERVATIONS", true))
        else {
            // OBSERVATIONS follows the same null-or-empty rule.
            sections.put(createItem("OBSERVATIONS", true))
        }

        //Check in activities
        if(checkInItem.activities != null && !checkInItem.activities!!.isEmpty()) sections.put(createItem("ACTIVITIES", false)) ?: sections.put(createItem("ACTIVITIES", true))
        else {
            // ACTIVITIES follows the same null-or-empty rule.
            sections.put(createItem("ACTIVITIES", true))
        }

        //Check in mood
        if(checkInItem.mood != null && !checkInItem.mood!!.isEmpty() && !checkInItem.mood?.get(0)?.key.isNullOrEmpty()) sections.put(createItem("MOOD", false)) ?: sections.put(createItem("MOOD", true))
        else {
            // MOOD is empty unless the list is non-empty and its first entry has a non-empty key.
            sections.put(createItem("MOOD", true))
        }

        //Check in concerns
        if(checkInItem.concerns != null && !checkInItem.concerns!!.isEmpty()) sections.put(createItem("CONCERNS", false)) ?: sections.put(createItem("CONCERNS", true))
        else {
            // CONCERNS follows the same null-or-empty rule.
            sections.put(createItem("CONCERNS", true))
        }

        return sections
    }

    /**
     * VALUE is true when the section has nothing to show, for example createItem("VITALS", true)
     * gives {"ITEM_TYPE":"VITALS","VALUE":true}.
     */
    private fun createItem(itemType: String, isEmpty: Boolean): JSONObject = JSONObject().apply {
        put("ITEM_TYPE", itemType)
        put("VALUE", isEmpty)
    }
}
