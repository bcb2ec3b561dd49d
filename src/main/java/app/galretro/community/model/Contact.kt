/*
 * Holds a contact that is decoded from JSON by kotlinx.serialization and passed between Android
 * components as a Parcelable.
 */
package app.galretro.community.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * JSON without email, inviter_type or name fails to decode; the other fields fall back to their
 * defaults.
 */
@Parcelize
@Serializable
data class Contact(
    var email: String,
    var id: Int = 0,
    var phone_number: String = "",
    @SerialName("inviter_name")var inviterName: String = "",
    @SerialName("inviter_type")var inviterType: String,
    var locked: Boolean = false,
    var name: String,
    @SerialName("_links")var links: Links? = null
) : Parcelable {

    /**
     * Here self has no default, so it is required.
     */
    @Parcelize
    @Serializable
    data class Links(
        var self: Link
    ) : Parcelable
}
