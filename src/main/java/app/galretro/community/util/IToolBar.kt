/*
 * Lets screens control a shared toolbar: tab setup, visibility, home display and which Toolbar to
 * use.
 */
package app.galretro.community.util

import androidx.appcompat.widget.Toolbar

interface IToolBar {
    fun initDataToolBar(indexTab: Int)

    fun showMainToolbar(value: Boolean = true)

    fun enableHomeDisplay(value: Boolean)

    fun toolbarToLoad(toolbar: Toolbar)

}
