/*
 * Shows a list of care circle filter choices (member, status and sort) and reports the picks to
 * the host activity. Earlier picks arrive as fragment arguments, and setFilters builds one flat
 * list in which each group's header row comes before its option rows. While the list is built, the
 * row index of each earlier pick is stored on the adapter so that row shows as selected. Adapter
 * callbacks update three fields, and reset or apply hands those fields to the parent through
 * FilterCareCircleContract. setParent must run before reset or apply, since parent is lateinit.
 */
package app.galretro.community.ui.filtercarecircles.subviews.filtercarecircle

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
import app.galretro.community.databinding.FilterCareCircleFragmentBinding
import app.galretro.community.model.CareCircleFilters
import app.galretro.community.ui.BaseFragment
import app.galretro.community.ui.filtercarecircles.FilterCareCircleContract

class FilterCareCircleFragment : BaseFragment() {

    private lateinit var viewModel: FilterCareCircleViewModel
    private lateinit var binding: FilterCareCircleFragmentBinding
    private lateinit var parent: FilterCareCircleContract

    private val filters = mutableListOf<CareCircleFilters>()

    private var viewManager: RecyclerView.LayoutManager? = null
    private var viewAdapter: FilterCareCircleAdapter? = null

    private var selectedMemberFilter: String? = null
    private var selectedStatusFilter: String? = null
    /**
     * Defaults to "ASC", the key of the ascending sort row, so that row is chosen when no sort is
     * given.
     */
    private var selectedSort: String = "ASC"

    /**
     * Row index of the ASC option (8), stored by setFilters so reset can select it again.
     */
    private var lastSelectedSort: Int = 0

    companion object {
        /**
         * A null argument is stored as null and read back as null, and a null sort later falls
         * back to "ASC".
         */
        fun newInstance(selectedMemberFilter: String?, selectedStatusFilter: String?, selectedSort: String?): FilterCareCircleFragment {
            val fragment = FilterCareCircleFragment()
            val args = Bundle()
            args.putString("app.galretro.community.ui.main.subviews.alerts::SELECTED_MEMBER", selectedMemberFilter)
            args.putString("app.galretro.community.ui.main.subviews.alerts::SELECTED_STATUS", selectedStatusFilter)
            args.putString("app.galretro.community.ui.main.subviews.alerts::SELECTED_SORT", selectedSort)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
                inflater, R.layout.filter_care_circle_fragment, container, false
        )
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The ViewModel holds no state and is only bound to the layout.
        viewModel = ViewModelProviders.of(this).get(FilterCareCircleViewModel::class.java)
        binding.viewmodel = viewModel
        binding.fragment = this
        binding.lifecycleOwner = this

        selectedMemberFilter = arguments?.getString("app.galretro.community.ui.main.subviews.alerts::SELECTED_MEMBER")
        selectedStatusFilter = arguments?.getString("app.galretro.community.ui.main.subviews.alerts::SELECTED_STATUS")
        selectedSort = arguments?.getString("app.galretro.community.ui.main.subviews.alerts::SELECTED_SORT") ?: "ASC"

        // setFilters calls requireView(), so it must run after onCreateView has returned the
        // binding root.
        setFilters()
    }

    override fun setParent(parent: AppCompatActivity) {
        // Throws ClassCastException if the activity does not implement FilterCareCircleContract.
        this.parent = parent as FilterCareCircleContract
    }

    fun onCloseClicked(view: View) {
        activity?.onBackPressed()
    }

    /**
     * Unlike apply, this pushes the defaults to the parent but stays on screen; -1 leaves no
     * member or status row selected.
     */
    fun onResetButton(view: View) {
        selectedSort = "ASC"
        selectedStatusFilter = null
        selectedMemberFilter = null

        viewAdapter?.lastSelectedSort = lastSelectedSort
        viewAdapter?.lastSelectedMember = -1
        viewAdapter?.lastSelectedStatus = -1
        viewAdapter?.notifyDataSetChanged()

        parent.setSelectedFilters(selectedMemberFilter, selectedStatusFilter, selectedSort)
    }

    fun onApplyClicked(view: View) {
        parent.setSelectedFilters(selectedMemberFilter, selectedStatusFilter, selectedSort)
        parent.backToCareFeed()
    }

