package app.galretro.community.util

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.galretro.community.R
import app.galretro.community.data.realm.Alert

/**
 * Swipe actions on an alert row. Swiping a row to the left shows the read or unread action
 * under it (by the alert's state) and runs onRightClicked. The row comes back when its adapter
 * item is changed.
 */
class SwipeController(private val buttonsActions: SwipeControllerActions,
                      private val context: Context?,
                      private val alerts: MutableList<Alert>) : ItemTouchHelper.Callback() {

    private var swipedViewHolder: RecyclerView.ViewHolder? = null
    private var swipedDx = 0f
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
            makeMovementFlags(0, ItemTouchHelper.LEFT)

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        swipedViewHolder = null
        val position = viewHolder.adapterPosition
        if (position == RecyclerView.NO_POSITION) return
        buttonsActions.onRightClicked(position)
    }

    override fun onChildDraw(c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder,
                             dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean) {
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            swipedViewHolder = viewHolder
            swipedDx = dX
        }
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        if (swipedViewHolder == viewHolder) swipedViewHolder = null
    }

    /**
     * Keeps the list in step with an alert the server returned, so the action drawn under the
     * row matches its new state.
     */
    fun updateAlert(position: Int, alert: Alert) {
        alerts[position] = alert
    }

    /**
     * Draws the read or unread action in the space the swiped row uncovers.
     */
    fun onDraw(c: Canvas) {
        val viewHolder = swipedViewHolder ?: return
        val context = context ?: return
        val position = viewHolder.adapterPosition
        if (position == RecyclerView.NO_POSITION || position >= alerts.size || swipedDx == 0f) return
        val itemView = viewHolder.itemView
        val area = RectF(itemView.right + swipedDx, itemView.top.toFloat(), itemView.right.toFloat(), itemView.bottom.toFloat())
        paint.color = ContextCompat.getColor(context, R.color.colorPurpley)
        c.drawRect(area, paint)
        val label = context.getString(if (alerts[position].read) R.string.alert_mark_unread else R.string.alert_mark_read)
        paint.color = ContextCompat.getColor(context, android.R.color.white)
        paint.textSize = 14 * context.resources.displayMetrics.scaledDensity
        c.drawText(label, area.centerX() - paint.measureText(label) / 2, area.centerY() - (paint.descent() + paint.ascent()) / 2, paint)
    }
}
