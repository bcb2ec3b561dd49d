/*
 * Realm record keyed by href that holds a list of Alert objects along with next, previous and
 * filter-options link strings.
 */
package app.galretro.community.data.realm

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class Alerts(
        @PrimaryKey
        var href: String? = null,
        var alerts: RealmList<Alert>,
        var nextLink: String? = null,
        var prevLink: String? = null,
        var filterOptionsHref: String? = null
) : RealmObject() {
    constructor() : this("", RealmList(), null, null, null)
}
