/*
 * Stores a Realm list of Integration objects under an href primary key.
 */
package app.galretro.community.data.realm

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class Integrations : RealmObject {
    @PrimaryKey
    var href: String? = null
    /**
     * This has no initializer, so each constructor must assign the list.
     */
    var integrations: RealmList<Integration>

    constructor() : this("", RealmList())

    constructor(href: String? = null, integrations: RealmList<Integration>) {
        this.href = href
        this.integrations = integrations
    }
}
