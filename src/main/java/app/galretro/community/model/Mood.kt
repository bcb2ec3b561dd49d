/*
 * A key/value mood that is Parcelable by hand: writeToParcel writes key then value, and CREATOR
 * reads them back in that order.
 */
package app.galretro.community.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/**
 * One check-in mood: key is what is sent, value what is shown.
 */
@Serializable
data class Mood(
    var key: String,
    var value: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(value)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Mood> {
        /**
         * readString()!! throws on a null, but both fields are non-null, so written strings are
         * always present.
         */
        override fun createFromParcel(parcel: Parcel): Mood = Mood(parcel.readString()!!, parcel.readString()!!)

        override fun newArray(size: Int): Array<Mood?> = arrayOfNulls(size)
    }
}
