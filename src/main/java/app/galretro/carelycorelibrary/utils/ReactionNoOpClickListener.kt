package app.galretro.carelycorelibrary.utils

import android.view.View

/**
 * Shared listener that takes the click and does nothing, so the view stays clickable.
 */
object ReactionNoOpClickListener: View.OnClickListener{
    override fun onClick(p0: View?) {
        // Consumes the click without any action.
    }
}
