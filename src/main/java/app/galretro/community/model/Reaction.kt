/*
 * Models a reaction, with its count, its type, a self link and optionally the users who reacted.
 * kotlinx.serialization reads it from JSON, and it can be passed through an Android Parcel. The
 * write and read sides must use the same field order: count, type, the self link, a 0/1 presence
 * flag, then the optional embedded users preceded by their number.
 */
package app.galretro.community.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Reaction(
    var count: Int,
    var type: String,
    @SerialName("_links") var links: Links,
    @SerialName("_embedded") var embedded: Embedded? = null
) : Parcelable {
    companion object {

    @JvmField val CREATOR: Parcelable.Creator<Reaction> = object : Parcelable.Creator<Reaction> {
        // Reads fields in the exact order writeToParcel writes them; the !! holds because type is
        // a non-null String when written.
        override fun createFromParcel(source: Parcel): Reaction = source.run {
            Reaction(
                    readInt(),
                    readString()!!,
                    Links.CREATOR.createFromParcel(this),
                    if (readInt() != 0) Embedded.CREATOR.createFromParcel(this) else null
            )
        }

        override fun newArray(size: Int): Array<Reaction?> = arrayOfNulls(size)
    }
}

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(count)
        writeString(type)
        links.writeToParcel(dest,0)
        // The 1 or 0 written here is the flag createFromParcel checks, so a null embedded takes
        // one int and the reader does not try to parse users that were never written.
        embedded.let {
            if (it != null) {
                writeInt(1)
                it.writeToParcel(dest, 0)
            } else {
                writeInt(0)
            }
        }
    }

    override fun describeContents() = 0

    @Serializable
    data class Links(
        var self: Link
    ) : Parcelable {
        companion object {

            @JvmField val CREATOR: Parcelable.Creator<Links> = object : Parcelable.Creator<Links> {
                override fun createFromParcel(source: Parcel): Links = source.run {
                    Links(
                            Link.CREATOR.createFromParcel(this)
                    )
                }

                override fun newArray(size: Int): Array<Links?> = arrayOfNulls(size)
            }
        }

        /**
         * Only the self link is written, with no presence flag, so the reader always expects a
         * full Link next.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            self.writeToParcel(dest, 0)
        }

        override fun describeContents() = 0
    }

    @Serializable
    data class Embedded(
        @SerialName("cf:reaction_users") var reactionUsers: Array<ReactionUser>
    ): Parcelable {
        companion object {

        @JvmField val CREATOR: Parcelable.Creator<Embedded> = object : Parcelable.Creator<Embedded> {
            override fun createFromParcel(source: Parcel): Embedded = source.run {
                // The leading int becomes the array size, and each element is read in turn; a size
                // of 0 gives an empty array without reading further.
                Embedded(
                        Array(readInt()) {
                            ReactionUser.CREATOR.createFromParcel(this)
                        }
                )
            }

            override fun newArray(size: Int): Array<Embedded?> = arrayOfNulls(size)
        }
    }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The size goes first so the reader knows how many ReactionUser records follow, e.g. 2
            // then two user blocks.
            dest.writeInt(reactionUsers.size)
            reactionUsers.forEach {
                it.writeToParcel(dest, 0)
            }
        }

        override fun describeContents() = 0

    }
}
