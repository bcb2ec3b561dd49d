/*
 * Models a serialized entry-point document: a name, a version string, and named links read from
 * the "_links" key, with each link bound to its key through kotlinx.serialization.
 */
package app.galretro.community.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Neither links nor version has a default, so decoding fails if either key is missing.
 */
@Serializable
data class EntryPoint(
    var name: String,
    @SerialName("_links")
    var links: Links,

    var version: String
){
    /**
     * Every link except imageUpload defaults to null, so absent keys decode as null; a payload
     * without "s:ref_image_upload" fails to decode. "self" is keyed by its property name.
     */
    @Serializable
    data class Links(
        @SerialName("s:provider_user_oauth")
        var providerUserOauth: Link? = null,

        @SerialName("s:version_check")
        var versionCheck: Link? = null,

        @SerialName("s:provider_user_reset_password")
        var providerUserResetPassword: Link? = null,

        @SerialName("s:app_init")
        var appInit: Link? = null,

        @SerialName("s:biometric_oauth")
        var biometricOauth: Link? = null,

        @SerialName("s:feedback")
        var feedback: Link? = null,

        @SerialName("s:condition_types")
        var conditionsTypes: Link? = null,

        var self: Link? = null,
        @SerialName("s:ref_image_upload")
        var imageUpload: Link,
        @SerialName("s:checkin_activities")
        var checkInActivies: Link? = null,
        @SerialName("s:checkin_moods")
        var checkInMoods: Link? = null,
        @SerialName("s:checkin_concerns")
        var checkInConcerns: Link? = null
    )
}
