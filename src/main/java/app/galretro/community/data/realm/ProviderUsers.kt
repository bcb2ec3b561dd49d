/*
 * Realm-only wrapper, keyed by href, that holds a list of ProviderUser objects; unlike
 * ProviderUser it is not Parcelable.
 */
package app.galretro.community.data.realm

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class ProviderUsers(

    @PrimaryKey
    var href: String,

    var embedded: RealmList<ProviderUser>

): RealmObject() {

    constructor() : this("", RealmList())
}
