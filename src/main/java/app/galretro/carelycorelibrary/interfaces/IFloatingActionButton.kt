/*
 * Contract for attaching a single AddFloatingActionButton and registering one no-argument callback
 * for its events.
 */
package app.galretro.carelycorelibrary.interfaces

import com.getbase.floatingactionbutton.AddFloatingActionButton

interface IFloatingActionButton {

    fun setListeners(onEvent: () -> Unit)

    fun loadFloatingMenuOnActivity(floatingActionButton: AddFloatingActionButton)

}
