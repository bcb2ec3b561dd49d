/*
 * Lets the user choose which caregivers and contacts a post is shared with, or turn on a switch
 * that shares it with everyone. The host activity must call setCaregivers and setContacts before
 * onActivityCreated, because that is when the list rows are built from them. A selection is
 * tracked in two places: the selected flag on each Caregiver or Contact object, and lists of their
 * hrefs. Done sends the hrefs, or the everyone flag, to the parent through setShareUsers. Back
 * puts the selected flags back to how they were on entry.
 */
package app.galretro.community.ui.post.subviews.postpermissions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Switch
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.galretro.community.R
import app.galretro.community.data.realm.Caregiver
import app.galretro.community.data.realm.Contact
import app.galretro.community.databinding.PostPermissionsFragmentBinding
import app.galretro.community.model.ShareWith
import app.galretro.community.ui.BaseFragment
import app.galretro.community.ui.post.PostContract
import app.galretro.community.util.Utils

class PostPermissionsFragment : BaseFragment() {

    private lateinit var parent: PostContract
    private lateinit var viewModel: PostPermissionsViewModel
    private lateinit var binding: PostPermissionsFragmentBinding

    private var caregivers: List<Caregiver>? = null
    private var contacts: List<Contact>? = null

    private lateinit var viewManager: RecyclerView.LayoutManager
    private var viewAdapter: RecyclerView.Adapter<*>? = null

    /**
     * These hold the hrefs selected right now and are changed by every row tap and switch click;
     * the two initial lists below are snapshots from setCaregivers and setContacts.
     */
    private var selectedCaregiversHref = mutableListOf<String>()
    private var selectedContactsHref = mutableListOf<String>()
    private var initialSelectedCaregivers = mutableListOf<String>()
    private var initialSelectedContacts = mutableListOf<String>()
    /**
     * Caregiver rows come first, then contact rows, so a row's adapter position indexes straight
     * into this list.
     */
    private var shares = mutableListOf<ShareWith>()

