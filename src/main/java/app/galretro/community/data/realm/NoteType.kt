/*
 * A Realm record holding only a primary key string, made Parcelable by @Parcelize.
 */
package app.galretro.community.data.realm

import android.os.Parcelable
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import kotlinx.android.parcel.Parcelize

@Parcelize
open class NoteType(
    @PrimaryKey
    var key: String? = null
) : RealmObject(), Parcelable
