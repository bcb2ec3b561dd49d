/*
 * Base for swipe button callbacks; both handlers default to doing nothing.
 */
package app.galretro.community.util

abstract class SwipeControllerActions {
    open fun onLeftClicked(position: Int) {}
    open fun onRightClicked(position: Int) {}
}
