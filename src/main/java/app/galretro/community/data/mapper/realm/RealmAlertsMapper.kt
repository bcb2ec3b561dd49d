/*
 * Builds a Realm Alerts page from a community Alerts page: each embedded alert goes through
 * RealmAlertMapper, and the paging and filter hrefs are copied.
 */
package app.galretro.community.data.mapper.realm

import app.galretro.community.data.mapper.BaseMapper
import app.galretro.community.data.realm.Alert
import app.galretro.community.data.realm.Alerts
import io.realm.RealmList
import app.galretro.community.model.Alerts as CommunityAlerts

class RealmAlertsMapper : BaseMapper<Alerts, CommunityAlerts>() {

    override fun map1(o2: CommunityAlerts): Alerts {
        return Alerts().apply {
            this.href = o2.links.self.href
            // The alerts are mapped into a plain list and then copied into a new RealmList
            // assigned to alerts.
            RealmAlertMapper().map1(o2.embedded.alerts.toList())?.let { list ->
                this.alerts = RealmList<Alert>().also { listDb ->
                    listDb.addAll(list.toTypedArray())
                }
            }
            // Next, prev and filterOptions are optional links, so each stored href is null when
            // its link is absent.
            this.nextLink = o2.links.next?.href
            this.prevLink = o2.links.prev?.href
            this.filterOptionsHref = o2.links.filterOptions?.href
        }
    }

}
