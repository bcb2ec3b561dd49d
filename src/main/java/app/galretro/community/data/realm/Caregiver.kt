/*
 * Stores a caregiver as a Realm object keyed by href, with a list of Authority records, a selected
 * flag and a loved one's href, and makes it Parcelable. writeToParcel writes eight strings, then
 * the authorities through TypeRealmListAuthorityParceler, then selected as an int, and
 * lovedOneHref last. CREATOR reads the fields in that same order. getInitials and getFirstName
 * match the name helpers on CareFeedItemCreator.
 */
package app.galretro.community.data.realm

import android.os.Parcel
import android.os.Parcelable
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * selected defaults to true, so a caregiver built without that argument counts as selected.
 */
open class Caregiver(
    @PrimaryKey var href: String? = null,
    var name: String? = null,
    var phoneNumber: String? = null,
    var email: String? = null,
    var photoUrl: String? = null,
    var chatHref: String? = null,
    var zipcode: String? = null,
    var relationship: String? = null,
    var authorities: RealmList<Authority>? = null,
    var selected: Boolean = true,
    var lovedOneHref: String? = null
) :
    RealmObject(), Parcelable {

    fun getInitials(): String {
        // First character of name, so "Bea Cole" gives "B". A null or empty name gives "".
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
            // For "Bea Cole" the end index is 3 and the result is "Bea". A single-word name keeps
            // end index 0, giving "".
            name.subSequence(0, indexOfSpace) as String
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
        // The authorities go between the strings and the selected flag. The write extension comes
        // from RealmListParceler and is brought into scope by with.
        with(TypeRealmListAuthorityParceler) {
            authorities.write(parcel, flags)
        }
        // selected is stored as an int, 1 for true and 0 for false. createFromParcel turns any
        // nonzero value back into true.
        parcel.writeInt(if (selected) {
            1
        } else {
            0
        })
        parcel.writeString(lovedOneHref)
    }

    companion object CREATOR : Parcelable.Creator<Caregiver> {
        override fun createFromParcel(parcel: Parcel): Caregiver {
            // Reads in write order: eight strings, the authorities list, the selected int, then
            // lovedOneHref.
            return Caregiver(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                TypeRealmListAuthorityParceler.create(parcel),
                parcel.readInt() != 0,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Caregiver?> {
            return arrayOfNulls(size)
        }
    }

    // Parcels the authorities list.
    object TypeRealmListAuthorityParceler : RealmListParceler<Authority> {
        /**
         * Supplies Authority's class to the RealmListParceler interface, which this object relies
         * on for both write and create.
         */
        override val clazz: Class<Authority> get() {
            return Authority::class.java
        }
    }
}
