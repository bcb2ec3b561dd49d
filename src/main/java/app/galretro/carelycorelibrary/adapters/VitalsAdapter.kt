/*
 * Binds each VitalImpl in the list into an inflated vital_detail_item row, using one view type for
 * every position. onBindViewHolder hands the row to initLayout, which picks icon, measurement text
 * and meal-time visibility by the item's type string, then sets label, amount and note for every
 * row. Rows are recycled, so each type branch sets the meal-time container's visibility itself
 * rather than relying on the layout default.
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
import app.galretro.carelycorelibrary.models.Pain
import app.galretro.carelycorelibrary.models.VitalImpl

class VitalsAdapter(private val itemList: List<VitalImpl>, private val resources: Resources):RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * Returned for every position, so onCreateViewHolder ignores its viewType argument.
         */
        private const val TYPE = 1
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutView = LayoutInflater.from(parent.context)
                .inflate(R.layout.vital_detail_item, parent, false)
        // The holder keeps no view references, so initLayout looks up each child with findViewById
        // on every bind.
        return ViewHolder(layoutView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, listPosition: Int) {
        // The cast holds because onCreateViewHolder only ever creates this adapter's ViewHolder.
        initLayout(holder as ViewHolder, listPosition)
    }

    private fun initLayout(holder: ViewHolder, pos:Int) {

        val item: VitalImpl? = itemList.get(pos)

        if(item != null) {

            //Icon
            when(item.type) {
                "pain" -> {

                    // A null or empty amount counts as pain level 0; other text goes through
                    // toInt, which throws NumberFormatException on non-numeric text such as "7.5",
                    // while "7" gives 7.
                    val intLevel = if(item.amount.isNullOrEmpty()) 0 else item.amount?.toInt()

                    if(intLevel != null) {
                        //Pain level
                        val pain = Pain(intLevel)
                        // Pain maps the level to an icon and a description, both used below as
                        // resource ids and either may be null.
                        val painByProgress = pain.getPainByProgress()

                        // With a null icon the ImageView is left as it was.
                        if(painByProgress.icon != null) holder.itemView.findViewById<ImageView>(R.id.vitalIcon).setImageResource(painByProgress.icon!!)
                        // A null description clears the measurement text.
                        holder.itemView.findViewById<TextView>(R.id.measurement).text = if(painByProgress.description != null) resources.getString(painByProgress.description!!) else null
                    }

                    //Hide the meal time container for pain level
                    val mealTimeContainer = holder.itemView.findViewById<LinearLayout>(R.id.mealTime) as LinearLayout
                    // Pain rows never show meal time; setting GONE here undoes a VISIBLE left by a
                    // recycled blood glucose row.
                    mealTimeContainer.visibility = View.GONE
                }

                "blood_glucose_level" -> {
                    //Vital fetured icon
                    if(item.icon != null) holder.itemView.findViewById<ImageView>(R.id.vitalIcon).setImageResource(item.icon!!) else holder.itemView.findViewById<ImageView>(R.id.vitalIcon).setImageDrawable(null)

                    //Blood level value
                    holder.itemView.findViewById<TextView>(R.id.measurement).text = item.measurement


                    //Blood level label
                    val bloodGlucoseLevel = holder.itemView.findViewById(R.id.mealTimeValue) as TextView
                    // Only blood glucose rows fill the meal-time label.
                    bloodGlucoseLevel.text = item.mealTimeLabel

                    //Show the meal time container for blood level
                    val mealTimeContainer = holder.itemView.findViewById<LinearLayout>(R.id.mealTime) as LinearLayout
                    mealTimeContainer.visibility = View.VISIBLE
                }

                else -> {
                    //Vital fetured icon
                    if(item.icon != null) holder.itemView.findViewById<ImageView>(R.id.vitalIcon).setImageResource(item.icon!!) else holder.itemView.findViewById<ImageView>(R.id.vitalIcon).setImageDrawable(null)

                    //Vital measurement
                    holder.itemView.findViewById<TextView>(R.id.measurement).text = item.measurement

                    //Hide the meal time container
                    val mealTimeContainer = holder.itemView.findViewById<LinearLayout>(R.id.mealTime) as LinearLayout
                    mealTimeContainer.visibility = View.GONE
                }
            }

            //Vital label
            holder.itemView.findViewById<TextView>(R.id.label).text = if(item.name != null) resources.getString(item.name!!) else null

            //Vital value
            holder.itemView.findViewById<TextView>(R.id.amount).text = item.amount?.toString()

            //Vital Note
            if(item.note != null) {
                // Whitespace-only notes such as "   " are shown as an empty string.
                val note = if(item.note!!.isBlank()) "" else item.note
                holder.itemView.findViewById<TextView>(R.id.note).text = note
            } else {
                // Clearing the text keeps a recycled row from showing the previous item's note.
                holder.itemView.findViewById<TextView>(R.id.note).text = null
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return TYPE
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
