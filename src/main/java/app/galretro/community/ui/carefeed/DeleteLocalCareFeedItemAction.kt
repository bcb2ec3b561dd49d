package app.galretro.community.ui.carefeed

import app.galretro.carelycorelibrary.models.CareFeedItem

/**
 * This class represents a delete Local care feed item action that can be passed as a lambda.
 */
internal class DeleteLocalCareFeedItemAction(private val fragment: CareFeedFragment) :
        (CareFeedItem, Int) -> Unit {
    /**
     * The item and its position go to the fragment; position is not checked here.
     */
    override fun invoke(careFeedItem: CareFeedItem, pos: Int) {
        fragment.deleteLocalCareFeedItem(careFeedItem, pos)
    }
}
