/*
 * Kotlinx-serializable profile model whose snake_case and underscore-prefixed JSON keys map
 * through SerialName, with a nested Links object for photo and link fields.
 */
package app.galretro.community.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Profile(
    var active: Boolean,
    var name: String,
    var email: String,
    var title: String,
    @SerialName("date_added")
    var dateAdded: String,
    @SerialName("phone_number")
    var phoneNumber: String,
    @SerialName("_links")
    var links: Links
) {
    /**
     * Only photo has a default, so its key may be missing from the input; the upload and register
     * links have no default, so decoding fails without them.
     */
    @Serializable
    data class Links(
        @SerialName("pu:photo")
        var photo: List<Photo>? = null,
        @SerialName("pu:upload_photo")
        var uploadPhotoUrl: Link,
        @SerialName("pu:register_device")
        var registerDeviceUrl: Link
    )
}
