/*
 * A key/value option with a selection flag and a self link, with all fields but selected nullable.
 * It is written to a Parcel as key, value, selected as 1 or 0, then selfLink.
 */
package app.galretro.carelycorelibrary.models

import android.os.Parcel
import android.os.Parcelable

class Condition(var key: String? = null, var value: String? = null,
                     var selected: Boolean, var selfLink: String? = null) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.key)
        parcel.writeString(this.value)
        parcel.writeInt(if (this.selected) 1 else 0)
        parcel.writeString(this.selfLink)
    }

    /**
     * Reads in the order writeToParcel writes; unlike Concern, a missing string comes back as
     * null.
     */
    private constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString(),
            parcel.readInt() != 0, parcel.readString())

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Condition> {
            override fun createFromParcel(source: Parcel): Condition {
                return Condition(source)
            }

            override fun newArray(size: Int): Array<Condition?> {
                return arrayOfNulls(size)
            }
        }
    }
}
