package app.galretro.community.ui.carefeed

import app.galretro.carelycorelibrary.models.CareFeedItem

/**
 * This class represents an on reactions clicked action that can be passed as a lambda.
 */
internal class ReactionsClickAction(private val fragment: CareFeedFragment) : (CareFeedItem) -> Unit {
    /**
     * Passes the clicked item itself, not its position, to the fragment.
     */
    override fun invoke(careFeedItem: CareFeedItem) {
        fragment.onReactionsClicked(careFeedItem)
    }
}
