/*
 * Holds a contact as a Realm record keyed by href and moves it through a Parcel. writeToParcel and
 * CREATOR must handle fields in exactly the same order, with the nullable id prefixed by a
 * presence int and each Boolean carried as 1 or 0.
 */
package app.galretro.community.data.realm

import android.os.Parcel
import android.os.Parcelable
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * All parameters have defaults, giving the no-argument constructor Realm requires.
 */
open class Contact(
    @PrimaryKey
    var href: String? = null,
    var id: Int? = null,
    var phoneNumber: String? = null,
    var email: String? = null,
    var inviterName: String = "",
    var inviterType: String = "",
    var locked: Boolean = false,
    var name: String = "",
    var selected: Boolean = true
) : RealmObject(), Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest){
        writeString(href)
        // A presence flag, followed by the value only when it is set.
        val currentId = id
        if (currentId != null) {
            writeInt(1)
            writeInt(currentId)
        } else {
            writeInt(0)
        }
        writeString(phoneNumber)
        writeString(email)
        writeString(inviterName)
        writeString(inviterType)
        writeInt((if (locked) 1 else 0))
        writeString(name)
        writeInt((if (selected) 1 else 0))
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Contact> = object : Parcelable.Creator<Contact> {
            // Arguments are read in the order writeToParcel wrote them; an id of 7 arrives as flag
            // 1 then 7, a null id as flag 0 alone.
            override fun createFromParcel(source: Parcel): Contact = Contact(
                source.readString(),
                if (source.readInt() != 0) source.readInt() else null,
                source.readString(),
                source.readString(),
                source.readString()!!,
                source.readString()!!,
                source.readInt() != 0,
                source.readString()!!,
                source.readInt() != 0
            )

            override fun newArray(size: Int): Array<Contact?> = arrayOfNulls(size)
        }
    }
}
