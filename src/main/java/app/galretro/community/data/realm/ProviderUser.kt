/*
 * Models one provider user as a Realm object keyed by href that can also round-trip through a
 * Parcel. writeToParcel writes a marker int before the fields. CREATOR reads that marker first and
 * returns null when it is 0; otherwise it reads the seven fields in the same order.
 */
package app.galretro.community.data.realm

import android.os.Parcel
import android.os.Parcelable

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class ProviderUser: RealmObject, Parcelable {

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ProviderUser?> = object : Parcelable.Creator<ProviderUser?> {
            override fun createFromParcel(parcel: Parcel): ProviderUser? {
                return if (parcel.readInt() == 0)
                    null
                else ProviderUser().apply {
                    href = parcel.readString()
                    name = parcel.readString()
                    // active goes through writeValue/readValue rather than a string call, so a
                    // null Boolean is kept as null across the round trip.
                    active = parcel.readValue(Boolean::class.java.classLoader) as Boolean?
                    email = parcel.readString()
                    // phoneNumber and title are non-null, so a null string read back becomes an
                    // empty string instead.
                    phoneNumber = parcel.readString() ?: ""
                    title = parcel.readString() ?: ""
                    photo = parcel.readString()
                }
            }

            override fun newArray(size: Int): Array<ProviderUser?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Leaves href null and sets every other field to an empty string or false.
     */
    constructor(): super() {
        this.name = ""
        this.active = false
        this.email = ""
        this.phoneNumber = ""
        this.title = ""
        this.photo = ""
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
        parcel.writeString(href)
        parcel.writeString(name)
        parcel.writeValue(active)
        parcel.writeString(email)
        parcel.writeString(phoneNumber)
        parcel.writeString(title)
        parcel.writeString(photo)
    }



    @PrimaryKey
    var href: String? = null
    var name: String? = ""
    var active: Boolean? = false
    var email: String? = ""
    var phoneNumber: String = ""
    var title: String = ""
    var photo: String? = ""






}
