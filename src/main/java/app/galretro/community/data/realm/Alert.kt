/*
 * Realm entity for an alert keyed by href, holding read, starred and dismissed flags that default
 * to false, plus separate hrefs for each mark read, unread, starred or unstarred action.
 */
package app.galretro.community.data.realm

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import java.util.Date

/**
 * Every parameter has a default, and the no-arg constructor below passes all seventeen values by
 * position, so any added or reordered parameter must be matched there.
 */
open class Alert(
        @PrimaryKey
        var href: String? = null,
        var dateAdded: Date? = null,
        var action: String? = null,
        var dismissed: Boolean = false,
        var message: String? = null,
        var parentName: String? = null,
        var providerName: String? = null,
        var read: Boolean = false,
        var starred: Boolean = false,
        var type: String? = null,
        var subType: String? = null,
        var markReadHref: String? = null,
        var markUnreadHref: String? = null,
        var markStarredHref: String? = null,
        var markUnstarredHref: String? = null,
        var photoHref: String? = null,
        var parentHref: String? = null
) : RealmObject() {

    // The no-arg constructor starts with an empty primary key rather than null
    constructor() : this("", null, null, false, null, null, null, false, false, null, null, null, null, null,
            null, null, null)
}
