/*
 * Converts a possibly null check-in model into a Realm CheckInItem, reading every input field
 * through safe calls. Activities, concerns and moods pass through their list mappers into fresh
 * RealmLists. Vitals and observations go through single-object mappers, the creator through
 * RealmCareFeedCreatorMapper, and the share-with data is stored as a Gson JSON string.
 */
package app.galretro.community.data.mapper.realm

import android.content.Context

import app.galretro.community.data.mapper.BaseMapper
import app.galretro.community.data.realm.Activity as RealmActivity
import app.galretro.community.data.realm.CheckInItem
import app.galretro.community.data.realm.Concern as RealmConcern
import app.galretro.community.data.realm.Mood as RealmMood

import com.google.gson.Gson

import io.realm.RealmList

class RealmCheckInMapper(context :Context) : BaseMapper<CheckInItem,app.galretro.community.model.CheckInItem?>() {
    private val currentContext: Context = context

    override fun map1(o2: app.galretro.community.model.CheckInItem?): CheckInItem {
        return CheckInItem().apply {
            this.href = o2?.links?.self?.href
            this.comment = o2?.comment
            this.visitDateTime = o2?.visit_date_time
            this.visitType = o2?.visit_type
            with(RealmList<RealmActivity>()) {
                // Activities are converted to a List for the mapper, and a null input or absent
                // activities passes null. The field is assigned only when the mapper returns a
                // non-null list.
                val activityList = RealmActivityMapper().map1(o2?.activities?.toList())
                if (activityList != null) {
                    this.addAll(activityList)
                    this@apply.activities = this
                }
            }
            with(RealmList<RealmConcern>()) {
                val concernList = RealmConcernMapper().map1(o2?.concerns?.toList())
                if (concernList != null) {
                    this.addAll(concernList)
                    this@apply.concerns = this
                }
            }

            with(RealmList<RealmMood>()) {
                val moodList = RealmMoodMapper().map1(o2?.mood?.toList())
                if (moodList != null) {
                    this.addAll(moodList)
                    this@apply.mood = this
                }
            }
            // Vitals and observations are mapped only when present; otherwise null is assigned
            // explicitly.
            this.vitals = o2?.vitals?.let { RealmVitalsMapper().map1(it) }
            this.observations = o2?.observations?.let { RealmObservationsMapper().map1(it) }
            this.activityImageUrl = o2?.links?.activityImage?.href
            this.moodImageUrl = o2?.links?.moodImage?.href
            // The creator mapper is called even when the input or its embedded creator is null,
            // and then it receives null.
            this.creator = RealmCareFeedCreatorMapper().map1(o2?.embedded?.creator)
            o2?.share_with?.let {
                // Share-with data is kept as JSON text, so readers must parse it back, and the
                // field stays unset when share_with is null.
                this.shareWith = Gson().toJson(it)
            }

        }

    }
}
