/*
 * Names health measurement kinds with their display unit strings, and moves them through an
 * Android Parcel by constant name.
 */
package app.galretro.carelycorelibrary.models

import android.os.Parcel
import android.os.Parcelable

enum class MeasurementType(val value: String) : Parcelable {
    BLOOD_GLUCOSE_MEASUREMENT("mg/dL"),
    BLOOD_OXYGEN_MEASUREMENT("%"),
    BLOOD_PRESSURE_MEASUREMENT("mmHg"),
    HEART_RATE_MEASUREMENT("BPM"),
    RESPIRATORY_RATE_MEASUREMENT("breaths/min"),
    TEMPERATURE_MEASUREMENT("°F"),
    /**
     * This constant has an empty unit, unlike every other constant.
     */
    EMPTY_MEASUREMENT("");

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MeasurementType> {

        override fun createFromParcel(parcel: Parcel): MeasurementType {
            // valueOf throws IllegalArgumentException if the parcel holds a name that no constant
            // has.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<MeasurementType?> {
            return arrayOfNulls(size)
        }
    }
}
