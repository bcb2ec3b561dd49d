/*
 * Carries one media item's metadata, with size, dimensions and date kept as strings. It also
 * carries list state: favorite, trashed, selection and a badge count. All of this can be passed
 * through an Android Parcel. writeToParcel emits the fields in constructor order, and
 * createFromParcel reads them back in that same order. Any field added, removed or reordered must
 * change both methods identically, or every later field is read from the wrong slot.
 */
package app.galretro.carelycorelibrary.models

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

data class Media (
    val id: Long? = null,
    val uri: Uri? = null,
    val path: String? = null,
    val name: String? = null,
    val size: String? = null,
    val mimeType: String? = null,
    val width: String? = null,
    val height: String? = null,
    val date: String? = null,
    val favorite: Boolean = false,
    val trashed: Boolean = false,
    var isSelected: Boolean = false,
    var badgeCount: Int = 0
        ) : Parcelable {

    companion object CREATOR : Parcelable.Creator<Media> {
        override fun createFromParcel(parcel: Parcel): Media {
            return Media(
                if (parcel.readInt() != 0) parcel.readLong() else null,
                parcel.readParcelable(Media::class.java.classLoader),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Media?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A nullable Long cannot go into the parcel directly, so a 1 flag comes before the value
        // and a lone 0 stands for null; createFromParcel reads the long only after seeing 1.
        id?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)

        parcel.writeParcelable(uri, flags)

        parcel.writeString(path)

        parcel.writeString(name)

        parcel.writeString(size)

        parcel.writeString(mimeType)

        parcel.writeString(width)

        parcel.writeString(height)

        parcel.writeString(date)

        // Booleans are written as 1 or 0 ints and read back as true when the int is not zero.
        parcel.writeInt(if (favorite) 1 else 0)

        parcel.writeInt(if (trashed) 1 else 0)

        parcel.writeInt(if (isSelected) 1 else 0)

        parcel.writeInt(badgeCount)
    }
}
