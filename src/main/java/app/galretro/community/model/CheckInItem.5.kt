package app.galretro.community.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
class CheckInItem(
    private var vitals: Vitals? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CheckInItem> = Creator()
    }

    // Optional vital-sign readings of a check-in; each one is parcelled with a presence flag.
    @Serializable
    data class Vitals(
        var blood_pressure: VitalBloodPressureObject? = null,
        var temp: VitalTempObject? = null,
        var pulse: VitalObject? = null,
        var respiratory_rate: VitalObject? = null,
        var oxygen_saturation: VitalObject? = null,
        var blood_glucose_level: VitalBloodGlucoseObject? = null,
        var pain: VitalObject? = null,
    ) : Parcelable {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Vitals> = Creator()
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Each field is written as an int flag, 1 or 0, followed by the object only when it is
         * present. Four fields share VitalObject, so a reordered write or read still compiles but
         * puts values into the wrong fields.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            if (blood_pressure != null) {
                dest.writeInt(1)
                // The !! is needed because a mutable property cannot be smart-cast after its null
                // check.
                blood_pressure!!.writeToParcel(dest, 0)
            } else {
                dest.writeInt(0)
            }
            if (temp != null) {
                dest.writeInt(1)
                temp!!.writeToParcel(dest, 0)
            } else {
                dest.writeInt(0)
            }
            if (pulse != null) {
                dest.writeInt(1)
                pulse!!.writeToParcel(dest, 0)
            } else {
                dest.writeInt(0)
            }
            if (respiratory_rate != null) {
                dest.writeInt(1)
                respiratory_rate!!.writeToParcel(dest, 0)
            } else {
                dest.writeInt(0)
            }
            if (oxygen_saturation != null) {
                dest.writeInt(1)
                oxygen_saturation!!.writeToParcel(dest, 0)
            } else {
                dest.writeInt(0)
            }
            if (blood_glucose_level != null) {
                dest.writeInt(1)
                blood_glucose_level!!.writeToParcel(dest, 0)
            } else {
                dest.writeInt(0)
            }
            if (pain != null) {
                dest.writeInt(1)
                pain!!.writeToParcel(dest, 0)
            } else {
                dest.writeInt(0)
            }
        }

        class Creator : Parcelable.Creator<Vitals> {
            override fun createFromParcel(source: Parcel): Vitals {
                // Kotlin evaluates arguments left to right, so fields are read in constructor
                // order, which must match the write order in writeToParcel. Any non-zero flag
                // counts as present.
                return Vitals(
                    if (source.readInt() != 0) VitalBloodPressureObject.CREATOR.createFromParcel(source) else null,
                    if (source.readInt() != 0) VitalTempObject.CREATOR.createFromParcel(source) else null,
                    if (source.readInt() != 0) VitalObject.CREATOR.createFromParcel(source) else null,
                    if (source.readInt() != 0) VitalObject.CREATOR.createFromParcel(source) else null,
                    if (source.readInt() != 0) VitalObject.CREATOR.createFromParcel(source) else null,
                    if (source.readInt() != 0) VitalBloodGlucoseObject.CREATOR.createFromParcel(source) else null,
                    if (source.readInt() != 0) VitalObject.CREATOR.createFromParcel(source) else null
                )
            }

            override fun newArray(size: Int): Array<Vitals?> {
                return arrayOfNulls(size)
            }
        }
    }

}
