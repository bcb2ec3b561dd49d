/*
 * Holds a condition with an optional name, optional ConditionType array and a Links wrapper around
 * a self Link, read by kotlinx.serialization from the "types" and "_links" keys. It also
 * implements Parcelable by hand, and each Parcel constructor must read fields in the order its
 * writeToParcel writes them.
 */
package app.galretro.community.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Condition(
    var name:String? = null,
    @SerialName("types")
    var types:Array<ConditionType>? = null,
    @SerialName("_links")
    var links:Links
) : Parcelable {
    /**
     * Reads name, then a presence flag for types (0 means null), then the count and each element,
     * then links; left-to-right argument evaluation keeps the flag read before the count.
     */
    constructor(p: Parcel) : this(
        p.readString(),
        if (p.readInt() == 0) null else Array(p.readInt()) { ConditionType.CREATOR.createFromParcel(p)  },
        Links.CREATOR.createFromParcel(p)
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(name)
        // A two-element array writes 1, 2, then both elements; a null array writes only 0 and no
        // count.
        types?.also { array ->
            writeInt(1)
            array.size.also { size ->
                writeInt(size)
                (0 ..< size).forEach { array[it].writeToParcel(dest, 0) }
            }
        } ?: run { writeInt(0) }
        links.writeToParcel(dest, 0)
    }


    @Serializable
    data class Links(
        @SerialName("self")
        var self: Link
    ) : Parcelable {
        constructor(p: Parcel) : this(
            Link.CREATOR.createFromParcel(p)
        )

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
            self.writeToParcel(dest, 0)
        }

        companion object {
            @JvmField val CREATOR = object : Parcelable.Creator<Links> {
                override fun createFromParcel(p: Parcel) = Links(p)
                override fun newArray(size: Int): Array<Links?> = arrayOfNulls(size)
            }
        }
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<Condition> {
            override fun createFromParcel(p: Parcel) = Condition(p)
            override fun newArray(size: Int): Array<Condition?> = arrayOfNulls(size)
        }
    }
}
