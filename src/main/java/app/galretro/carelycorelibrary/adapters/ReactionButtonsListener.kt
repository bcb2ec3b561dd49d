/*
 * Handles taps on a reaction trigger by toggling a bubble popup and attaching a listener to each
 * of the five reaction TextViews. Each of those listeners receives this object, which carries the
 * adapter, the reaction URL, the feed item index, the type, the subtype and the user's current
 * reaction.
 */
package app.galretro.carelycorelibrary.adapters

import android.view.View
import android.widget.TextView

import com.cpiz.android.bubbleview.BubbleLinearLayout

internal class ReactionButtonsListener(
    val adapter: FamilyCareFeedListAdapter,
    val popup: BubbleLinearLayout,
    private val likeReaction: TextView,
    val userReaction: String?,
    val reactionURL: String,
    val careFeedItemIndex: Int,
    val type: String?,
    val subtype: String?,
    private val dislikeReaction: TextView,
    private val loveReaction: TextView,
    private val sadReaction: TextView,
    private val angryReaction: TextView
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Only INVISIBLE opens the popup; VISIBLE or GONE both lead to the else branch and become
        // INVISIBLE.
        if (popup.visibility == View.INVISIBLE) {
            popup.visibility = View.VISIBLE
            // Hiding the popup does not clear adapter.openedPopup.
            adapter.openedPopup = popup
        } else {
            popup.visibility = View.INVISIBLE
        }

        // The listeners are set again on every tap, replacing the ones from the previous tap.
        likeReaction.setOnClickListener(LikeReactionClickListener(this))
        dislikeReaction.setOnClickListener(DislikeReactionClickListener(this))
        loveReaction.setOnClickListener(LoveReactionClickListener(this))
        sadReaction.setOnClickListener(SadReactionClickListener(this))
        angryReaction.setOnClickListener(AngryReactionClickListener(this))
    }
}
