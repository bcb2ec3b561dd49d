/*
 * Represents a caregiver, with contact details, an optional list of authorities and a selected
 * flag that defaults to true. It is Parcelable so it can be passed between Android components.
 * writeToParcel and createFromParcel must use the same field order and the same encoding for the
 * list and the boolean.
 */
package app.galretro.carelycorelibrary.models

import android.os.Parcel
import android.os.Parcelable

class Caregiver(var href: String? = null,
                var name: String? = null,
                var phoneNumber: String? = null,
                var email: String? = null,
                var photoUrl : String? = null,
                var chatHref: String? = null,
                var zipcode: String? = null,
                var relationship: String? = null,
                var authorities: List<Authority>? = null,
                var selected : Boolean = true,
                var lovedOneHref: String? = null) : Parcelable {

    companion object CREATOR : Parcelable.Creator<Caregiver> {
        override fun createFromParcel(parcel: Parcel): Caregiver {
            // Reads eight strings, then authorities, then selected as an int, then lovedOneHref.
            // For authorities, a first int of 0 means null; otherwise a count follows, then that
            // many parcelables.
            return Caregiver(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), if (parcel.readInt() == 0) null else ArrayList<Authority>().apply { repeat(parcel.readInt()) { add(parcel.readParcelable(Caregiver::class.java.classLoader)!!) } }, parcel.readInt() != 0, parcel.readString())
        }

        override fun newArray(size: Int): Array<Caregiver?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(href)
        parcel.writeString(name)
        parcel.writeString(phoneNumber)
        parcel.writeString(email)
        parcel.writeString(photoUrl)
        parcel.writeString(chatHref)
        parcel.writeString(zipcode)
        parcel.writeString(relationship)
        // The presence flag lets a null list be told apart from an empty one. Null writes just 0,
        // an empty list writes 1 then 0, and [a, b] writes 1, 2, a, b.
        parcel.writeInt(if(authorities!= null) 1 else 0)
        authorities?.let {authorityList ->
            parcel.writeInt(authorityList.size)
            authorityList.forEach { authority ->
                parcel.writeParcelable(authority, flags)
            }
        }
        // The boolean is stored as 1 or 0, and createFromParcel treats any non-zero value as true.
        parcel.writeInt(if (selected) 1 else 0)
        parcel.writeString(lovedOneHref)
    }
}
