/*
 * Keeps the app's login session and current selections in one private SharedPreferences file: user
 * id, access, refresh, revoke, FCM, Firebase and biometric tokens, email, selected provider, loved
 * one and feed URLs, fingerprint, offline and session flags, and a list of conditions. Every
 * accessor is a companion function that opens the same file by name with mode 0, so they all share
 * that one store and the class holds no state of its own. Writes go through an editor and mostly
 * use apply, while the access and refresh token deletes use commit. Missing keys give "", null or
 * false depending on the getter, and many methods take a nullable Context and do nothing or return
 * null when it is null.
 */
package app.galretro.community.util

import android.content.Context

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Helper class to abstract shared preferences and providing easy access functions.
 */
class SharedPreferencesHelper {

    /**
     * All members live here, so callers use SharedPreferencesHelper.getX(context) without creating
     * an instance.
     */
    companion object {

        /**
         * Zero is the value of Context.MODE_PRIVATE, so the file can be read only by this app.
         */
        private val PRIVATE_MODE = 0

        /**
         * File name shared by every accessor below; changing it starts a new, empty file and the
         * old values are no longer read.
         */
        const val SHARED_PREFERENCES_NAME = "app.galretro.carelycommunity.SHARED_PREFERENCES"

        /**
         * Each key below is the stored name of one value; renaming a key makes earlier saved data
         * unreachable, and its getter then returns its default.
         */
        const val UID = "app.galretro.carelycommunity.sharedpreferences.UID"

        const val EMAIL_KEY = "app.galretro.carelycommunity.sharedpreferences.EMAIL"
        const val ACCESS_TOKEN_KEY = "app.galretro.carelycommunity.sharedpreferences.ACCESS_TOKEN"
        const val REVOKE_TOKEN_KEY = "app.galretro.carelycommunity.sharedpreferences.REVOKE_TOKEN_KEY"
        const val REFRESH_TOKEN_KEY = "app.galretro.carelycommunity.sharedpreferences.REFRESH_TOKEN"
        const val FCM_TOKEN_KEY = "app.galretro.carelycommunity.sharedpreferences.FCM_TOKEN"
        const val SELECTED_PROVIDER_KEY_URL = "app.galretro.carelycommunity.sharedpreferences.SELECTED_PROVIDER_KEY_URL"
        const val SELECTED_PROVIDER_ID_KEY = "app.galretro.carelycommunity.sharedpreferences.SELECTED_PROVIDER_ID_KEY"
        const val SELECTED_LOVED_ONE_ID_KEY = "app.galretro.carelycommunity.sharedpreferences.SELECTED_LOVED_ONE_ID_KEY"
        const val SELECTED_CARE_FEED_KEY_URL = "app.galretro.carelycommunity.sharedpreferences.SELECTED_CARE_FEED_KEY_URL"
        const val ADD_FEED_ITEM_KEY_URL = "app.galretro.carelycommunity.sharedpreferences.ADD_FEED_ITEM_KEY_URL"

        const val ADD_FEED_CHECK_IN_ITEM_KEY_URL = "app.galretro.carelycommunity.sharedpreferences.ADD_FEED_CHECK_IN_ITEM_KEY_URL"
        const val DO_NOT_SHOW_ME_FINGERPRINT_AUTH = "app.galretro.carelycommunity.sharedpreferences.DO_NOT_SHOW_ME_FINGERPRINT_AUTH"
        const val USE_FINGERPRINT_LOGIN = "app.galretro.carelycommunity.sharedpreferences.USE_FINGERPRINT_LOGIN"
        const val OFFLINE_MODE = "app.galretro.carelycommunity.sharedpreferences.OFFLINE_MODE"
        const val STATUS_BAR_POSITION = "app.galretro.carelycommunity.sharedpreferences.STATUS_BAR_POSITION"
        const val LOGGED_USER_URL_KEY = "app.galretro.carelycommunity.sharedpreferences.LOGGED_USER_URL_KEY"
        const val CHAT_HREF_KEY = "app.galretro.carelycommunity.sharedpreferences.CHAT_KEY"
        const val IS_FIREBASE_SESSION_ACTIVE = "app.galretro.carelycommunity.sharedpreferences.IS_FIREBASE_SESSION_ACTIVE"
        const val CURRENT_CONDITIONS = "app.galretro.carelycommunity.sharedpreferences.CURRENT_CONDITIONS"
        const val FIREBASE_TOKEN = "app.galretro.carelycommunity.sharedpreferences.FIREBASE_TOKEN"
        const val BIOMETRIC_TOKEN = "app.galretro.carelycommunity.sharedpreferences.BIOMETRIC_TOKEN"

        /**
         * Returns "" when no UID is stored. The non-null default means getString returns "" rather
         * than null for a missing key, so the !! only matters if a null could come back some other
         * way.
         */
        fun getUID(context: Context) = context.getSharedPreferences(SHARED_PREFERENCES_NAME, PRIVATE_MODE)
            .getString(UID, "")!!

        fun setUID(context: Context, uid: String) =
            with(context.getSharedPreferences(SHARED_PREFERENCES_NAME, PRIVATE_MODE).edit()) {
                putString(UID, uid)
                apply()
            }

        /**
         * Writing null with putString removes the key, so after this getUID gives "". A null
         * context skips the whole block.
         */
        fun deleteUID(context: Context?) {
            with(context?.getSharedPreferences(SHARED_PREFERENCES_NAME, PRIVATE_MODE)?.edit()) {
                this?.putString(UID, null)
                this?.apply()
            }
        }

        fun getAccessToken(context: Context) = context.getSharedPreferences(SHARED_PREFERENCES_NAME, PRIVATE_MODE)
            .getString(ACCESS_TOKEN_KEY, "")!!

        fun setAccessToken(context: Context, accessToken: String) =
            with(context.getSharedPreferences(SHARED_PREFERENCES_NAME, PRIVATE_MODE).edit()) {
                putString(Companion.ACCESS_TOKEN_KEY, accessToken)
                apply()
            }

        /**
         * Stores "" instead of removing the key, which getAccessToken reads the same as a missing
         * token. commit writes synchronously before returning, unlike apply.
         */
        fun deleteAccessToken(context: Context?) {
            with(context?.getSharedPreferences(SHARED_PREFERENCES_NAME, PRIVATE_MODE)?.edit()) {
                this?.putString(ACCESS_TOKEN_KEY, "")
                this?.commit()
            }
        }

        fun getRefreshToken(context: Context) = context.getSharedPreferences(SHARED_PREFERENCES_NAME, PRIVATE_MODE)
            .getString(REFRESH_TOKEN_KEY, "")!!

        /**
         * An empty refreshToken is ignored and the old value stays. For example,
         * setRefreshToken(ctx, "") after a stored "abc" leaves "abc". Use deleteRefreshToken to
         * clear it.
         */
        fun setRefreshToken(context: Context, refreshToken: String) {
            if (refreshToken != "")
                with(context.getSharedPreferences(SHARED_PREFERENCES_NAME, PRIVATE_MODE).edit()) {
                    putString(Companion.REFRESH_TOKEN_KEY, refreshToken)
                    apply()
                }
        }

        /**
         * Clears by storing "", committed synchronously.
         */
        fun deleteRefreshToken(context: Context?) {
            with(context?.getSharedPreferences(SHARED_PREFERENCES_NAME, PRIVATE_MODE)?.edit()) {
                this?.putString(REFRESH_TOKEN_KEY, "")
                this?.commit()
            }
        }

        /**
         * Returns null for a null context and "" when no email is stored, so callers must handle
         * both.
         */
        fun getEmail(context: Context?) =
            context?.getSharedPreferences(SHARED_PREFERENCES_NAME, PRIVATE_MODE)
                ?.getString(EMAIL_KEY, "")

        /**
         * A null email removes the key, so getEmail then returns "".
         */
        fun setEmail(context: Context, email: String?) =
            with(context.getSharedPreferences(SHARED_PREFERENCES_NAME, PRIVATE_MODE).edit()) {
                putString(Companion.EMAIL_KEY, email)
                apply()
            }

        fun setSelectedProviderUrl(context: Context?, providerUrl: String) {
            context?.getSharedPreferences(SHARED_PREFERENCES_NAME, PRIVATE_MODE)
                ?.edit()
                ?.putString(SELECTED_PROVIDER_KEY_URL, providerUrl)
                ?.apply()
        }

        /**
         * Unlike the token getters, this defaults to null when nothing is selected.
         */
        fun getSelectedProviderUrl(context: Context?) =
            context?.getSharedPreferences(SHARED_PREFERENCES_NAME, PRIVATE_MODE)
                ?.getString(SELECTED_PROVIDER_KEY_URL, null)

        /**
         * Passing null removes the stored id, so getSelectedProviderId returns null again.
         */
        fun setSelectedProviderId(context: Context?, providerId: String?) {
            context?.getSharedPreferences(SHARED_PREFERENCES_NAME, PRIVATE_MODE)
                ?.edit()
                ?.putString(SELECTED_PROVIDER_ID_KEY, providerId)
                ?.apply()
        }

        fun getSelectedProviderId(context: Context?) =
            context?.getSharedPreferences(SHARED_PREFERENCES_NAME, PRIVATE_MODE)
                ?.getString(SELECTED_PROVIDER_ID_KEY, null)

        fun setSelectedLovedOneId(context: Context?, lovedOneId: String?) {
            context?.getSharedPreferences(SHARED_PREFERENCES_NAME, PRIVATE_MODE)
                ?.edit()
                ?.putString(SELECTED_LOVED_ONE_ID_KEY, lovedOneId)
                ?.apply()
        }

        fun getSelectedLovedOneId(context: Context?) =
            context?.getSharedPreferences(SHARED_PREFERENCES_NAME, PRIVATE_MODE)
                ?.getString(SELECTED_LOVED_ONE_ID_KEY, null)

        /**
         * Writing null removes the key, so getSelectedProviderUrl returns null afterwards.
         */
        fun deleteSelectedProviderUrl(context: Context?) {
            context?.getSharedPreferences(SHARED_PREFERENCES_NAME, PRIVATE_MODE)
                ?.edit()
                ?.putString(SELECTED_PROVIDER_KEY_URL, null)
                ?.apply()
        }

        /**
         * Null both when the context is null and when no URL has been saved.
         */
        fun getLoggedUserUrl(context: Context?): String? =
            context?.getSharedPreferences(SHARED_PREFERENCES_NAME, PRIVATE_MODE)
                ?.getString(LOGGED_USER_URL_KEY, null)

        fun setLoggedUserUrl(context: Context, userUrl: String) =
            context.getSharedPreferences(SHARED_PREFERENCES_NAME, PRIVATE_MODE).edit()
                .putString(LOGGED_USER_URL_KEY, userUrl)
                .apply()

        /**
         * Returns "" when nothing has been saved under REVOKE_TOKEN_KEY.
         */
        fun getRevokeToken(context: Context) =
            context.getSharedPreferences(SHARED_PREFERENCES_NAME, PRIVATE_MODE)
                .getString(REVOKE_TOKEN_KEY, "")!!

        /**
         * Whatever string is passed as url is stored under REVOKE_TOKEN_KEY and read back by
         * getRevokeToken.
         */
        fun setRevokeToken(context: Context, url: String) =
            with(context.getSharedPreferences(SHARED_PREFERENCES_NAME, PRIVATE_MODE).edit()) {
                putString(REVOKE_TOKEN_KEY, url)
                apply()
            }

        /**
         * Defaults to "" when no FCM token has been saved yet.
         */
        fun getFCMToken(context: Context) =
            context.getSharedPreferences(SHARED_PREFERENCES_NAME, PRIVATE_MODE)
                .getString(FCM_TOKEN_KEY, "")!!

        fun setFCMToken(context: Context, fcmToken: String) =
            with(context.getSharedPreferences(SHARED_PREFERENCES_NAME, PRIVATE_MODE).edit()) {
                putString(FCM_TOKEN_KEY, fcmToken)
                apply()
            }

        /**
         * The type is nullable only because of the context; a missing key gives "".
         */
        fun getChatHref(context: Context?) =
            context?.getSharedPreferences(SHARED_PREFERENCES_NAME, PRIVATE_MODE)
                ?.getString(CHAT_HREF_KEY, "")

        /**
         * A null chatHref removes the key, so the next getChatHref returns "".
         */
        fun setChatHref(context: Context, chatHref: String?) =
            context.getSharedPreferences(SHARED_PREFERENCES_NAME, PRIVATE_MODE).edit()
                .putString(CHAT_HREF_KEY, chatHref)
                .apply()

        fun getSelectedCareFeedUrl(context: Context?) =
            context?.getSharedPreferences(SHARED_PREFERENCES_NAME, PRIVATE_MODE)
                ?.getString(SELECTED_CARE_FEED_KEY_URL, null)

        /**
         * Does nothing when context is null; the stored URL is read by getSelectedCareFeedUrl.
         */
        fun setSelectedCareFeedUrl(context: Context?, careFeedUrl: String) {
            context?.getSharedPreferences(SHARED_PREFERENCES_NAME, PRIVATE_MODE)
                ?.edit()
                ?.putString(SELECTED_CARE_FEED_KEY_URL, careFeedUrl)?.apply()
        }

        fun getSelectedAddFeedItem(context: Context?) =
            context?.getSharedPreferences(SHARED_PREFERENCES_NAME, PRIVATE_MODE)
                ?.getString(ADD_FEED_ITEM_KEY_URL, null)

        fun setSelectedAddFeedItem(context: Context?, addFeedItemUrl: String?) {
            context?.getSharedPreferences(SHARED_PREFERENCES_NAME, PRIVATE_MODE)
                ?.edit()
                ?.putString(ADD_FEED_ITEM_KEY_URL, addFeedItemUrl)
                ?.apply()
        }

        /**
         * Kept under its own key, separate from ADD_FEED_ITEM_KEY_URL, so the two URLs can be set
         * and cleared independently.
         */
        fun setSelectedAddCheckInFeedItem(context: Context?, addFeedCheckInItemUrl: String?) {
            context?.getSharedPreferences(SHARED_PREFERENCES_NAME, PRIVATE_MODE)
                ?.edit()
                ?.putString(ADD_FEED_CHECK_IN_ITEM_KEY_URL, addFeedCheckInItemUrl)
                ?.apply()
        }

        fun getSelectedAddCheckInFeedItem(context: Context?) =
            context?.getSharedPreferences(SHARED_PREFERENCES_NAME, PRIVATE_MODE)
                ?.getString(ADD_FEED_CHECK_IN_ITEM_KEY_URL, null)

        fun setDoNotShowMeFingerprintAuth(context: Context?, value: Boolean) {
            context?.getSharedPreferences(SHARED_PREFERENCES_NAME, PRIVATE_MODE)
                ?.edit()
                ?.putBoolean(DO_NOT_SHOW_ME_FINGERPRINT_AUTH, value)
                ?.apply()
        }

        /**
         * The elvis operator turns a null context into false, so the result is a plain Boolean.
         */
        fun getDoNotShowMeFingerprintAuth(context: Context?) =
            context?.getSharedPreferences(SHARED_PREFERENCES_NAME, PRIVATE_MODE)
                ?.getBoolean(DO_NOT_SHOW_ME_FINGERPRINT_AUTH, false) ?: false

        fun setUseFingerprintLogin(context: Context?, value: Boolean) {
            context?.getSharedPreferences(SHARED_PREFERENCES_NAME, PRIVATE_MODE)
                ?.edit()
                ?.putBoolean(USE_FINGERPRINT_LOGIN, value)
                ?.apply()
        }

        /**
         * Passing null removes the stored token, so getBiometricToken then returns null.
         */
        fun setBiometricToken(context: Context?, biometricToken: String?) {
            context?.getSharedPreferences(SHARED_PREFERENCES_NAME, PRIVATE_MODE)
                ?.edit()?.putString(BIOMETRIC_TOKEN, biometricToken)
                ?.apply()
        }

        fun getBiometricToken(context: Context?): String? {
            return context?.getSharedPreferences(SHARED_PREFERENCES_NAME, PRIVATE_MODE)
                ?.getString(BIOMETRIC_TOKEN, null)
        }

        /**
         * Returns false both when nothing is stored and when context is null.
         */
        fun getUseFingerprintLogin(context: Context?) =
            context?.getSharedPreferences(SHARED_PREFERENCES_NAME, PRIVATE_MODE)
                ?.getBoolean(USE_FINGERPRINT_LOGIN, false) ?: false

        fun setIsOfflineMode(context: Context?, value: Boolean) {
            context?.getSharedPreferences(SHARED_PREFERENCES_NAME, PRIVATE_MODE)
                ?.edit()
                ?.putBoolean(OFFLINE_MODE, value)
                ?.apply()
        }

        /**
         * Offline mode counts as off unless it was explicitly set to true.
         */
        fun getIsOfflineMode(context: Context?) =
            context?.getSharedPreferences(SHARED_PREFERENCES_NAME, PRIVATE_MODE)
                ?.getBoolean(OFFLINE_MODE, false) ?: false

        fun setFirebaseSessionActive(context: Context?, value: Boolean) {
            context?.getSharedPreferences(SHARED_PREFERENCES_NAME, PRIVATE_MODE)
                ?.edit()
                ?.putBoolean(IS_FIREBASE_SESSION_ACTIVE, value)
                ?.apply()
        }

        /**
         * Returns false until setFirebaseSessionActive(context, true) has run, or when context is
         * null.
         */
        fun getFirebaseSessionActive(context: Context?) =
            context?.getSharedPreferences(SHARED_PREFERENCES_NAME, PRIVATE_MODE)
                ?.getBoolean(IS_FIREBASE_SESSION_ACTIVE, false) ?: false

        /**
         * Gson turns the list into a JSON array string, so ["a", "b"] is stored as the text
         * ["a","b"]. The JSON is built even when context is null; it is then just not saved.
         */
        fun setCurrentConditions(context: Context?, value: ArrayList<String>) {
            val currentConditionsStr = Gson().toJson(value)
            context?.getSharedPreferences(SHARED_PREFERENCES_NAME, PRIVATE_MODE)
                ?.edit()
                ?.putString(CURRENT_CONDITIONS, currentConditionsStr)
                ?.apply()
        }

        /**
         * Starts with an empty list, so a null context or a missing key gives an empty ArrayList,
         * not null.
         */
        fun getCurrentConditions(context: Context?): ArrayList<String> {
            var list = ArrayList<String>()
            val currentConditionsStr: String? =
                context?.getSharedPreferences(SHARED_PREFERENCES_NAME, PRIVATE_MODE)
                    ?.getString(CURRENT_CONDITIONS, null)

            if (currentConditionsStr != null) {
                // The anonymous TypeToken subclass carries the full generic type, so Gson builds
                // an ArrayList<String>. For example, the stored text ["a","b"] comes back as a
                // two-item list.
                list = Gson().fromJson(currentConditionsStr, object : TypeToken<ArrayList<String>>() {}.type)
            }
            return list
        }

        /**
         * Returns "" when nothing is stored. The declared String? matches the nullable result of
         * getString.
         */
        fun getFirebaseToken(context: Context): String? {
            return context.getSharedPreferences(SHARED_PREFERENCES_NAME, PRIVATE_MODE)
                .getString(FIREBASE_TOKEN, "")
        }

        /**
         * A null firebase_token removes the key, so getFirebaseToken then returns "".
         */
        fun setFirebaseToken(context: Context, firebase_token: String?) {
            with(context.getSharedPreferences(SHARED_PREFERENCES_NAME, PRIVATE_MODE).edit()) {
                putString(FIREBASE_TOKEN, firebase_token)
                apply()
            }
        }
    }
}
