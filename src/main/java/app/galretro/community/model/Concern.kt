/*
 * Key/value string pair that kotlinx.serialization can encode and an Android Parcel can carry,
 * written as key then value and read back in that same order.
 */
package app.galretro.community.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class Concern(var key: String, var value: String) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(value)
    }

    class Creator : Parcelable.Creator<Concern> {
        /**
         * The non-null assertions throw if either string was written as null.
         */
        override fun createFromParcel(parcel: Parcel): Concern =
            Concern(parcel.readString()!!, parcel.readString()!!)

        override fun newArray(size: Int): Array<Concern?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Concern> = Creator()
    }
}
