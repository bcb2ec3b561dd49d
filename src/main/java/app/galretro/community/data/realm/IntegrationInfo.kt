package app.galretro.community.data.realm

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Open so Realm can subclass it.
 */
open class IntegrationInfo (
    @PrimaryKey
    var href: String? = null,

    // A detailed description of the integration
    var longDescription: String? = null,

    // Icon for app integration
    var logo: String? = null,

    // Full name of the app
    var name: String? = null,

    // The price of the Integration
    var pricePeriod: String? = null,

    var shortPeriod: String? = null
) : RealmObject() {

    /**
     * Realm needs a no-argument constructor to create instances; this one only fills the primary
     * key.
     */
    constructor() : this("", null, null, null, null, null)
}
