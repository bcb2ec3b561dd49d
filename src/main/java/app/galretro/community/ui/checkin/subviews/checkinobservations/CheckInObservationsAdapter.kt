/*
 * Shows a check-in's observations as RecyclerView rows, using one of two layouts depending on
 * whether each observation is filled. getItemViewType picks the type, onCreateViewHolder inflates
 * the matching layout, and onBindViewHolder passes the holder to one of two private binders that
 * fill it from the Observation and string resources. On filled rows the edit button calls
 * openEditionOptions, and on empty rows the plus icon calls goToObservationsDetail. A null list
 * yields zero rows.
 */
package app.galretro.community.ui.checkin.subviews.checkinobservations

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.galretro.community.R
import app.galretro.community.data.realm.Observation

/**
 * itemList may be null. The two lambdas receive the tapped row's Observation, so the caller
 * decides what editing or adding does.
 */
class CheckInObservationsAdapter(private val itemList: List<Observation>?,
                                 private val resources: Resources, private val goToObservationsDetail:
                                 (Observation) -> Unit, private val openEditionOptions: (Observation) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val TYPE_OBSERVATION_FILLED = 1
        const val TYPE_OBSERVATION_EMPTY = 2
    }

    /**
     * A null observation or a null or false isFilled falls to TYPE_OBSERVATION_EMPTY, so only
     * isFilled == true gets the filled layout.
     */
    override fun getItemViewType(position: Int): Int {
        val observation = itemList?.get(position)
        return if (observation?.isFilled == true){
            TYPE_OBSERVATION_FILLED
        } else {
            TYPE_OBSERVATION_EMPTY
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup,viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_OBSERVATION_FILLED -> {
                val v = LayoutInflater.from(parent.context)
                    .inflate(R.layout.observation_filled_item, parent,false)
                ViewHolderVitalFilled(v)
            }
            TYPE_OBSERVATION_EMPTY -> {
                val v = LayoutInflater.from(parent.context)
                    .inflate(R.layout.observation_empty_item, parent,false)
                ViewHolderVitalEmpty(v)
            }
            else -> {
                val v = LayoutInflater.from(parent.context)
                    .inflate(R.layout.feed_unknown_item, parent,false)
                ViewHolderUnknown(v)
            }
        }
    }

    /**
     * Holders of any type other than the two observation types are left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            TYPE_OBSERVATION_FILLED -> initLayoutObservationFilled(holder as ViewHolderVitalFilled, position)
            TYPE_OBSERVATION_EMPTY -> initLayoutObservationsEmpty(holder as ViewHolderVitalEmpty, position)
        }
    }

    /**
     * count() on a null list is skipped by the safe call, and the elvis returns 0.
     */
    override fun getItemCount(): Int {
        return itemList?.count() ?: 0
    }

    private fun initLayoutObservationFilled(holder: ViewHolderVitalFilled, pos: Int) {
        val observation = itemList?.get(pos)
        // The lambda parameter shadows the outer val, so the code below sees a non-null
        // Observation.
        observation?.let { observation ->
            observation.icon?.let { icon ->
                holder.itemView.findViewById<ImageView>(R.id.observationIcon)
                    .setImageResource(icon)

            }

            // name holds a string resource id. A null name sets the label to null, which clears
            // text left by an earlier bind.
            holder.itemView.findViewById<TextView>(R.id.label).text =
                observation.name?.let { observationName -> resources.getString(observationName) }

            // A null value clears whatever an earlier bind of this recycled holder
            // left there.
            holder.itemView.findViewById<TextView>(R.id.observationValue).text =
                observation.value?.let { value ->
                    if (value) resources.getString(R.string.yes) else resources.getString(R.string.no)
                }

            // A null note clears the previous note text.
            holder.itemView.findViewById<TextView>(R.id.note).text = observation.note

            // Weight rows show weightValue in its own container and hide the yes/no value. Other
            // rows do the reverse. Both branches set both visibilities because a recycled holder
            // may still carry the previous row's state.
            if (observation.type == "weight"){
                holder.itemView.findViewById<TextView>(R.id.weight).text = observation.weightValue?.toString()
                holder.itemView.findViewById<LinearLayout>(R.id.weightContainer).visibility = View.VISIBLE
                holder.itemView.findViewById<TextView>(R.id.observationValue).visibility = View.GONE
            } else {
                holder.itemView.findViewById<LinearLayout>(R.id.weightContainer).visibility = View.GONE
                holder.itemView.findViewById<TextView>(R.id.observationValue).visibility = View.VISIBLE
            }

            // The listener is replaced on each bind, so it always captures the observation now
            // bound, not one from an earlier position.
            holder.itemView.findViewById<ImageView>(R.id.editionButton).setOnClickListener { openEditionOptions(observation) }
        }
    }

    private fun initLayoutObservationsEmpty(holder: ViewHolderVitalEmpty, pos: Int) {
        val observation = itemList?.get(pos)
        observation?.let { observation ->
            observation.icon?.let { icon ->
                holder.itemView.findViewById<ImageView>(R.id.emptyObservationIcon)
                    .setImageResource(icon)
            }

            // As in the filled layout, name is a string resource id, and a null name clears the
            // label.
            holder.itemView.findViewById<TextView>(R.id.emptyLabel).text =
                observation.name?.let { name -> resources.getString(name) }

            // The click passes the row's observation so the caller can open its detail screen for
            // entry.
            holder.itemView.findViewById<ImageView>(R.id.emptyPlusIcon).setOnClickListener {
                goToObservationsDetail(observation)
            }
        }
    }

    class ViewHolderUnknown(itemView: View) : RecyclerView.ViewHolder(itemView)

    class ViewHolderVitalEmpty(itemView: View) : RecyclerView.ViewHolder(itemView)

    class ViewHolderVitalFilled(itemView: View) : RecyclerView.ViewHolder(itemView)
}
