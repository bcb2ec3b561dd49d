/*
 * Lists condition strings in a ListView, each row with a remove button that passes the row's
 * displayed text to removeCondition. getView reuses convertView and its ViewHolder stored in the
 * view's tag, so it inflates and looks up views only when there is no view to recycle. The adapter
 * never changes arraylist itself.
 */
package app.galretro.carelycorelibrary.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Button
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import app.galretro.carelycorelibrary.R

import java.util.ArrayList

class SelectedConditionsListViewAdapter(private val context: Context, private val arraylist: ArrayList<String>, private val removeCondition: (condition: String) -> Unit): BaseAdapter() {

    inner class ViewHolder {
        var button: Button? = null
        internal var condition: TextView? = null
    }

    override fun getCount(): Int {
       return arraylist.size
    }

    override fun getItem(position: Int): String {
        return arraylist[position]
    }

    override fun getItemId(position: Int): Long {
        // Ids are simply positions, so they change when items before a row are removed.
        return position.toLong()
    }

    @SuppressLint("InflateParams")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val holder: ViewHolder
        val output: View
        if (convertView == null) {
            holder = ViewHolder()
            val layoutInflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // The row is inflated with no parent, which is why the InflateParams lint warning is
            // suppressed.
            output = layoutInflater.inflate(R.layout.selected_conditions_listview_item, null)
            holder.button = output.findViewById<View>(R.id.removeButton) as Button
            holder.condition = output.findViewById<View>(R.id.condition) as TextView
            output.tag = holder
        } else {
            holder = convertView.tag as ViewHolder
            output = convertView
        }

        holder.condition!!.text = arraylist[position]

        // The listener is replaced on every bind, so a recycled button never acts on an earlier
        // item.
        holder.button!!.setOnClickListener {
            // The button's parent must be a ConstraintLayout whose first child is the condition
            // TextView, or these casts throw. Because the displayed text is sent, two equal
            // strings cannot be told apart by removeCondition.
            val row = it.parent as ConstraintLayout
            val textView: TextView = row.getChildAt(0) as TextView

            removeCondition(textView.text.toString())
        }
        return output
    }
}
