package app.galretro.carelycorelibrary.utils

import android.content.Context
import android.content.SharedPreferences

/// Utility class to save values into sharedpreferences
/// the text will be fetched whenever required within the application.
class SharedPreferencesHelper {
    /**
     * Everything lives in the companion object, so callers use the methods without an instance and
     * pass a Context each time. Android returns the same SharedPreferences instance for a given
     * name within a process, so the repeated lookups share one in-memory map.
     */
    companion object {
        /**
         * Every accessor opens this one file by name. Renaming it, or any key below, leaves the
         * previously stored values unreadable under the new name.
         */
        const val SHARED_PREFERENCES_NAME =
            "app.galretro.carelycommunity.SHARED_PREFERENCES"
        const val EMAIL_KEY =
            "app.galretro.carelycommunity.sharedpreferences.EMAIL"
        const val ACCESS_TOKEN_KEY =
            "app.galretro.carelycommunity.sharedpreferences.ACCESS_TOKEN"
        const val REFRESH_TOKEN_KEY =
            "app.galretro.carelycommunity.sharedpreferences.REFRESH_TOKEN"
        const val REVOKE_TOKEN_KEY =
            "app.galretro.carelycommunity.sharedpreferences.REVOKE_TOKEN_KEY"
        const val SELECTED_PROVIDER_KEY_URL =
            "app.galretro.carelycommunity.sharedpreferences.SELECTED_PROVIDER_KEY_URL"
        const val SELECTED_PROVIDER_ID_KEY =
            "app.galretro.carelycommunity.sharedpreferences.SELECTED_PROVIDER_ID_KEY"
        const val SELECTED_LOVED_ONE_ID_KEY =
            "app.galretro.carelycommunity.sharedpreferences.SELECTED_LOVED_ONE_ID_KEY"
        const val SELECTED_CARE_FEED_KEY_URL =
            "app.galretro.carelycommunity.sharedpreferences.SELECTED_CARE_FEED_KEY_URL"
        const val LOGGED_USER_URL_KEY =
            "app.galretro.carelycommunity.sharedpreferences.LOGGED_USER_URL_KEY"
        const val FCM_TOKEN_KEY = "app.galretro.carelycommunity.sharedpreferences.FCM_TOKEN"
        const val CHAT_HREF_KEY = "app.galretro.carelycommunity.sharedpreferences.CHAT_KEY"

        const val DO_NOT_SHOW_ME_FINGERPRINT_AUTH = "app.galretro.carelycommunity.sharedpreferences.DO_NOT_SHOW_ME_FINGERPRINT_AUTH"
        const val USE_FINGERPRINT_LOGIN = "app.galretro.carelycommunity.sharedpreferences.USE_FINGERPRINT_LOGIN"

        const val USER_NAME = "app.galretro.carelycommunity.sharedpreferences.USER_NAME"
        const val BIOMETRIC_TOKEN =
            "app.galretro.carelycommunity.sharedpreferences.BIOMETRIC_TOKEN"
        /**
         * This key and USER_OAUTH use a different prefix from the other keys. Values already saved
         * are stored under these exact strings, so aligning the prefix would orphan them.
         */
        const val BIOMETRICS_OAUTH = "app.galretro.sharedpreferences.BIOMETRICS_OAUTH"
        const val USER_OAUTH =
            "app.galretro.sharedpreferences.USER_OAUTH"

        const val CREATE_MESSAGE_PERMISSION =
            "app.galretro.carelycommunity.sharedpreferences.CREATE_MESSAGE_PERMISSION"

        const val STATUS_BAR_POSITION =
            "app.galretro.carelycommunity.sharedpreferences.STATUS_BAR_POSITION"

        const val OFFLINE_MODE =
            "app.galretro.carelycommunity.sharedpreferences.OFFLINE_MODE"

        // Mode used to open the preferences file (same value as Context.MODE_PRIVATE)
        private const val PRIVATE_MODE = 0

        /**
         * Method to clear the stored access token.
         * @param context Context of the class from where the method is called.
         */
        fun deleteAccessToken(context: Context?) {
            (context?.getSharedPreferences(
                SHARED_PREFERENCES_NAME,
                PRIVATE_MODE
            ))?.edit()?.apply {
                // The key is overwritten with an empty string, not removed. A later read with a
                // null default therefore gets "" rather than null. A null context makes the whole
                // call a no-op.
                putString(ACCESS_TOKEN_KEY, "")
                // commit() writes to disk synchronously, so the cleared value is persisted before
                // this method returns. Every other writer here uses apply(). The Boolean result of
                // commit() is ignored, so a failed write goes unnoticed.
                commit()
            }
        }

        /**
         * Method to get the stored refresh token.
         * @param context Context of the class from where the method is called.
         */
        fun getRefreshToken(context: Context): String {
            val preferences =
                context.getSharedPreferences(
                    SHARED_PREFERENCES_NAME,
                    PRIVATE_MODE
                )
            // With the non-null default, a missing key yields "" rather than null. The elvis
            // branch only satisfies the String return type. Callers must treat "" as "no refresh
            // token stored".
            return preferences.getString(REFRESH_TOKEN_KEY, "")
                ?: throw NullPointerException()
        }

        /**
         * Method to save updated refresh token. Empty values are ignored.
         * @param context Context of the class from where the method is called.
         * @param refreshToken Refresh token value
         */
        fun setRefreshToken(context: Context, refreshToken: String) {
            // An empty token is dropped and the previously stored one stays in place, so this
            // method cannot clear the refresh token.
            if (refreshToken != "") {
                (context.getSharedPreferences(
                    SHARED_PREFERENCES_NAME,
                    PRIVATE_MODE
                ))?.edit()?.apply {
                    putString(REFRESH_TOKEN_KEY, refreshToken)
                    // apply() updates the in-memory preferences at once and writes to disk in the
                    // background. A read right after this call in the same process already sees
                    // the new value.
                    apply()
                }
            }
        }

        /**
         * Method to get user email.
         * @param context Context of the class from where the method is called.
         * @return String value of the email address of the user.
         */
        fun getEmail(context: Context?): String? {
            // Returns null only when the context is null. A missing key gives "", so callers
            // checking for absence must test both.
            return context?.getSharedPreferences(
                SHARED_PREFERENCES_NAME,
                PRIVATE_MODE
            )
                ?.getString(EMAIL_KEY, "")
        }

        /**
         * Method to save user email.
         * @param context Context of the class from where the method is called.
         * @param email String type value of user's email address
         */
        fun setEmail(context: Context, email: String?) {
            (context.getSharedPreferences(
                SHARED_PREFERENCES_NAME, PRIVATE_MODE
            ))?.edit()?.apply {
                // A null email removes the key. getEmail then falls back to "" instead of
                // returning null.
                putString(EMAIL_KEY, email)
                apply()
            }
        }

        /**
         * Method to save selected providers URL.
         * @param context Context of the class from where the method is called.
         */
        fun setSelectedProviderUrl(context: Context?, providerUrl: String) {
            (context?.getSharedPreferences(
                SHARED_PREFERENCES_NAME,
                PRIVATE_MODE
            ))?.edit()?.apply {
                putString(SELECTED_PROVIDER_KEY_URL, providerUrl)
                apply()
            }
        }

        /**
         * Method to get selected providers URL.
         * @param context Context of the class from where the method is called.
         */
        fun getSelectedProviderUrl(context: Context?): String? {
            val preferences =
                context?.getSharedPreferences(
                    SHARED_PREFERENCES_NAME,
                    PRIVATE_MODE
                )
            // Null here means either no context or no URL stored. Callers cannot tell the two
            // apart.
            return preferences?.getString(SELECTED_PROVIDER_KEY_URL, null)
        }

        /**
         * Method to save selected providers id.
         * @param context Context of the class from where the method is called.
         */
        fun setSelectedProviderId(context: Context?, providerId: String?) {
            (context?.getSharedPreferences(
                SHARED_PREFERENCES_NAME,
                PRIVATE_MODE
            ))?.edit()?.apply {
                // Passing null removes the key, and the matching getter then returns null. Ids and
                // URLs use null as the absent value. Email, chat href and user name read back as
                // "".
                putString(SELECTED_PROVIDER_ID_KEY, providerId)
                apply()
            }
        }

        /**
         * Method to get selected providers id.
         * @param context Context of the class from where the method is called.
         */
        fun getSelectedProviderId(context: Context?): String? {
            val preferences =
                context?.getSharedPreferences(
                    SHARED_PREFERENCES_NAME,
                    PRIVATE_MODE
                )
            return preferences?.getString(SELECTED_PROVIDER_ID_KEY, null)
        }

        /**
         * Method to save selected loved one id.
         * @param context Context of the class from where the method is called.
         */
        fun setSelectedLovedOneId(context: Context?, lovedOneId: String?) {
            (context?.getSharedPreferences(
                SHARED_PREFERENCES_NAME,
                PRIVATE_MODE
            ))?.edit()?.apply {
                putString(SELECTED_LOVED_ONE_ID_KEY, lovedOneId)
                apply()
            }
        }

        /**
         * Method to get selected Loved One id.
         * @param context Context of the class from where the method is called.
         */
        fun getSelectedLovedOneId(context: Context?): String? {
            val preferences =
                context?.getSharedPreferences(
                    SHARED_PREFERENCES_NAME,
                    PRIVATE_MODE
                )
            return preferences?.getString(SELECTED_LOVED_ONE_ID_KEY, null)
        }


        /**
         * Method to delete selected providers URL.
         * @param context Context of the class from where the method is called.
         */
        fun deleteSelectedProviderUrl(context: Context?) {
            (context?.getSharedPreferences(
                SHARED_PREFERENCES_NAME,
                PRIVATE_MODE
            ))?.edit()?.apply {
                // Android treats putString with a null value as remove(), so the key is deleted.
                // getSelectedProviderUrl then returns null.
                putString(SELECTED_PROVIDER_KEY_URL, null)
                apply()
            }
        }

        /**
         * Return the logged user url if there is one.
         */
        fun getLoggedUserUrl(context: Context?): String? {
            val preferences =
                context?.getSharedPreferences(
                    SHARED_PREFERENCES_NAME,
                    PRIVATE_MODE
                )
            return preferences?.getString(LOGGED_USER_URL_KEY, null)
        }

        /**
         * Saves the logged user's url.
         * @param context Context of the class from where the method is called.
         */
        fun setLoggedUserUrl(context: Context, userUrl: String) {
            (context.getSharedPreferences(
                SHARED_PREFERENCES_NAME, PRIVATE_MODE
            ))?.edit()?.apply {
                putString(LOGGED_USER_URL_KEY, userUrl)
                apply()
            }
        }

        /**
         * [getRevokeToken] Return the stored revoke token url, or an empty string.
         * @param context Context of the class from where the method is called.
         */
        fun getRevokeToken(context: Context): String {
            val preferences =
                context.getSharedPreferences(
                    SHARED_PREFERENCES_NAME,
                    PRIVATE_MODE
                )
            // A missing revoke URL yields "". The elvis branch only narrows the type to a non-null
            // String.
            return preferences.getString(REVOKE_TOKEN_KEY, "")
                ?: throw NullPointerException()
        }

        /**
         * Method to save revoke token.
         * @param context Context of the class from where the method is called.
         * @param url URL value for the revoke token.
         */
        fun setRevokeToken(context: Context, url: String) {
            (context.getSharedPreferences(
                SHARED_PREFERENCES_NAME, PRIVATE_MODE
            ))?.edit()?.apply {
                putString(REVOKE_TOKEN_KEY, url)
                apply()
            }
        }


        /**
         * Method to get Firebase token.
         * @param context Context of the class from where the method is called.
         */
        fun getFCMToken(context: Context): String {
            val preferences =
                context.getSharedPreferences(
                    SHARED_PREFERENCES_NAME,
                    PRIVATE_MODE
                )
            // An empty string means no FCM token has been saved yet. It does not signal an error.
            return preferences.getString(FCM_TOKEN_KEY, "")
                ?: throw NullPointerException()
        }

        /**
         * Method to save Firebase token.
         * @param context Context of the class from where the method is called.
         * @param fcmToken FCM Firebase token value.
         */
        fun setFCMToken(context: Context, fcmToken: String) {
            (context.getSharedPreferences(
                SHARED_PREFERENCES_NAME, PRIVATE_MODE
            ))?.edit()?.apply {
                putString(FCM_TOKEN_KEY, fcmToken)
                apply()
            }
        }

        /**
         * Method to get the chat href value.
         * @param context Context of the class from where the method is called.
         */
        fun getChatHref(context: Context?): String? {
            // Like getEmail, a missing value reads back as "". Null means only that no context was
            // given.
            return context?.getSharedPreferences(
                SHARED_PREFERENCES_NAME,
                PRIVATE_MODE
            )?.getString(CHAT_HREF_KEY, "")
        }

        /**
         * Method to save the chat href value.
         * @param context Context of the class from where the method is called.
         * @param chatHref String type value of the chat href
         */
        fun setChatHref(context: Context, chatHref: String?) {
            (context.getSharedPreferences(
                SHARED_PREFERENCES_NAME,
                PRIVATE_MODE
            ))?.edit()?.apply {
                putString(CHAT_HREF_KEY, chatHref)
                apply()
            }
        }


        /**
         * Method to get care feed url.
         * @param context Context of the class from where the method is called.
         */
        fun getSelectedCareFeedUrl(context: Context?): String? {
            return context?.getSharedPreferences(
                SHARED_PREFERENCES_NAME,
                PRIVATE_MODE
            )?.getString(SELECTED_CARE_FEED_KEY_URL, null)
        }

        /**
         * Method to save care feed URL.
         * @param context Context of the class from where the method is called.
         */
        fun setSelectedCareFeedUrl(context: Context?, careFeedUrl: String) {
            (context?.getSharedPreferences(
                SHARED_PREFERENCES_NAME,
                PRIVATE_MODE
            ))?.edit()?.apply {
                // A null context skips the write entirely and leaves the previously selected URL
                // in place.
                putString(SELECTED_CARE_FEED_KEY_URL, careFeedUrl)
                apply()
            }
        }

        /**
         * When the context is null the flag is not written and the previous value stays.
         */
        fun setDoNotShowMeFingerprintAuth(context: Context?, value: Boolean) {
            (context?.getSharedPreferences(
                SHARED_PREFERENCES_NAME,
                PRIVATE_MODE
            ))?.edit()?.apply {
                putBoolean(DO_NOT_SHOW_ME_FINGERPRINT_AUTH, value)
                apply()
            }
        }

        fun getDoNotShowMeFingerprintAuth(context: Context?): Boolean {
            // Both a null context and an absent key resolve to false, so the preference starts out
            // off.
            return (context?.getSharedPreferences(
                SHARED_PREFERENCES_NAME,
                PRIVATE_MODE
            ))?.getBoolean(DO_NOT_SHOW_ME_FINGERPRINT_AUTH, false) ?: false
        }

        fun setUseFingerprintLogin(context: Context?, value: Boolean) {
            (context?.getSharedPreferences(
                SHARED_PREFERENCES_NAME,
                PRIVATE_MODE
            ))?.edit()?.apply {
                putBoolean(USE_FINGERPRINT_LOGIN, value)
                apply()
            }
        }

        fun getUseFingerprintLogin(context: Context?): Boolean {
            // Same fallback as the other flags: false for a null context or a never-written key.
            return (context?.getSharedPreferences(
                SHARED_PREFERENCES_NAME,
                PRIVATE_MODE
            ))?.getBoolean(USE_FINGERPRINT_LOGIN, false) ?: false
        }

        fun setUserName(context: Context?, value: String) {
            (context?.getSharedPreferences(
                SHARED_PREFERENCES_NAME,
                PRIVATE_MODE
            ))?.edit()?.apply {
                putString(USER_NAME, value)
                apply()
            }
        }

        fun getUserName(context: Context?): String? {
            // A missing name reads back as "". Null is returned only for a null context.
            return (context?.getSharedPreferences(
                SHARED_PREFERENCES_NAME,
                PRIVATE_MODE
            ))?.getString(USER_NAME, "")
        }

        fun setBiometricToken(context: Context?, biometricToken: String?) {
            (context?.getSharedPreferences(
                SHARED_PREFERENCES_NAME,
                PRIVATE_MODE
            ))?.edit()?.apply {
                // A null token removes the key, and getBiometricToken then returns null.
                putString(BIOMETRIC_TOKEN, biometricToken)
                apply()
            }
        }

        fun getBiometricToken(context: Context?): String? {
            val preferences =
                context?.getSharedPreferences(
                    SHARED_PREFERENCES_NAME,
                    PRIVATE_MODE
                )
            return preferences?.getString(BIOMETRIC_TOKEN, null)
        }

        fun setBiometricOAUTH(context: Context?, biometricToken: String?) {
            (context?.getSharedPreferences(
                SHARED_PREFERENCES_NAME,
                PRIVATE_MODE
            ))?.edit()?.apply {
                // A null value removes the key, and getBiometricOAUTH returns null afterwards.
                putString(BIOMETRICS_OAUTH, biometricToken)
                apply()
            }
        }

        fun getBiometricOAUTH(context: Context?): String? {
            val preferences =
                context?.getSharedPreferences(
                    SHARED_PREFERENCES_NAME,
                    PRIVATE_MODE
                )
            return preferences?.getString(BIOMETRICS_OAUTH, null)
        }

        fun setUserOAUTH(context: Context?, biometricToken: String?) {
            (context?.getSharedPreferences(
                SHARED_PREFERENCES_NAME,
                PRIVATE_MODE
            ))?.edit()?.apply {
                // The parameter is stored under USER_OAUTH, not BIOMETRIC_TOKEN, despite its name.
                // Null removes the key.
                putString(USER_OAUTH, biometricToken)
                apply()
            }
        }

        fun setIsOfflineMode(context: Context?, value: Boolean) {
            (context?.getSharedPreferences(
                SHARED_PREFERENCES_NAME,
                PRIVATE_MODE
            ))?.edit()?.apply {
                putBoolean(OFFLINE_MODE, value)
                apply()
            }
        }

        fun getIsOfflineMode(context: Context?): Boolean {
            // Offline mode defaults to false until it is explicitly set, including when no context
            // is available.
            return (context?.getSharedPreferences(
                SHARED_PREFERENCES_NAME,
                PRIVATE_MODE
            ))?.getBoolean(OFFLINE_MODE, false) ?: false
        }

    }
}
