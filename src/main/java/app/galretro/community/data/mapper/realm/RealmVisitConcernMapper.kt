/*
 * Copies the key and value of one visit report concern into a new Realm Concern;
 * RealmVisitReportMapper uses it to build its concerns list.
 */
package app.galretro.community.data.mapper.realm

import app.galretro.community.data.mapper.BaseMapper
import app.galretro.community.data.realm.Concern
import app.galretro.community.model.VisitReport

class RealmVisitConcernMapper : BaseMapper<Concern, VisitReport.Concern>() {

    override fun map1(o2: VisitReport.Concern): Concern {
        val concern = Concern()
        concern.key = o2.key
        concern.value = o2.value
        return concern
    }

}
