/*
 * Builds a Realm VisitReport from a possibly null network report, mirroring RealmVisitMapper but
 * also carrying concerns, mood entries and the mood image link. Each nested list goes through its
 * own element mapper and is wrapped in a RealmList, and the creator comes from the embedded
 * visit_report_creator.
 */
package app.galretro.community.data.mapper.realm

import app.galretro.community.data.mapper.BaseMapper
import app.galretro.community.data.realm.Activity
import app.galretro.community.data.realm.Concern
import app.galretro.community.data.realm.Mood
import app.galretro.community.data.realm.VisitReport
import io.realm.RealmList

class RealmVisitReportMapper : BaseMapper<VisitReport, app.galretro.community.model.VisitReport?>() {

    override fun map1(o2: app.galretro.community.model.VisitReport?): VisitReport {
        val visit = VisitReport()
        visit.href = o2?.links?.self?.href
        visit.comment = o2?.comment
        visit.visitDateTime = o2?.visit_date_time
        visit.visitType = o2?.visit_type
        visit.activities =
            RealmActivityMapper().map(o2?.activities?.toList())?.let { RealmList<Activity>().apply { addAll(it) } }
        // Concerns and mood follow the activities pattern: a null result from the element mapper
        // leaves the Realm list field null.
        visit.concerns =
            RealmVisitConcernMapper().map(o2?.concerns?.toList())?.let { RealmList<Concern>().apply { addAll(it) } }
        visit.mood =
            RealmVisitMoodMapper().map(o2?.mood?.toList())?.let { RealmList<Mood>().apply { addAll(it) } }
        visit.activityImageUrl = o2?.links?.activity_image_url?.href
        visit.updateDeleteVisit = o2?.links?.update_delete_visit?.href
        visit.moodImageUrl = o2?.links?.mood_image_url?.href
        visit.visitCreator = RealmCareFeedCreatorMapper().map(o2?.embedded?.visit_report_creator)
        return visit
    }

}
