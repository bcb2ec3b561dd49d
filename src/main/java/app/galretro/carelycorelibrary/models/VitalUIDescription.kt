/*
 * Lists the kinds of vital sign, each paired with a string and a drawable resource id. Each
 * constant is made Parcelable by writing its name.
 */
package app.galretro.carelycorelibrary.models

import android.os.Parcel
import android.os.Parcelable
import app.galretro.carelycorelibrary.R

enum class VitalUIDescription(val description: Int? = null, val icon: Int? = null): Parcelable {
    /**
     * EMPTY has no resources, so both description and icon are null and callers must handle null
     * ids.
     */
    EMPTY(null, null),
    BLOOD_PRESSURE_TYPE(R.string.blood_pressure, R.drawable.blood_pressure_icon),
    TEMP_TYPE(R.string.temperature, R.drawable.temperature_icon),
    PULSE_TYPE(R.string.heart_rate, R.drawable.heart_rate_icon),
    RESPIRATORY_RATE_TYPE(R.string.respiratory_rate, R.drawable.respiratory_rate),
    OXYGEN_SATURATION_TYPE(R.string.blood_oxygen, R.drawable.blood_oxygen_icon),
    BLOOD_GLUCOSE_LEVEL_TYPE(R.string.blood_glocose, R.drawable.blood_glucose_icon),
    PAIN_TYPE(R.string.pain, R.drawable.pain_icon);

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only the constant's name is written. createFromParcel looks it up with valueOf, which throws
     * IllegalArgumentException if no constant has that name, for example after a constant is
     * renamed.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object CREATOR: Parcelable.Creator<VitalUIDescription> {
        override fun createFromParcel(parcel: Parcel): VitalUIDescription {
            return valueOf(parcel.readString())
        }

        override fun newArray(size: Int): Array<VitalUIDescription?> {
            return arrayOfNulls(size)
        }
    }
}
