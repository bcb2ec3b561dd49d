/*
 * Holds a user record decoded by kotlinx.serialization, with link fields read from the "_links"
 * object and its "pu:" keys.
 */
package app.galretro.community.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class User(
    var name: String,
    var email: String,
    var id: String,
    @SerialName("_links")
    var links: Links,
) {

    /**
     * Only next, prev and getFirebaseToken have defaults, so decoding requires the other links.
     */
    @Serializable
    data class Links(
        var self: Link,
        var next: Link? = null,
        var prev: Link? = null,
        @SerialName("pu:providers")
        var providers: Link,
        @SerialName("pu:photo")
        var photos: Array<Link>,
        @SerialName("pu:get_firebase_token")
        var getFirebaseToken: Link? = null,
    )
}
