/*
 * Binds a read-only list of ObservationImpl into observation_detail_item rows. Each row has an
 * optional icon, a label from a string resource, a yes/no value and a note. For type "weight"
 * rows, a weight figure replaces the yes/no value. onBindViewHolder casts the holder and delegates
 * to initLayout, which looks up every view with findViewById on each bind.
 */
package app.galretro.carelycorelibrary.adapters

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.galretro.carelycorelibrary.R
import app.galretro.carelycorelibrary.models.ObservationImpl

class ObservationsAdapter(private val itemList: List<ObservationImpl>, private val resources: Resources):
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val TYPE = 1
    }

    class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView)

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val itemView: View = layoutInflater.inflate(R.layout.observation_detail_item, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, listPosition: Int) {
        val viewHolder = holder as ViewHolder
        initLayout(viewHolder, listPosition)
    }

    private fun initLayout(holder: ViewHolder, pos: Int) {
        val observation = itemList[pos]

        // A null icon, value or note clears its view, so a recycled row shows nothing from the
        // previous item. A null name sets the label to null.
        observation.icon?.let {
            holder.itemView.findViewById<ImageView>(R.id.observationIcon).setImageResource(it)
        } ?: holder.itemView.findViewById<ImageView>(R.id.observationIcon).setImageDrawable(null)
        // name holds a string resource id; a null id leaves the label with null text.
        holder.itemView.findViewById<TextView>(R.id.label).text = observation.name?.let { resources.getString(it) }

        observation.value?.let {
            // The Boolean value maps to text: true shows R.string.yes and false shows R.string.no.
            val value: String = resources.getString(if (it) R.string.yes else R.string.no)
            holder.itemView.findViewById<TextView>(R.id.observationValue).text = value
        } ?: run { holder.itemView.findViewById<TextView>(R.id.observationValue).text = "" }

        observation.note?.let {
            // A blank note such as "   " is shown as empty text.
            holder.itemView.findViewById<TextView>(R.id.note).text = if (it.isNullOrBlank()) "" else it
        } ?: run { holder.itemView.findViewById<TextView>(R.id.note).text = "" }

        // The type must equal "weight" exactly. Both branches set the visibility of both views, so
        // a recycled row never keeps the other layout. A null weightValue sets null text.
        if (observation.type == "weight") {
            holder.itemView.findViewById<TextView>(R.id.weight).text = observation.weightValue?.toString()
            holder.itemView.findViewById<LinearLayout>(R.id.weightContainer).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.observationValue).visibility = View.GONE
        } else {
            holder.itemView.findViewById<LinearLayout>(R.id.weightContainer).visibility = View.GONE
            holder.itemView.findViewById<TextView>(R.id.observationValue).visibility = View.VISIBLE
        }
    }

    override fun getItemViewType(position: Int): Int {
        return TYPE
    }
}
