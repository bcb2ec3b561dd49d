package app.galretro.community.ui.carefeed

/**
 * This class represents a go to care feed item action that can be passed as a lambda.
 */
internal class GoToCareFeedItemAction(private val fragment: CareFeedFragment) :
        (Int, Int, Boolean) -> Unit {
    /**
     * Position, reaction count and startCommenting are passed on without any checks.
     */
    override fun invoke(pos: Int, nmrOfReactions: Int, startCommenting: Boolean) {
        fragment.goToCareFeedItem(pos, nmrOfReactions, startCommenting)
    }
}
