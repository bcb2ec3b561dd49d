/*
 * A chat message stored in Realm that can also be passed between Android components as a
 * Parcelable, with writeToParcel and CREATOR agreeing on field order.
 */
package app.galretro.community.data.realm

import android.os.Parcel
import android.os.Parcelable
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Date

open class Message(
    @PrimaryKey
    var href: String? = null,
    var message: String? = null,
    var dateAdded: Date? = null,
    var type: Int? = null,
    var retry: Boolean? = null,
    var uploadPhotoHref: String? = null,
    var photoHref: String? = null,
    var chatMember: ChatMember? = null,
    var chatHref: String? = null
) : RealmObject(), Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(href)
        dest.writeString(message)
        dest.writeSerializable((dateAdded))
        // A nullable Int is written as a presence flag, 1 or 0, followed by the value only when
        // present, so a null type writes just the single 0.
        dest.writeInt(if (type == null) 0 else 1)
        type?.let {
            dest.writeInt(it)
        }
        // retry uses the same flag, then writes 1 for true or 0 for false.
        dest.writeInt(if (retry == null) 0 else 1)
        retry?.let {
            dest.writeInt(if (it) 1 else 0)
        }
        dest.writeString(uploadPhotoHref)
        dest.writeString(photoHref)
        dest.writeParcelable(chatMember, flags)
        dest.writeString(chatHref)
    }

    companion object CREATOR : Parcelable.Creator<Message> {
        override fun createFromParcel(parcel: Parcel): Message {
            return Message(
                parcel.readString(),
                parcel.readString(),
                parcel.readSerializable() as Date?,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable(Message::class.java.classLoader),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Message?> {
            return arrayOfNulls(size)
        }
    }
}
