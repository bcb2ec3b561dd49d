/*
 * Shows medical-info entries in a RecyclerView and picks each row's layout from the entry's type.
 * getItemViewType maps type 1 to the medications layout and every other type to a fallback layout.
 * onCreateViewHolder inflates the layout that matches, and onBindViewHolder fills only medications
 * rows. A medications row gets a name, an optional logo and a click listener that calls the
 * supplied callback with no arguments, so every medications row triggers the same action.
 */
package app.galretro.carelycorelibrary.fragments.lovedoneprofile.fragments.medicalinfo

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import app.galretro.carelycorelibrary.R
import app.galretro.carelycorelibrary.models.MedicalInfo

import com.facebook.drawee.view.SimpleDraweeView

class MedicalInfoAdapter(
    private val itemList: List<MedicalInfo>,
    private val onMedicationClicked: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = itemList.size

    /**
     * For example, an entry of type 1 gives TYPE_MEDICATIONS, while type 0 or 2 falls to the other
     * branch, which onCreateViewHolder treats as unknown.
     */
    override fun getItemViewType(position: Int): Int {
        return when (itemList[position].type) {
            1 -> TYPE_MEDICATIONS
            else -> 13
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var viewHolder: RecyclerView.ViewHolder? = null
        val inflater = LayoutInflater.from(parent.context)
        when (viewType) {
            TYPE_MEDICATIONS -> {
                val v = inflater.inflate(R.layout.medications_items, parent, false)
                viewHolder = ViewHolderMedications(v)
            }
            else -> {
                val v = inflater.inflate(R.layout.feed_unknown_item, parent, false)
                viewHolder = ViewHolderUnknown(v)
            }
        }
        return viewHolder
    }

    /**
     * Rows of the unknown type keep their inflated layout as is, and no data is set on them.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, listPosition: Int) {
        when (holder.itemViewType) {
            TYPE_MEDICATIONS -> initLayoutMedications(
                holder as ViewHolderMedications,
                listPosition
            )
            else -> {
            }
        }
    }

    private fun initLayoutMedications(viewHolder: ViewHolderMedications, pos: Int) {
        val feedObject = itemList[pos]
        (viewHolder.itemView.findViewById<View>(R.id.textViewName) as TextView).text =
            feedObject.name
        // When logo is null, the drawee is not touched for this bind.
        if (feedObject.logo != null) {
            (viewHolder.itemView.findViewById<View>(R.id.draweeViewPhoto) as SimpleDraweeView).setActualImageResource(
                feedObject.logo
            )
        }
        // The listener is set again on each bind and replaces the one a recycled view had before.
        // It ignores the position.
        viewHolder.itemView.findViewById<ConstraintLayout>(R.id.container)
            .setOnClickListener {
                onMedicationClicked()
            }
    }

    class ViewHolderMedications(view: View) : RecyclerView.ViewHolder(view)

    class ViewHolderUnknown(view: View) : RecyclerView.ViewHolder(view)
    companion object {
        /**
         * This must match the literal 1 in getItemViewType, because entries of type 1 return this
         * constant and onCreateViewHolder and onBindViewHolder switch on it.
         */
        private const val TYPE_MEDICATIONS = 1
    }
}
