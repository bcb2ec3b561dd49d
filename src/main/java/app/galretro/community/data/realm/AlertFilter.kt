/*
 * Realm record keyed by href that holds Filter lists for status and for types.
 */
package app.galretro.community.data.realm

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class AlertFilter(
        @PrimaryKey
        var href: String? = null,
        var status: RealmList<Filter>,
        var types: RealmList<Filter>
) : RealmObject() {
    /**
     * Realm needs this no-arg constructor, which starts with empty lists.
     */
    constructor() : this("", RealmList(), RealmList())
}
