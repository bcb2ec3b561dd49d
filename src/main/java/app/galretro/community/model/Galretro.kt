/*
 * Describes, for kotlinx.serialization, a JSON object with a name, a version and a set of named
 * links under "_links"; the nested Links class maps each "s:"-prefixed key to a Kotlin property.
 */
package app.galretro.community.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * None of the properties has a default, so decoding fails if name, version or "_links" is missing.
 */
@Serializable
data class Galretro(
    var name:String,
    var version:String,
    @SerialName("_links")
    var links:Links
) {
    /**
     * All fifteen properties are required and non-null, so a payload missing any listed key fails
     * to decode.
     */
    @Serializable
    data class Links(
        @SerialName("s:contact_galretro_email")
        var contactGalretroEmail:Link,
        @SerialName("s:new_provider_request")
        var newProviderRequest:Link,
        @SerialName("s:organizations")
        var organizations:Link,
        @SerialName("s:pcc_login")
        var pccLogin:Link,
        @SerialName("s:provider_modules_types")
        var providerModulesTypes:Link,
        @SerialName("s:provider_search")
        var providerSearch:Link,
        @SerialName("s:provider_types")
        var providerTypes:Link,
        @SerialName("s:provider_user_oauth")
        var providerUserOauth:Link,
        @SerialName("s:provider_user_oauth_revoke")
        var providerUserOauthRevoke:Link,
        @SerialName("s:provider_user_reset_password")
        var providerUserResetPassword:Link,
        @SerialName("s:providers")
        var providers:Link,
        @SerialName("s:version_check")
        var versionCheck:Link,
        @SerialName("s:app_init")
        var appInit:Link,
        @SerialName("s:ref_image_upload")
        var imageUpload:Link,
        var self:Link
    )
}
