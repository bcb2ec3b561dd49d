/*
 * Converts a check-in's observation fields into Realm Observation rows and back again. map1 walks
 * the eight nullable fields in a fixed order and adds one row for each field that is set. Each row
 * is tagged with a type string and with the description and icon from ObservationsUIDescription.
 * getObservations rebuilds the check-in by matching those same type strings, so a string written
 * in map1 must equal the one matched below, or that field is silently lost on the way back.
 */
package app.galretro.community.data.mapper.realm

import app.galretro.carelycorelibrary.models.ObservationsUIDescription
import app.galretro.community.data.mapper.BaseMapper
import app.galretro.community.data.realm.Observation
import app.galretro.community.model.CheckInItem
import io.realm.RealmList

class RealmObservationsMapper : BaseMapper<RealmList<Observation>?, CheckInItem.Observation>() {

    /**
     * The return type is nullable, but this always returns a list: a check-in with no observation
     * fields set yields an empty list, not null.
     */
    override fun map1(o2: CheckInItem.Observation): RealmList<Observation>? {
        val entries = RealmList<Observation>()

        o2.bowel_movements?.let { item ->
            entries.add(getObservation(ObservationsUIDescription.BOWEL_MOVEMENTS, "bowel_movements", item.value, item.note))
        }

        o2.edema?.let { item ->
            entries.add(getObservation(ObservationsUIDescription.EDEMA, "edema", item.value, item.note))
        }

        o2.mental_state?.let { item ->
            entries.add(getObservation(ObservationsUIDescription.MENTAL_STATE, "mental_state", item.value, item.note))
        }

        o2.new_wounds?.let { item ->
            entries.add(getObservation(ObservationsUIDescription.NEW_WOUNDS, "new_wounds", item.value, item.note))
        }

        o2.skin_changes?.let { item ->
            entries.add(getObservation(ObservationsUIDescription.SKIN_CHANGES, "skin_changes", item.value, item.note))
        }

        // Weight is the only entry whose value goes into the float weight slot; its Boolean value
        // argument is passed as null.
        o2.weight?.let { item ->
            entries.add(getObservation(ObservationsUIDescription.WEIGHT, "weight", null, item.note, item.value))
        }

        o2.wound_care?.let { item ->
            entries.add(getObservation(ObservationsUIDescription.WOUND_CARE, "wound_care", item.value, item.note))
        }

        o2.tube_feeding?.let { item ->
            entries.add(getObservation(ObservationsUIDescription.TUBE_FEEDING, "tube_feeding", item.value, item.note))
        }

        return entries
    }

    /**
     * Every row is built with the fourth constructor argument set to true, and weight defaults to
     * null for the Boolean-valued observations.
     */
    private fun getObservation(uiDescription: ObservationsUIDescription, type: String, value: Boolean?, note: String?, weight: Float? = null) =
        Observation(uiDescription.description, uiDescription.icon, type, true, value, note, weight)

    fun getObservations(observations: List<Observation>): CheckInItem.Observation {
        val result = CheckInItem.Observation()

        for (observation in observations) {
            // Rows with an unrecognised type are skipped. If two rows share a type, the later one
            // overwrites the earlier. Fields with no matching row keep whatever value
            // CheckInItem.Observation() was constructed with.
            when (observation.type) {
                "bowel_movements" -> result.bowel_movements = CheckInItem.ObservationObject(observation.value, observation.note)
                "edema" -> result.edema = CheckInItem.ObservationObject(observation.value, observation.note)
                "mental_state" -> result.mental_state = CheckInItem.ObservationObject(observation.value, observation.note)
                "new_wounds" -> result.new_wounds = CheckInItem.ObservationObject(observation.value, observation.note)
                "skin_changes" -> result.skin_changes = CheckInItem.ObservationObject(observation.value, observation.note)
                "weight" -> result.weight = CheckInItem.ObservationWeightObject(observation.weightValue, observation.note)
                "wound_care" -> result.wound_care = CheckInItem.ObservationObject(observation.value, observation.note)
                "tube_feeding" -> result.tube_feeding = CheckInItem.ObservationObject(observation.value, observation.note)
            }
        }

        return result
    }
}
