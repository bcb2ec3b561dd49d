/*
 * Stores a photo reference as a Realm object keyed by id and passes it through a Parcel as two
 * strings, id then href, read back in that order with null mapped to empty.
 */
package app.galretro.community.data.realm

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.provider.Settings

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class Photo
(
        @PrimaryKey var id: String,
        var href: String
)  : RealmObject() , Parcelable {

    constructor(): this(
            id = "",
            href = ""
    )

    // The id joins the index, the current time in milliseconds, a hyphen and the device's
    // ANDROID_ID; index 2 at time 1234 gives "21234-" followed by that ID.
    constructor(context: Context, index: Int, href: String): this() {
        this.href = href
        this.id = "${index}${System.currentTimeMillis()}-${Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)}"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(href)
    }

    companion object CREATOR : Parcelable.Creator<Photo> {
        override fun createFromParcel(parcel: Parcel): Photo? {
            return Photo(
                    parcel.readString() ?: "",                                             // id
                    parcel.readString() ?: ""                                            // href
            )
        }

        override fun newArray(size: Int): Array<Photo?> {
            return arrayOfNulls(size)
        }
    }
}
