/*
 * Forwards reads and writes of value to the fragment's parent FamilyFragment, holding no state
 * itself.
 */
package app.galretro.community.ui.carefeed

import app.galretro.community.ui.family.subviews.family.FamilyFragment

internal class ParentReference(private val fragment: CareFeedFragment) {
    var value: FamilyFragment
        get() = fragment.parent
        set(value) { fragment.parent = value }
}
