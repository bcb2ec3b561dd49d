/*
 * Holds a string key/value pair that can be serialized with kotlinx.serialization and passed
 * through Android Parcels, where the key is written before the value.
 */
package app.galretro.community.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class ConditionType(var key: String, var value: String) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(value)
    }

    class Creator : Parcelable.Creator<ConditionType> {
        override fun createFromParcel(`in`: Parcel): ConditionType {
            // Reads must follow the same key-then-value order used by writeToParcel.
            return ConditionType(`in`.readString()!!, `in`.readString()!!)
        }

        override fun newArray(size: Int): Array<ConditionType?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConditionType> = Creator()
    }
}
