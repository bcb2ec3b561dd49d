/*
 * Carries a link string and a templated flag that kotlinx.serialization can serialize and Android
 * can pass as a Parcelable, writing the string then the flag as an int.
 */
package app.galretro.community.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class Photo(
    var href: String,
    var templated: Boolean,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(href)
        parcel.writeInt(if (templated) 1 else 0)
    }

    override fun describeContents(): Int = 0

    /**
     * Declared by hand (not @Parcelize) so that Kotlin readers can call Photo.CREATOR and Photo.createFromParcel.
     */
    companion object CREATOR : Parcelable.Creator<Photo> {
        /**
         * Reads in the same order writeToParcel writes: string first, then int, so any nonzero int
         * becomes true and a null string throws.
         */
        override fun createFromParcel(parcel: Parcel): Photo = Photo(parcel.readString()!!, parcel.readInt() != 0)

        override fun newArray(size: Int): Array<Photo?> = arrayOfNulls(size)
    }
}
