package app.galretro.carelycorelibrary.adapters

import android.view.View
import android.widget.TextView

import com.cpiz.android.bubbleview.BubbleLinearLayout

class ReactionButtonsListener(
    private val adapter: CommunityListAdapter,
    private val popup: BubbleLinearLayout,
    private val likeReaction: TextView,
    private val userReaction: String,
    private val reactionURL: String,
    private val careFeedItemIndex: Int,
    private val type: String,
    private val subtype: String,
    private val dislikeReaction: TextView,
    private val loveReaction: TextView,
    private val sadReaction: TextView,
    private val angryReaction: TextView
) :
    View.OnClickListener {
    override fun onClick(view: View) {
        // Only INVISIBLE opens the popup. A VISIBLE or GONE popup is set to INVISIBLE.
        if (popup.visibility == View.INVISIBLE) {
            popup.visibility = View.VISIBLE
            // The adapter keeps a reference to the popup that was just shown.
            adapter.openedPopup = popup
        } else {
            popup.visibility = View.INVISIBLE
        }

        // These listeners are set again on every click and replace the earlier ones. Each one
        // hides the popup, then sends its fixed reaction name.
        likeReaction.setOnClickListener {
            popup.visibility = View.INVISIBLE
            adapter.reactToItem(userReaction, "like", reactionURL, careFeedItemIndex, type, subtype)
        }

        dislikeReaction.setOnClickListener {
            popup.visibility = View.INVISIBLE
            adapter.reactToItem(userReaction, "dislike", reactionURL, careFeedItemIndex, type, subtype)
        }

        loveReaction.setOnClickListener {
            popup.visibility = View.INVISIBLE
            adapter.reactToItem(userReaction, "love", reactionURL, careFeedItemIndex, type, subtype)
        }

        sadReaction.setOnClickListener {
            popup.visibility = View.INVISIBLE
            adapter.reactToItem(userReaction, "sad", reactionURL, careFeedItemIndex, type, subtype)
        }

        angryReaction.setOnClickListener {
            popup.visibility = View.INVISIBLE
            adapter.reactToItem(userReaction, "angry", reactionURL, careFeedItemIndex, type, subtype)
        }
    }
}
