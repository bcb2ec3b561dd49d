/*
 * Maps one feed sub-item, its HAL-style links and its optional embedded creator and reactions
 * between JSON (kotlinx.serialization, with `_links`, `_embedded` and `cf:` keys renamed by
 * SerialName) and Android Parcels. Each Parcelable writes its fields in a fixed order in
 * writeToParcel, and its CREATOR reads them back in exactly that order, so the two sides must be
 * changed together. The sub-item writes its own scalars, then delegates to Links, then to Embedded
 * behind a presence flag. Links and Embedded in turn delegate to the Link, Creator and Reactions
 * parcel code.
 */
package app.galretro.community.model

import android.os.Parcel
import android.os.Parcelable
import app.galretro.community.serializer.DateTimeSerializer
import java.util.Date
import kotlinx.parcelize.parcelableCreator
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The date uses DateTimeSerializer for JSON. The other fields map by name, or by SerialName where
 * given; fields with defaults may be absent from the input.
 */
@Serializable
data class CareFeedItemSubItem(
    var comment: String,
    @Serializable(with = DateTimeSerializer::class)
    var date_added: Date? = null,
    var read: Boolean,
    var sub_type: String? = null,
    var type: String,
    var is_editing: Boolean = false,
    @SerialName("_links")
    var links: Links,
    @SerialName("_embedded")
    var embedded: Embedded? = null
):Parcelable{

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here is comment, date, read, sub_type, type, is_editing, links, embedded
     * flag and body, and createFromParcel reads them in this same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(comment)
        // Date is Serializable, so a null date round-trips as null through readSerializable.
        parcel.writeSerializable(date_added)
        // Booleans travel as ints: true becomes 1 and false 0, and the reader treats any nonzero
        // value as true.
        parcel.writeInt(if (read) 1 else 0)
        parcel.writeString(sub_type)
        parcel.writeString(type)
        parcel.writeInt(if (is_editing) 1 else 0)
        // Links has no presence flag because it is non-null.
        links.writeToParcel(parcel, 0)
        // Nullable parcelables are preceded by a presence flag
        val embedded = this.embedded
        if (embedded != null) {
            parcel.writeInt(1)
            embedded.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    /**
     * Embedded is written and read without flags, so both creator and reactions must be non-null.
     */
    @Serializable
    data class Embedded(
        @SerialName("cf:creator")
        var creator: Creator,
        @SerialName("cf:reactions")
        var reactions: Reactions
    ):Parcelable{

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The creator is written before the reactions, and the CREATOR reads them in that order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            creator.writeToParcel(parcel, 0)
            reactions.writeToParcel(parcel, 0)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Embedded> = object : Parcelable.Creator<Embedded> {
                // Creator is read through its own CREATOR, while Reactions is read through the
                // creator that parcelableCreator finds for it.
                override fun createFromParcel(parcel: Parcel): Embedded {
                    return Embedded(
                        Creator.CREATOR.createFromParcel(parcel) as Creator,
                        parcelableCreator<Reactions>().createFromParcel(parcel) as Reactions
                    )
                }

                override fun newArray(size: Int): Array<Embedded?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Links holds six optional links and one required self link.
     */
    @Serializable
    data class Links(
        @SerialName("cf:add_subitem")
        var add_subitem: Link? = null,
        @SerialName("cf:creator")
        var creator: Link? = null,
        @SerialName("cf:get_subitems")
        var get_subitems: Link? = null,
        @SerialName("cf:reactions")
        var reactions: Link? = null,
        @SerialName("cf:update_delete")
        var update_delete: Link? = null,
        @SerialName("cf:creator_info")
        var creatorInfo: Link? = null,
        var self: Link
    ):Parcelable{

        override fun describeContents(): Int {
            return 0
        }

        /**
         * For example, Links with only self set writes six 0 flags followed by self's data.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            writeNullableLink(parcel, add_subitem)
            writeNullableLink(parcel, creator)
            writeNullableLink(parcel, get_subitems)
            writeNullableLink(parcel, reactions)
            writeNullableLink(parcel, update_delete)
            writeNullableLink(parcel, creatorInfo)
            self.writeToParcel(parcel, 0)
        }

        // Nullable links are preceded by a presence flag
        private fun writeNullableLink(parcel: Parcel, link: Link?) {
            if (link != null) {
                parcel.writeInt(1)
                link.writeToParcel(parcel, 0)
            } else {
                parcel.writeInt(0)
            }
        }


        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Links> = object : Parcelable.Creator<Links> {
                // Each readNullableLink call consumes one flag and, when the flag is set, one
                // Link. The calls run in argument order, matching the write order from add_subitem
                // to creatorInfo.
                override fun createFromParcel(parcel: Parcel): Links {
                    return Links(
                        readNullableLink(parcel),
                        readNullableLink(parcel),
                        readNullableLink(parcel),
                        readNullableLink(parcel),
                        readNullableLink(parcel),
                        readNullableLink(parcel),
                        Link.CREATOR.createFromParcel(parcel)
                    )
                }

                override fun newArray(size: Int): Array<Links?> {
                    return arrayOfNulls(size)
                }
            }

            /**
             * A zero flag yields null and consumes nothing more.
             */
            private fun readNullableLink(parcel: Parcel): Link? {
                return if (parcel.readInt() != 0) Link.CREATOR.createFromParcel(parcel) else null
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CareFeedItemSubItem> = object : Parcelable.Creator<CareFeedItemSubItem> {
            // The non-null asserts on comment and type hold only for parcels produced by
            // writeToParcel, because those two fields are never written as null.
            override fun createFromParcel(parcel: Parcel): CareFeedItemSubItem {
                return CareFeedItemSubItem(
                    parcel.readString()!!,
                    parcel.readSerializable() as Date?,
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readInt()!=0,
                    Links.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() != 0) Embedded.CREATOR.createFromParcel(parcel) else null
                )
            }

            override fun newArray(size: Int): Array<CareFeedItemSubItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
