/*
 * Shows a screen where the user picks one alert status and one activity type to filter alerts by.
 * The fragment reads the filter URL and current selections from its arguments, asks the alerts
 * repository for the available filters, and flattens them into one list with a header before each
 * group for a RecyclerView. Row taps only change the pending selections. Apply or Reset then hands
 * them to the hosting activity through FilterAlertContract, while the view model carries just the
 * loading flag.
 */
package app.galretro.community.ui.filteralert.subviews.filteralert

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.galretro.community.R
import app.galretro.community.data.realm.AlertFilter
import app.galretro.community.databinding.FilterAlertFragmentBinding
import app.galretro.community.model.AlertFilters
import app.galretro.community.repository.alerts.AlertsRepository
import app.galretro.community.repository.alerts.GetFiltersCallback
import app.galretro.community.ui.BaseFragment
import app.galretro.community.ui.filteralert.FilterAlertContract
import app.galretro.community.util.Utils

/**
 * Bundle keys shared by newInstance and onActivityCreated, so both sides read and write the same
 * entries.
 */
private const val ALERTS_FILTER_URL = "app.galretro.community.ui.filteralert::ALERTS_FILTER_URL"
private const val SELECTED_STATUS = "app.galretro.community.ui.main.subviews.alerts::SELECTED_STATUS"
private const val SELECTED_ALERT_TYPES = "app.galretro.community.ui.main.subviews.alerts::SELECTED_ALERT_TYPES"

class FilterAlertFragment : BaseFragment() {

    /**
     * Assigned in setParent; reset or apply before that throws because the property is lateinit.
     */
    private lateinit var parent: FilterAlertContract
    private lateinit var viewModel: FilterAlertViewModel
    private lateinit var binding: FilterAlertFragmentBinding
    /**
     * The adapter holds this same list instance, so rows appended in setFilters become visible
     * after a notify.
     */
    private val alertsFilters = mutableListOf<AlertFilters>()
    private var alertsFiltersURL: String? = null
    private var repository: AlertsRepository? = null
    private var selectedStatusFilter: String? = null
    private var viewManager: RecyclerView.LayoutManager? = null
    private var selectedTypeFilter: String? = null
    private var viewAdapter: FilterAlertAdapter? = null

    companion object {

        /**
         * Any argument may be null: a null URL means getFilters makes no request, and null
         * selections leave no row marked.
         */
        fun newInstance(alertsFiltersURL: String?, selectedStatusFilter: String?, selectedTypeFilter: String?) =
                FilterAlertFragment().apply {
                    arguments = Bundle().apply {
                        putString(ALERTS_FILTER_URL, alertsFiltersURL)
                        putString(SELECTED_STATUS, selectedStatusFilter)
                        putString(SELECTED_ALERT_TYPES, selectedTypeFilter)
                    }
                }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.filter_alert_fragment, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProviders.of(this).get(FilterAlertViewModel::class.java)
        binding.viewmodel = viewModel
        binding.fragment = this
        binding.lifecycleOwner = this
        // Arguments are copied into fields before getFilters runs, because loading depends on the
        // URL and row marking depends on the selections.
        alertsFiltersURL = arguments?.getString(ALERTS_FILTER_URL)
        selectedStatusFilter = arguments?.getString(SELECTED_STATUS)
        selectedTypeFilter = arguments?.getString(SELECTED_ALERT_TYPES)
        //init repositories
        context?.let {
            // Without a context the repository stays null and no request is made.
            repository = AlertsRepository.getInstance(it)
        }
        getFilters()
    }

    override fun setParent(parent: AppCompatActivity) {
        // Throws ClassCastException if the host activity does not implement FilterAlertContract.
        this.parent = parent as FilterAlertContract
    }

    fun onCloseClicked(view: View) {
        activity?.onBackPressed()
    }

    /**
     * Clears both selections here and in the adapter, where -1 marks no row. Unlike Apply, it
     * sends the cleared filters to the parent at once and stays on this screen.
     */
    fun onResetButton(view: View) {
        selectedStatusFilter = null
        selectedTypeFilter = null
        viewAdapter?.let {
            it.lastSelectedType = -1
            it.lastSelectedStatus = -1
            it.notifyDataSetChanged()
        }
        parent.setSelectedFilters(null, null)
    }

    fun onApplyClicked(view: View) {
        // A group left unchosen is passed as null.
        parent.setSelectedFilters(selectedStatusFilter, selectedTypeFilter)
        parent.backToCareFeed()
    }

    private fun getFilters() {
        alertsFiltersURL?.let {
            viewModel.setIsLoading(true)
            repository?.getFilters(object : GetFiltersCallback {
                override fun onFiltersReturned(filters: AlertFilter) {
                    viewModel.setIsLoading(false)
                    // The loading flag is cleared before this guard so it resets even when the
                    // fragment is gone. The guard keeps setFilters from calling requireView after
                    // the view is destroyed, which would throw.
                    if (!isAdded || view == null) return
                    setFilters(filters)
                }

                override fun onDataNotAvailable() {
                    viewModel.setIsLoading(false)
                    if (!isAdded || view == null) return
                    Utils().showMessage(resources.getString(R.string.error_message), Toast.LENGTH_SHORT, context)
                }
            }, it)
        }
    }

    /**
     * Trace with statuses A, B and types X, Y: header 0, A 1, B 2, header 3, X 4, Y 5. If the
     * selected type is Y, lastSelectedType becomes 5. Matching compares keys, not display values.
     */
    private fun setFilters(filters: AlertFilter) {
        viewManager = LinearLayoutManager(context)
        viewAdapter = FilterAlertAdapter(alertsFilters, this::selectStatus, this::selectType, context)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).apply {
            setHasFixedSize(false)
            // use a linear layout manager
            layoutManager = viewManager
            // specify an viewAdapter
            adapter = viewAdapter
        }
        alertsFilters.add(AlertFilters(0, resources.getString(R.string.alert_filter_status)))
        // adapter positions: the status header sits at 0, so status rows start at 1
        var index = 1
        filters.status.forEach {
            // A selection matching no key leaves lastSelectedStatus unchanged, so no status row is
            // marked.
            if (it.key == selectedStatusFilter) {
                viewAdapter?.lastSelectedStatus = index
            }
            alertsFilters.add(AlertFilters(1, null, it.key, it.value))
            index++
        }
        alertsFilters.add(AlertFilters(0, resources.getString(R.string.alert_filter_activity)))
        // skip the activity header
        index++
        filters.types.forEach {
            if (it.key == selectedTypeFilter) {
                viewAdapter?.lastSelectedType = index
            }
            alertsFilters.add(AlertFilters(2, null, null, null, it.key, it.value))
            index++
        }
        // One refresh after the whole list is built, since the adapter was attached while the list
        // was still empty.
        viewAdapter?.notifyDataSetChanged()
    }

    private fun selectStatus(filter: AlertFilters) {
        // Status rows carry their key in statusKey and type rows in valueKey, so each callback
        // reads the field its row kind fills.
        this.selectedStatusFilter = filter.statusKey
    }

    private fun selectType(filter: AlertFilters) {
        this.selectedTypeFilter = filter.valueKey
    }

}
