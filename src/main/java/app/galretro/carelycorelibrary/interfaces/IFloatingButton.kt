/*
 * Contract for building a FloatingActionsMenu. An implementer attaches the menu to an activity,
 * adds action buttons either from separate values or from one FloatingMenuAttributes, and reports
 * expand and collapse through two callbacks. getFloatingMenu is nullable, so callers must handle
 * the case where no menu is held.
 */
package app.galretro.carelycorelibrary.interfaces

import android.app.Activity
import android.content.res.Resources
import app.galretro.carelycorelibrary.models.FloatingMenuAttributes
import com.getbase.floatingactionbutton.FloatingActionsMenu

interface IFloatingButton {

    fun getAttributes(): List<FloatingMenuAttributes>
    fun getFloatingMenu(): FloatingActionsMenu?

    fun setListeners(onMenuExpanded: () -> Unit, onMenuCollapsed: () -> Unit)

    fun resetFloatingActionButtons()

    fun loadFloatingMenuOnActivity(floatingMenu: FloatingActionsMenu, activity: Activity, resources: Resources)

    /**
     * labelIcon defaults to null, so callers may leave it out.
     */
    fun addFloatingActionButton(id: Int, text: String, colorText: Int, icon: Int, colorNormal: Int, colorPressed: Int, onActionButton: () -> Unit, labelIcon: Int? = null)

    fun addFloatingActionButton(floatingMenuAttributes: FloatingMenuAttributes)

    fun collapse()
}
