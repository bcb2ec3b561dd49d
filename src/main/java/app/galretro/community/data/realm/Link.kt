/*
 * Realm record that pairs a name with an href primary key.
 */
package app.galretro.community.data.realm

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class Link : RealmObject() {
    @PrimaryKey
    var href: String? = null
    var name: String? = null
}
