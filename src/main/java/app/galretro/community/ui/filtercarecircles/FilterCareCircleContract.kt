/*
 * Callbacks the filter fragment uses to report chosen filters to its host and to close it.
 */
package app.galretro.community.ui.filtercarecircles

interface FilterCareCircleContract {
    fun setSelectedFilters(
        selectedMemberFilter: String?, selectedStatusFilter: String?, selectedSort: String?
    )
    fun backToCareFeed()
}
