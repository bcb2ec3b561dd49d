/*
 * A single shared listener for reaction views whose clicks do nothing.
 */
package app.galretro.carelycorelibrary.adapters

import android.view.View

internal object ReactionsNoOpClickListener : View.OnClickListener {

    override fun onClick(view: View) {
        // NOTE: No-op
    }
}
