/*
 * A Realm key/value pair with a unique key. KEY names the primary-key field for queries.
 */
package app.galretro.community.data.realm

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class EntryPointLink : RealmObject() {

    @PrimaryKey
    @JvmField
    var key: String = ""

    @JvmField
    var value: String = ""

    companion object {
        const val KEY = "key"
    }

}
