package app.galretro.community.util

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

/**
 * Reads from the app's default preferences: with(SharedPreferencesHelperObj) {
 * defaultPreferences(context)?.get<Int>(key) }.
 */
object SharedPreferencesHelperObj {

    /**
     * Null when there is no context.
     */
    fun defaultPreferences(context: Context?): SharedPreferences? =
        context?.let { PreferenceManager.getDefaultSharedPreferences(it) }

    /**
     * The stored value of the key, or null when none is stored.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> SharedPreferences.get(key: String): T? = all[key] as T?
}
