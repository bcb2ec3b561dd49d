/*
 * Hosts the alert filter screen: on first launch it reads the current status and type filters from
 * the launching intent and builds a FilterAlertFragment with them. After recreation it restores
 * the filters and the fragment from the saved bundle instead. The fragment reports choices back
 * through the FilterAlertContract methods, which update the stored filters. backToCareFeed returns
 * those filters to the caller as the activity result, under the same extra keys the activity was
 * started with. currentFragment lives in the companion object, so every instance of this activity
 * shares it, and an ownership check runs before it is saved or cleared.
 */
package app.galretro.community.ui.filteralert

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import app.galretro.community.R
import app.galretro.community.ui.BaseFragment
import app.galretro.community.ui.filteralert.subviews.filteralert.FilterAlertFragment
import app.galretro.community.util.FragmentUtils

class FilterAlertActivity: AppCompatActivity(), FilterAlertContract {
    companion object {
        const val SELECTED_STATUS_FILTER = "SELECTED_STATUS_FILTER"
        const val SELECTED_TYPE_FILTER = "SELECTED_TYPE_FILTER"
        const val ALERTS_FILTERS_URL = "ALERTS_FILTERS_URL"
        const val FRAGMENT_KEY = "FRAGMENT"
        /**
         * Shared across instances; addFragment sets it and onSaveInstanceState reads it.
         */
        var currentFragment: Fragment? = null
    }

    private var selectedStatusFilter: String? = null
    private var selectedTypeFilter: String? = null
    private var alertsFiltersURL: String? = null
    private lateinit var fragment: FilterAlertFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.filter_alert_activity)

        if(savedInstanceState == null) {
            selectedStatusFilter = intent.getStringExtra("app.galretro.community.ui.main.subviews.alerts::SELECTED_STATUS")
            selectedTypeFilter = intent.getStringExtra("app.galretro.community.ui.main.subviews.alerts::SELECTED_ALERT_TYPES")
            alertsFiltersURL = intent.getStringExtra("app.galretro.community.ui.filteralert::ALERTS_FILTER_URL")
            fragment = FilterAlertFragment.newInstance(alertsFiltersURL, selectedStatusFilter, selectedTypeFilter)
            addFragment(fragment, true)
        } else {
            selectedStatusFilter = savedInstanceState.getString(SELECTED_STATUS_FILTER)
            selectedTypeFilter = savedInstanceState.getString(SELECTED_TYPE_FILTER)
            alertsFiltersURL = savedInstanceState.getString(ALERTS_FILTERS_URL)
            // Looks up the fragment instance the manager kept under FRAGMENT_KEY; if none was
            // saved, a fresh fragment is built from the restored filters instead.
            supportFragmentManager.getFragment(savedInstanceState, FRAGMENT_KEY)?.let {
                fragment = it as FilterAlertFragment
                addFragment(fragment, false, true)
            } ?: run {
                fragment = FilterAlertFragment.newInstance(alertsFiltersURL, selectedStatusFilter, selectedTypeFilter)
                addFragment(fragment, true)
            }
        }
    }

    override fun onDestroy() {
        // Only clear the shared reference when it belongs to this instance, so the fragment of a
        // newer instance is not dropped.
        if (currentFragment?.activity === this) currentFragment = null
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(ALERTS_FILTERS_URL, alertsFiltersURL)
        outState.putString(SELECTED_STATUS_FILTER, selectedStatusFilter)
        outState.putString(SELECTED_TYPE_FILTER, selectedTypeFilter)
        currentFragment?.let {
            // putFragment throws unless the fragment is currently in this activity's fragment
            // manager, hence both checks.
            if(it.isAdded && it.activity === this) {
                supportFragmentManager.putFragment(outState, FRAGMENT_KEY, it)
            }
        }
    }

    private fun addFragment(fragment: BaseFragment, isFirstFragment: Boolean, isRecoveredFragment: Boolean = false) {
        fragment.setParent(this)
        // Assigned before the transaction so onSaveInstanceState can find it.
        currentFragment = fragment
        FragmentUtils().addFragment(supportFragmentManager, fragment, isFirstFragment, isRecoveredFragment)
    }

    // FilterAlertContract

    override fun setSelectedFilters(selectedStatusFilter: String?, selectedTypeFilter: String?) {
        this.selectedStatusFilter = selectedStatusFilter
        this.selectedTypeFilter = selectedTypeFilter
    }

    override fun backToCareFeed() {
        val returnIntent = Intent()
        returnIntent.putExtra("app.galretro.community.ui.main.subviews.alerts::SELECTED_STATUS", selectedStatusFilter)
        returnIntent.putExtra("app.galretro.community.ui.main.subviews.alerts::SELECTED_ALERT_TYPES", selectedTypeFilter)
        this.setResult(RESULT_OK, returnIntent)
        finish()
    }
}
