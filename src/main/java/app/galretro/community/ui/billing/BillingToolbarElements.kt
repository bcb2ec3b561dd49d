package app.galretro.community.ui.billing

/**
 * What the billing screen's toolbar shows: the menu at all, and its close option.
 */
data class BillingToolbarElements(val isVisible: Boolean, val isClose: Boolean)
