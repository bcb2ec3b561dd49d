/*
 * Stores one page of LovedOne records in Realm, keyed by href, with optional links to neighbouring
 * pages.
 */
package app.galretro.community.data.realm

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class LovedOnes(
    @PrimaryKey var href: String,
    var embedded: RealmList<LovedOne>,
    var nextLink: String? = null,
    var prevLink: String? = null,
    var providerUrl: String? = null
) : RealmObject() {
    /**
     * Realm needs a no-argument constructor.
     */
    constructor() : this("", RealmList(), null, null, null)
}