    private fun setFilters() {
        // Running index of the next row to be added, so each add function knows the position its
        // filter will take.
        var selectedFilter = 0

        viewManager = LinearLayoutManager(context)

        viewAdapter = FilterCareCircleAdapter(
                filters,
                this::selectMember,
                this::selectStatus,
                this::selectType,
                this.context)

        requireView().findViewById<RecyclerView>(R.id.recyclerView).apply {
            this.setHasFixedSize(false)
            layoutManager = viewManager
            adapter = viewAdapter
        }

        // Rows get indices 0–2 (member header, HasMembers, NoMembers), 3–6 (status header, Green,
        // Yellow, Red) and 7–9 (sort header, ASC, DESC).
        selectedFilter = addFilterMember(CareCircleFilters(0, resources.getString(R.string.care_circle)), selectedFilter)
        selectedFilter = addFilterMember(CareCircleFilters(3, null, "HasMembers", resources.getString(R.string.care_circle_filter_with_members)), selectedFilter)
        selectedFilter = addFilterMember(CareCircleFilters(3, null, "NoMembers", resources.getString(R.string.care_circle_filter_no_members)), selectedFilter)

        selectedFilter = addFilterStatus(CareCircleFilters(0, resources.getString(R.string.care_circle_status)), selectedFilter)
        selectedFilter = addFilterStatus(CareCircleFilters(1, null, "Green", resources.getString(R.string.care_circle_filter_green)), selectedFilter)
        selectedFilter = addFilterStatus(CareCircleFilters(1, null, "Yellow", resources.getString(R.string.care_circle_filter_yellow)), selectedFilter)
        selectedFilter = addFilterStatus(CareCircleFilters(1, null, "Red", resources.getString(R.string.care_circle_filter_red)), selectedFilter)

        selectedFilter = addSort(CareCircleFilters(0, resources.getString(R.string.care_circle_sort_by)), selectedFilter)
        // After the sort header the index is 8, which is the ASC row; it is also set as the
        // adapter default before the DESC row can override it.
        lastSelectedSort = selectedFilter
        viewAdapter?.lastSelectedSort = selectedFilter
        selectedFilter = addSort(CareCircleFilters(2, null, "ASC", resources.getString(R.string.sort_asc)), selectedFilter)
        selectedFilter = addSort(CareCircleFilters(2, null, "DESC", resources.getString(R.string.sort_desc)), selectedFilter)
        // Rows are appended after the adapter is attached, so it must be told the data changed.
        viewAdapter?.notifyDataSetChanged()
    }

    // Each add function appends the filter and returns the index of the next list position.
    private fun addFilterMember(filter: CareCircleFilters, selectedFilter: Int): Int {
        // The null check stops a row whose key is null from matching when no member filter is
        // chosen.
        if (filter.key == selectedMemberFilter && selectedMemberFilter != null) {
            viewAdapter?.lastSelectedMember = selectedFilter
        }
        filters.add(filter)
        return selectedFilter + 1
    }

    private fun addFilterStatus(filter: CareCircleFilters, selectedFilter: Int): Int {
        if (filter.key == selectedStatusFilter && selectedStatusFilter != null) {
            viewAdapter?.lastSelectedStatus = selectedFilter
        }
        filters.add(filter)
        return selectedFilter + 1
    }

    private fun addSort(filter: CareCircleFilters, selectedFilter: Int): Int {
        // No null check is needed because selectedSort is never null.
        if (filter.key == selectedSort) {
            viewAdapter?.lastSelectedSort = selectedFilter
        }
        filters.add(filter)
        return selectedFilter + 1
    }

    /**
     * Adapter callbacks only record the key; nothing reaches the parent until apply or reset.
     */
    private fun selectMember(filter: CareCircleFilters) {
        selectedMemberFilter = filter.key
    }

    private fun selectStatus(filter: CareCircleFilters) {
        selectedStatusFilter = filter.key
    }

    private fun selectType(filter: CareCircleFilters) {
        // A row with a null key falls back to ascending sort.
        selectedSort = filter.key ?: "ASC"
    }
}
