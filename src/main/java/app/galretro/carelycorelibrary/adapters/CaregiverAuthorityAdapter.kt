/*
 * Shows a list of Authority records in a RecyclerView, one row per record, each with an icon
 * loaded into a Fresco SimpleDraweeView and a text label. updateItems swaps the backing list and
 * requests a full rebind. getItemCount and onBindViewHolder then read that list, and ViewHolder
 * keeps the two row views found in the inflated layout.
 */
package app.galretro.carelycorelibrary.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.galretro.carelycorelibrary.R
import app.galretro.carelycorelibrary.models.Authority
import app.galretro.carelycorelibrary.utils.ImageUtils
import com.facebook.drawee.view.SimpleDraweeView

class CaregiverAuthorityAdapter(private val context: Context): RecyclerView.Adapter<CaregiverAuthorityAdapter.ViewHolder>() {
    var items : MutableList<Authority> = ArrayList()

    fun updateItems(items: List<Authority>?) {
        if (items == null) {
            // Only a non-empty list is cleared and announced, so a null update on an already empty
            // list triggers no rebind.
            if (this.items?.isEmpty() != true) {
                this.items.clear()
                notifyDataSetChanged()
            }
        } else {
            // A copy is kept, not the caller's list object itself. A later null update
            // clears only that copy.
            this.items = items.toMutableList()
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.caregiver_authority_adapter, parent, false)

        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item: Authority = items!![position]
        // A null iconImageUrl throws NullPointerException here while the row is being bound.
        holder.icon.setImageURI(ImageUtils.getImageUrl(item.iconImageUrl!!, context!!))
        holder.label.text = item.label
    }

    override fun getItemCount(): Int {
        return items!!.size
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: SimpleDraweeView = view.findViewById(R.id.icon) as SimpleDraweeView
        val label: TextView = view.findViewById(R.id.label) as TextView
    }
}
