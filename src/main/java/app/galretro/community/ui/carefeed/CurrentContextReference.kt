/*
 * Forwards reads and writes of value to the fragment's currentContext, holding no state itself.
 */
package app.galretro.community.ui.carefeed

import android.content.Context

internal class CurrentContextReference(private val fragment: CareFeedFragment) {
    var value: Context
        get() = fragment.currentContext
        set(value) { fragment.currentContext = value }
}
