package app.galretro.community.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.util.Date

/**
 * Every property defaults to null, so keys missing from the payload decode as null instead of
 * failing.
 */
@Serializable
@Parcelize
class CheckInItem(
    var sleep_quality_string: String? = null,
    var pain_level: Int? = null,
    var moods: List<Mood>? = null,
    var activities: List<Activity>? = null,
    var concerns: List<Concern>? = null,
    var observations: Observation? = null,
    var vitals: Vitals? = null,
    var post_status: String? = null,
    var shared_with_people: CareFeed.Embedded.CareFeedItem.ShareWith? = null,
    var published_date: Date? = null,
    private var embedded: Embedded? = null,
    private var links: Links? = null
) : Parcelable {

    /**
     * The creator is read from the key "ci:check_in_creator"; renaming the property is harmless,
     * but changing the SerialName breaks decoding.
     */
    @Serializable
    @Parcelize
    data class Embedded(
        @SerialName("ci:check_in_creator")
        var creator: Creator? = null
    ) : Parcelable

    /**
     * Only weight uses ObservationWeightObject.
     */
    @Serializable
    @Parcelize
    data class Observation(
        var skin_changes: ObservationObject? = null,
        var new_wounds: ObservationObject? = null,
        var bowel_movements: ObservationObject? = null,
        var tube_feeding: ObservationObject? = null,
        var wound_care: ObservationObject? = null,
        var edema: ObservationObject? = null,
        var mental_state: ObservationObject? = null,
        var weight: ObservationWeightObject? = null
    ) : Parcelable
}
