/*
 * Callbacks the filter screen uses to store and return the chosen filters.
 */
package app.galretro.community.ui.filteralert

interface FilterAlertContract {
    fun setSelectedFilters(selectedStatusFilter: String?, selectedTypeFilter: String?)
    fun backToCareFeed()
}
