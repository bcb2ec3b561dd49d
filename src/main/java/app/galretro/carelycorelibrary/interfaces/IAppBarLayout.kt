/*
 * Contract for receiving an app bar's vertical offset as a plain integer.
 */
package app.galretro.carelycorelibrary.interfaces

interface IAppBarLayout {

    fun setOffsetChangedListener(verticalOffset: Int)

}