    companion object {
        const val MINIMUM_SELECTED_CAREGIVERS = 0

        fun newInstance() = PostPermissionsFragment().apply {
            arguments = Bundle()
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.post_permissions_fragment, container,
                false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel = ViewModelProviders.of(this).get(PostPermissionsViewModel::class.java)

        binding?.viewmodel = viewModel
        binding?.fragment = this
        binding?.lifecycleOwner = this
        Utils().hideSoftKeyboard(view, activity)

        val switchEveryone = requireView().findViewById<Switch>(R.id.switchEveryone)
        // Sets every caregiver and contact to the switch state and rebuilds both href lists from
        // those flags, so items without an href are never added. Next is enabled only while the
        // switch is on.
        switchEveryone.setOnClickListener {
            val nextButton = requireView().findViewById<Button>(R.id.nextButton)
            nextButton.isEnabled = requireView().findViewById<Switch>(R.id.switchEveryone).isChecked
            // New empty lists, so turning the switch off leaves nothing selected.
            selectedCaregiversHref = ArrayList()
            selectedContactsHref = ArrayList()
            if (caregivers != null) {
                for (caregiver in caregivers!!) {
                    caregiver.selected = requireView().findViewById<Switch>(R.id.switchEveryone).isChecked
                    if (caregiver.selected) caregiver.href?.let { selectedCaregiversHref.add(it) }
                }
            }
            if (contacts != null) {
                for (contact in contacts!!) {
                    contact.selected = requireView().findViewById<Switch>(R.id.switchEveryone).isChecked
                    if (contact.selected) contact.href?.let { selectedContactsHref.add(it) }
                }
            }
            viewAdapter?.notifyDataSetChanged()
        }

        // instantiating the recyclerview contacts
        viewManager = LinearLayoutManager(context)

        // Reads the caregivers and contacts set earlier, so lists supplied after this point never
        // show up as rows.
        shares = getShares()
        viewAdapter = PostPermissionsAdapter(shares, ::selectCareGiver, ::selectContact)
        val switchEvery = requireView().findViewById<Switch>(R.id.switchEveryone)
        // The switch starts on when nothing or everything was preselected. For example, with 3
        // rows, 0 or 3 initial hrefs turn it on and 1 leaves it off.
        switchEvery.isChecked = getInitialsSize() == 0 || getInitialsSize() == shares.size

        requireView().findViewById<RecyclerView>(R.id.recyclerView).apply {
            setHasFixedSize(false)
            layoutManager = viewManager
            adapter = viewAdapter
        }

    }

    override fun setParent(parent: AppCompatActivity) {
        this.parent = parent as PostContract
    }

    /**
     * The Caregiver and Contact objects were changed in place, so their flags must be restored
     * before leaving. The href lists are not touched.
     */
    fun onBackClicked(view: View) {
        //First reset to the incomming contacts and care givers before the user enters this screen
        resetCaregivers()
        resetContacts()
        activity?.onBackPressed()
    }

    fun onDoneButton(view: View) {
        val switchEvery = requireView().findViewById<Switch>(R.id.switchEveryone)
        // When everyone is on, the per-item lists are ignored and empty lists are sent with true.
        // The third list is always sent empty.
        if (switchEvery != null) if (switchEvery.isChecked) {
            parent?.setShareUsers(mutableListOf(), mutableListOf(), mutableListOf(), true)
        } else {
            parent?.setShareUsers(selectedCaregiversHref, selectedContactsHref, mutableListOf(),
                    false)
        }
        activity?.onBackPressed()
    }

    /**
     * Stores the list and records each preselected caregiver's href as both a current and an
     * initial selection. The lists are added to and never cleared here.
     */
    fun setCaregivers(caregivers: List<Caregiver>?) {
        this.caregivers = caregivers
        caregivers?.forEach { caregiver ->
            if (caregiver.selected) {
                caregiver.href?.let {
                    selectedCaregiversHref.add(it)
                    initialSelectedCaregivers.add(it)
                }
            }
        }
    }

    fun setContacts(contacts: List<Contact>?) {
        this.contacts = contacts
        contacts?.forEach { contact ->
            if (contact.selected) {
                contact.href?.let {
                    selectedContactsHref.add(it)
                    initialSelectedContacts.add(it)
                }
            }
        }
    }

    //Click CaregiverType
    private fun selectCareGiver(caregiver: Caregiver, position: Int) {
        // Flips the flag on the row's own object, which is then redrawn. The href list below is
        // toggled separately, by whether it already holds this href.
        shares[position].caregiver?.selected = !(shares[position].caregiver?.selected ?: true)
        viewAdapter?.notifyItemChanged(position)
        if (selectedCaregiversHref.contains(caregiver.href)) {
            caregiver.href?.let { selectedCaregiversHref.remove(it) }
        } else {
            caregiver.href?.let { selectedCaregiversHref.add(it) }
        }
        // The switch follows whether every row is selected. For example, 2 caregivers and 1
        // contact selected out of 3 rows turns it on. Next stays enabled while at least one href
        // is selected.
        val total = selectedContactsHref.size + selectedCaregiversHref.size
        val switchEvery = requireView().findViewById<Switch>(R.id.switchEveryone)
        switchEvery.isChecked = total == shares.size
        val nextButton = requireView().findViewById<Button>(R.id.nextButton)
        nextButton.isEnabled = (!(selectedContactsHref.size <= 0 && selectedCaregiversHref.size <= 0))
    }

    //Click ContactType
    private fun selectContact(contact: Contact, position: Int) {
        // Works like selectCareGiver but for contact rows and the contact href list.
        shares[position].contact?.selected = !(shares[position].contact?.selected ?: true)
        viewAdapter?.notifyItemChanged(position)
        if (selectedContactsHref.contains(contact.href)) {
            contact.href?.let { selectedContactsHref.remove(it) }
        } else {
            contact.href?.let { selectedContactsHref.add(it) }
        }
        val total = selectedContactsHref.size + selectedCaregiversHref.size
        val switchEvery = requireView().findViewById<Switch>(R.id.switchEveryone)
        switchEvery.isChecked = total == shares.size
        val nextButton = requireView().findViewById<Button>(R.id.nextButton)
        nextButton.isEnabled = (!(selectedContactsHref.size <= 0 && selectedCaregiversHref.size <= 0))
    }

    private fun caregiverUnselected(): Caregiver? {
        return caregivers?.firstOrNull { !it.selected }
    }


    /**
     * Each flag becomes true only if its href was in the snapshot taken by setCaregivers.
     */
    private fun resetCaregivers() {

        caregivers?.forEach {
            it.selected = (initialSelectedCaregivers.contains(it.href))
        }
    }

    private fun resetContacts() {
        contacts?.forEach {
            it.selected = (initialSelectedContacts.contains(it.href))
        }
    }


    /**
     * Also replaces the shares field before filling it, so the field and the returned list are the
     * same object.
     */
    private fun getShares(): MutableList<ShareWith> {
        shares = ArrayList()
        caregivers?.forEach { caregiver ->
            val share = ShareWith("CAREGIVER_TYPE", caregiver = caregiver)
            shares.add(share)
        }
        contacts?.forEach { contact ->
            val share = ShareWith("CONTACTS_TYPE", null, contact)
            shares.add(share)
        }
        return shares
    }

    /**
     * Counts the hrefs preselected on entry across both types. onActivityCreated compares this
     * with the row count.
     */
    private fun getInitialsSize(): Int {
        return (initialSelectedCaregivers.size + initialSelectedContacts.size)
    }
}
