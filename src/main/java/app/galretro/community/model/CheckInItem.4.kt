package app.galretro.community.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class CheckInItem (
    private val timestamp: String? = null,
    private val resultNote: String? = null
): Parcelable {
    companion object {

    }
    @Serializable
    data class ObservationObject(
        var value: Boolean? = null,
        var note: String? = null
    ): Parcelable{
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ObservationObject> = Creator()
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // A presence flag precedes the optional value
            val value = this.value
            if (value != null) {
                parcel.writeInt(1)
                // The boolean is stored as an int, and any nonzero int reads back as true.
                parcel.writeInt(if (value) 1 else 0)
            } else {
                parcel.writeInt(0)
            }
            parcel.writeString(note)
        }
        class Creator : Parcelable.Creator<ObservationObject> {
            override fun createFromParcel(parcel: Parcel): ObservationObject {

                return ObservationObject(
                    if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                    parcel.readString()
                )
            }
            override fun newArray(size: Int): Array<ObservationObject?> {
                return arrayOfNulls(size)
            }
        }
    }


    @Serializable
    data class ObservationWeightObject(
        var value: Float? = null,
        var note: String? = null
    ): Parcelable{
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ObservationWeightObject> = Creator()
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // A presence flag precedes the optional value
            val value = this.value
            if (value != null) {
                parcel.writeInt(1)
                parcel.writeFloat(value)
            } else {
                parcel.writeInt(0)
            }
            parcel.writeString(note)
        }
        class Creator : Parcelable.Creator<ObservationWeightObject> {
            override fun createFromParcel(parcel: Parcel): ObservationWeightObject {

                return ObservationWeightObject(
                    if (parcel.readInt() != 0) parcel.readFloat() else null,
                    parcel.readString()
                )
            }
            override fun newArray(size: Int): Array<ObservationWeightObject?> {
                return arrayOfNulls(size)
            }
        }
    }

    @Serializable
    class Vitals(
        private var blood_pressure: VitalBloodPressureObject? = null,
        private var temp: VitalTempObject? = null,
        private var pulse: VitalObject? = null,
        private var respiratory_rate: VitalObject? = null,
        private var oxygen_saturation: VitalObject? = null,
        private var blood_glucose_level: VitalBloodGlucoseObject? = null,
        private var pain: VitalObject? = null
    ): Parcelable{

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Vitals> = Creator()
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Changing this order, or adding a field, needs the same change in
            // Creator.createFromParcel.
            parcel.writeParcelable(blood_pressure, flags)
            parcel.writeParcelable(temp, flags)
            parcel.writeParcelable(pulse, flags)
            parcel.writeParcelable(respiratory_rate, flags)
            parcel.writeParcelable(oxygen_saturation, flags)
            parcel.writeParcelable(blood_glucose_level, flags)
            parcel.writeParcelable(pain, flags)
        }
        class Creator : Parcelable.Creator<Vitals> {
            override fun createFromParcel(parcel: Parcel): Vitals {

                // The seven reads must stay in the same order as writeToParcel, because the parcel
                // holds no field names. A field written as null reads back as null.
                return Vitals(
                    parcel.readParcelable(VitalBloodPressureObject::class.java.classLoader),
                    parcel.readParcelable(VitalTempObject::class.java.classLoader),
                    parcel.readParcelable(VitalObject::class.java.classLoader),
                    parcel.readParcelable(VitalObject::class.java.classLoader),
                    parcel.readParcelable(VitalObject::class.java.classLoader),
                    parcel.readParcelable(VitalBloodGlucoseObject::class.java.classLoader),
                    parcel.readParcelable(VitalObject::class.java.classLoader)
                )
            }
            override fun newArray(size: Int): Array<Vitals?> {
                return arrayOfNulls(size)
            }
        }
    }

}
