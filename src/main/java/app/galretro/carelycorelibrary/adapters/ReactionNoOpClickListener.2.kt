package app.galretro.carelycorelibrary.adapters

import android.view.View

/**
 * A single stateless listener that ignores clicks, so one shared instance serves every view.
 */
object ReactionNoOpClickListener : View.OnClickListener {
    override fun onClick(view: View?) {
    }
}
