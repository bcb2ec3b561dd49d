/*
 * Parcelable key/value pair with a nullable selected flag.
 */
package app.galretro.carelycorelibrary.models

import android.os.Parcel
import android.os.Parcelable

open class Activity(
    val key: String? = null,
    val value: String? = null,
    var selected: Boolean? = false
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString()
            ,
        parcel.readString()
    ) {
        // Reads the presence marker and then the flag, matching writeToParcel. A marker of 0
        // restores null, even though the primary constructor defaults to false.
        this.selected = if (parcel.readInt() != 0) parcel.readInt() != 0 else null
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(value)
        // A presence marker comes before the flag so that null survives the round trip. True
        // writes 1 then 1, false writes 1 then 0, and null writes a single 0.
        if(selected != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (selected!!) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<Activity> {
        override fun createFromParcel(parcel: Parcel): Activity = Activity(parcel)
        override fun newArray(size: Int): Array<Activity?> = arrayOfNulls(size)
    }


}
