/*
 * Callbacks the add-loved-one fragments use on their host activity: adding fragments and reading
 * the loved-one URL.
 */
package app.galretro.community.ui.addlovedone.subviews.addlovedone

import app.galretro.community.ui.BaseFragment

interface AddLovedOneContract {
    fun addFragment(
        fragment: BaseFragment,
        isFirstFragment: Boolean,
        isRecoveredFragment: Boolean = false
    )

    fun getLovedOneUrl(): String?
}
