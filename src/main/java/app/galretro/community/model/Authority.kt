/*
 * Holds an authority record that kotlinx.serialization decodes and Android can pass between
 * components as a Parcelable, with its link data nested in Links.
 */
package app.galretro.community.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class Authority(
    var icon_id: String,
    var id: Int,
    var label: String,
    @SerialName("_links")
    var links: Links
) : Parcelable {

    /**
     * Reads the JSON "_links" object, where the "ca:icon_image_url" key fills icon_image_url.
     */
    @Parcelize
    @Serializable
    data class Links(
        @SerialName("ca:icon_image_url")
        var icon_image_url: Photo,
        var self: Link
    ) : Parcelable

}
