/*
 * Realm entity for one key/value pair keyed by key, whose parceling code @Parcelize generates.
 */
package app.galretro.community.data.realm

import android.os.Parcelable
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import kotlinx.android.parcel.Parcelize

@Parcelize
open class Activity(
        @PrimaryKey
        var key: String? = null,
       var value: String? = null
) : RealmObject(), Parcelable
