/*
 * Parcelable photo album holding an id, an optional name and cover id, and a mutable list of Media
 * written inline. Fields are read in the same order they are written. The nullable cover id is
 * preceded by a presence int, and the media are stored as a count followed by each item.
 */
package app.galretro.carelycorelibrary.models

import android.os.Parcel
import android.os.Parcelable

data class Album(
    val id: String,
    val name: String? = null,
    val coverId: Long? = null,
    val mediaList: MutableList<Media> = arrayListOf()
) : Parcelable {

    constructor(parcel: Parcel) : this(
        id = parcel.readString()!!,
        name = parcel.readString(),
        coverId = if (parcel.readInt() != 0) parcel.readLong() else null
    ) {
        // mediaList starts empty from its default and is then filled with count items, each parsed
        // by Media.CREATOR in order.
        val count = parcel.readInt()
        val tmpMediaList = ArrayList<Media>(count)
        for (i in 0 until count) {
            tmpMediaList.add(Media.CREATOR.createFromParcel(parcel))
        }
        mediaList.addAll(tmpMediaList)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        coverId?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)
        parcel.writeInt(mediaList.size)
        // Each Media writes itself inline with flags 0, and Media.CREATOR must read it back in the
        // same layout.
        mediaList.forEach { it.writeToParcel(parcel, 0) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Album> {
            override fun createFromParcel(parcel: Parcel): Album {
                return Album(parcel)
            }

            override fun newArray(size: Int): Array<Album?> {
                return arrayOfNulls(size)
            }
        }
    }
}
