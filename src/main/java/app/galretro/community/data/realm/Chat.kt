/*
 * Holds a chat record that Realm stores under its href primary key, and lets it travel through
 * Android Parcels. writeToParcel writes the fields in a fixed order, and the private Parcel
 * constructor reads them back in that same order. A field added to one must go at the same
 * position in the other. Nullable Boolean and Long fields are framed with a presence int. The
 * three list fields are handled by RealmList parceler helpers on both sides, and CREATOR exposes
 * the Parcel constructor to the platform.
 */
package app.galretro.community.data.realm

import android.os.Parcel
import android.os.Parcelable
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Date

open class Chat(
    @PrimaryKey
    var href: String? = null,
    var dateAdded: Date? = null,
    var newMessage: Boolean? = null,
    var timestamp: Long? = null,
    var addMessageHref: String? = null,
    var firebaseChatSubscriptionHref: String? = null,
    var getMessagesHref: String? = null,
    var lovedOne: LovedOne? = null,
    var chatThumbnail: ChatThumbnail? = null,
    var message: RealmList<Message>? = null,
    var messages: RealmList<Message>? = null,
    var chatMembers: RealmList<ChatMember>? = null,
    var messagesListHref: String? = null,
    var nextLink: String? = null
) :
    RealmObject(),
    Parcelable {

    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readSerializable() as Date?,
        if (parcel.readInt() != 0) {
            parcel.readInt() != 0
        } else {
            null
        },
        if (parcel.readInt() != 0) {
            parcel.readLong()
        } else {
            null
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(Chat::class.java.classLoader),
        parcel.readParcelable(Chat::class.java.classLoader),
        RealmListMessagesParceler.create(parcel),
        RealmListMessagesParceler.create(parcel),
        RealmListChatMembersParceler.create(parcel),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * No-argument constructor, which Realm requires for RealmObject subclasses; both message lists
     * start empty, while chatMembers and the remaining fields, including the defaulted nextLink,
     * stay null.
     */
    constructor() : this(
        null, null, null, null, null, null, null, null, null,
        RealmList(), RealmList(), null, null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(href)
        parcel.writeSerializable(dateAdded)
        if (newMessage != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (newMessage!!) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (timestamp != null) {
            parcel.writeInt(1)
            parcel.writeLong(timestamp!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(addMessageHref)
        parcel.writeString(firebaseChatSubscriptionHref)
        parcel.writeString(getMessagesHref)
        parcel.writeParcelable(lovedOne, flags)
        parcel.writeParcelable(chatThumbnail, flags)
        // Each list is written through the same helper whose create call reads it back at the
        // matching position in the Parcel constructor.
        RealmListMessagesParceler.write(message, parcel, flags)
        RealmListMessagesParceler.write(messages, parcel, flags)
        RealmListChatMembersParceler.write(chatMembers, parcel, flags)
        parcel.writeString(messagesListHref)
        parcel.writeString(nextLink)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Chat> {
        override fun createFromParcel(parcel: Parcel): Chat {
            return Chat(parcel)
        }

        override fun newArray(size: Int): Array<Chat?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Chat> = Creator()
    }
}
