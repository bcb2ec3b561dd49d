/*
 * Holds a user who can be picked for sharing, with selected starting true, and writes its five
 * fields to a Parcel in a fixed order that CREATOR reads back; Share embeds these records inside
 * its own parcel.
 */
package app.galretro.carelycorelibrary.models

import android.os.Parcel
import android.os.Parcelable

data class ShareUser (
    val selfLink:String? = null,
    val name:String? = null,
    val photo:String? = null,
    var selected:Boolean = true,
    val defaultSelected:String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(selfLink)
        parcel.writeString(name)
        parcel.writeString(photo)
        // Because selected is never null, it takes a single int with no marker, and reading treats
        // any nonzero value as true.
        parcel.writeInt(if (selected) 1 else 0)
        parcel.writeString(defaultSelected)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Returns the first character of name, or an empty string when name is null or empty; for
     * example, a name beginning with B gives "B".
     */
    fun getInitials() = if(name!=null) if(name.length>0) "${name[0]}" else "" else ""

    companion object CREATOR : Parcelable.Creator<ShareUser> {
        override fun createFromParcel(parcel: Parcel): ShareUser {
            return ShareUser(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ShareUser?> {
            return arrayOfNulls(size)
        }
    }
}
