/*
 * Copies the key and value of one visit report mood entry into a new Realm Mood, for
 * RealmVisitReportMapper's mood list.
 */
package app.galretro.community.data.mapper.realm

import app.galretro.community.data.mapper.BaseMapper
import app.galretro.community.data.realm.Mood
import app.galretro.community.model.VisitReport

class RealmVisitMoodMapper : BaseMapper<Mood, VisitReport.Mood>() {

    override fun map1(o2: VisitReport.Mood): Mood {
        val mood = Mood()
        mood.key = o2.key
        mood.value = o2.value
        return mood
    }

}
