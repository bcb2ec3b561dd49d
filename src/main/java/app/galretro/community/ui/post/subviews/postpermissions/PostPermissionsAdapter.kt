/*
 * Fills a RecyclerView with rows of caregivers and contacts, each row showing a name, a photo and
 * a switch. getItemViewType maps each ShareWith's type string to a row kind. onCreateViewHolder
 * builds the row's holder, and onBindViewHolder hands that holder to the caregiver or contact
 * binder. Tapping a switch passes the row's Caregiver or Contact and its position to the matching
 * constructor callback, and the adapter keeps no selection state of its own.
 */
package app.galretro.community.ui.post.subviews.postpermissions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Switch
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.galretro.community.R
import app.galretro.community.data.realm.Caregiver
import app.galretro.community.data.realm.Contact
import app.galretro.community.model.ShareWith

import com.facebook.drawee.view.SimpleDraweeView

/**
 * Adapter of the list of carégivers and contact users
 */
class PostPermissionsAdapter (private val shares: List<ShareWith>,
                              private val selectCareGiver : (Caregiver, position: Int) -> Unit,
                              private val selectContact : (Contact, position: Int) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val TYPE_CAREGIVERS = 1
        private const val TYPE_CONTACTS = 2
    }

    class ViewHolderCaregiver(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun getItemCount(): Int {
        return shares.size
    }

    /**
     * Any type string other than the two known ones falls back to TYPE_CAREGIVERS, so it is bound
     * as a caregiver row.
     */
    override fun getItemViewType(position: Int): Int {
        return when (shares.get(position).type) {
            "CAREGIVER_TYPE" -> TYPE_CAREGIVERS
            "CONTACTS_TYPE" -> TYPE_CONTACTS
            else -> TYPE_CAREGIVERS
        }

    }

    /**
     * All three branches inflate caregiver_item into the same holder class, so the view type only
     * decides which binder onBindViewHolder calls.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return when(viewType) {
            TYPE_CAREGIVERS -> ViewHolderCaregiver(LayoutInflater.from(parent.context)
                    .inflate(R.layout.caregiver_item, parent, false))
            TYPE_CONTACTS -> ViewHolderCaregiver(LayoutInflater.from(parent.context)
                    .inflate(R.layout.caregiver_item, parent, false))
            else -> ViewHolderCaregiver(LayoutInflater.from(parent.context)
                    .inflate(R.layout.caregiver_item, parent, false))
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, listPosition: Int) {

        when(holder.itemViewType) {
            TYPE_CAREGIVERS -> initLayoutCaregivers(holder as ViewHolderCaregiver, listPosition)
            TYPE_CONTACTS -> initLayoutContacts(holder as ViewHolderCaregiver, listPosition)
            else -> initLayoutCaregivers(holder as ViewHolderCaregiver, listPosition)
        }
    }

    private fun initLayoutCaregivers(holder: ViewHolderCaregiver, position: Int) {

        val caregiver = shares.get(position).caregiver
        // When the caregiver is null the switch shows on, the name is empty and taps do nothing.
        val selected = caregiver?.selected ?: true
        holder.itemView.findViewById<TextView>(R.id.textViewName).text = caregiver?.name ?: ""

        holder.itemView.findViewById<Switch>(R.id.switchPerson).isChecked = selected

        // The listener captures the position from bind time, and each bind sets a new listener on
        // a recycled view.
        holder.itemView.findViewById<Switch>(R.id.switchPerson).setOnClickListener {
            caregiver?.let {
                selectCareGiver(it, position)
            }
        }

        // The {size} placeholder is replaced with 480, so ".../{size}/a.jpg" becomes
        // ".../480/a.jpg". A null or empty URL gives "".
        val photoUrl = if (caregiver?.photoUrl.isNullOrEmpty()) ""
                        else caregiver?.photoUrl?.replace("{size}", "480")
        holder.itemView.findViewById<SimpleDraweeView>(R.id.draweeViewPhoto).setImageURI(photoUrl)

    }

    private fun initLayoutContacts(holder: ViewHolderCaregiver, position: Int) {

        val share = shares.get(position).contact
        // Show the first non-empty of name, email and phone number
        val text = when {
           !share?.name.isNullOrEmpty() -> share?.name
           !share?.email.isNullOrEmpty() -> share?.email
           !share?.phoneNumber.isNullOrEmpty() -> share?.phoneNumber
           else -> ""
        }

        // As with caregivers, a null contact shows its switch on and ignores taps.
        val selected = share?.selected ?: true
        holder.itemView.findViewById<TextView>(R.id.textViewName).text = text
        holder.itemView.findViewById<Switch>(R.id.switchPerson).isChecked = selected

        holder.itemView.findViewById<Switch>(R.id.switchPerson).setOnClickListener {
            share?.let {
                selectContact(it, position)
            }
        }

        // Contact rows get an empty URI rather than a photo URL.
        holder.itemView.findViewById<SimpleDraweeView>(R.id.draweeViewPhoto).setImageURI("")

    }

}
