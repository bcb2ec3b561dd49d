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
     * Pins a visible icon, 24dp square, to the end of reactionContainer with an end margin of
     * offset dp. It returns the offset for the next icon. Icons step 12dp apart, half their width,
     * so they overlap. Starting at 0, three visible icons sit at 0, 12 and 24, and 36 is returned.
     */
    fun drawReaction(
        hasReaction: Boolean,
        offset: Int,
        icon: ImageView,
        reactionContainer: View,
        context: Context?
    ): Int {
        var reactionCount = offset
        if (hasReaction) {
            icon.visibility = View.VISIBLE
            val params = ConstraintLayout.LayoutParams(
                Utils().convertDpToPixel(24, context),
                Utils().convertDpToPixel(24, context)
            )
            // This needs reactionContainer to have an id, and icon must sit in the same
            // ConstraintLayout.
            params.endToEnd = reactionContainer.id
            params.setMargins(
                Utils().convertDpToPixel(0, context),
                Utils().convertDpToPixel(0, context),
                Utils().convertDpToPixel(reactionCount, context),
                Utils().convertDpToPixel(0, context)
            )
            icon.layoutParams = params
            reactionCount = reactionCount + 12
        } else {
            // A hidden icon leaves the offset unchanged, so the next visible icon takes this slot.
            icon.visibility = View.INVISIBLE
            reactionCount = reactionCount + 0
        }
        return reactionCount
    }

    /**
     * Marks a reaction as chosen. The button gets the small drawable at its start and 40dp side
     * padding. The reaction label gets the color and the large drawable below its text.
     */
    fun setSelectedReaction(
        button: Button,
        reaction: TextView,
        textId: Int,
        drawableId: Int,
        colorId: Int,
        drawableLargeId: Int,
        context: Context?,
        resources: Resources,
        theme: Resources.Theme?
    ) {
        button.text = resources.getString(textId)
        button.setCompoundDrawablesWithIntrinsicBounds(drawableId, 0, 0, 0)
        button.setPadding(
            Utils().convertDpToPixel(40, context),
            0,
            Utils().convertDpToPixel(40, context),
            0
        )
        reaction.setTextColor(Utils().getColor(resources, theme, colorId))
        reaction.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, drawableLargeId)
    }

    /**
     * Clears every button drawable but keeps the same 40dp side padding as setSelectedReaction.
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
     * Returns all five labels to grey with their default drawables below the text, undoing
     * setSelectedReaction.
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
