/*
 * Holds a key/value pair as a Realm object that can also be passed in a Parcel, written and read
 * back as two strings in the same order.
 */
package app.galretro.community.data.realm

import android.os.Parcel
import android.os.Parcelable

import io.realm.RealmObject

open class ProviderType(
    var key: String,
    var value: String
    ): RealmObject(), Parcelable {

    /**
     * Sets both fields to empty strings.
     */
    constructor() : this("", "")

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ProviderType?> = object : Parcelable.Creator<ProviderType?> {
            override fun createFromParcel(parcel: Parcel): ProviderType? {
                // The !! assertions throw if either string reads back as null, because key and
                // value are non-null properties.
                return ProviderType(
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<ProviderType?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.key)
        parcel.writeString(this.value)
    }
}
