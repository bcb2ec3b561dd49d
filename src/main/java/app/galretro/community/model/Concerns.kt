/*
 * Holds an optional array of Concern entries plus a links object wrapping a self Link, for
 * kotlinx.serialization (links maps to the "_links" name) and Android parcelling. writeToParcel
 * and Creator.createFromParcel must mirror each other exactly: a presence int, then the count and
 * each element, then the links. The links part uses Link's own parcel format.
 */
package app.galretro.community.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Concerns(
    var types: Array<Concern>? = null,
    @SerialName("_links")
    var links: Links
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Presence flag, then the element count and each element
        types?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            for (element in it) {
                element.writeToParcel(parcel, 0)
            }
        } ?: parcel.writeInt(0)
        links.writeToParcel(parcel, 0)
    }

    class Creator : Parcelable.Creator<Concerns> {
        override fun createFromParcel(parcel: Parcel): Concerns {
            val types: Array<Concern>? = if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                // Array(size) runs its initializer in index order, so each Concern is read from
                // the parcel in the order it was written.
                Array(size) { Concern.CREATOR.createFromParcel(parcel) }
            } else {
                null
            }
            return Concerns(types, Links.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<Concerns?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Concerns> = Creator()
    }

    @Serializable
    data class Links(var self: Link) : Parcelable {
        override fun describeContents(): Int = 0

        /**
         * Links adds no bytes of its own, so its parcel form is exactly the self Link's.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) =
            self.writeToParcel(parcel, 0)

        class Creator : Parcelable.Creator<Links> {
            override fun createFromParcel(parcel: Parcel): Links =
                Links(Link.CREATOR.createFromParcel(parcel))

            override fun newArray(size: Int): Array<Links?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Links> = Creator()
        }
    }
}
