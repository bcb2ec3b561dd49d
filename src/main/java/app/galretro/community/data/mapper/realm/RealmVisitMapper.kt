/*
 * Turns a possibly null network Visit into a Realm Visit, reading every field through safe calls
 * so that a null input or a missing link reaches each setter as null.
 */
package app.galretro.community.data.mapper.realm

import app.galretro.community.data.mapper.BaseMapper
import app.galretro.community.data.realm.Activity
import app.galretro.community.data.realm.Visit
import io.realm.RealmList

class RealmVisitMapper : BaseMapper<Visit, app.galretro.community.model.Visit?>() {

    override fun map1(o2: app.galretro.community.model.Visit?): Visit {
        val visit = Visit()
        visit.href = o2?.links?.self?.href
        visit.comment = o2?.comment
        visit.visitDateTime = o2?.visit_date_time
        visit.visitType = o2?.visit_type
        // Activities are converted by RealmActivityMapper and copied into a RealmList; if that
        // mapper returns null, activities is set to null.
        visit.activities =
            RealmActivityMapper().map(o2?.activities?.toList())?.let { RealmList<Activity>().apply { addAll(it) } }
        visit.activityImageUrl = o2?.links?.activity_image_url?.href
        visit.updateDeleteVisit = o2?.links?.update_delete_visit?.href
        visit.visitCreator = RealmCareFeedCreatorMapper().map(o2?.embedded?.visit_creator)
        return visit
    }
}
