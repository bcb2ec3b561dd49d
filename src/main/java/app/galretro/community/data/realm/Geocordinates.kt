/*
 * Realm-stored latitude/longitude pair plus an invalid flag, each nullable, that can travel
 * through an Android Parcel. Each field is written as a presence int (1 present, 0 null), followed
 * by its value only when present. CREATOR reads the same sequence back, so nulls survive the round
 * trip.
 */
package app.galretro.community.data.realm

import android.os.Parcel
import android.os.Parcelable
import io.realm.RealmObject

open class Geocordinates(var invalid: Boolean? = false,
                         var latitude: Double? = 0.0,
                         var longitude: Double? = 0.0) : RealmObject(), Parcelable {

    /**
     * Example: invalid=false, latitude=null, longitude=2.5 writes 1,0 then 0 then 1,2.5, seven
     * values in total counting the double.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (invalid != null) {
            dest.writeInt(1)
            dest.writeInt(if (invalid!!) 1 else 0)
        } else dest.writeInt(0)
        if (latitude != null) {
            dest.writeInt(1)
            dest.writeDouble(latitude!!)
        } else dest.writeInt(0)
        if (longitude != null) {
            dest.writeInt(1)
            dest.writeDouble(longitude!!)
        } else dest.writeInt(0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Geocordinates> = object : Parcelable.Creator<Geocordinates> {
            // Each presence int is read before its value. The value is read only when that int is
            // non-zero, which keeps the read position aligned with writeToParcel.
            override fun createFromParcel(source: Parcel): Geocordinates =
                    Geocordinates(if (source.readInt() != 0) source.readInt() != 0 else null, if (source.readInt() != 0) source.readDouble() else null, if (source.readInt() != 0) source.readDouble() else null)

            override fun newArray(size: Int): Array<Geocordinates?> = arrayOfNulls(size)
        }
    }

    /**
     * Unlike the primary constructor's defaults (false, 0.0, 0.0), this no-arg form leaves all
     * three fields null.
     */
    constructor() : this(null, null, null)
}
