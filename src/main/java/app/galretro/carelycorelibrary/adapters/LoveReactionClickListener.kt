/*
 * Hides the reaction popup and forwards a "love" reaction to the adapter's reactToItem, with the
 * user's existing reaction, the URL, item index, type and subtype from ReactionButtonsListener.
 */
package app.galretro.carelycorelibrary.adapters

import android.view.View

internal class LoveReactionClickListener(private val loveListener: ReactionButtonsListener) : View.OnClickListener {

    override fun onClick(view: View) {
        loveListener.popup.visibility = View.INVISIBLE
        loveListener.adapter.reactToItem(
            loveListener.userReaction,
            "love",
            loveListener.reactionURL,
            loveListener.careFeedItemIndex,
            loveListener.type,
            loveListener.subtype
        )
    }
}
