/*
 * Realm record keyed by href that holds a list of CareFeedItem objects with next, previous and two
 * add-item link strings.
 */
package app.galretro.community.data.realm

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class CareFeed(
        @PrimaryKey
        var href: String? = null,
        var careFeedItems: RealmList<CareFeedItem>,
        var nextLink: String? = null,
        var prevLink: String? = null,
        var addFeeditem: String? = null,
        var addCheckInItem: String? = null
) : RealmObject() {
    /**
     * Realm needs this no-arg constructor; links start null.
     */
    constructor() : this("", RealmList(), null, null, null, null)
}
