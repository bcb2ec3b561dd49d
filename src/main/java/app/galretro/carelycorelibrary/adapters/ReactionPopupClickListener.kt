/*
 * Toggles one feed item's reaction popup and points its five reaction views at listeners that read
 * this object's public fields. Showing the popup also records it as the adapter's openedPopup.
 */
package app.galretro.carelycorelibrary.adapters

import android.view.View
import android.widget.TextView
import com.cpiz.android.bubbleview.BubbleLinearLayout

internal class ReactionPopupClickListener(val adapter: CareFeedListAdapter,
                                          val popup: BubbleLinearLayout,
                                          likeReaction: TextView, userReaction: String,
                                          likeReactionUrl: String, careFeedItemIndex: Int,
                                          type: String, subtype: String?,
                                          dislikeReaction: TextView, loveReaction: TextView,
                                          sadReaction: TextView, angryReaction: TextView) : View.OnClickListener {

    val careFeedItemIndex = careFeedItemIndex
    val userReaction = userReaction
    /**
     * Every reaction listener sends this like URL, whichever reaction is chosen.
     */
    val reactionUrl = likeReactionUrl
    val type = type
    val subtype = subtype
    private val likeReaction  = likeReaction
    private val dislikeReaction = dislikeReaction
    private val loveReaction = loveReaction
    private val sadReaction = sadReaction
    private val angryReaction = angryReaction

    override fun onClick(view: View) {

        // A popup that is GONE rather than INVISIBLE takes the else branch and stays hidden.
        if (popup.visibility == View.INVISIBLE) {
            popup.visibility = View.VISIBLE;
            adapter.openedPopup = popup

        } else {
            popup.visibility = View.INVISIBLE
        }

        // The listeners are replaced on every click, whether the popup opens or closes, and each
        // holds this instance as its parent.
        likeReaction.setOnClickListener(ReactionLikeListener(this))
        dislikeReaction.setOnClickListener(ReactionDislikeListener(this))
        loveReaction.setOnClickListener(ReactionLoveListener(this))
        sadReaction.setOnClickListener(ReactionSadListener(this))
        angryReaction.setOnClickListener(ReactionAngryListener(this))
    }
}
