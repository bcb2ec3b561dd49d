/*
 * Translates check-in vitals between the network CheckInItem.Vitals shape and a flat RealmList of
 * Vital rows, one row per measurement present. map1 stores each value as a string in amount and
 * tags the row with a type key, and getVitals reads such rows back by switching on that same key.
 * The two directions stay in step only while the type strings and the blood pressure format match
 * on both sides.
 */
package app.galretro.community.data.mapper.realm

import app.galretro.carelycorelibrary.models.MeasurementType
import app.galretro.carelycorelibrary.models.VitalUIDescription
import app.galretro.carelycorelibrary.utils.Util
import app.galretro.community.data.mapper.BaseMapper
import app.galretro.community.data.realm.Vital
import app.galretro.community.model.CheckInItem
import io.realm.RealmList

class RealmVitalsMapper : BaseMapper<RealmList<Vital>, CheckInItem.Vitals>() {
    companion object {
        /**
         * Separator between systolic and diastolic in a stored blood pressure amount; getVitals
         * splits on it.
         */
        const val BLOOD_PRESSURE_TOKEN = "/"
    }

    override fun map1(o2: CheckInItem.Vitals): RealmList<Vital> {
        val vitals = RealmList<Vital>()

        // Each block below adds a row only when its vital object is non-null, so an absent
        // measurement leaves no row, and the rows come out in the order of these blocks.
        o2.blood_pressure?.let {
            var bloodPressure: String? = null
            // bloodPressure stays null unless the block runs; with systolic 120 and diastolic 80
            // it becomes "120 / 80".
            Util().ifNotNull(it.systolic, it.diastolic) { sys, dia ->
                bloodPressure = "$sys $BLOOD_PRESSURE_TOKEN $dia"
            }
            vitals.add(
                getVital(
                    VitalUIDescription.BLOOD_PRESSURE_TYPE,
                    "blood_pressure",
                    bloodPressure,
                    MeasurementType.BLOOD_PRESSURE_MEASUREMENT.value,
                    it.note
                )
            )
        }

        o2.temp?.let {
            vitals.add(
                getVital(
                    VitalUIDescription.TEMP_TYPE,
                    "temp",
                    it.value?.toString(),
                    MeasurementType.TEMPERATURE_MEASUREMENT.value,
                    it.note
                )
            )
        }

        o2.pulse?.let {
            vitals.add(
                getVital(
                    VitalUIDescription.PULSE_TYPE,
                    "pulse",
                    it.value?.toString(),
                    MeasurementType.HEART_RATE_MEASUREMENT.value,
                    it.note
                )
            )
        }

        o2.respiratory_rate?.let {
            vitals.add(
                getVital(
                    VitalUIDescription.RESPIRATORY_RATE_TYPE,
                    "respiratory_rate",
                    it.value?.toString(),
                    MeasurementType.RESPIRATORY_RATE_MEASUREMENT.value,
                    it.note
                )
            )
        }

        o2.oxygen_saturation?.let {
            vitals.add(
                getVital(
                    VitalUIDescription.OXYGEN_SATURATION_TYPE,
                    "oxygen_saturation",
                    it.value?.toString(),
                    MeasurementType.BLOOD_OXYGEN_MEASUREMENT.value,
                    it.note
                )
            )
        }

        // Blood glucose is the only vital that also passes mealTime and mealTimeLabel: the numeric
        // value goes in as mealTime and the taken field as the label.
        o2.blood_glucose_level?.let {
            vitals.add(
                getVital(
                    VitalUIDescription.BLOOD_GLUCOSE_LEVEL_TYPE,
                    "blood_glucose_level",
                    it.value?.toString(),
                    MeasurementType.BLOOD_GLUCOSE_MEASUREMENT.value,
                    it.note,
                    it.value,
                    it.taken
                )
            )
        }

        // Pain has no measurement type, so its row gets a null measurement.
        o2.pain?.let {
            vitals.add(
                getVital(
                    VitalUIDescription.PAIN_TYPE,
                    "pain",
                    it.value?.toString(),
                    null,
                    it.note
                )
            )
        }

        return vitals
    }

    /**
     * Assembles one Vital row from the UI description's text and icon plus the given type key and
     * values; mealTime and mealTimeLabel default to null for every vital except blood glucose.
     */
    private fun getVital(
        uiDescription: VitalUIDescription,
        type: String,
        amount: String?,
        measurement: String?,
        note: String?,
        mealTime: Int? = null,
        mealTimeLabel: String? = null
    ): Vital {
        return Vital(
            uiDescription.description,
            uiDescription.icon,
            type,
            true,
            amount,
            measurement,
            mealTime,
            note,
            mealTimeLabel
        )
    }

    /**
     * Rebuilds the network vitals object from stored rows; a row with an unknown type is ignored,
     * and if two rows share a type the later one wins.
     */
    fun getVitals(vitals: List<Vital>): CheckInItem.Vitals {
        val checkInItemVitals = CheckInItem.Vitals()
        vitals.forEach {
            when (it.type) {
                "blood_glucose_level" -> {
                    // Reads the value back from amount rather than mealTime, and the taken label
                    // from mealTimeLabel.
                    checkInItemVitals.blood_glucose_level = CheckInItem.VitalBloodGlucoseObject(
                        it.amount?.toIntOrNull(),
                        it.mealTimeLabel,
                        it.note
                    )
                }
                "oxygen_saturation" -> {
                    checkInItemVitals.oxygen_saturation =
                        CheckInItem.VitalObject(it.amount?.toIntOrNull(), it.note)
                }
                "pain" -> {
                    checkInItemVitals.pain =
                        CheckInItem.VitalObject(it.amount?.toIntOrNull(), it.note)
                }
                "temp" -> {
                    // Temperature is parsed as a float, so "37.5" survives; the other vitals use
                    // toIntOrNull, which turns a decimal such as "98.5" or any non-numeric amount
                    // into null.
                    checkInItemVitals.temp =
                        CheckInItem.VitalTempObject(it.amount?.toFloatOrNull(), it.note)
                }
                "pulse" -> {
                    checkInItemVitals.pulse =
                        CheckInItem.VitalObject(it.amount?.toIntOrNull(), it.note)
                }
                "blood_pressure" -> {
                    var systolic = ""
                    var diastolic = ""
                    // For "120 / 80" the split gives "120 " and " 80", trimmed to 120 and 80; a
                    // null amount or one without the separator leaves both parts empty and so both
                    // numbers null, and parts beyond the second are ignored.
                    val split = it.amount?.split(BLOOD_PRESSURE_TOKEN)
                    if (split != null && split.size >= 2) {
                        systolic = split[0].trim()
                        diastolic = split[1].trim()
                    }
                    checkInItemVitals.blood_pressure = CheckInItem.VitalBloodPressureObject(
                        systolic.toIntOrNull(),
                        diastolic.toIntOrNull(),
                        it.note
                    )
                }
                "respiratory_rate" -> {
                    checkInItemVitals.respiratory_rate =
                        CheckInItem.VitalObject(it.amount?.toIntOrNull(), it.note)
                }
            }
        }

        return checkInItemVitals
    }
}
