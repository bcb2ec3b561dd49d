/*
 * Hides the reaction popup, then sends a "dislike" reaction to the adapter's reactToItem together
 * with the user's existing reaction, the reaction URL, the item index, type and subtype.
 */
package app.galretro.carelycorelibrary.adapters

import android.view.View

internal class DislikeReactionClickListener(private val dislikeListener: ReactionButtonsListener) : View.OnClickListener {

    override fun onClick(view: View) {
        dislikeListener.popup.visibility = View.INVISIBLE
        dislikeListener.adapter.reactToItem(
            dislikeListener.userReaction,
            "dislike",
            dislikeListener.reactionURL,
            dislikeListener.careFeedItemIndex,
            dislikeListener.type,
            dislikeListener.subtype
        )
    }
}
