package app.galretro.community.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so JSON missing any key still decodes, and code reading an item
 * must handle null everywhere.
 */
@Serializable
@Parcelize
data class CheckInItem(
    var id: String? = null,
    var username: String? = null,
    var userId: String? = null,
    var date: kotlinx.datetime.LocalDateTime? = null,
    var mood: String? = null,
    var medication: String? = null,
    var symptoms: String? = null,
    var lifeStyleHabit: String? = null,
    var moodNote: String? = null,
    var medicationNote: String? = null,
    var symptomsNote: String? = null,
    var lifeStyleNote: String? = null,
    var userInitials: String? = null,
    var avatarColor: Int? = null,
    var vitalTemp: VitalObject? = null,
    var vitalHeartRate: VitalObject? = null,
    var vitalBloodPressure: VitalBloodPressureObject? = null,
) : Parcelable {

    /**
     * Must stay both Serializable and Parcelable, because the outer item carries it in both forms.
     */
    @Serializable
    @Parcelize
    data class VitalObject(
        var value: Int? = null,
        var note: String? = null,
    ) : Parcelable

    /**
     * Each reading is nullable on its own, so one can be present without the other.
     */
    @Serializable
    @Parcelize
    data class VitalBloodPressureObject(
        var systolic: Int? = null,
        var diastolic: Int? = null,
        var note: String? = null,
    ) : Parcelable

}
