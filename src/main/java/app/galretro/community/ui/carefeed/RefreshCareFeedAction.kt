package app.galretro.community.ui.carefeed

/**
 * This class represents a refresh care feed action that can be passed as a lambda.
 */
internal class RefreshCareFeedAction(private val fragment: CareFeedFragment) : () -> Unit {
    /**
     * Every call reaches onRefreshCareFeed; repeated calls are not filtered here.
     */
    override fun invoke() {
        fragment.onRefreshCareFeed()
    }
}
