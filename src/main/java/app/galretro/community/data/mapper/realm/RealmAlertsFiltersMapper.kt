/*
 * Turns a community AlertFilter into a Realm AlertFilter, copying its self href and mapping both
 * its status and type lists through RealmFilterMapper into new RealmLists.
 */
package app.galretro.community.data.mapper.realm

import app.galretro.community.data.mapper.BaseMapper
import app.galretro.community.data.realm.AlertFilter
import app.galretro.community.data.realm.Filter
import io.realm.RealmList
import app.galretro.community.model.AlertFilter as CommunityAlertFilter

class RealmAlertsFiltersMapper : BaseMapper<AlertFilter, CommunityAlertFilter>() {

    override fun map1(o2: CommunityAlertFilter): AlertFilter {
        return AlertFilter().apply {
            this.href = o2.links.self.href
            // The source list is copied with toMutableList and passed to the list form of map1.
            // Its mapped result is then copied into a new RealmList.
            RealmFilterMapper().map1(o2.status.toMutableList())?.let { list ->
                this.status = RealmList<Filter>().also { listDb ->
                    listDb.addAll(list.toTypedArray())
                }
            }
            // Types follow the same steps as status, with their own RealmFilterMapper, so one list
            // never touches the other.
            RealmFilterMapper().map1(o2.types.toMutableList())?.let { list ->
                this.types = RealmList<Filter>().also { listDb ->
                    listDb.addAll(list.toTypedArray())
                }
            }
        }
    }

}
