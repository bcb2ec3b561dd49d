/*
 * Models a user that kotlinx.serialization reads from JSON and Android passes as a Parcelable.
 */
package app.galretro.community.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class ProviderUser(
    var name: String? = "",
    var active: Boolean? = false,
    var email: String? = "",
    var phone_number: String = "",
    val title: String = "",
    @SerialName("_links")
    var links: Links? = null
) : Parcelable {
    /**
     * Links has no defaults, so decoding fails without self or pu:photo; links stays null only
     * when _links is absent.
     */
    @Parcelize
    @Serializable
    data class Links(
        var self: Link,
        @SerialName("pu:photo")
        var photos: Array<Photo>
    ) : Parcelable
}
