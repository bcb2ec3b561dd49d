/*
 * Shows a list of vitals in a RecyclerView and picks one of two row layouts for each item from its
 * isFilled flag. getItemViewType picks the type, onCreateViewHolder inflates the matching layout,
 * and onBindViewHolder routes to a filled or empty binder that reads the same list position. Rows
 * are recycled, so each binder rewrites the fields and listeners it owns on every bind. Taps go
 * back to the caller through two callbacks: the edit button of a filled row calls
 * openEditionOptions, and the plus icon of an empty row calls goToVitalDetail.
 */
package app.galretro.community.ui.checkin.subviews.checkinvitals

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.galretro.carelycorelibrary.models.Pain
import app.galretro.community.R
import app.galretro.community.data.realm.Vital

/**
 * The list is kept as given and read on every call, so its size and items must match what
 * RecyclerView was last told about; a null list shows no rows.
 */
class CheckInVitalsAdapter(private val itemList: MutableList<Vital>?,
                           private val resources: Resources,
                           val goToVitalDetail: (Vital) -> Unit,
                           val openEditionOptions: (Vital) -> Unit): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // 1 - Layouts
    companion object {
        /**
         * These are distinct view-type ids; any other value falls through to the unknown layout in
         * onCreateViewHolder.
         */
        const val TYPE_VITAL_FILLED = 1
        const val TYPE_VITAL_EMPTY = 2
    }

    // 2 - Differential data
    override fun getItemViewType(position: Int): Int {
        val currentItem = itemList?.get(position)
        // A null isFilled counts as not filled, so that vital gets the empty row.
        val isFilled = currentItem?.isFilled ?: false
        return if(isFilled) {
            TYPE_VITAL_FILLED
        } else {
            TYPE_VITAL_EMPTY
        }
    }
    // 3 - Create all the ViewHolders
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_VITAL_FILLED -> {
                ViewHolderVitalFilled(
                    LayoutInflater.from(parent.context).inflate(R.layout.vital_filled_item, parent, false)
                )
            }
            TYPE_VITAL_EMPTY -> {
                ViewHolderVitalEmpty(
                    LayoutInflater.from(parent.context).inflate(R.layout.vital_empty_item, parent, false)
                )
            }
            else -> {
                // This is the fallback row; onBindViewHolder has no branch for its type, so it
                // stays exactly as inflated.
                ViewHolderUnknown(
                    LayoutInflater.from(parent.context).inflate(R.layout.feed_unknown_item, parent, false)
                )
            }
        }
    }

    class ViewHolderUnknown(itemView: View): RecyclerView.ViewHolder(itemView)
    class ViewHolderVitalFilled(itemView: View): RecyclerView.ViewHolder(itemView)
    class ViewHolderVitalEmpty(itemView: View): RecyclerView.ViewHolder(itemView)

    // 4 - Bind data to our ViewHolders
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            TYPE_VITAL_FILLED -> {
                initLayoutVitalFilled(holder as ViewHolderVitalFilled, position)
            }
            TYPE_VITAL_EMPTY -> {
                initLayoutVitalEmpty(holder as ViewHolderVitalEmpty, position)
            }
        }
    }

    // 5 - Return the total number of items
    override fun getItemCount(): Int {
        return itemList?.size ?: 0
    }

    private fun initLayoutVitalFilled(holder: ViewHolderVitalFilled, pos: Int) {
        val vital = itemList?.get(pos)
        if (vital != null) {
            when(vital.type) {
                "pain" -> {
                    // The pain row is driven by amount parsed as an integer, so "4" gives Pain(4);
                    // a null or non-numeric amount skips setting the icon and measurement.
                    vital.amount?.toIntOrNull()?.let {
                        val painData = Pain(it).getPainByProgress()
                        painData.icon?.let { icon -> holder.itemView.findViewById<ImageView>(R.id.vitalIcon).setImageResource(icon) }
                        holder.itemView.findViewById<TextView>(R.id.measurement).text = painData.description?.let { description -> resources.getString(description) }
                    }
                    // Visibility is set in every branch because a recycled row may still hold the
                    // meal-time state of the vital it showed before.
                    holder.itemView.findViewById<LinearLayout>(R.id.mealTime).visibility = View.GONE
                }
                "blood_glucose_level" -> {
                    vital.icon?.let { icon -> holder.itemView.findViewById<ImageView>(R.id.vitalIcon).setImageResource(icon) }
                    // Unlike the optional icon and measurement, the meal-time text is assigned
                    // even when null, which clears any older value.
                    holder.itemView.findViewById<TextView>(R.id.mealTimeValue).text = vital.mealTimeLabel
                    vital.measurement?.let { measure -> holder.itemView.findViewById<TextView>(R.id.measurement).text = measure }
                    holder.itemView.findViewById<LinearLayout>(R.id.mealTime).visibility = View.VISIBLE
                }
                else -> {
                    vital.icon?.let { icon -> holder.itemView.findViewById<ImageView>(R.id.vitalIcon).setImageResource(icon) }
                    vital.measurement?.let { measure -> holder.itemView.findViewById<TextView>(R.id.measurement).text = measure }
                    holder.itemView.findViewById<LinearLayout>(R.id.mealTime).visibility = View.GONE
                }
            }
            // Label, amount and note are assigned even when null, which clears them.
            holder.itemView.findViewById<TextView>(R.id.label).text = vital.name?.let { name -> resources.getString(name) }
            holder.itemView.findViewById<TextView>(R.id.amount).text = vital.amount?.let { amount -> amount.toString() }
            holder.itemView.findViewById<TextView>(R.id.note).text = vital.note
            // The listener is replaced on every bind so a recycled row reports the vital now at
            // this position, not an earlier one.
            holder.itemView.findViewById<ImageView>(R.id.editionButton).setOnClickListener {
                openEditionOptions.invoke(vital)
            }
        }
    }

    private fun initLayoutVitalEmpty(holder: ViewHolderVitalEmpty, pos: Int) {
        val vital = itemList?.get(pos)
        if (vital != null) {
            // Empty rows set only the icon, the name and the plus listener; a null icon leaves the
            // image as it was inflated or last bound.
            vital.icon?.let { icon -> holder.itemView.findViewById<ImageView>(R.id.emptyVitalIcon).setImageResource(icon) }
            holder.itemView.findViewById<TextView>(R.id.emptyLabel).text = vital.name?.let { name -> resources.getString(name) }
            holder.itemView.findViewById<ImageView>(R.id.emptyPlusIcon).setOnClickListener {
                goToVitalDetail.invoke(vital)
            }
        }
    }
}
