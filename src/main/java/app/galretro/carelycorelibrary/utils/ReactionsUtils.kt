/*
 * Styles reaction views: placing reaction icons in a row, marking one reaction as selected, and
 * returning buttons and labels to their default look. `drawReaction` is meant to be called once
 * per icon in sequence, feeding each returned offset into the next call. `setSelectedReaction`,
 * `resetButton` and `resetReactions` swap text, colors and compound drawables. `deleteReactions`
 * removes views from a layout. Sizes and paddings in dp are passed through
 * `Util().convertDpToPixel`.
 */
package app.galretro.carelycorelibrary.utils

import android.content.Context
import android.content.res.Resources
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import app.galretro.carelycorelibrary.R

class ReactionsUtils {
    /**
     * Returns the end margin for the next icon. For example, offsets go 0, 12, 24 for three shown
     * icons. A hidden icon keeps the offset and is `INVISIBLE`, not `GONE`, so it still takes up
     * layout space.
     */
    fun drawReaction(hasReaction: Boolean, offset: Int, icon: ImageView, reactionContainer: View, context: Context?): Int {
        var margin = offset
        if (hasReaction) {
            icon.visibility = View.VISIBLE
            // Each shown icon gets new 24×24 dp params, replacing any earlier params it had.
            val layoutParams = ConstraintLayout.LayoutParams(
                Util().convertDpToPixel(24, context),
                Util().convertDpToPixel(24, context)
            )
            // Only the end edge is constrained, so icons line up from the container's end, each
            // shifted by its own end margin.
            layoutParams.endToEnd = reactionContainer.id
            layoutParams.setMargins(
                Util().convertDpToPixel(0, context),
                Util().convertDpToPixel(0, context),
                Util().convertDpToPixel(margin, context),
                Util().convertDpToPixel(0, context)
            )
            icon.layoutParams = layoutParams
            margin += 12
        } else {
            icon.visibility = View.INVISIBLE
            margin += 0
        }
        return margin
    }

    fun setSelectedReaction(button: Button, reaction: TextView, textId: Int, drawableId: Int, colorId: Int, drawableLargeId: Int, context: Context?, resources: Resources, theme: Resources.Theme?) {
        button.text = resources.getString(textId)
        // The small icon goes on the start side of the button, while the large one goes below the
        // reaction label's text.
        button.setCompoundDrawablesWithIntrinsicBounds(drawableId, 0, 0, 0)
        button.setPadding(
            Util().convertDpToPixel(40, context),
            0,
            Util().convertDpToPixel(40, context),
            0
        )
        reaction.setTextColor(Util().getColor(resources, theme, colorId))
        reaction.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, drawableLargeId)
    }

    fun resetButton(button: Button, buttonText: String, context: Context?) {
        button.text = buttonText
        // Clears all four compound drawables but keeps the same 40 dp side padding as the selected
        // state, so the button width stays the same.
        button.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            0,
            0
        )
        button.setPadding(
            Util().convertDpToPixel(40, context),
            0,
            Util().convertDpToPixel(40, context),
            0
        )
    }

    fun deleteReactions(layout: ConstraintLayout, reactions: List<View>) {
        reactions.forEach { reaction ->
            layout.removeView(reaction)
        }
    }

    /**
     * Sets all five reaction labels to grey and their default bottom drawables, undoing any
     * earlier `setSelectedReaction` on them.
     */
    fun resetReactions(reactionLike: TextView, reactionDislike: TextView,
                       reactionLove: TextView, reactionSad: TextView,
                       reactionAngry: TextView, resources: Resources, theme: Resources.Theme?) {
        reactionLike.setTextColor(Util().getColor(resources, theme, R.color.colorCoolGrey))
        reactionLike.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            0,
            R.drawable.reaction_thumbs_up
        )
        reactionDislike.setTextColor(Util().getColor(resources, theme, R.color.colorCoolGrey))
        reactionDislike.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            0,
            R.drawable.reaction_thumbs_down
        )
        reactionLove.setTextColor(Util().getColor(resources, theme, R.color.colorCoolGrey))
        reactionLove.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            0,
            R.drawable.reaction_love
        )
        reactionSad.setTextColor(Util().getColor(resources, theme, R.color.colorCoolGrey))
        reactionSad.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            0,
            R.drawable.reaction_sad
        )
        reactionAngry.setTextColor(Util().getColor(resources, theme, R.color.colorCoolGrey))
        reactionAngry.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            0,
            R.drawable.reaction_angry
        )
    }

}
