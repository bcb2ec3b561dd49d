/*
 * Holds a chat thumbnail's layout and member list as a Realm object keyed by href. It moves
 * through Parcels, with the write and read sides kept in the same order, and the member list goes
 * through a RealmList parceler helper on both sides.
 */
package app.galretro.community.data.realm

import android.os.Parcel
import android.os.Parcelable
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class ChatThumbnail(
    @PrimaryKey
    var href: String? = null,
    var layout: String,
    var chatThumbnailMember: RealmList<ChatThumbnailMember>? = null
) :
    RealmObject(),
    Parcelable {

    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()!!,
        RealmListChatThumbnailMembersParceler.create(parcel)
    )

    constructor() : this(null, "")

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(href)
        parcel.writeString(layout)
        RealmListChatThumbnailMembersParceler.write(chatThumbnailMember, parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ChatThumbnail> {
        override fun createFromParcel(parcel: Parcel): ChatThumbnail {
            return ChatThumbnail(parcel)
        }

        override fun newArray(size: Int): Array<ChatThumbnail?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChatThumbnail> = Creator()
    }
}
