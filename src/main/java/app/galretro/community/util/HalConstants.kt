/*
 * HAL link relation names looked up in API responses: "self" is the standard HAL link, and the
 * others carry the "s:" prefix.
 */
package app.galretro.community.util

class HalConstants {
    companion object {
        const val SELF = "self"
        const val APP_INIT = "s:app_init"
        const val UPLOAD_PHOTO = "s:ref_image_upload"
        const val USER_LOGIN = "s:provider_user_oauth"
        const val RESET_PASSWORD = "s:provider_user_reset_password"

        const val BIOMETRIC_OAUTH = "s:biometric_oauth"

        const val FEEDBACK = "s:feedback"
        const val CONDITIONS_TYPES = "s:condition_types"
        const val CHECK_IN_CONCERNS = "s:checkin_concerns"
        const val CHECK_IN_ACTIVITIES = "s:checkin_activities"
        const val CHECK_IN_MOODS = "s:checkin_moods"

        const val CHECK_VERSION = "s:version_check"
    }
}
