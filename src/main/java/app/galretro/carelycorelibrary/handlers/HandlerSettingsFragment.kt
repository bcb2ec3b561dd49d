/*
 * Hands back a new SettingsFragment from its newInstance factory, typed as a nullable Fragment.
 */
package app.galretro.carelycorelibrary.handlers

import androidx.fragment.app.Fragment

import app.galretro.carelycorelibrary.fragments.settings.SettingsFragment

class HandlerSettingsFragment {
    /**
     * @return Fragment Returns a Fragment friendly
     */
    fun getSettingsFragment(): Fragment? {
        return SettingsFragment.newInstance()
    }
}
