/*
 * Hides the reaction popup, then forwards a "sad" reaction to the adapter's reactToItem, with the
 * user's existing reaction, URL, item index, type and subtype.
 */
package app.galretro.carelycorelibrary.adapters

import android.view.View

internal class SadReactionClickListener(private val sadListener: ReactionButtonsListener) : View.OnClickListener {

    override fun onClick(view: View) {
        sadListener.popup.visibility = View.INVISIBLE
        sadListener.adapter.reactToItem(
            sadListener.userReaction,
            "sad",
            sadListener.reactionURL,
            sadListener.careFeedItemIndex,
            sadListener.type,
            sadListener.subtype
        )
    }
}
