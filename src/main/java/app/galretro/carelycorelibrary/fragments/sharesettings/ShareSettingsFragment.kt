/*
 * Lets the user choose which share users a Share goes to, starting from the Share that newInstance
 * stores as a parcelable argument. Setup in onActivityCreated loads the user list and either
 * applies an earlier selection or checks the everyone switch with all users selected. It then
 * fills the RecyclerView through ShareSettingsAdapter, which calls selectShareUser when a row is
 * tapped. selectShareUser and everyoneEvent both keep the users' selected flags, the
 * selectedShareUsers list, the switch and the next button's enabled state in step. onDoneButton
 * passes the result to the host activity, which setParent must already have stored as a
 * ShareSettingsContract.
 */
package app.galretro.carelycorelibrary.fragments.sharesettings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.Switch
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.galretro.carelycorelibrary.R
import app.galretro.carelycorelibrary.databinding.ShareSettingsFragmentBinding
import app.galretro.carelycorelibrary.models.Share
import app.galretro.carelycorelibrary.models.ShareUser
import app.galretro.carelycorelibrary.utils.BaseFragment

class ShareSettingsFragment : BaseFragment() {

    companion object {
        private const val SHARE = "SHARE"
        fun newInstance(share: Share): ShareSettingsFragment {
            val bundle = Bundle()
            bundle.putParcelable(SHARE, share)
            val fragment = ShareSettingsFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var binding: ShareSettingsFragmentBinding
    private lateinit var viewModel: ShareSettingsViewModel
    /**
     * Set only by setParent, so onDoneButton throws UninitializedPropertyAccessException if it
     * runs before setParent.
     */
    private lateinit var parent: ShareSettingsContract

    private lateinit var viewManager: RecyclerView.LayoutManager
    private var viewAdapter: RecyclerView.Adapter<*>? = null

    private var share: Share? = null
    private var previousSelectedUsers: MutableList<ShareUser> = mutableListOf()
    /**
     * Working selection; comparing its size with allShareUsers is how the code tells that everyone
     * is chosen.
     */
    private var selectedShareUsers: MutableList<ShareUser> = mutableListOf()
    private var allShareUsers: List<ShareUser> = mutableListOf()

    /**
     * Stays 1 unless the Share gives a minimum; it gates the next button and the empty-list rule
     * in getSelectedShareUser.
     */
    private var minimumSelected = 1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.share_settings_fragment, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProviders.of(this).get(ShareSettingsViewModel::class.java)
        share = arguments?.getParcelable(SHARE)
        binding.viewmodel = viewModel
        binding.fragment = this
        binding.lifecycleOwner = this
        viewManager = LinearLayoutManager(context)
        allShareUsers = share?.shareUsers ?: mutableListOf()
        share?.title?.let { viewModel.setTitle(it) }
        share?.iconEveryOne?.let { requireView().findViewById<ImageView>(R.id.shareIcon).setBackgroundResource(it) }
        share?.minimumSelected?.let { minimumSelected = it }
        // With no earlier selection, everyone counts as chosen: the switch starts checked and the
        // working list holds every user.
        if (share?.shareUsersSelected.isNullOrEmpty()) {
            requireView().findViewById<Switch>(R.id.switchEveryone).isChecked = true
            selectedShareUsers.addAll(allShareUsers)
            viewAdapter =
            activity?.let { ShareSettingsAdapter(allShareUsers, it, this::selectShareUser) }
        } else {
            share?.shareUsersSelected?.let {
                previousSelectedUsers.addAll(it)
            }
            // The cast does not copy, so later adds and removes change the Share's own preselected
            // list.
            selectedShareUsers = share?.shareUsersSelected as MutableList<ShareUser>? ?: mutableListOf()
            setPreviousSelected()
        }

        requireView().findViewById<Button>(R.id.nextButton)?.text =
            share?.buttonText

        requireView().findViewById<RecyclerView>(R.id.recyclerView).apply {
            setHasFixedSize(false)
            layoutManager = viewManager
            adapter = viewAdapter
        }
        // Listens for clicks rather than checked changes, so setting isChecked from code does not
        // rebuild the selection.
        requireView().findViewById<Switch>(R.id.switchEveryone).setOnClickListener { everyoneEvent() }
    }

    override fun setParent(parent: AppCompatActivity) {
        this.parent = parent as ShareSettingsContract
    }

    @Suppress("UNUSED_PARAMETER")
    fun onDoneButton(view: View) {
        parent.setSelectedShareUsers(
            getSelectedShareUser()
        )
        parent.doneEvent()
    }

    fun getNextButton() : Button {
        return requireView().findViewById(R.id.nextButton)
    }

    // When every user is selected (and a minimum applies), an empty list is returned
    fun getSelectedShareUser() : MutableList<ShareUser> {
        // Example: with 3 users all selected and minimumSelected 1 the result is empty, and with
        // minimumSelected 0 all 3 are returned.
        return if (selectedShareUsers.size == allShareUsers.size) {
            if (minimumSelected > 0) {
                mutableListOf()
            } else selectedShareUsers
        } else selectedShareUsers
    }

    private fun setPreviousSelected() {
        // Marks a user as selected when its selfLink matches one in the working list, so the
        // adapter is built from up-to-date flags.
        allShareUsers.map { user ->
            user.selected = selectedShareUsers.any { it.selfLink == user.selfLink }
        }
        viewAdapter =
        activity?.let { ShareSettingsAdapter(allShareUsers, it, this::selectShareUser) }
    }


    private fun selectShareUser(shareUser: ShareUser, position: Int) {
        // position indexes allShareUsers, the adapter's list, so the flag flips there first and
        // the working list follows it.
        allShareUsers[position].selected = !allShareUsers[position].selected
        viewAdapter?.notifyItemChanged(position)
        if (allShareUsers[position].selected) {
            // Adding guards against duplicates by equality, while removal below matches on
            // selfLink.
            if (!selectedShareUsers.contains(shareUser))
            selectedShareUsers.add(shareUser)
        } else {
            val shareUserIndex = selectedShareUsers.indexOfFirst { it.selfLink == shareUser.selfLink}
            selectedShareUsers.removeAt(shareUserIndex)
        }
        // Example: with 4 users and minimumSelected 2, deselecting down to 1 user unchecks the
        // switch and disables the next button.
        requireView().findViewById<Switch>(R.id.switchEveryone).isChecked =
            selectedShareUsers.size == allShareUsers.size
        requireView().findViewById<Button>(R.id.nextButton).isEnabled =
            selectedShareUsers.size >= minimumSelected
    }

    private fun everyoneEvent() {
        // This runs after the click has toggled the switch.
        selectedShareUsers = mutableListOf()
        // A user whose defaultSelected equals its own selfLink stays selected either way, and
        // every other user follows the switch.
        allShareUsers.forEach { shareUser ->
            shareUser.selected =
                if (shareUser.defaultSelected == shareUser.selfLink) true else requireView().findViewById<Switch>(
                    R.id.switchEveryone
                ).isChecked
            if (shareUser.selected) {
                selectedShareUsers.add(shareUser)
            }
        }
        // The count tested is the rebuilt selection: with the switch off, the default users only.
        requireView().findViewById<Button>(R.id.nextButton).isEnabled = requireView().findViewById<Switch>(R.id.switchEveryone).isChecked || selectedShareUsers.size >= minimumSelected
        // Every row may have changed, so the whole list is redrawn.
        viewAdapter?.notifyDataSetChanged()
    }

}
