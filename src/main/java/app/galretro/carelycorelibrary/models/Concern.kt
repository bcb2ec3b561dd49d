/*
 * A selectable key/value option that can travel in a Parcel, with a fixed key and value and a
 * selected flag that can change. The Parcel order is key, value, then selected as 1 or 0.
 */
package app.galretro.carelycorelibrary.models

import android.os.Parcel
import android.os.Parcelable

class Concern(val key: String, val value: String,
                   var selected: Boolean) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(value)
        parcel.writeInt(if (selected) 1 else 0)
    }

    /**
     * Both strings are required, so a null string read from the parcel throws.
     */
    private constructor(parcel: Parcel) : this(parcel.readString()!!, parcel.readString()!!, parcel.readInt() != 0)

    companion object {
        @JvmField
        val CREATOR : Parcelable.Creator<Concern> = object : Parcelable.Creator<Concern> {
            override fun createFromParcel(parcel: Parcel): Concern {
                return Concern(parcel)
            }

            override fun newArray(size: Int): Array<Concern?> {
                return arrayOfNulls(size)
            }

        }
    }
}
