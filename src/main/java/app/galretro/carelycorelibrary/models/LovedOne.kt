/*
 * Describes a person with contact details, location, birthday, conditions and several service
 * links, and makes it passable through an Android Parcel. writeToParcel writes every field in
 * constructor order, and createFromParcel reads them back in that same order straight into the
 * constructor, so adding, removing or reordering a field means changing both together. The class
 * is open, but CREATOR always builds a plain LovedOne, so a subclass reads back without its extra
 * fields.
 */
package app.galretro.carelycorelibrary.models

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList
import java.util.Date

open class LovedOne(
    val href: String,
    val id: String?,
    val firstName: String,
    val lastName: String,
    val phoneNumber: String?,
    val photoUrl: String?,
    val zipcode: String?,
    val birthday: Date? = null,
    val birthdayString: String? = null,
    val conditions: List<Condition>? = null,
    val addProviderChatUrl: String?,
    val integrationManagementUrl: String? = null,
    val getMedicationsUrl: String?,
    val photoGalleryUrl: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(href)
            writeString(id)
            writeString(firstName)
            writeString(lastName)
            writeString(phoneNumber)
            writeString(photoUrl)
            writeString(zipcode)
            // birthday goes through Java serialization, which also records null, so a missing date
            // reads back as null.
            writeSerializable(birthday)
            writeString(birthdayString)
            // A 1/0 marker separates a null list from an empty one: null writes only 0, while an
            // empty list writes 1 and then a size of 0.
            if (conditions != null) {
                writeInt(1)
                writeInt(conditions.size)
                for (condition in conditions) {
                    writeParcelable(condition, flags)
                }
            } else {
                writeInt(0)
            }
            writeString(addProviderChatUrl)
            writeString(integrationManagementUrl)
            writeString(getMedicationsUrl)
            writeString(photoGalleryUrl)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LovedOne> {
        override fun createFromParcel(parcel: Parcel): LovedOne {
            // The String casts throw if href, firstName or lastName come back null.
            return LovedOne(
                parcel.readString() as String,
                parcel.readString(),
                parcel.readString() as String,
                parcel.readString() as String,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readSerializable() as Date?,
                parcel.readString(),
                if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    val tempList = ArrayList<Condition>(size)
                    for (i in 0 until size) {
                        // Each Condition is read with this class's loader, and the size written
                        // earlier decides how many are read.
                        tempList.add(parcel.readParcelable(LovedOne::class.java.classLoader))
                    }
                    tempList
                } else {
                    null
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<LovedOne?> {
            return arrayOfNulls(size)
        }
    }
}
