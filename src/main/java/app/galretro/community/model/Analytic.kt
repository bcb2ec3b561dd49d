/*
 * Holds an id and name that can be serialized with kotlinx.serialization or sent through an
 * Android Parcel, which writes both strings and reads them back in the same order.
 */
package app.galretro.community.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class Analytic(
    var id: String,
    var name: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
    }

    class Creator : Parcelable.Creator<Analytic> {
        override fun createFromParcel(parcel: Parcel): Analytic {
            // Reads id then name, matching the order writeToParcel used; a null string throws.
            return Analytic(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Analytic?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Makes CREATOR a static field, where Android looks for a Parcelable's creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Analytic> = Creator()
    }
}
