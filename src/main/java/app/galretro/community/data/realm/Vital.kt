/*
 * Stores one vital-sign reading as a Realm object that can also be sent between Android components
 * as a Parcelable, and implements the library's Vital interface. writeToParcel and the nested
 * Creator must stay in lockstep. Each nullable Int or Boolean goes out as a presence flag followed
 * by its value. Strings and the non-null type are written directly. allEmptyVitals gives a fixed
 * set of blank templates, one per supported vital type, ready to be filled in.
 */
package app.galretro.community.data.realm

import android.os.Parcel
import android.os.Parcelable
import app.galretro.carelycorelibrary.models.MealTime
import app.galretro.carelycorelibrary.models.MeasurementType
import app.galretro.carelycorelibrary.models.VitalUIDescription
import io.realm.RealmObject

open class Vital(
    override var name: Int? = null,
    override var icon: Int? = null,
    override var type: String,
    override var isFilled: Boolean? = false,
    override var amount: String? = null,
    override var measurement: String? = MeasurementType.EMPTY_MEASUREMENT.value,
    override var mealTime: Int? = MealTime.NULLABLE_MEALTIME.value,
    override var note: String? = null,
    override var mealTimeLabel: String? = null,
) : RealmObject(), Parcelable, app.galretro.carelycorelibrary.models.Vital {

    /**
     * Realm needs a public no-argument constructor. This one does not match the primary defaults:
     * measurement and mealTime become null instead of the EMPTY and NULLABLE enum values, and note
     * becomes an empty string instead of null.
     */
    constructor() : this(
        name = null,
        icon = null,
        type = "",
        isFilled = false,
        amount = null,
        measurement = null,
        mealTime = null,
        note = "",
        mealTimeLabel = null
    )

    /**
     * Builds a fresh list on every access, so callers may change it freely. It always holds seven
     * entries in this order: glucose, oxygen, pressure, pulse, pain, respiratory rate,
     * temperature. Each entry has isFilled false and an empty, non-null amount. The getter ignores
     * the fields of the instance it is called on.
     */
    val allEmptyVitals: MutableList<Vital> get() {
        val vitalList = mutableListOf<Vital>()
        vitalList.add(
            Vital(
                name = VitalUIDescription.BLOOD_GLUCOSE_LEVEL_TYPE.description,
                icon = VitalUIDescription.BLOOD_GLUCOSE_LEVEL_TYPE.icon,
                type = "blood_glucose_level",
                isFilled = false,
                amount = "",
                measurement = MeasurementType.BLOOD_GLUCOSE_MEASUREMENT.value
            )
        )
        vitalList.add(
            Vital(
                name = VitalUIDescription.OXYGEN_SATURATION_TYPE.description,
                icon = VitalUIDescription.OXYGEN_SATURATION_TYPE.icon,
                type = "oxygen_saturation",
                isFilled = false,
                amount = "",
                measurement = MeasurementType.BLOOD_OXYGEN_MEASUREMENT.value
            )
        )
        vitalList.add(
            Vital(
                name = VitalUIDescription.BLOOD_PRESSURE_TYPE.description,
                icon = VitalUIDescription.BLOOD_PRESSURE_TYPE.icon,
                type = "blood_pressure",
                isFilled = false,
                amount = "",
                measurement = MeasurementType.BLOOD_PRESSURE_MEASUREMENT.value
            )
        )
        vitalList.add(
            Vital(
                name = VitalUIDescription.PULSE_TYPE.description,
                icon = VitalUIDescription.PULSE_TYPE.icon,
                type = "pulse",
                isFilled = false,
                amount = "",
                measurement = MeasurementType.HEART_RATE_MEASUREMENT.value
            )
        )
        // Pain is the only template with no measurement unit, so its measurement is null.
        vitalList.add(
            Vital(
                name = VitalUIDescription.PAIN_TYPE.description,
                icon = VitalUIDescription.PAIN_TYPE.icon,
                type = "pain",
                isFilled = false,
                amount = "",
                measurement = null
            )
        )
        vitalList.add(
            Vital(
                name = VitalUIDescription.RESPIRATORY_RATE_TYPE.description,
                icon = VitalUIDescription.RESPIRATORY_RATE_TYPE.icon,
                type = "respiratory_rate",
                isFilled = false,
                amount = "",
                measurement = MeasurementType.RESPIRATORY_RATE_MEASUREMENT.value
            )
        )
        vitalList.add(
            Vital(
                name = VitalUIDescription.TEMP_TYPE.description,
                icon = VitalUIDescription.TEMP_TYPE.icon,
                type = "temp",
                isFilled = false,
                amount = "",
                measurement = MeasurementType.TEMPERATURE_MEASUREMENT.value
            )
        )
        return vitalList
    }

    /**
     * Field order here is the wire format read back by Creator. Reordering, adding or removing a
     * write without the same change there shifts every later read. For example, name = null and
     * icon = 5 are written as 0, then 1, 5.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (name != null) {
            parcel.writeInt(1)
            parcel.writeInt(name!!)
        } else
            parcel.writeInt(0)
        if (icon != null) {
            parcel.writeInt(1)
            parcel.writeInt(icon!!)
        } else
            parcel.writeInt(0)

        // type is non-null, so it has no flag; Creator reads it with !! and relies on this string
        // always being present.
        parcel.writeString(type)

        // isFilled takes two ints when present: the flag 1, then 1 for true or 0 for false.
        if (isFilled != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (isFilled!!) 1 else 0)
        } else
            parcel.writeInt(0)

        parcel.writeString(amount)
        parcel.writeString(measurement)

        if (mealTime != null) {
            parcel.writeInt(1)
            parcel.writeInt(mealTime!!)
        } else
            parcel.writeInt(0)

        parcel.writeString(note)
        parcel.writeString(mealTimeLabel)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Vital> {
        /**
         * Kotlin evaluates arguments left to right, so each flag readInt runs before its value
         * readInt. The positional order must match the constructor's parameter order and the order
         * in writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): Vital {
            return Vital(
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString()!!,
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Vital?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Vital> = Creator()
    }

}
