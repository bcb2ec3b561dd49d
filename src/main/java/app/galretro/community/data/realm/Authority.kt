/*
 * Realm record keyed by an integer id with icon and label strings. It is also Parcelable, so
 * writeToParcel and CREATOR must handle fields in the same order.
 */
package app.galretro.community.data.realm

import android.os.Parcel
import android.os.Parcelable

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class Authority(
        @PrimaryKey
        var id: Int? = null,
        var iconId: String? = null,
        var label: String? = null,
        var iconImageUrl: String? = null
) : RealmObject(), Parcelable {
    /**
     * Realm needs this no-arg constructor, which leaves every field null.
     */
    constructor() : this(id = null)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading flag tells whether the id is present
        val currentId = id
        // A null id writes only the 0 flag, so the reader must check the flag before it reads a
        // second int.
        if (currentId != null) {
            parcel.writeInt(1)
            parcel.writeInt(currentId)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(iconId)
        parcel.writeString(label)
        parcel.writeString(iconImageUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Authority> {
        override fun createFromParcel(parcel: Parcel): Authority {
            // Reads fields in writeToParcel's order; for example, flag 1 then 7 gives id 7, and
            // flag 0 gives a null id.
            return Authority(
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<Authority?> {
            return arrayOfNulls(size)
        }
    }
}
