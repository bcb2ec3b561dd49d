/*
 * A key-value string pair that can be serialized with kotlinx.serialization and passed between
 * Android components as a Parcelable.
 */
package app.galretro.community.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class Activity (
    var key:String,
    var value:String,
):Parcelable{

    /**
     * Key is written before value, and createFromParcel reads them back in the same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(value)
    }
    override fun describeContents(): Int {
        return 0
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Activity> = object : Parcelable.Creator<Activity> {
            override fun createFromParcel(parcel: Parcel): Activity {
                // Both fields are non-null, so a null read here means a malformed parcel, and the
                // !! throws.
                return Activity(parcel.readString()!!, parcel.readString()!!)
            }
            override fun newArray(size: Int): Array<Activity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
