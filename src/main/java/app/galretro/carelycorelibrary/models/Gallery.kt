/*
 * Holds one page of photos with its own link and the next-page link, and flattens it into an
 * Android Parcel. Writing and reading must keep the same field order: two strings, a flag as 0 or
 * 1, a photo count, then each Photo.
 */
package app.galretro.carelycorelibrary.models

data class Gallery(
    var self: String,
    var nextUrl: String,
    var hasMoreItems: Boolean,
    var photos: List<Photo>
) : android.os.Parcelable {

    override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
        parcel.writeString(self)
        parcel.writeString(nextUrl)
        parcel.writeInt(if (hasMoreItems) 1 else 0)
        // The count goes first so the reader knows how many Photo entries follow.
        parcel.writeInt(photos.size)
        for (photo in photos) {
            parcel.writeParcelable(photo, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : android.os.Parcelable.Creator<Gallery> {
        override fun createFromParcel(parcel: android.os.Parcel): Gallery {
            // The non-null assertions throw if either string comes back null.
            val self = parcel.readString()!!
            val nextUrl = parcel.readString()!!
            val hasMoreItems = parcel.readInt() != 0
            val numPhotos = parcel.readInt()
            val photos = ArrayList<Photo>(numPhotos)
            for (i in 0 until numPhotos) {
                photos.add(parcel.readParcelable(Gallery::class.java.classLoader))
            }
            return Gallery(self, nextUrl, hasMoreItems, photos)
        }

        override fun newArray(size: Int): Array<Gallery?> {
            return arrayOfNulls(size)
        }
    }
}
