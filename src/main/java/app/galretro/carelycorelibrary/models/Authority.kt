/*
 * Parcelable description of an authority with an optional numeric id, icon id, label and icon
 * image URL, all mutable. The id is preceded by a presence int so that null survives the round
 * trip. The three strings follow in declaration order, and the reading constructor must keep that
 * order.
 */
package app.galretro.carelycorelibrary.models

import android.os.Parcel
import android.os.Parcelable

open class Authority(
    var id: Int? = null,
    var iconId: String? = null,
    var label: String? = null,
    var iconImageUrl: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For example, id 5 writes 1 then 5, and a null id writes only 0.
        id?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(iconId)
        parcel.writeString(label)
        parcel.writeString(iconImageUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR makes Kotlin emit a static field of that name, which is where
     * Parcelable lookup finds it.
     */
    companion object CREATOR : Parcelable.Creator<Authority> {
        override fun createFromParcel(parcel: Parcel): Authority {
            return Authority(parcel)
        }

        override fun newArray(size: Int): Array<Authority?> {
            return arrayOfNulls(size)
        }
    }
}
