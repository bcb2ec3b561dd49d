/*
 * Holds a reactions resource decoded from JSON, where the "_links" and "_embedded" keys map to
 * nested classes, and is Parcelable so it can pass between Android components. The embedded part
 * may list the reaction types and the current user's reaction.
 */
package app.galretro.community.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class Reactions(
    @SerialName("_links")
    var links: Links,
    @SerialName("_embedded")
    var embedded: Embedded? = null
) : Parcelable {
    @Serializable
    @Parcelize
    data class Links(
        var self: Link
    ) : Parcelable

    /**
     * Both fields default to null, so decoding still succeeds when "cfr:types" or
     * "cfr:current_user" is absent.
     */
    @Serializable
    @Parcelize
    data class Embedded(
        @SerialName("cfr:types") var types: Array<Reaction>? = null,
        @SerialName("cfr:current_user") var currentUser: CurrentUser? = null
    ) : Parcelable {

        /**
         * Inside this class, Links and Embedded resolve to its own nested classes, not the outer
         * ones with the same names.
         */
        @Serializable
        @Parcelize
        data class CurrentUser(
            var reaction: String,
            @SerialName("_links")
            var links: Links,
            @SerialName("_embedded")
            var embedded: Embedded? = null
        ) : Parcelable {

            /**
             * user has no default, so "cf:user" must be present whenever this "_embedded" object
             * appears.
             */
            @Serializable
            @Parcelize
            data class Embedded(
                @SerialName("cf:user")
                var user: ReactionUser
            ) : Parcelable

            @Serializable
            @Parcelize
            data class Links(
                var self: Link
            ) : Parcelable
        }
    }
}
