/*
 * Shows a list of condition strings in a ListView, each row with the text and an add button that
 * passes that text to the addCondition callback. A row is inflated only when no recycled view is
 * offered; its views are then kept in a ViewHolder in the view's tag, so later calls to getView
 * only rebind the text and the click handler.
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

class ConditionsListViewAdapter(
    private val context: Context,
    private val arraylist: ArrayList<String>,
    private val addCondition: (condition: String) -> (Unit)
) : BaseAdapter() {

    override fun getCount(): Int {
        return arraylist.size
    }

    override fun getItem(position: Int): String {
        return arraylist[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    @SuppressLint("InflateParams", "SetTextI18n")
    override fun getView(position: Int, view: View?, parent: ViewGroup): View? {
        var v = view
        val holder: ViewHolder

        if (view == null) {
            holder = ViewHolder()
            val mInflater = context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            v = mInflater.inflate(R.layout.conditions_listview_item, null)

            holder.button = v!!.findViewById(R.id.addButton) as Button
            holder.condition = v.findViewById(R.id.condition) as TextView
            v.tag = holder
        } else {
            // A recycled row carries the ViewHolder stored when it was inflated, so no view lookup
            // is needed here.
            holder = view.tag as ViewHolder
        }

        holder.condition!!.text = arraylist[position]
        // The listener is replaced on every bind, so a recycled row never keeps the handler from
        // its earlier position.
        holder.button!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // The text is read from the layout, not from arraylist: the button's parent must
                // be the ConstraintLayout and its first child the condition TextView, or these
                // casts throw.
                val layout = v.parent as ConstraintLayout
                val tv = layout.getChildAt(0) as TextView

                addCondition(tv.text.toString())
            }
        })

        return v
    }

    inner class ViewHolder {
        var button: Button? = null
        internal var condition: TextView? = null
    }
}
