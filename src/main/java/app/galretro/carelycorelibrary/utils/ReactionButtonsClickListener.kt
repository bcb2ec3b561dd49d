/*
 * Toggles one feed item's reaction popup and wires its five buttons to listeners that read this
 * object's fields. Opening records the popup in util.openedPopup; a chosen reaction closes it and
 * calls reactToItem.
 */
package app.galretro.carelycorelibrary.utils

import android.view.View
import android.widget.TextView
import com.cpiz.android.bubbleview.BubbleLinearLayout

class ReactionButtonsClickListener internal constructor(
    val util: CareFeedsUtil,
    val popup: BubbleLinearLayout,
    val likeReaction: TextView,
    val userReaction: String,
    val reactionURL: String,
    val careFeedItemIndex: Int,
    val type: String,
    val subtype: String,
    val dislikeReaction: TextView,
    val loveReaction: TextView,
    val sadReaction: TextView,
    val angryReaction: TextView
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Only INVISIBLE counts as closed, so a popup left GONE goes to INVISIBLE on the first tap
        // and shows on the second.
        if (popup.visibility == View.INVISIBLE) {
            popup.visibility = View.VISIBLE
            util.openedPopup = popup
        } else {
            popup.visibility = View.INVISIBLE
        }
        // Listeners are reinstalled on every tap, open or close, each tied to this instance.
        likeReaction.setOnClickListener(
            ReactionLikeClickListener(
                this
            )
        )
        dislikeReaction.setOnClickListener(
            ReactionDislikeClickListener(
                this
            )
        )
        loveReaction.setOnClickListener(
            ReactionLoveClickListener(
                this
            )
        )
        sadReaction.setOnClickListener(
            ReactionSadClickListener(
                this
            )
        )
        angryReaction.setOnClickListener(
            ReactionAngryClickListener(
                this
            )
        )
    }
}
