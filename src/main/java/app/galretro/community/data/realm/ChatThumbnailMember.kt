/*
 * Stores a chat member's thumbnail data as a Realm object keyed by href and lets it pass between
 * Android components as a Parcel. writeToParcel and CREATOR.createFromParcel must keep the same
 * six-field order, because the Parcel carries the values by position, not by name.
 */
package app.galretro.community.data.realm

import android.os.Parcel
import android.os.Parcelable

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class ChatThumbnailMember(
    @PrimaryKey
    var href: String? = null,
    var initials: String = "",
    var name: String = "",
    var type: String = "",
    var badgeHref: String? = null,
    var photoHref: String? = null
): RealmObject() , Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(href)
            writeString(initials)
            writeString(name)
            writeString(type)
            writeString(badgeHref)
            writeString(photoHref)
        }
    }

    companion object CREATOR: Parcelable.Creator<ChatThumbnailMember>{
        override fun createFromParcel(source: Parcel): ChatThumbnailMember{
            val href: String? = source.readString()
            // readString returns a nullable value, so the non-null fields initials, name and type
            // fall back to an empty string when it yields null.
            val initials: String = source.readString() ?: ""
            val name: String = source.readString() ?: ""
            val type: String = source.readString() ?: ""
            val badgeHref: String? = source.readString()
            val photoHref: String? = source.readString()

            return ChatThumbnailMember(
                href,
                initials,
                name,
                type,
                badgeHref,
                photoHref
            )
        }

        override fun newArray(size: Int): Array<ChatThumbnailMember?> = arrayOfNulls(size)

    }
}
