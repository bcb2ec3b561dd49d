/*
 * Holds one chat thumbnail member, read from JSON by kotlinx.serialization with its "_links" and
 * "_embedded" keys mapped to nested types, and passed between Android components as a Parcelable.
 * Each type's writeToParcel writes its fields in a fixed order, and its CREATOR reads them back in
 * exactly that order. The outer class hands the links and embedded blocks to their own writers and
 * creators, so the parcel is one flat sequence of values.
 */
package app.galretro.community.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ChatThumbnailMember(
        var initials: String,
        var name: String,
        var type: String,
        @SerialName("_links")
        var links: Links,
        @SerialName("_embedded")
        var embedded: Embedded
) : Parcelable {
    /**
     * Writes three strings, then the links block, then the badges; any change to this order must
     * be matched in the CREATOR, or every later field is read from the wrong position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(initials)
            writeString(name)
            writeString(type)
            links.writeToParcel(this, 0)
            embedded.writeToParcel(this, 0)
        }
    }

    override fun describeContents(): Int = 0

    @Serializable
    data class Links(
            @SerialName("cc:chat_thumbnail_member_photo")
            var chatThumbnailMemberPhoto: Array<Photo>,
            var self: Link
    ) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.apply {
                val count = chatThumbnailMemberPhoto.size
                // The count goes first so the reader can size the array; for example, two photos
                // produce the int 2, then two photo records, then the self link.
                writeInt(count)
                for (i in 0 until count) {
                    chatThumbnailMemberPhoto[i].writeToParcel(this, 0)
                }
                self.writeToParcel(this, 0)
            }
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Links> = object : Parcelable.Creator<Links> {
                override fun createFromParcel(parcel: Parcel): Links {
                    return Links(
                            Array(parcel.readInt()) {
                                Photo.CREATOR.createFromParcel(parcel)
                            },
                            Link.CREATOR.createFromParcel(parcel)
                    )
                }

                override fun newArray(size: Int): Array<Links?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    @Serializable
    data class Embedded(
            @SerialName("cc:chat_thumbnail_member_badge")
            var chatThumbnailMemberBadge: Array<String>? = null
    ) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // A null badge array is written as a null marker, and createStringArray then returns
            // null, so the default null survives the round trip.
            parcel.writeStringArray(chatThumbnailMemberBadge)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Embedded> = object : Parcelable.Creator<Embedded> {
                override fun createFromParcel(parcel: Parcel): Embedded {
                    return Embedded(parcel.createStringArray())
                }

                override fun newArray(size: Int): Array<Embedded?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChatThumbnailMember> = object : Parcelable.Creator<ChatThumbnailMember> {
            override fun createFromParcel(parcel: Parcel): ChatThumbnailMember {
                return ChatThumbnailMember(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        Links.CREATOR.createFromParcel(parcel),
                        Embedded.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<ChatThumbnailMember?> {
                return arrayOfNulls(size)
            }
        }
    }
}
