/*
 * Holds a key/value pair with an optional order as a Realm object keyed by key, and moves it
 * through a Parcel; key and value go as strings, and order as a presence flag plus its value.
 */
package app.galretro.community.data.realm

import android.os.Parcel
import android.os.Parcelable

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class Option (
        @PrimaryKey var key: String? = null
        , var value: String? = null
        , var order: Int? = null) : RealmObject(), Parcelable {

    constructor(): this("", "", null)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(value)
        order?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run {
            parcel.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<Option> {
        /**
         * Reads in write order; a flag of 0 means order was null and no further int follows.
         */
        override fun createFromParcel(parcel: Parcel): Option? {
            return Option(parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() != 0) parcel.readInt() else null)
        }

        override fun newArray(size: Int): Array<Option?> {
            return arrayOfNulls(size)
        }
    }


}
