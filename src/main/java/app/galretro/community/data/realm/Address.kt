/*
 * Realm entity for a postal address with optional geocordinates and no primary key; @Parcelize
 * generates its parceling from the constructor properties.
 */
package app.galretro.community.data.realm

import android.os.Parcelable
import io.realm.RealmObject
import kotlinx.android.parcel.Parcelize

@Parcelize
open class Address(
        var line1: String? = null,
        var line2: String? = null,
        var city: String? = null,
        var region: String? = null,
        var zip_code: String? = null,
        var country: String? = null,
        var geocordinates: Geocordinates? = null
) : RealmObject(), Parcelable
