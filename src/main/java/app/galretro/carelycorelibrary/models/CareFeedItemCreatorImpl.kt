/*
 * Concrete creator that can cross Android process or component boundaries as a Parcelable. Its
 * thirteen stored strings go through writeToParcel and come back through CREATOR in one fixed
 * order. initials and firstName are computed from name on each read and are never stored.
 */
package app.galretro.carelycorelibrary.models

import android.os.Parcel
import android.os.Parcelable

class CareFeedItemCreatorImpl (override val href: String,
                               override val birthday: String?,
                               override val email: String?,
                               override val gender: String?,
                               override val phoneNumber: String?,
                               override val relationship: String?,
                               override val zipcode: String?,
                               override val entityName: String?,
                               override val name: String?,
                               override val profilePhoto: String?,
                               override val providerLogo: String?,
                               override val photo: String?,
                               override val providerLink: String?) : CareFeedItemCreator, Parcelable {

    /**
     * Takes the first character of name: "Ann Lee" gives "A", and both a null and an empty name
     * give "".
     */
    override val initials: String?
        get() = name?.let { if (it.isNotEmpty()) it.get(0).toString() else "" } ?: ""

    /**
     * Returns the text before the first space: "Ann Lee" gives "Ann", a name with no space is
     * returned whole, and a null name gives null.
     */
    override val firstName: String?
        get() = name?.let {
            if (it.contains(" ")) {
                it.substring(0, it.indexOf(" "))
            }else {
                it
            }
        }

    companion object CREATOR : Parcelable.Creator<CareFeedItemCreatorImpl> {
        override fun createFromParcel(parcel: Parcel): CareFeedItemCreatorImpl {
            // Reads values in exactly the order writeToParcel writes them, so the thirteenth read
            // is providerLink. The !! throws if href was written as null.
            return CareFeedItemCreatorImpl(
                parcel.readString()!!,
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

        override fun newArray(size: Int): Array<CareFeedItemCreatorImpl?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each write here must stay in step with the reads in createFromParcel. Zipcode is seventh in
     * both, so adding or moving a field means changing both places.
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
        parcel.writeString(providerLink)
    }
}
