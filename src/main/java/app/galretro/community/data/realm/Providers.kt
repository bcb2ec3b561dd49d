/*
 * Realm page of Provider objects keyed by href, with optional next and previous links and a user
 * URL; the no-argument constructor leaves all three of these null.
 */
package app.galretro.community.data.realm

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class Providers(

    @PrimaryKey
    var href: String,
    var embedded: RealmList<Provider>,
    var nextLink: String? = null,
    var prevLink: String? = null,
    var userUrl: String? = null

): RealmObject() {

    constructor() : this("", RealmList())
}
