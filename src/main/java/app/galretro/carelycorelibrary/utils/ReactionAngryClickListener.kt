/*
 * Closes the shared popup, then reacts angry via util.reactToItem, passing the parent's prior
 * reaction, URL, item index, type and subtype.
 */
package app.galretro.carelycorelibrary.utils

import android.view.View

class ReactionAngryClickListener(private val parent: ReactionButtonsClickListener) : View.OnClickListener {
    override fun onClick(v: View?) {
        parent.popup.visibility = View.INVISIBLE
        parent.util.reactToItem(parent.userReaction, Constants.ANGRY_REACTION_KEY, parent.reactionURL, parent.careFeedItemIndex, parent.type, parent.subtype)
    }
}
