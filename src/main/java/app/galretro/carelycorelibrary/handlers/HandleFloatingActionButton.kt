/*
 * Wraps a single floating action button: the button is stored first, and a click callback can then
 * be attached to it.
 */
package app.galretro.carelycorelibrary.handlers

import app.galretro.carelycorelibrary.interfaces.IFloatingActionButton

import com.getbase.floatingactionbutton.AddFloatingActionButton
import com.getbase.floatingactionbutton.FloatingActionButton

class HandleFloatingActionButton : IFloatingActionButton {

    private var floatingActionButton: FloatingActionButton? = null

    /**
     * An AddFloatingActionButton is stored through its FloatingActionButton supertype.
     */
    override fun loadFloatingMenuOnActivity(floatingActionButton: AddFloatingActionButton) {
        this.floatingActionButton = floatingActionButton
    }

    override fun setListeners(
        onEvent: () -> Unit
    ) {
        // This does nothing if loadFloatingMenuOnActivity has not run yet, so it must be called
        // after loading.
        this.floatingActionButton?.let { regularFab ->
            regularFab.setOnClickListener { onEvent() }
        }
    }
}
