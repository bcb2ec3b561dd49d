package app.galretro.community.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/**
 * Property names such as vital_signs double as the serialized keys, so renaming one changes the
 * serialized form.
 */
@Serializable
data class CheckInItem(
    var id: String,
    var dateTime: String,
    var note: String,
    var meals: Meal? = null,
    var liquids: Liquid? = null,
    var vital_signs: VitalSigns? = null,
    var observation: Observation? = null
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them. A null string read back becomes
     * an empty string, so the non-null fields never receive null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString().orEmpty(),
        parcel.readString().orEmpty(),
        parcel.readString().orEmpty(),
        parcel.readParcelable(Meal::class.java.classLoader),
        parcel.readParcelable(Liquid::class.java.classLoader),
        parcel.readParcelable(VitalSigns::class.java.classLoader),
        parcel.readParcelable(Observation::class.java.classLoader)
    )

    /**
     * Any reordering here must be matched in the Parcel constructor, or every later field is read
     * from the wrong offset. writeParcelable accepts null for the optional sections.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(dateTime)
        parcel.writeString(note)
        parcel.writeParcelable(meals, flags)
        parcel.writeParcelable(liquids, flags)
        parcel.writeParcelable(vital_signs, flags)
        parcel.writeParcelable(observation, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CheckInItem> {
        override fun createFromParcel(parcel: Parcel): CheckInItem {
            return CheckInItem(parcel)
        }

        override fun newArray(size: Int): Array<CheckInItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CheckInItem> = Creator()
    }

    @Serializable
    data class Observation(
        var skin_changes: ObservationObject? = null,
        var new_wounds: ObservationObject? = null,
        var bowel_movements: ObservationObject? = null,
        var tube_feeding: ObservationObject? = null,
        var wound_care: ObservationObject? = null,
        var edema: ObservationObject? = null,
        var mental_state: ObservationObject? = null,
        var weight: ObservationWeightObject? = null
    ) : Parcelable {
        // Each section is preceded by a presence flag: 1 when written, 0 when null.
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() != 0) ObservationObject.CREATOR.createFromParcel(parcel) else null,
            if (parcel.readInt() != 0) ObservationObject.CREATOR.createFromParcel(parcel) else null,
            if (parcel.readInt() != 0) ObservationObject.CREATOR.createFromParcel(parcel) else null,
            if (parcel.readInt() != 0) ObservationObject.CREATOR.createFromParcel(parcel) else null,
            if (parcel.readInt() != 0) ObservationObject.CREATOR.createFromParcel(parcel) else null,
            if (parcel.readInt() != 0) ObservationObject.CREATOR.createFromParcel(parcel) else null,
            if (parcel.readInt() != 0) ObservationObject.CREATOR.createFromParcel(parcel) else null,
            if (parcel.readInt() != 0) ObservationWeightObject.CREATOR.createFromParcel(parcel) else null
        )

        /**
         * Unlike the outer class, sections are written without a class name, so the reader must
         * know each type by position. The caller's flags are not passed on; each section gets 0.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (skin_changes != null) {
                parcel.writeInt(1)
                skin_changes!!.writeToParcel(parcel, 0)
            } else parcel.writeInt(0)
            if (new_wounds != null) {
                parcel.writeInt(1)
                new_wounds!!.writeToParcel(parcel, 0)
            } else parcel.writeInt(0)
            if (bowel_movements != null) {
                parcel.writeInt(1)
                bowel_movements!!.writeToParcel(parcel, 0)
            } else parcel.writeInt(0)
            if (tube_feeding != null) {
                parcel.writeInt(1)
                tube_feeding!!.writeToParcel(parcel, 0)
            } else parcel.writeInt(0)
            if (wound_care != null) {
                parcel.writeInt(1)
                wound_care!!.writeToParcel(parcel, 0)
            } else parcel.writeInt(0)
            if (edema != null) {
                parcel.writeInt(1)
                edema!!.writeToParcel(parcel, 0)
            } else parcel.writeInt(0)
            if (mental_state != null) {
                parcel.writeInt(1)
                mental_state!!.writeToParcel(parcel, 0)
            } else parcel.writeInt(0)
            // Weight is the only section of a different type and is read with its own CREATOR, so
            // it must stay in this last slot on both sides.
            if (weight != null) {
                parcel.writeInt(1)
                weight!!.writeToParcel(parcel, 0)
            } else parcel.writeInt(0)
        }

        override fun describeContents(): Int {
            return 0
        }

        class Creator : Parcelable.Creator<Observation> {
            override fun createFromParcel(parcel: Parcel): Observation {
                return Observation(parcel)
            }

            override fun newArray(size: Int): Array<Observation?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Observation> = Creator()
        }
    }
}
