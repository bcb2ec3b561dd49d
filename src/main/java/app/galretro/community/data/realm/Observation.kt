/*
 * Represents one observation entry that Realm can persist, that Android can pass through a Parcel,
 * and that fills the shared library's observation interface. Seven fields are written to a Parcel
 * by writeToParcel and read back by CREATOR in exactly the same order, so the two methods must
 * change together. The allEmptyObservations property builds a fresh list of unfilled entries, one
 * per observation type, from the library's UI descriptions.
 */
package app.galretro.community.data.realm

import android.os.Parcel
import android.os.Parcelable

import app.galretro.carelycorelibrary.models.Observation as GalretroObservation
import app.galretro.carelycorelibrary.models.ObservationsUIDescription

import io.realm.RealmObject

open class Observation (
        override var name: Int? = null,
        override var icon: Int? = null,
        override var type: String,
        override var isFilled: Boolean? = null,
        override var value: Boolean? = null,
        override var note: String? = null,
        override var weightValue: Float? = null
)  : RealmObject() , Parcelable, GalretroObservation {

    /**
     * No-argument constructor lets Realm instantiate the class; it uses an empty type and note and
     * false flags instead of the primary constructor's null defaults.
     */
    constructor(): this(
            name = null,
            icon = null,
            type = "",
            isFilled = false,
            value = false,
            note = "",
            weightValue = null
    )

    /**
     * Each read returns a new list of eight entries with isFilled false and value, note and
     * weightValue left null; the type strings are what tell them apart, and the receiver's own
     * fields are not used.
     */
    val allEmptyObservations: MutableList<Observation> get() {
        val observations = mutableListOf<Observation>()

        observations.add(Observation(ObservationsUIDescription.BOWEL_MOVEMENTS.description
                , ObservationsUIDescription.BOWEL_MOVEMENTS.icon, "bowel_movements", false))
        observations.add(Observation(ObservationsUIDescription.EDEMA.description
                , ObservationsUIDescription.EDEMA.icon, "edema", false))
        observations.add(Observation(ObservationsUIDescription.MENTAL_STATE.description
                , ObservationsUIDescription.MENTAL_STATE.icon, "mental_state", false))
        observations.add(Observation(ObservationsUIDescription.NEW_WOUNDS.description
                , ObservationsUIDescription.NEW_WOUNDS.icon, "new_wounds", false))
        observations.add(Observation(ObservationsUIDescription.SKIN_CHANGES.description
                , ObservationsUIDescription.SKIN_CHANGES.icon, "skin_changes", false))
        observations.add(Observation(ObservationsUIDescription.WEIGHT.description
                , ObservationsUIDescription.WEIGHT.icon, "weight", false))
        observations.add(Observation(ObservationsUIDescription.WOUND_CARE.description
                , ObservationsUIDescription.WOUND_CARE.icon, "wound_care", false))
        observations.add(Observation(ObservationsUIDescription.TUBE_FEEDING.description
                , ObservationsUIDescription.TUBE_FEEDING.icon, "tube_feeding", false))

        return observations
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each nullable field is written as a presence int followed by its payload, or a lone 0 when
     * null; for example, name 5 writes 1 then 5, while a null name writes only 0. Booleans become
     * 1 or 0 after their marker.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {

        name?.let { name ->
            parcel.writeInt(1)
            parcel.writeInt(name)
        } ?: parcel.writeInt(0)

        icon?.let { icon ->
            parcel.writeInt(1)
            parcel.writeInt(icon)
        } ?: parcel.writeInt(0)

        parcel.writeString(type)

        isFilled?.let { isFilled ->
            parcel.writeInt(1)
            parcel.writeInt(if (isFilled) 1 else 0)
        } ?: parcel.writeInt(0)

        value?.let { value ->
            parcel.writeInt(1)
            parcel.writeInt(if (value) 1 else 0)
        } ?: parcel.writeInt(0)

        parcel.writeString(note)

        weightValue?.let { weightValue ->
            parcel.writeInt(1)
            parcel.writeFloat(weightValue)
        } ?: parcel.writeInt(0)
    }

    /**
     * Reads mirror writeToParcel: the first int of each pair decides whether a payload is read, so
     * a lone 0 yields null and leaves the next field's data in place. A null type string becomes
     * empty because type is non-null.
     */
    companion object CREATOR : Parcelable.Creator<Observation> {
        override fun createFromParcel(parcel: Parcel): Observation? {
            return Observation(
                if (parcel.readInt() != 0) parcel.readInt() else null,    // name
                if (parcel.readInt() != 0) parcel.readInt() else null,    // icon
                parcel.readString() ?: "",                                             // type
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null, // isFilled
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null, // value
                parcel.readString(),                                                  // note
                if (parcel.readInt() != 0) parcel.readFloat() else null    // weightValue
            )
        }

        override fun newArray(size: Int): Array<Observation?> {
            return arrayOfNulls(size)
        }
    }


}
