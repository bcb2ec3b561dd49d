/*
 * Fills a check-in feed card from a CheckInItem. It inflates check_in_feed_component and reads its
 * children through Kotlin synthetic view properties. setCheckInItem shows the comment and the
 * vitals, observations, activities and concerns counts as plural strings, plus a mood line with an
 * icon. Each section sets both its visible and its hidden state, so calling it again with another
 * item leaves no stale content behind.
 */
package app.galretro.carelycorelibrary.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.galretro.carelycorelibrary.R
import app.galretro.carelycorelibrary.models.CheckInItem
import app.galretro.carelycorelibrary.utils.Util
import kotlinx.android.synthetic.main.check_in_feed_component.view.*

class CheckItemComponent @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    private var view: View? = null

    init {
        view = LayoutInflater.from(context).inflate(R.layout.check_in_feed_component, this, false)
        // The synthetic view properties used below resolve only after this inflated view has been
        // added.
        if(view != null) addView(view)
    }

    fun setCheckInItem(checkInItem: CheckInItem) {
        //Set check in comment
        if(checkInItem.comment == null || checkInItem.comment?.isEmpty()!!) checkInComment.visibility = View.GONE
        else {
            // Shown only for a non-null, non-empty comment; otherwise the comment view is hidden.
            checkInComment.visibility = View.VISIBLE
            checkInComment.text = checkInItem.comment
        }

        //Vitals count
        val vitalsCount = checkInItem.vitalsCount
        if(vitalsCount == 0) vitalsContainer.visibility = View.GONE
        else {
            vitalsContainer.visibility = View.VISIBLE
            // A zero count hides the row; otherwise the plural picks its form from the count and
            // formats it in, so 3 vitals selects the plural form filled with 3.
            vitalsText.text = resources.getQuantityString(R.plurals.vitals, vitalsCount, vitalsCount)
        }

        //Observations count
        val observationsCount = checkInItem.observationsCount
        if(observationsCount == 0) observationsContainer.visibility = View.GONE
        else {
            observationsContainer.visibility = View.VISIBLE
            // Same zero-hides rule as vitals.
            observationsText.text = resources.getQuantityString(R.plurals.observations, observationsCount, observationsCount)
        }

        //Activities count
        val activitiesCount = checkInItem.activitiesCount
        if(activitiesCount == 0) activitiesContainer.visibility = View.GONE
        else {
            activitiesContainer.visibility = View.VISIBLE
            // Same zero-hides rule as vitals.
            activitiesText.text = resources.getQuantityString(R.plurals.activities, activitiesCount, activitiesCount)
        }

        //Concerns count
        val concernsCount = checkInItem.concernsCount
        if(concernsCount == 0) concernsContainer.visibility = View.GONE
        else {
            concernsContainer.visibility = View.VISIBLE
            // Same zero-hides rule as vitals.
            conncernsText.text = resources.getQuantityString(R.plurals.concerns, concernsCount, concernsCount)
        }

        //Mood
        if(checkInItem.hasMood()) {
            moodContainer.visibility = View.VISIBLE
            val lblFeeling = resources.getString(R.string.feeling)
            val moodValue = checkInItem.moodValue
            // The leading space and the lowercased mood follow the feeling label, so a mood of
            // "Happy" is shown lowercased after the label.
            moodText.text = " ${lblFeeling} ${moodValue.lowercase()}"

            //Get the current screen resolution
            val util = Util()
            // The resolution string returned for the screen density fills the {resolution}
            // placeholder in the icon URL.
            val resolution = util.getResolution(resources.displayMetrics.densityDpi)

            //Render the mood image icon
            val mood = checkInItem.moodImageUrl?.replace("{os}", "android")?.replace("{resolution}", resolution)?.replace("{key}", checkInItem.moodKey)
            // The {os}, {resolution} and {key} placeholders of moodImageUrl are replaced in turn;
            // a null moodImageUrl passes null here.
            moodIcon.setImageURI(mood)
        }
        else {
            // Without a mood, the whole mood row is hidden.
            moodContainer.visibility = View.GONE
        }
    }
}
