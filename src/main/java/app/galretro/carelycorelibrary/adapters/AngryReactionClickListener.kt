/*
 * Hides the reaction popup, then reports an "angry" reaction to the adapter's reactToItem, passing
 * the user's current reaction and the item's URL, index, type and subtype from
 * ReactionButtonsListener.
 */
package app.galretro.carelycorelibrary.adapters

import android.view.View

internal class AngryReactionClickListener(
    private val angryListener: ReactionButtonsListener
) : View.OnClickListener {

    override fun onClick(view: View) {
        angryListener.popup.visibility = View.INVISIBLE
        angryListener.adapter.reactToItem(
            angryListener.userReaction,
            "angry",
            angryListener.reactionURL,
            angryListener.careFeedItemIndex,
            angryListener.type,
            angryListener.subtype)
    }
}
