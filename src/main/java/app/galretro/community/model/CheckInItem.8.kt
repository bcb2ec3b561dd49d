package app.galretro.community.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only moodText and activityText may be left out of the JSON. Without _links or _embedded,
 * decoding fails.
 */
@Parcelize
@Serializable
data class CheckInItem(
    @SerialName("id") val id: Int,
    @SerialName("title") val title: String,
    @SerialName("description") val description: String,
    @SerialName("date") val date: String,
    @SerialName("moodText") val moodText: String? = null,
    @SerialName("activityText") val activityText: String? = null,
    @SerialName("_links") var links: Links,
    @SerialName("_embedded") val embedded: Embedded
) : Parcelable {

    /**
     * Only self has no default, so decoding fails when the "self" key is absent. The three ci:
     * links fall back to null.
     */
    @Parcelize
    @Serializable
    data class Links(
        @SerialName("ci:activity_image_url") var activityImage: Photo? = null,
        @SerialName("ci:check_in_creator") var creatorLink: Link? = null,
        @SerialName("ci:mood_image_url") var moodImage: Photo? = null,
        @SerialName("self") var self: Link
    ) : Parcelable

}
