/*
 * Hosts a single FilterCareCircleFragment where the user picks a member filter, a status filter
 * and a sort, then hands those three choices back to the screen that started it. The starting
 * values arrive as intent extras and are passed into the fragment, which reports changes back
 * through setSelectedFilters. The three values and the fragment itself are kept across recreation
 * in the saved-state bundle. backToCareFeed ends the activity with RESULT_OK and puts the values
 * under the same extra keys it read at start.
 */
package app.galretro.community.ui.filtercarecircles

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import app.galretro.community.R
import app.galretro.community.ui.BaseFragment
import app.galretro.community.ui.filtercarecircles.subviews.filtercarecircle.FilterCareCircleFragment
import app.galretro.community.util.FragmentUtils

class FilterCareCircleActivity : AppCompatActivity(), FilterCareCircleContract {

    companion object {
        /**
         * Lives in the companion object, so it is shared by every instance of this activity and
         * holds whichever fragment addFragment saw last, until the activity that added it is destroyed.
         */
        var currentFragment: Fragment? = null
        /**
         * Keys used only inside the saved-state bundle; the intent extras coming in and going out
         * use the longer alerts-prefixed keys instead.
         */
        const val FRAGMENT_KEY = "FRAGMENT"
        const val SELECTED_MEMBER_FILTER = "SELECTED_MEMBER_FILTER"
        const val SELECTED_STATUS_FILTER = "SELECTED_STATUS_FILTER"
        const val SELECTED_SORT = "SELECTED_SORT"
    }

    private lateinit var fragment: FilterCareCircleFragment
    private var selectedMemberFilter: String? = null
    private var selectedStatusFilter: String? = null
    private var selectedSort: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.filter_care_circle_activity)

        // A null bundle means a fresh launch, so the starting filters come from the intent;
        // otherwise they come from what onSaveInstanceState wrote.
        if (savedInstanceState == null) {
            selectedMemberFilter = intent.getStringExtra("app.galretro.community.ui.main.subviews.alerts::SELECTED_MEMBER")
            selectedStatusFilter = intent.getStringExtra("app.galretro.community.ui.main.subviews.alerts::SELECTED_STATUS")
            selectedSort = intent.getStringExtra("app.galretro.community.ui.main.subviews.alerts::SELECTED_SORT")
            fragment = FilterCareCircleFragment.newInstance(
                selectedMemberFilter, selectedStatusFilter, selectedSort
            )
            addFragment(fragment, true)
        } else {
            selectedMemberFilter = savedInstanceState.getString(SELECTED_MEMBER_FILTER)
            selectedStatusFilter = savedInstanceState.getString(SELECTED_STATUS_FILTER)
            selectedSort = savedInstanceState.getString(SELECTED_SORT)
            val recoveredFragment =
                supportFragmentManager.getFragment(savedInstanceState, FRAGMENT_KEY)
            // getFragment gives null when nothing was stored under FRAGMENT_KEY, which happens
            // when currentFragment was not added at save time; a new fragment is then built from
            // the restored filters.
            if (recoveredFragment != null) {
                fragment = recoveredFragment as FilterCareCircleFragment
                // Passed as recovered and not as first, so FragmentUtils can treat it apart from a
                // newly created fragment.
                addFragment(fragment, false, true)
            } else {
                fragment = FilterCareCircleFragment.newInstance(
                    selectedMemberFilter, selectedStatusFilter, selectedSort
                )
                addFragment(fragment, true)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(SELECTED_MEMBER_FILTER, selectedMemberFilter)
        outState.putString(SELECTED_STATUS_FILTER, selectedStatusFilter)
        outState.putString(SELECTED_SORT, selectedSort)
        // putFragment requires a fragment currently attached to this manager, hence the isAdded
        // check; a fragment that is not added is simply not saved.
        if (currentFragment != null && currentFragment!!.isAdded) {
            supportFragmentManager.putFragment(outState, FRAGMENT_KEY, currentFragment!!)
        }
    }

    override fun onDestroy() {
        // The field may be uninitialised if onCreate stopped early, and currentFragment is shared,
        // so it is cleared only when it still points at this instance's fragment; a newer
        // instance's fragment is left in place.
        if (::fragment.isInitialized && currentFragment === fragment) {
            currentFragment = null
        }
        super.onDestroy()
    }

    private fun addFragment(
        fragment: BaseFragment,
        isFirstFragment: Boolean,
        isRecoveredFragment: Boolean = false
    ) {
        // The parent is set before the fragment is handed to the fragment manager, so it is
        // already in place when the fragment is attached.
        fragment.setParent(this)
        currentFragment = fragment
        FragmentUtils().addFragment(
            supportFragmentManager,
            fragment,
            isFirstFragment,
            isRecoveredFragment
        )
    }

    /**
     * Only records the values; nothing reaches the caller until backToCareFeed, and these fields
     * are also what onSaveInstanceState writes.
     */
    override fun setSelectedFilters(
        selectedMemberFilter: String?, selectedStatusFilter: String?, selectedSort: String?
    ) {
        this.selectedMemberFilter = selectedMemberFilter
        this.selectedStatusFilter = selectedStatusFilter
        this.selectedSort = selectedSort
    }

    /**
     * Sends back whatever was last recorded, with nulls for any filter never set, under the same
     * keys onCreate read, then closes the activity.
     */
    override fun backToCareFeed() {
        val returnIntent = Intent()
        returnIntent.putExtra("app.galretro.community.ui.main.subviews.alerts::SELECTED_MEMBER", selectedMemberFilter)
        returnIntent.putExtra("app.galretro.community.ui.main.subviews.alerts::SELECTED_STATUS", selectedStatusFilter)
        returnIntent.putExtra("app.galretro.community.ui.main.subviews.alerts::SELECTED_SORT", selectedSort)
        setResult(Activity.RESULT_OK, returnIntent)
        finish()
    }
}
