/*
 * Stateless singleton click listener that ignores every click it receives.
 */
package app.galretro.carelycorelibrary.adapters

import android.view.View

internal object ReactionNoOpClickListener : View.OnClickListener {

    override fun onClick(view: View) {
        //no-op
    }
}
