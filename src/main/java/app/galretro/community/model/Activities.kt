/*
 * Flattens an activity list and its pair of links into an Android Parcel and rebuilds it, while
 * the serialization annotations map the links to the "_links" JSON key. Each writeToParcel and its
 * matching createFromParcel must handle fields in the same order: types flag, size and items, then
 * self and image links.
 */
package app.galretro.community.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Activities(
    var types: Array<Activity>? = null,
    @SerialName("_links")
    var links: Links
): Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // 1 followed by the size and the items when types is present, 0 when it is null
            types?.let {
                this.writeInt(1)
                this.writeInt(it.size)
                it.forEach {
                    it.writeToParcel(this, 0)
                }
            } ?: this.writeInt(0)
            // Links always follow the types block, so the reader can find them only after it has
            // consumed every Activity record.
            links.writeToParcel(this, 0)
        }
    }

    @Serializable
    data class Links(
        var self: Link,
        @SerialName("ci:activity_image_url")
        var imageUrl: Link
    ): Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.apply {
                self.writeToParcel(this, 0)
                imageUrl.writeToParcel(this, 0)
            }
        }

        class Creator : Parcelable.Creator<Links> {
            override fun createFromParcel(parcel: Parcel): Links {
                // Kotlin evaluates arguments left to right, so the first Link read becomes self
                // and the second becomes imageUrl, matching the write order.
                return Links(Link.CREATOR.createFromParcel(parcel), Link.CREATOR.createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<Links?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Links> = Creator()
        }
    }

    class Creator : Parcelable.Creator<Activities> {
        override fun createFromParcel(parcel: Parcel): Activities {
            return Activities(
                types = if (parcel.readInt() != 0)
                    Array ( parcel.readInt() ) { Activity.CREATOR.createFromParcel ( parcel ) }
                else null,
                links = Links.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<Activities?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Activities> = Creator()
    }
}
