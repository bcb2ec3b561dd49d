/*
 * Hides the reaction popup and forwards a "like" reaction to the adapter's reactToItem, with the
 * user's existing reaction, the URL, item index, type and subtype from ReactionButtonsListener.
 */
package app.galretro.carelycorelibrary.adapters

import android.view.View

internal class LikeReactionClickListener(private val likeListener: ReactionButtonsListener) : View.OnClickListener {

    override fun onClick(view: View) {
        likeListener.popup.visibility = View.INVISIBLE
        likeListener.adapter.reactToItem(
            likeListener.userReaction,
            "like",
            likeListener.reactionURL,
            likeListener.careFeedItemIndex,
            likeListener.type,
            likeListener.subtype
        )
    }
}
