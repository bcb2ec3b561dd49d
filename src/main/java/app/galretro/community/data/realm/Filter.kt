/*
 * Realm-stored key/value string pair with key as the primary key; the no-arg constructor sets both
 * to empty strings.
 */
package app.galretro.community.data.realm

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class Filter(

        @PrimaryKey
        var key: String,
        var value: String

) : RealmObject() {
    constructor() : this("", "")
}
