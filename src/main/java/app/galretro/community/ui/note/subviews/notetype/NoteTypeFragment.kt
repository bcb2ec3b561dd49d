/*
 * Shows a screen for choosing note types from five fixed entries, preselects those passed in
 * through the arguments, and returns the chosen list to the parent activity when Done is pressed.
 * `newInstance` stores the starting selection in the argument bundle. `onActivityCreated` reads it
 * back and builds the rows, and `selectType` receives each tap from the adapter. `selectedTypes`
 * gathers both the preselected argument items, added while the rows are built, and later taps.
 * `setParent` must run before `onDoneButton`, because `parent` is lateinit.
 */
package app.galretro.community.ui.note.subviews.notetype

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.galretro.community.R
import app.galretro.community.databinding.NoteTypeFragmentBinding
import app.galretro.community.model.NoteType
import app.galretro.community.ui.BaseFragment
import app.galretro.community.ui.note.NoteContract

import java.util.ArrayList

class NoteTypeFragment : BaseFragment() {

    companion object {
        fun newInstance(selectedTypes: List<NoteType>): NoteTypeFragment {
            val args = Bundle()
            val fragment = NoteTypeFragment()
            // The list is copied into an `ArrayList` because `putParcelableArrayList` takes that
            // type, so `NoteType` must be Parcelable.
            args.putParcelableArrayList(SELECTED_TYPES, ArrayList(selectedTypes))
            fragment.arguments = args
            return fragment
        }

        private const val SELECTED_TYPES = "app.galretro.community.ui.note.subviews.notetype::SELECTED_TYPES"
    }

    /**
     * Assigned only in `setParent`, which casts the activity to `NoteContract`; reading it earlier
     * throws an uninitialized-property exception.
     */
    private lateinit var parent: NoteContract
    private lateinit var binding: NoteTypeFragmentBinding
    private lateinit var viewModel: NoteTypeViewModel

    private lateinit var viewManager: RecyclerView.LayoutManager
    private lateinit var viewAdapter: RecyclerView.Adapter<*>

    private var initialSelectedTypes: ArrayList<NoteType>? = null
    /**
     * This list is the running selection, and the same list object is handed to the parent in
     * `onDoneButton`.
     */
    private val selectedTypes = mutableListOf<NoteType>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.note_type_fragment, container, false
        )
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProviders.of(this).get(NoteTypeViewModel::class.java)
        binding.viewmodel = viewModel
        binding.fragment = this
        binding.lifecycleOwner = this
        // This stays null when no arguments were set, and then `isTypeSelected` marks nothing.
        initialSelectedTypes = arguments?.getParcelableArrayList(SELECTED_TYPES)
        // `setTypes` calls `requireView`, so it relies on `onCreateView` having already returned
        // the inflated root.
        setTypes()
    }

    override fun setParent(parent: AppCompatActivity) {
        this.parent = parent as NoteContract
    }

    fun onBackClicked(view: View) {
        activity?.onBackPressed()
    }

    /**
     * Unlike `onBackClicked`, this reports the selection to the parent before leaving the screen.
     */
    fun onDoneButton(view: View) {
        parent.setSelectedTypes(selectedTypes)
        activity?.onBackPressed()
    }


    private fun setTypes() {
        val list = arrayListOf<NoteType>()
        // Each `isTypeSelected` call both sets the row's initial flag and adds the matching
        // argument item to `selectedTypes`, so building the list also seeds the selection.
        list.add(
            NoteType(
                "Phone",
                resources.getText(R.string.note_type_phone_call),
                R.drawable.type_phone,
                isTypeSelected("Phone")
            )
        )
        list.add(
            NoteType(
                "SMS",
                resources.getText(R.string.note_type_sms),
                R.drawable.type_sms,
                isTypeSelected("SMS")
            )
        )
        list.add(
            NoteType(
                "Email",
                resources.getText(R.string.note_type_email),
                R.drawable.type_email,
                isTypeSelected("Email")
            )
        )
        list.add(
            NoteType(
                "CareConference",
                resources.getText(R.string.note_type_care_conference),
                R.drawable.type_care_conference,
                isTypeSelected("CareConference")
            )
        )
        list.add(
            NoteType(
                "InPerson",
                resources.getText(R.string.note_type_in_person_communication),
                R.drawable.type_in_person_communication,
                isTypeSelected("InPerson")
            )
        )

        viewManager = LinearLayoutManager(context)
        viewAdapter = NoteTypeAdapter(list, context, ::selectType)

        requireView().findViewById<RecyclerView>(R.id.recyclerView)
            .apply {
                setHasFixedSize(false)
                layoutManager = viewManager
                adapter = viewAdapter
            }
    }

    private fun selectType(item: NoteType, position: Int) {
        // This toggles membership using `NoteType` equality: a first tap on an item adds it and a
        // second tap removes it. A preselected entry is the argument's object, not the row's, so
        // its removal depends on how `NoteType` defines equality.
        if (selectedTypes.contains(item)) selectedTypes.remove(item) else selectedTypes.add(item)
    }

    private fun isTypeSelected(key: String): Boolean {
        // Only the first argument entry with a matching key counts, e.g. two "SMS" entries add
        // just one item.
        val selectedItem = initialSelectedTypes?.firstOrNull { it.key == key }
        return if (selectedItem != null) {
            selectedTypes.add(selectedItem)
            true
        } else {
            false
        }
    }
}
