/*
 * Realm-stored integration keyed by href, holding a list of Feature objects and optional
 * IntegrationInfo; the no-arg constructor gives an empty href and list.
 */
package app.galretro.community.data.realm

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class Integration(
        @PrimaryKey
        var href: String? = null,

        var features: RealmList<Feature>,

        var integrationInfo: IntegrationInfo?

) : RealmObject() {
    constructor() :  this(
            href = "",
            features = RealmList(),
            integrationInfo = null
    )
}
