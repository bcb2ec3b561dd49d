/*
 * Holds a creator profile that kotlinx.serialization builds from JSON, and lets it travel through
 * Android Parcels. The "_links" object maps to the nested Links class, whose three optional photo
 * arrays and one required self link come from prefixed JSON keys. Writing and reading must stay in
 * lockstep: the ten strings go in declared order, then Links inline. Links writes a flag, a count
 * and the elements for each array, then self. A field added on one side must be added at the same
 * position on the other.
 */
package app.galretro.community.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Creator(

    var birthday: String? = null,
    var email: String? = null,
    var first_name: String? = null,
    var last_name: String? = null,
    var gender: String? = null,
    var phone_number: String? = null,
    var relationship: String? = null,
    var zipcode: String? = null,
    var entity_name: String? = null,
    var name: String? = null,

    @SerialName("_links")
    var links: Links

) : Parcelable {
    /**
     * Reads values in exactly the order writeToParcel writes them. A string written as null reads
     * back as null, so every nullable field survives the round trip.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        Links.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(birthday)
        parcel.writeString(email)
        parcel.writeString(first_name)
        parcel.writeString(last_name)
        parcel.writeString(gender)
        parcel.writeString(phone_number)
        parcel.writeString(relationship)
        parcel.writeString(zipcode)
        parcel.writeString(entity_name)
        parcel.writeString(name)
        // Links is written inline rather than with writeParcelable, so no class name precedes it.
        // The reader must therefore call Links.CREATOR directly, as the constructor does.
        links.writeToParcel(parcel, 0)
    }

    /**
     * Returning 0 declares that no file descriptors are carried.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Creator> {
            override fun createFromParcel(parcel: Parcel): Creator {
                return Creator(parcel)
            }

            override fun newArray(size: Int): Array<Creator?> {
                return arrayOfNulls(size)
            }
        }
    }

    @Serializable
    data class Links(
        @SerialName("cf:profile_photo")
        var profile_photo: Array<Photo>? = null,

        @SerialName("cf:provider_logo")
        var provider_logo: Array<Photo>? = null,

        @SerialName("u:photo")
        var photo: Array<Photo>? = null,

        var self: Link
    ) : Parcelable {
        /**
         * Each array is read as an int flag, where 0 means null. Any other flag is followed by a
         * count and that many photos: 1, 2, photo, photo gives two photos. An empty array is
         * written as 1, 0 and reads back as empty, not null.
         */
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() != 0) {
                // The Array initializer runs in index order, so photos are consumed from the
                // parcel in the order they were written.
                Array(parcel.readInt()) { Photo.CREATOR.createFromParcel(parcel) }
            } else {
                null
            },
            if (parcel.readInt() != 0) {
                Array(parcel.readInt()) { Photo.CREATOR.createFromParcel(parcel) }
            } else {
                null
            },
            if (parcel.readInt() != 0) {
                Array(parcel.readInt()) { Photo.CREATOR.createFromParcel(parcel) }
            } else {
                null
            },
            Link.CREATOR.createFromParcel(parcel)
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            profile_photo?.let {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach { photo -> photo.writeToParcel(parcel, 0) }
            }
                ?: run {
                    parcel.writeInt(0)
                }

            provider_logo?.let {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach { logo -> logo.writeToParcel(parcel, 0) }
            }
                ?: run {
                    parcel.writeInt(0)
                }

            photo?.let {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach { photo -> photo.writeToParcel(parcel, 0) }
            }
                ?: run {
                    parcel.writeInt(0)
                }

            // self is non-null, so it is written last with no presence flag.
            self.writeToParcel(parcel, 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Links> {
                override fun createFromParcel(parcel: Parcel): Links {
                    return Links(parcel)
                }

                override fun newArray(size: Int): Array<Links?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
