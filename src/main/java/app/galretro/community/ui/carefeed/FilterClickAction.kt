package app.galretro.community.ui.carefeed

/**
 * This class represents a filter click action that can be passed as a lambda.
 */
internal class FilterClickAction(private val fragment: CareFeedFragment) : () -> Unit {
    /**
     * Every call reaches onFilterClicked; repeated clicks are not filtered here.
     */
    override fun invoke() {
        fragment.onFilterClicked()
    }
}
