/*
 * Holds a care feed item's creator as a Realm object keyed by href. It can also be sent through an
 * Android Parcel and converted into the core library's CareFeedItemCreatorImpl. writeToParcel
 * writes the twelve string fields in constructor order, and CREATOR reads them back in that same
 * order, so both lists must change together. getInitials and getFirstName derive display text from
 * name.
 */
package app.galretro.community.data.realm

import android.os.Parcel
import android.os.Parcelable
import app.galretro.carelycorelibrary.models.CareFeedItemCreatorImpl
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class CareFeedItemCreator(
    @PrimaryKey var href: String? = null,
    var birthday: String? = null,
    var email: String? = null,
    var gender: String? = null,
    var phoneNumber: String? = null,
    var relationship: String? = null,
    var zipcode: String? = null,
    var entityName: String? = null,
    var name: String? = null,
    var profilePhoto: String? = null,
    var providerLogo: String? = null,
    var photo: String? = null
) :
    RealmObject(), Parcelable {

    fun toCareFeedItemCreatorCore(): CareFeedItemCreatorImpl {
        // A null href becomes an empty string here. Every other field passes through unchanged and
        // may be null, and the final argument is always null.
        return CareFeedItemCreatorImpl(
            href ?: "",
            birthday,
            email,
            gender,
            phoneNumber,
            relationship,
            zipcode,
            entityName,
            name,
            profilePhoto,
            providerLogo,
            photo,
            null
        )
    }

    fun getInitials(): String {
        // Takes only the first character, with its case unchanged, so "ann lee" gives "a". A null
        // or empty name gives "".
        return name?.let { name ->
            if (name.isNotEmpty()) {
                name[0].toString()
            } else {
                ""
            }
        } ?: ""
    }

    // Text before the first space; empty when the name has no space, null when there is no name.
    fun getFirstName(): String? {
        return name?.let { name ->
            val indexOfSpace = if (this.name?.contains(" ") == true) {
                name.indexOf(" ")
            } else {
                0
            }
            // For "Ann Lee" the space is at index 3, so the result is "Ann". For "Ann" the end
            // index falls back to 0, so the result is "".
            name.subSequence(0, indexOfSpace) as String
        }
    }

    override fun describeContents(): Int {
        // Returns 0, declaring no special contents such as file descriptors in the parcel.
        return 0
    }

    /**
     * This field order is the parcel format. createFromParcel must read the fields back in exactly
     * this sequence, or values land in the wrong properties.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(href)
        parcel.writeString(birthday)
        parcel.writeString(email)
        parcel.writeString(gender)
        parcel.writeString(phoneNumber)
        parcel.writeString(relationship)
        parcel.writeString(zipcode)
        parcel.writeString(entityName)
        parcel.writeString(name)
        parcel.writeString(profilePhoto)
        parcel.writeString(providerLogo)
        parcel.writeString(photo)
    }

    companion object CREATOR : Parcelable.Creator<CareFeedItemCreator> {
        override fun createFromParcel(parcel: Parcel): CareFeedItemCreator {

            // Each readString fills the next constructor parameter by position, mirroring
            // writeToParcel's order. A null string written there comes back as null.
            return CareFeedItemCreator(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CareFeedItemCreator?> {
            // Returns an array of the requested size with every entry null, as Parcelable.Creator
            // requires for typed arrays.
            return arrayOfNulls(size)
        }
    }

}
