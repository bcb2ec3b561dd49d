/*
 * Intent extra keys. Each is a package-style prefix followed by :: and the constant's own name,
 * for example ...base.activity::PARENT.
 */
package app.galretro.community.util

class ActivityExtraConstants {
    companion object {
        const val PARENT = "app.galretro.carelycommunity.ui.base.activity::PARENT"
        const val GRANDPARENT = "app.galretro.carelycommunity.ui.base.activity::GRANDPARENT"
        const val TYPE = "app.galretro.carelycommunity.ui.base.activity::TYPE"
        const val EVENT = "app.galretro.carelycommunity.ui.base.activity::EVENT"
    }
}
