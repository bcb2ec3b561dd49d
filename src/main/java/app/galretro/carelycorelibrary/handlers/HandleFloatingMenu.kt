/*
 * Collects FloatingMenuAttributes entries and turns them into buttons on a FloatingActionsMenu.
 * addFloatingActionButton only records an entry. loadFloatingMenuOnActivity then builds one
 * FloatingActionButton per recorded entry, adds it to the menu and styles its label. Entries added
 * after loading are not shown until the next load. Loading twice adds every entry again.
 * resetFloatingActionButtons clears the recorded entries but leaves buttons already in the menu.
 * collapse and setListeners do nothing until a menu has been loaded.
 */
package app.galretro.carelycorelibrary.handlers

import android.app.Activity
import android.content.res.Resources
import android.widget.TextView

import app.galretro.carelycorelibrary.interfaces.IFloatingButton
import app.galretro.carelycorelibrary.models.FloatingMenuAttributes
import app.galretro.carelycorelibrary.utils.Util

import com.getbase.floatingactionbutton.FloatingActionButton
import com.getbase.floatingactionbutton.FloatingActionsMenu
import com.getbase.floatingactionbutton.R

class HandleFloatingMenu : IFloatingButton {

    private var floatingMenu: FloatingActionsMenu? = null
    /**
     * getAttributes returns this same list, so callers can change it directly.
     */
    private val attributes = mutableListOf<FloatingMenuAttributes>()

    override fun loadFloatingMenuOnActivity(
        floatingMenu: FloatingActionsMenu,
        activity: Activity,
        resources: Resources
    ) {
        this.floatingMenu = floatingMenu
        for (attribute in attributes) {
            val plusAction: FloatingActionButton =  FloatingActionButton(activity)
            plusAction.id = attribute.id
            plusAction.setIcon(attribute.icon)
            plusAction.title = attribute.text
            // Colors are resolved through Util.getColor with the activity's current theme.
            plusAction.colorNormal = Util().getColor(resources, activity.theme, attribute.colorNormal)
            plusAction.colorPressed = Util().getColor(resources, activity.theme, attribute.colorPressed)
            plusAction.setOnClickListener {
                attribute.actionButton()
            }
            // The button is added before the lookup below, so findViewById can reach it once the
            // menu is in the activity's view tree.
            floatingMenu.addButton(plusAction)
            // The lookup returns the first view with this id. Entries that share an id may
            // therefore style another entry's label.
            val floatingLabelActionButton: FloatingActionButton? = activity.findViewById(attribute.id)
            // The label TextView is read from the button's tag under the library's fab_label key.
            // If there is no label, textView is null and the color and icon steps are skipped.
            val textView = floatingLabelActionButton?.getTag(R.id.fab_label) as TextView?
            val colorText = Util().getColor(resources, activity.theme, attribute.colorText)
            textView?.setTextColor(colorText)
            // A non-null labelIcon is drawn at the start of the label. The padding of 50 is in
            // pixels.
            attribute.labelIcon?.toInt()?.let {
                textView?.setCompoundDrawablesWithIntrinsicBounds(it, 0,0,0)
                textView?.compoundDrawablePadding = 50
            }
        }
    }
    /**
     * Builds a FloatingMenuAttributes entry from its parts and records it. Like the other
     * overload, it has no visible effect until the next load.
     */
    override fun addFloatingActionButton(
        id: Int, text: String, colorText: Int, icon: Int, colorNormal: Int, colorPressed: Int,
        onActionButton: () -> Unit, labelIcon: Int?
    ) {
        val floatingMenuAttributes = FloatingMenuAttributes(
            id, text, colorText, icon, colorNormal, colorPressed, onActionButton, labelIcon
        )
        attributes.add(floatingMenuAttributes)
    }

    override fun addFloatingActionButton(floatingMenuAttributes: FloatingMenuAttributes) {
        attributes.add(floatingMenuAttributes)
    }

    override fun getAttributes(): MutableList<FloatingMenuAttributes> {
        return attributes
    }

    override fun getFloatingMenu(): FloatingActionsMenu? {
        return floatingMenu
    }

    override fun collapse() {
        floatingMenu?.collapse()
    }

    override fun setListeners(onMenuExpanded: () -> Unit, onMenuCollapsed: () -> Unit) {
        // This replaces any earlier update listener on the menu.
        floatingMenu?.setOnFloatingActionsMenuUpdateListener(object : FloatingActionsMenu.OnFloatingActionsMenuUpdateListener {
            override fun onMenuCollapsed() {
                onMenuCollapsed()
            }

            override fun onMenuExpanded() {
                onMenuExpanded()
            }
        })
    }

    /**
     * Only the recorded entries are cleared. Buttons already added stay in the menu.
     */
    override fun resetFloatingActionButtons() {
        attributes.clear()
    }
}
