/*
 * Shows a checklist of care-feed note types and reports the user's choice to the hosting activity.
 * newInstance packs the prior selection and a community-feed flag into arguments.
 * onActivityCreated reads them, and setTypes builds the NoteType list, marking each entry selected
 * when the prior selection has a selected entry with the same key. The list goes to a
 * FilterCareFeedAdapter with updateSelectedTypes as its callback. That callback and the reset
 * button both send a list to the parent and then call backToCareFeed, so setParent must run before
 * either.
 */
package app.galretro.community.ui.filtercarefeed.subviews.filtercarefeed

import android.annotation.SuppressLint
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
import app.galretro.community.databinding.FilterCareFeedFragmentBinding
import app.galretro.community.model.NoteType
import app.galretro.community.ui.BaseFragment
import app.galretro.community.ui.filtercarefeed.FilterCareFeedContract

@SuppressLint("UseRequireInsteadOfGet")
class FilterCareFeedFragment : BaseFragment() {

	private lateinit var viewModel: FilterCareFeedViewModel
	private lateinit var binding: FilterCareFeedFragmentBinding
	/**
	 * Set only by setParent; reset and the adapter callback throw if it was never set.
	 */
	private lateinit var parent: FilterCareFeedContract

	private var viewManager: RecyclerView.LayoutManager? = null
	private var viewAdapter: RecyclerView.Adapter<*>? = null

	/**
	 * Null when newInstance got no selection; isTypeSelected then reports every key as unselected.
	 */
	private var initialSelectedTypes: ArrayList<NoteType>? = null

	// Keys: "Provider" "ProviderWide" "Checkin" "Team" "TeamNote" "Picture" "Comment"
	// "Visit" "Visit Report"
	var selectedTypes : List<NoteType> = arrayListOf()
		private set

	/**
	 * Nullable because arguments may be missing; only an exact true adds the Team type.
	 */
	private var isCommunityFeed : Boolean? = false
	private var noteTypes : MutableList<NoteType> = arrayListOf()

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		binding = DataBindingUtil.inflate(inflater, R.layout.filter_care_feed_fragment, container, false)

		return binding.root
	}

	override fun onActivityCreated(savedInstanceState: Bundle?) {
		super.onActivityCreated(savedInstanceState)
		viewModel = ViewModelProviders.of(this).get(FilterCareFeedViewModel::class.java)
		binding.viewmodel = viewModel
		binding.fragment = this
		binding.lifecycleOwner = this

		initialSelectedTypes = arguments?.getParcelableArrayList(SELECTED_FILTERS)

		isCommunityFeed = getArguments()?.getBoolean(IS_COMMUNITY_FEED,false)
		// Runs here, after onCreateView, because setTypes needs the inflated view to find the
		// RecyclerView.
		setTypes()
	}

	override fun setParent(parent: AppCompatActivity) {
		// Throws ClassCastException if the host activity does not implement
		// FilterCareFeedContract.
		this.parent = parent as FilterCareFeedContract
	}

	fun onCloseClicked(view: View){
		activity?.onBackPressed()
	}

	/**
	 * Clears every flag in the shown list and hands the parent an empty list, so no type stays
	 * selected.
	 */
	fun onResetButton(view : View) {
		selectedTypes = arrayListOf()
		noteTypes.forEach { it.selected = false }
		viewAdapter?.notifyDataSetChanged()
		parent.setSelectedTypes(selectedTypes)
		parent!!.backToCareFeed()
	}

	private fun setTypes() {
		// Rebuilt from scratch on each call; the list has nine entries on a community feed and
		// eight otherwise, always in this order.
		noteTypes = arrayListOf()

		noteTypes.add(NoteType("Provider", resources.getText(R.string.care_feed_filter_provider_posts), R.drawable.type_post, isTypeSelected("Provider")))
		noteTypes.add(NoteType("ProviderWide", resources.getText(R.string.care_feed_filter_wide_posts), R.drawable.type_wide_post, isTypeSelected("ProviderWide")))
		noteTypes.add(NoteType("Checkin", resources.getText(R.string.care_feed_filter_checkin), R.drawable.type_check_in, isTypeSelected("Checkin")))
		if(isCommunityFeed == true){
			noteTypes.add(NoteType("Team", resources.getText(R.string.care_feed_filter_community_team_note), R.drawable.type_community_team_note, isTypeSelected("Team")))
		}
		noteTypes.add(NoteType("TeamNote", resources.getText(R.string.care_feed_filter_team_notes), R.drawable.type_team_notes, isTypeSelected("TeamNote")))
		noteTypes.add(NoteType("Picture", resources.getText(R.string.care_feed_filter_pictures), R.drawable.type_picture, isTypeSelected("Picture")))
		noteTypes.add(NoteType("Comment", resources.getText(R.string.care_feed_filter_comment), R.drawable.type_text, isTypeSelected("Comment")))
		noteTypes.add(NoteType("Visit", resources.getText(R.string.care_feed_filter_planned_visits), R.drawable.type_planned_visits, isTypeSelected("Visit")))
		noteTypes.add(NoteType("Visit Report", resources.getText(R.string.care_feed_filter_visit_reports), R.drawable.type_visit_reports, isTypeSelected("Visit Report")))

		// Holds every built entry, selected or not; whether an entry counts is carried by its own
		// selected flag.
		selectedTypes = noteTypes

		viewManager = LinearLayoutManager(context)
		// The adapter is given updateSelectedTypes to call back with the list to report.
		viewAdapter = FilterCareFeedAdapter(noteTypes, context, ::updateSelectedTypes)

		view!!.findViewById<RecyclerView>(R.id.recyclerView).apply {
			setHasFixedSize(false)
			layoutManager = viewManager
			adapter = viewAdapter
		}
	}

	private fun updateSelectedTypes(updatedTypes : List<NoteType>){
		selectedTypes = updatedTypes
		parent.setSelectedTypes(selectedTypes)
		parent!!.backToCareFeed()
	}

	companion object {
		fun newInstance(selectedTypes : List<NoteType>?, isCommunityFeed: Boolean): FilterCareFeedFragment {
			val args = Bundle()
			val fragment = FilterCareFeedFragment()
			// With no selection the key is left out, so the fragment reads null and starts with
			// nothing checked.
			if (selectedTypes != null) {
				// Copied into an ArrayList because the Bundle stores only ArrayLists of
				// Parcelables.
				args.putParcelableArrayList(SELECTED_FILTERS, ArrayList(selectedTypes))
			}
			args.putBoolean(IS_COMMUNITY_FEED, isCommunityFeed)
			fragment.arguments = args
			return fragment
		}

		private const val SELECTED_FILTERS = "app.galretro.community.ui.filtercarefeed.subviews.filtercarefeed::SELECTED_FILTERS"
		private const val IS_COMMUNITY_FEED = "app.galretro.community.ui.filtercarefeed.subviews.filtercarefeed::IS_COMMUNITY_FEED"
	}

	/**
	 * For example, a prior list with Picture selected and Comment unselected gives true for
	 * Picture and false for Comment and Provider.
	 */
	private fun isTypeSelected(key: String) = initialSelectedTypes?.find { it.key == key && it.selected } != null
}
