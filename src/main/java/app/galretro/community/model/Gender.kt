/*
 * Lets a gender entry with a value, key and selection flag pass through an Android Parcel, written
 * and rebuilt in one fixed field order.
 */
package app.galretro.community.model

import android.os.Parcel
import android.os.Parcelable

data class Gender(val value: String, val key: String, var selected: Boolean = false) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
        parcel.writeString(key)
        parcel.writeInt(if (selected) 1 else 0)
    }

    companion object {
        /**
         * Android finds CREATOR through a static field, which this annotation exposes.
         */
        @JvmField
        val CREATOR: Creator = Creator()
    }

    class Creator : Parcelable.Creator<Gender> {

        override fun createFromParcel(parcel: Parcel): Gender {
            // Reads follow the write order: value, then key, then selected, where any nonzero int
            // means true.
            return Gender(parcel.readString()!!, parcel.readString()!!, parcel.readInt()!= 0)
        }

        override fun newArray(size: Int): Array<Gender?> {
            return arrayOfNulls(size)
        }

    }


}
