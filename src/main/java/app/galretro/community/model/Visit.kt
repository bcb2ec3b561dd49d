/*
 * Visit data decoded from JSON by kotlinx.serialization and passed between Android components as
 * Parcelable; the nested Links and Embedded classes map the "_links" and "_embedded" keys.
 */
package app.galretro.community.model

import android.os.Parcelable
import app.galretro.community.serializer.DateTimeSerializer
import java.util.Date
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only visit_date_time has a default: it is parsed by DateTimeSerializer and may be absent or
 * null.
 */
@Parcelize
@Serializable
data class Visit(
    var comment: String,
    @Serializable(with = DateTimeSerializer::class)
    var visit_date_time: Date? = null,
    var visit_type: String,
    var activities: Array<Activity>,
    @SerialName("_links")
    var links: Links,
    @SerialName("_embedded")
    var embedded: Embedded
) : Parcelable {

    /**
     * Prefixed JSON keys such as "v:visit_creator" are mapped to plain properties; self has no
     * SerialName, so its key is "self".
     */
    @Parcelize
    @Serializable
    data class Links(
        @SerialName("v:activity_image_url")
        var activity_image_url: Photo,
        @SerialName("v:update_delete_visit")
        var update_delete_visit: Link,
        @SerialName("v:visit_creator")
        var visit_creator: Link,
        var self: Link
    ) : Parcelable

    /**
     * The same "v:visit_creator" key appears here as a full Creator, while Links holds it as a
     * Link.
     */
    @Parcelize
    @Serializable
    data class Embedded(
        @SerialName("v:visit_creator")
        var visit_creator: Creator
    ) : Parcelable
}
