/*
 * Shows a list of Authority items as rows, each with an icon loaded from the item's image URL and
 * a text label. updateItems replaces the list wholesale and always redraws every row rather than
 * computing item-level changes.
 */
package app.galretro.community.ui.caregiverprofile.subviews

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.galretro.community.R
import app.galretro.community.data.realm.Authority
import app.galretro.community.util.ImageUtils
import com.facebook.drawee.view.SimpleDraweeView
import java.util.ArrayList

class CaregiverAuthorityAdapter(private val context: Context) :
    RecyclerView.Adapter<CaregiverAuthorityAdapter.ViewHolder>() {

    var items: MutableList<Authority> = ArrayList()

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: SimpleDraweeView = view.findViewById(R.id.icon)
        val label: TextView = view.findViewById(R.id.label)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CaregiverAuthorityAdapter.ViewHolder {
        // create a new view
        val mView = LayoutInflater.from(parent.context)
            .inflate(R.layout.caregiver_authority_adapter, parent, false) as View

        return CaregiverAuthorityAdapter.ViewHolder(mView)
    }

    override fun onBindViewHolder(holder: CaregiverAuthorityAdapter.ViewHolder, position: Int) {
        items[position].apply {

            // - get element from your dataset at this position
            // - replace the contents of the view with that element
            holder.icon.setImageURI(ImageUtils.getImageUrl(iconImageUrl!!, context))
            holder.label.text = label
        }
    }

    override fun getItemCount() = items.size

    /**
     * A null argument empties the current list, notifying only if it held items; a non-null list
     * is stored by reference, so later changes the caller makes to it appear on the next notify.
     */
    fun updateItems(items: MutableList<Authority>?) {
        if (items == null) {
            if (!this.items.isNullOrEmpty()) {
                this.items.clear()
                this.notifyDataSetChanged()
            }
            return
        }
        this.items = items
        this.notifyDataSetChanged()
    }
}
