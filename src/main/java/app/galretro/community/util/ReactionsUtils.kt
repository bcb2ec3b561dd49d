/*
 * Changes the look of reaction controls inside a ConstraintLayout. One routine stacks small
 * reaction icons from the end of a container, and each returned offset is fed into the next call.
 * The others switch a reaction button and its label between a selected style and a plain style,
 * restore five reaction labels to grey with their default icons, and remove given views. Sizes are
 * given in dp and pass through Utils().convertDpToPixel before use.
 */
package app.galretro.community.util

import android.content.Context
import android.content.res.Resources
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.galretro.community.R

class ReactionsUtils {
    /**
     * Returns the end offset, in dp, for the next icon. A visible icon is 24 by 24 dp and is
     * pinned to the container's end with an end margin of lastReactionTop dp. The offset then
     * grows by 12 dp, so neighbouring icons overlap by half their width. For example, three
     * visible icons starting from 0 get end margins of 0, 12 and 24 dp, and the last call returns
     * 36.
     */
    fun drawReaction(
        drawReaction: Boolean,
        lastReactionTop: Int,
        reactionIcon: ImageView,
        reactionsContainer: View,
        context: Context?
    ): Int {
        var reactionCount = lastReactionTop
        if (drawReaction) {
            reactionIcon.visibility = View.VISIBLE
            val params = ConstraintLayout.LayoutParams(
                Utils().convertDpToPixel(24, context),
                Utils().convertDpToPixel(24, context)
            )
            // This needs reactionsContainer to have an id, and reactionIcon must sit in the same
            // ConstraintLayout.
            params.endToEnd = reactionsContainer.id
            params.setMargins(
                Utils().convertDpToPixel(0, context),
                Utils().convertDpToPixel(0, context),
                Utils().convertDpToPixel(reactionCount, context),
                Utils().convertDpToPixel(0, context)
            )
            reactionIcon.layoutParams = params
            reactionCount = reactionCount + 12
        } else {
            // A hidden reactionIcon leaves the lastReactionTop unchanged, so the next visible reactionIcon takes this slot.
            reactionIcon.visibility = View.INVISIBLE
            reactionCount = reactionCount + 0
        }
        return reactionCount
    }

    /**
     * Shows one reaction as chosen: the button takes the reaction's text and small start icon, and
     * the label takes the reaction's color and large bottom icon. The 40 dp side padding matches
     * resetButton, so the button keeps the same padding in both states.
     */
    fun setSelectedReaction(
        reactionButton: Button,
        selectedReactionView: TextView,
        selectedReactionTextRes: Int,
        selectedReactionImage: Int,
        selectedReactionColor: Int,
        reactionLargeImage: Int,
        context: Context?,
        resources: Resources,
        theme: Resources.Theme?
    ) {
        reactionButton.text = resources.getString(selectedReactionTextRes)
        reactionButton.setCompoundDrawablesWithIntrinsicBounds(selectedReactionImage, 0, 0, 0)
        reactionButton.setPadding(
            Utils().convertDpToPixel(40, context),
            0,
            Utils().convertDpToPixel(40, context),
            0
        )
        selectedReactionView.setTextColor(Utils().getColor(resources, theme, selectedReactionColor))
        selectedReactionView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, reactionLargeImage)
    }

    /**
     * Restores the plain button by setting its text and clearing every compound drawable that
     * setSelectedReaction added.
     */
    fun resetButton(button: Button, buttonText: String, context: Context?) {
        button.text = buttonText
        button.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        button.setPadding(
            Utils().convertDpToPixel(40, context),
            0,
            Utils().convertDpToPixel(40, context),
            0
        )
    }

    fun deleteReactions(layout: ConstraintLayout, reactions: List<View>) {
        for (v in reactions.indices) {
            layout.removeView(reactions[v])
        }
    }

    /**
     * Gives each of the five labels cool grey text and its default bottom icon, which undoes the
     * color and large icon that setSelectedReaction gives to one label.
     */
    fun resetReactions(
        reactionLike: TextView,
        reactionDislike: TextView,
        reactionLove: TextView,
        reactionSad: TextView,
        reactionAngry: TextView,
        resources: Resources,
        theme: Resources.Theme?
    ) {
        reactionLike.setTextColor(Utils().getColor(resources, theme, R.color.colorCoolGrey))
        reactionLike.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.reaction_thumbs_up)
        reactionDislike.setTextColor(Utils().getColor(resources, theme, R.color.colorCoolGrey))
        reactionDislike.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.reaction_thumbs_down)
        reactionLove.setTextColor(Utils().getColor(resources, theme, R.color.colorCoolGrey))
        reactionLove.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.reaction_love)
        reactionSad.setTextColor(Utils().getColor(resources, theme, R.color.colorCoolGrey))
        reactionSad.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.reaction_sad)
        reactionAngry.setTextColor(Utils().getColor(resources, theme, R.color.colorCoolGrey))
        reactionAngry.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.reaction_angry)
    }
}
