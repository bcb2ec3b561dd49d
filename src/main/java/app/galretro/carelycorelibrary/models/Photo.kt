/*
 * Holds a photo's links, templated flag and date, and flattens them into an Android Parcel so that
 * CREATOR can rebuild them; writing and reading must both follow the same order: selfLink, url,
 * templated, date.
 */
package app.galretro.carelycorelibrary.models

import android.os.Parcel
import android.os.Parcelable

open class Photo(
    val selfLink: String? = null,
    val url: String? = null,
    val templated: Boolean? = null,
    var date: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(selfLink)
        parcel.writeString(url)
        // A leading 1 marks a present value, a lone 0 marks null
        val templated = templated
        if (templated != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (templated) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(date)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Photo> {
        /**
         * Reads fields in exactly the write order, and the marker int decides whether a second int
         * is consumed: a marker of 0 gives null, while 1 then 0 gives false.
         */
        override fun createFromParcel(parcel: Parcel): Photo {
            return Photo(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Photo?> {
            return arrayOfNulls(size)
        }
    }

}
