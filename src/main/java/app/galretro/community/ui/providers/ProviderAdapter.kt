/*
 * Shows a list of Provider records in a RecyclerView, one row per item, and marks the row whose
 * href matches the saved selected provider with a check image in place of its logo. At
 * construction the adapter reads the stored selected-provider URL and, if there is one, asks
 * ProviderRepository for that Provider; the callback keeps it for later binds. Row clicks are
 * routed through listen to the constructor's lambda with the item, its position and the clicked
 * view. updateItems clears or replaces the list and tells the RecyclerView to redraw.
 */
package app.galretro.community.ui.providers

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.galretro.community.R
import app.galretro.community.data.realm.Provider
import app.galretro.community.repository.provider.GetProviderCallback
import app.galretro.community.repository.provider.ProviderRepository
import app.galretro.community.util.SharedPreferencesHelper
import app.galretro.community.util.listen

import com.facebook.drawee.view.SimpleDraweeView

class ProviderAdapter constructor(
    private var context: Context,
    private val onItemClickListener: (Provider, Int, View) -> Unit
) :
    RecyclerView.Adapter<ProviderAdapter.ViewHolder>() {
    

    var items: MutableList<Provider> = ArrayList()
    /**
     * Stays null until the repository callback sets it; the bind step compares only href values
     * against it.
     */
    private var selectedProvider: Provider? = null

    init {
        val selectedProviderUrl = SharedPreferencesHelper.getSelectedProviderUrl(context)
        val userUrl = SharedPreferencesHelper.getLoggedUserUrl(context)
        if (selectedProviderUrl != null) {
            // The lookup uses both the selected-provider URL and the logged-in user URL;
            // onDataNotAvailable leaves selectedProvider unset, so no row is marked.
            ProviderRepository.getInstance(context)
                .getProvider(object : GetProviderCallback {
                    override fun onGetProviderReturned(provider: Provider) {
                        selectedProvider = provider
                    }

                    override fun onDataNotAvailable() {}
                }, selectedProviderUrl, userUrl)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_provider, parent, false)
        // The item is read from items when the click happens, so it reflects the list as it is
        // after any later updateItems.
        return ViewHolder(view).listen { position, _, clickedView ->
            onItemClickListener(items[position], position, clickedView)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val provider: Provider = items[position]

        // Both visibilities are set on every bind because holders are reused, and a recycled row
        // may still show the previous item's state.
        if (provider.href == selectedProvider?.href){
            holder.logo.visibility = View.GONE
            holder.selected.visibility = View.VISIBLE
        }else{
            if (provider.logoUrl.isNullOrEmpty().not()) {
                holder.logo.setImageURI(provider.logoUrl)
                holder.logo.visibility = View.VISIBLE
                holder.selected.visibility = View.GONE
            } else {
                holder.logo.setImageURI("")
                holder.logo.visibility = View.VISIBLE
                holder.selected.visibility = View.GONE
            }
        }



        holder.name.text = provider.name
        holder.address1.text = provider.address?.line1
        // A city of Lyon and zip code 69001 give "Lyon, 69001".
        holder.city.text = String.format(
            "%s, %s",
            provider.address?.city,
            provider.address?.zip_code
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * A null argument empties the current list in place; otherwise the caller's list becomes the
     * adapter's list by reference.
     */
    fun updateItems(items: MutableList<Provider>?) {
        // null means, clear
        if (items == null) {
            this.items.clear()
            notifyDataSetChanged()
            return
        }

        // first set?
        if (this.items == null) {
            this.notifyItemRangeInserted(0, getItemCount())
            return
        }

        this.items = items
        notifyDataSetChanged()
    }

    /**
     * Finds the row's views once, when the holder is created, so each bind can reuse them.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val selected: ImageView = view.findViewById(R.id.selected)
        val logo: SimpleDraweeView = view.findViewById(R.id.photo)
        val name: TextView = view.findViewById(R.id.name)
        val address1: TextView = view.findViewById(R.id.address1)
        val city: TextView = view.findViewById(R.id.city)
    }
}
