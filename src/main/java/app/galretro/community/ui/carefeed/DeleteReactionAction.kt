package app.galretro.community.ui.carefeed

/**
 * This class represents a delete reaction action that can be passed as a lambda.
 */
internal class DeleteReactionAction(private val fragment: CareFeedFragment) : (String, Int) -> Unit {
    /**
     * The reaction href and list position reach the fragment unchanged.
     */
    override fun invoke(href: String, position: Int) {
        fragment.deleteReaction(href, position)
    }
}
