/*
 * Attaches a whole-item click listener to a view holder and returns the holder for chaining.
 */
package app.galretro.community.util

import android.view.View
import androidx.recyclerview.widget.RecyclerView

fun <T : RecyclerView.ViewHolder> T.listen(event: (position: Int, itemViewType: Int, view: View) -> Unit): T {
    itemView.setOnClickListener {
        event.invoke(this.adapterPosition, this.itemViewType, itemView)
    }
    return this
}
