/*
 * A no-argument function that calls CommunityFragment.onFilterClicked when invoked.
 */
package app.galretro.community.ui.main.subviews.community

class FilterClickedReference(val receiver: CommunityFragment) : () -> Unit {
    override fun invoke() {
        receiver.onFilterClicked()
    }
}
