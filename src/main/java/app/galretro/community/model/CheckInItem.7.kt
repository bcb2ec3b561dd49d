package app.galretro.community.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import kotlin.jvm.JvmField

@Serializable
data class CheckInItem(
) : Parcelable {

    @Serializable
    data class VitalBloodGlucoseObject(
        var value: Int? = null,
        var taken: String? = null,
        var note: String? = null,
    ) : Parcelable {
        /**
         * This write order is the parcel layout. Creator must read the fields in the same order,
         * or later fields shift.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // A leading 1/0 marks whether the nullable value follows
            if (value != null) {
                parcel.writeInt(1)
                parcel.writeInt(value!!)
            } else {
                parcel.writeInt(0)
            }
            parcel.writeString(taken)
            parcel.writeString(note)
        }

        override fun describeContents() = 0

        class Creator : Parcelable.Creator<VitalBloodGlucoseObject> {
            override fun createFromParcel(parcel: Parcel): VitalBloodGlucoseObject {
                // Arguments are evaluated left to right, so the reads run in write order: flag,
                // then value only if the flag is nonzero, then taken, then note.
                return VitalBloodGlucoseObject(
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    parcel.readString(),
                    parcel.readString(),
                )
            }
            override fun newArray(size: Int): Array<VitalBloodGlucoseObject?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<VitalBloodGlucoseObject> = Creator()
        }
    }

    @Serializable
    data class VitalTempObject(
        var value: Float? = null,
        var note: String? = null,
    ) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // A leading 1/0 marks whether the nullable value follows
            if (value != null) {
                parcel.writeInt(1)
                parcel.writeFloat(value!!)
            } else {
                parcel.writeInt(0)
            }
            parcel.writeString(note)
        }

        override fun describeContents() = 0

        class Creator : Parcelable.Creator<VitalTempObject> {
            override fun createFromParcel(parcel: Parcel): VitalTempObject {
                // Reads mirror writeToParcel: flag, optional float, then note.
                return VitalTempObject(
                    if (parcel.readInt() != 0) parcel.readFloat() else null,
                    parcel.readString(),
                )
            }
            override fun newArray(size: Int): Array<VitalTempObject?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<VitalTempObject> = Creator()
        }
    }
}
