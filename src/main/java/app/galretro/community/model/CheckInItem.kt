/*
 * Holds one check-in record that is decoded from JSON with kotlinx.serialization and passed
 * between Android components as a Parcelable. The outer class and most nested types write their
 * fields by hand in a fixed order, and each matching Creator reads them back in that same order.
 * Embedded and Links leave both directions to @Parcelize. A nested object is written by calling
 * its own writeToParcel inline and read back through its CREATOR or parcelableCreator, so every
 * writer and reader pair must agree field by field. Writer and reader share nothing but the
 * parcel's read position, so a change to a field's order, type or flag on one side must also be
 * made on the other.
 */
package app.galretro.community.model

import android.os.Parcel
import android.os.Parcelable
import app.galretro.community.serializer.DateTimeSerializer
import java.util.Date
import kotlinx.android.parcel.Parcelize
import kotlinx.parcelize.parcelableCreator
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CheckInItem(
    var visit_type: String? = null,
    var visit_timestamp: Int? = null,
    var mood: List<Mood>? = null,
    var activities: List<Activity>? = null,
    var concerns: List<Concern>? = null,
    var observations: Observation? = null,
    var vitals: Vitals? = null,
    var comment: String? = null,
    var share_with: CareFeed.Embedded.CareFeedItem.ShareWith? = null,
    @Serializable(with = DateTimeSerializer::class)
    var visit_date_time: Date? = null,
    var embedded: Embedded? = null,
    var links: Links? = null
): Parcelable {

    /**
     * Zero declares that the parcel holds no file descriptors.
     */
    override fun describeContents() = 0

    // Nullable non-string values are preceded by a presence flag: 1 when set, 0 when null.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString stores null itself, so strings need no presence flag; readString in the
        // Creator restores the value, null included, at the same position.
        parcel.writeString(visit_type)
        // The elvis branch runs only when the field is null, because each let block ends in a call
        // that returns Unit and so never yields null. For example, a timestamp of 42 is written as
        // 1 then 42, while null is written as a single 0.
        visit_timestamp?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)

        // A list is written as a flag, then its size, then each element. Two moods give 1, 2 and
        // then the two elements. An empty list gives 1, 0 and is read back as an empty list, not
        // as null.
        mood?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            // Elements carry no flag of their own; the reader builds exactly size elements, so
            // each element's writer must match the creator that reads it.
            it.forEach { it.writeToParcel(parcel, 0) }
        } ?: parcel.writeInt(0)

        activities?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { it.writeToParcel(parcel, 0) }
        } ?: parcel.writeInt(0)

        concerns?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { it.writeToParcel(parcel, 0) }
        } ?: parcel.writeInt(0)

        // A nested object follows its flag directly, with no length prefix, so its reader must
        // consume exactly the values its writer produced or every later field is misread.
        observations?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)

        vitals?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)

        // The comment sits between vitals and share_with in both writer and reader.
        parcel.writeString(comment)

        share_with?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)

        // java.util.Date is Serializable, so it goes through writeSerializable, which also accepts
        // null without a separate flag; the Creator casts readSerializable back to Date?.
        parcel.writeSerializable(visit_date_time)

        embedded?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)

        links?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CheckInItem> = Creator()
    }

    /**
     * Reads a check-in back in the order writeToParcel writes it, taking each flagged value only
     * when its flag is 1. parcelableCreator also serves @Parcelize classes, whose CREATOR Kotlin
     * code cannot name.
     */
    class Creator : Parcelable.Creator<CheckInItem> {
        /**
         * Kotlin evaluates constructor arguments left to right, so the argument list doubles as
         * the read order. Inside each conditional, the flag is read before its value, and for
         * lists the flag comes before the size.
         */
        override fun createFromParcel(parcel: Parcel): CheckInItem {
            return CheckInItem(
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) List(parcel.readInt()) { parcelableCreator<Mood>().createFromParcel(parcel) } else null,
                if (parcel.readInt() != 0) List(parcel.readInt()) { Activity.CREATOR.createFromParcel(parcel) } else null,
                if (parcel.readInt() != 0) List(parcel.readInt()) { Concern.CREATOR.createFromParcel(parcel) } else null,
                if (parcel.readInt() != 0) Observation.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) Vitals.CREATOR.createFromParcel(parcel) else null,
                parcel.readString(),
                if (parcel.readInt() != 0) parcelableCreator<CareFeed.Embedded.CareFeedItem.ShareWith>().createFromParcel(parcel) else null,
                parcel.readSerializable() as Date?,
                if (parcel.readInt() != 0) parcelableCreator<Embedded>().createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) parcelableCreator<Links>().createFromParcel(parcel) else null
            )
        }

        /**
         * Gives an array of the requested size filled with nulls, as Parcelable.Creator requires.
         */
        override fun newArray(size: Int): Array<CheckInItem?> {
            return arrayOfNulls(size)
        }
    }

    @Serializable
    @Parcelize
    data class Embedded(
        @SerialName("ci:check_in_creator")
        var creator: app.galretro.community.model.Creator? = null
    ) : Parcelable

    /**
     * Seven yes/no sections and one weight section; writeToParcel emits them in constructor order,
     * and the secondary constructor reads them back in that same order.
     */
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
         * The !! calls follow a null check because a mutable property cannot be smart-cast. The
         * check is what keeps each !! from throwing.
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
            if (weight != null) {
                parcel.writeInt(1)
                weight!!.writeToParcel(parcel, 0)
            } else parcel.writeInt(0)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Delegates to the secondary constructor, which holds the actual read sequence.
         */
        class Creator : Parcelable.Creator<Observation> {
            override fun createFromParcel(parcel: Parcel): Observation {
                return Observation(parcel)
            }

            override fun newArray(size: Int): Array<Observation?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Exposed as a static field so that Observation.CREATOR can be used both by the outer
         * Creator and by Android.
         */
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Observation> = Creator()
        }
    }

    /**
     * An optional flag together with a free-text note for one observation section.
     */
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
            // The Boolean is stored as an int. True gives 1 then 1, false gives 1 then 0, and null
            // gives a single 0; the note follows in every case.
            if (value != null) {
                parcel.writeInt(1)
                parcel.writeInt(if (value) 1 else 0)
            } else {
                parcel.writeInt(0)
            }
            parcel.writeString(note)
        }
        class Creator : Parcelable.Creator<ObservationObject> {
            /**
             * The second int maps back to a Boolean, with any non-zero value read as true.
             */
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


    /**
     * Like ObservationObject, but the optional value is a Float.
     */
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
            // A weight of 72.5 is written as 1 then the float 72.5, and null as a lone 0, with the
            // note after either. The reader must use readFloat for the value.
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
         * The seven slots are written in constructor order, and the Creator below reads them with
         * matching CREATORs. Pulse, respiratory rate, oxygen saturation and pain all share the
         * VitalObject layout.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            if (blood_pressure != null) {
                dest.writeInt(1)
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
            /**
             * Each argument's CREATOR must match the type written at that position. Changing a
             * field's type therefore means changing both the property and its reader here.
             */
            override fun createFromParcel(source: Parcel): Vitals {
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

    /**
     * An optional integer reading with a note, used for the several vitals that share this layout.
     */
    @Serializable
    data class VitalObject(
        var value: Int? = null,
        var note: String? = null,
    ) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // A leading 1/0 marks whether the nullable value follows
            if (value != null) {
                parcel.writeInt(1)
                parcel.writeInt(value!!)
            } else {
                parcel.writeInt(0)
            }
            parcel.writeString(note)
        }

        override fun describeContents() = 0

        class Creator : Parcelable.Creator<VitalObject> {
            override fun createFromParcel(parcel: Parcel): VitalObject {
                // Reads mirror writeToParcel: flag, optional int, then note.
                return VitalObject(
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    parcel.readString(),
                )
            }
            override fun newArray(size: Int): Array<VitalObject?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<VitalObject> = Creator()
        }
    }

    /**
     * Systolic and diastolic each carry their own flag. For example, 120 over unknown is written
     * as 1, 120, 0, and then the note.
     */
    @Serializable
    data class VitalBloodPressureObject(
        var systolic: Int? = null,
        var diastolic: Int? = null,
        var note: String? = null,
    ) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Each reading is preceded by a 1/0 flag marking whether it follows
            if (systolic != null) {
                parcel.writeInt(1)
                parcel.writeInt(systolic!!)
            } else {
                parcel.writeInt(0)
            }
            if (diastolic != null) {
                parcel.writeInt(1)
                parcel.writeInt(diastolic!!)
            } else {
                parcel.writeInt(0)
            }
            parcel.writeString(note)
        }

        override fun describeContents() = 0

        class Creator : Parcelable.Creator<VitalBloodPressureObject> {
            override fun createFromParcel(parcel: Parcel): VitalBloodPressureObject {
                // Reads mirror writeToParcel: systolic, diastolic, then note.
                return VitalBloodPressureObject(
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    parcel.readString(),
                )
            }
            override fun newArray(size: Int): Array<VitalBloodPressureObject?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<VitalBloodPressureObject> = Creator()
        }
    }

    /**
     * Only the integer value has a flag; taken and note are plain strings written one after the
     * other.
     */
    @Serializable
    data class VitalBloodGlucoseObject(
        var value: Int? = null,
        var taken: String? = null,
        var note: String? = null,
    ) : Parcelable {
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
                // Both remaining values are strings, so reading them out of order would swap taken
                // and note without any error. Taken is read first.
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

    /**
     * A Float reading with a note; the value is written with writeFloat after its flag and read
     * back with readFloat.
     */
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

    @Parcelize
    @Serializable
    data class Links(
        @SerialName("ci:activity_image_url") var activityImage: Photo? = null,
        @SerialName("ci:check_in_creator") var creatorLink: Link? = null,
        @SerialName("ci:mood_image_url") var moodImage: Photo? = null,
        @SerialName("self") var self: Link
    ) : Parcelable

}
