/*
 * Flattens one embedded alert into a Realm Alert, pulling its hrefs out of the links object.
 */
package app.galretro.community.data.mapper.realm

import app.galretro.community.data.mapper.BaseMapper
import app.galretro.community.data.realm.Alert
import app.galretro.community.model.Alerts

class RealmAlertMapper : BaseMapper<Alert, Alerts.Embedded.Alert>() {

    override fun map1(o2: Alerts.Embedded.Alert): Alert {
        return Alert().apply {
            this.href = o2.links.self.href
            this.dateAdded = o2.date_added
            this.action = o2.action
            this.dismissed = o2.dismissed
            this.message = o2.message
            this.parentName = o2.parentName
            this.providerName = o2.providerName
            this.read = o2.read
            this.starred = o2.starred
            this.type = o2.type
            this.subType = o2.subType
            // The four mark links are optional: each href is null when its link is absent, while
            // the self link is read without a check.
            this.markReadHref = o2.links.markRead?.href
            this.markUnreadHref = o2.links.markUnread?.href
            this.markStarredHref = o2.links.markStarred?.href
            this.markUnstarredHref = o2.links.markUnstarred?.href
            // Only the first photo is kept. An empty photo list gives an empty string rather than
            // null, so photoHref is never null here.
            this.photoHref = if (o2.links.photos.isNotEmpty()) o2.links.photos[0].href else ""
        }
    }

}
