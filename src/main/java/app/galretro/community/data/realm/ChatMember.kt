/*
 * Holds one chat member as a Realm object and moves it to and from a Parcel. writeToParcel and the
 * private Parcel constructor must keep the same field order. memberType is framed by a presence
 * int, while the non-null currentUser is written as a plain 0 or 1.
 */
package app.galretro.community.data.realm

import android.os.Parcel
import android.os.Parcelable
import io.realm.RealmObject

open class ChatMember(
    var href: String? = null,
    var name: String? = null,
    var memberType: Int? = null,
    var currentUser: Boolean = false,
    var photoHref: String? = null
) :
    RealmObject(),
    Parcelable {

    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) {
            parcel.readInt()
        } else {
            null
        },
        parcel.readInt() != 0,
        parcel.readString()
    )

    constructor() : this(null)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(href)
        parcel.writeString(name)
        // For memberType 3 this writes 1 and then 3, and for null it writes a single 0, which the
        // constructor turns back into null.
        memberType?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeInt(if (currentUser) 1 else 0)
        parcel.writeString(photoHref)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ChatMember> {
        override fun createFromParcel(parcel: Parcel): ChatMember {
            return ChatMember(parcel)
        }

        override fun newArray(size: Int): Array<ChatMember?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChatMember> = Creator()
    }
}
