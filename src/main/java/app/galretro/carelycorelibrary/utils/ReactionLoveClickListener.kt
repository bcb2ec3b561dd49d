/*
 * Hides the reaction popup, then asks the parent's util to apply the love key to the item at
 * careFeedItemIndex.
 */
package app.galretro.carelycorelibrary.utils

import android.view.View

class ReactionLoveClickListener(private val parent: ReactionButtonsClickListener) : View.OnClickListener {
    override fun onClick(v: View?) {
        parent.popup.visibility = View.INVISIBLE
        parent.util.reactToItem(parent.userReaction, Constants.LOVE_REACTION_KEY, parent.reactionURL, parent.careFeedItemIndex, parent.type, parent.subtype)
    }
}
