/*
 * A key/value mood entry with a nullable selection flag, parcelled as two strings followed by the
 * flag.
 */
package app.galretro.carelycorelibrary.models

import android.os.Parcel
import android.os.Parcelable

open class Mood(
    val key:String?,
    val value:String?,
    var selected:Boolean? = false
): Parcelable {

    companion object CREATOR : Parcelable.Creator<Mood> {
        override fun createFromParcel(parcel: Parcel): Mood? {
            return Mood(
                parcel.readString(),
                parcel.readString(),
                if(parcel.readInt() != 0) parcel.readInt() != 0 else null
            )
        }

        override fun newArray(size: Int): Array<Mood?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(value)
        // Two ints encode three states of selected: 0 alone means null, 1 then 0 means false, and
        // 1 then 1 means true; the reader consumes the second int only when the first is not zero.
        selected?.let{
            parcel.writeInt(1)
            parcel.writeInt(if(it) 1 else 0)
        } ?: parcel.writeInt(0)

    }
}
