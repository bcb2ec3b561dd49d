/*
 * Describes a sharing setup: an optional icon, title and button text, the candidate and selected
 * ShareUser lists, header visibility and a minimum selection count. It passes through an Android
 * Parcel by writing each field in a fixed order, and CREATOR reads them back in that same order.
 * Each list is nested by having every ShareUser write itself into the same parcel, so the reader
 * must consume exactly as many entries as the recorded size or every later field is misread.
 */
package app.galretro.carelycorelibrary.models

import android.os.Parcel
import android.os.Parcelable

data class Share(
    val iconEveryOne: Int? = null,
    val title: String? = null,
    val buttonText: String? = null,
    var shareUsers: List<ShareUser>? = null,
    var shareUsersSelected: List<ShareUser>? = null,
    var isHeaderVisibility: Boolean? = true,
    var minimumSelected: Int? = 1
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable value is preceded by 1 when present, or written as a lone 0 when null
        val iconEveryOne = iconEveryOne
        if (iconEveryOne != null) {
            parcel.writeInt(1)
            parcel.writeInt(iconEveryOne)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(title)
        parcel.writeString(buttonText)
        val shareUsers = shareUsers
        if (shareUsers != null) {
            parcel.writeInt(1)
            // After the marker come the count and then each user's fields back to back, with no
            // separators; for example, two users write 1, then 2, then five values for the first
            // user and five for the second.
            parcel.writeInt(shareUsers.size)
            for (user in shareUsers) {
                user.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        val shareUsersSelected = shareUsersSelected
        if (shareUsersSelected != null) {
            parcel.writeInt(1)
            parcel.writeInt(shareUsersSelected.size)
            for (user in shareUsersSelected) {
                user.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        val isHeaderVisibility = isHeaderVisibility
        if (isHeaderVisibility != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (isHeaderVisibility) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        // With the default minimumSelected of 1, this writes 1 then 1; an explicit null writes a
        // lone 0.
        val minimumSelected = minimumSelected
        if (minimumSelected != null) {
            parcel.writeInt(1)
            parcel.writeInt(minimumSelected)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Share> {
        /**
         * The arguments must stay in write order, because Kotlin evaluates them left to right and
         * each one pulls from the parcel's current position; a marker of 0 consumes nothing more,
         * so a null field takes up one int.
         */
        override fun createFromParcel(parcel: Parcel): Share {
            return Share(
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) List(parcel.readInt()) { ShareUser.CREATOR.createFromParcel(parcel) } else null,
                if (parcel.readInt() != 0) List(parcel.readInt()) { ShareUser.CREATOR.createFromParcel(parcel) } else null,
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                if (parcel.readInt() != 0) parcel.readInt() else null
            )
        }

        override fun newArray(size: Int): Array<Share?> {
            return arrayOfNulls(size)
        }
    }
}
