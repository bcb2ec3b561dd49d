package app.galretro.community.ui.carefeed

/**
 * This class represents a create reaction action that can be passed as a lambda.
 */
internal class CreateReactionAction(private val fragment: CareFeedFragment) :
        (String, String, Int, String?, String?) -> Unit {
    /**
     * All five arguments go to the fragment unchanged; reactionFrom and reactionFromHref may be
     * null.
     */
    override fun invoke(reactionType: String, itemHref: String, position: Int, reactionFrom: String?,
                        reactionFromHref: String?) {
        fragment.createReaction(reactionType, itemHref, position, reactionFrom, reactionFromHref)
    }
}
