/*
 * Hides the reaction popup, then asks the adapter to apply "angry", passing the parent's current
 * user reaction, URL, item index, type and subtype.
 */
package app.galretro.carelycorelibrary.adapters

import android.view.View

internal class ReactionAngryListener(private val parent: ReactionPopupClickListener) : View.OnClickListener {

    override fun onClick(view: View) {

        parent.popup.visibility = View.INVISIBLE

        parent.adapter.reactToItem(parent.userReaction, "angry", parent.reactionUrl,
            parent.careFeedItemIndex, parent.type, parent.subtype)

    }
}
