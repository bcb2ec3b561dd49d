/*
 * Hosts one FilterCareFeedFragment for picking note-type filters and hands the chosen list back as
 * the activity result. On first creation, the selection and the community-feed flag come from
 * intent extras. On recreation, they come from the saved bundle, along with the fragment itself if
 * it was saved. Back press reads the fragment's current selection, stores it through the contract,
 * and finishes with RESULT_OK. currentFragment lives in the companion, so every instance shares
 * it.
 */
package app.galretro.community.ui.filtercarefeed

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import app.galretro.community.R
import app.galretro.community.model.NoteType
import app.galretro.community.ui.BaseFragment
import app.galretro.community.ui.filtercarefeed.subviews.filtercarefeed.FilterCareFeedFragment
import app.galretro.community.util.FragmentUtils

class FilterCareFeedActivity: AppCompatActivity(), FilterCareFeedContract {

  private lateinit var fragment: FilterCareFeedFragment
  private var isCommunityFeed = false
  /**
   * Becomes null when the launching intent has no selection extra; backToCareFeed then returns an
   * intent without one.
   */
  private var selectedTypes:  List<NoteType>? = ArrayList()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.filter_care_feed_activity)

    if (savedInstanceState == null) {
      selectedTypes = intent.getParcelableArrayListExtra("app.galretro.community.ui.filtercarefeed.subviews.filtercarefeed::SELECTED_FILTERS")
      isCommunityFeed = intent.getBooleanExtra("app.galretro.community.ui.filtercarefeed.subviews.filtercarefeed::IS_COMMUNITY_FEED",false)

      this.fragment = FilterCareFeedFragment.newInstance(selectedTypes, isCommunityFeed)
      addFragment(this.fragment, true)
    } else {
      selectedTypes = savedInstanceState.getParcelableArrayList<NoteType>(SELECTED_FILTERS)
      isCommunityFeed = savedInstanceState.getBoolean(
          "app.galretro.community.ui.filtercarefeed.subviews.filtercarefeed::IS_COMMUNITY_FEED",false)

      // A fragment saved by onSaveInstanceState is reattached with isRecoveredFragment true;
      // otherwise a new one is built from the restored selection.
      val recoveredFragment = supportFragmentManager.getFragment(savedInstanceState, FRAGMENT_KEY)
      if (recoveredFragment != null) {
        this.fragment = recoveredFragment as FilterCareFeedFragment
        addFragment(this.fragment, false, true)
      } else {
        this.fragment = FilterCareFeedFragment.newInstance(
          selectedTypes, isCommunityFeed
        )
        addFragment(this.fragment, true)
      }
    }
  }

  override fun onBackPressed() {
    // The selection is read from the fragment when leaving, so the result reflects the user's taps
    // rather than the list the activity started with.
    val selectedTypes = fragment.selectedTypes
    setSelectedTypes(selectedTypes)
    backToCareFeed()
  }

  override fun onDestroy() {
    // The shared companion reference can outlive this instance, so it is cleared only while it
    // still points at this activity's fragment; isInitialized covers an onCreate that never
    // assigned it.
    if (::fragment.isInitialized && currentFragment === fragment) {
      currentFragment = null
    }
    super.onDestroy()
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)

    // A null selection is not saved, so after recreation getParcelableArrayList returns null and
    // selectedTypes stays null.
    if(selectedTypes != null) {
      outState.putParcelableArrayList(SELECTED_FILTERS, ArrayList(selectedTypes!!))
    }
    outState.putBoolean(
        "app.galretro.community.ui.filtercarefeed.subviews.filtercarefeed::IS_COMMUNITY_FEED", isCommunityFeed)

    // putFragment needs a fragment attached to this manager; an unadded one is skipped, and
    // onCreate then creates a new fragment.
    if (currentFragment != null && currentFragment!!.isAdded) {
      supportFragmentManager.putFragment(
        outState,
        FRAGMENT_KEY,
        currentFragment!!
      )
    }
  }

  /* attaches the fragment to this activity and shows it */
  private fun addFragment(
    fragment: BaseFragment,
    isFirstFragment: Boolean,
    isRecoveredFragment: Boolean = false
  ) {
    // Sets the parent and the shared reference before FragmentUtils runs the transaction with the
    // first and recovered flags.
    fragment.setParent(this)
    currentFragment = fragment
    FragmentUtils().addFragment(supportFragmentManager, fragment, isFirstFragment, isRecoveredFragment)
  }

  override fun setSelectedTypes(selectedTypes: List<NoteType>?) {
    this.selectedTypes = selectedTypes
  }

  override fun backToCareFeed() {
    val returnIntent = Intent()

    // Copied into an ArrayList because the extra API takes one; a null selection leaves the result
    // intent with no list.
    selectedTypes?.let {
      returnIntent.putParcelableArrayListExtra(
          "app.galretro.community.ui.filtercarefeed.subviews.filtercarefeed::SELECTED_FILTERS", ArrayList(it)
        )
    }

    setResult(Activity.RESULT_OK, returnIntent)
    finish()
  }

  companion object {
    const val SELECTED_FILTERS = "SELECTED_FILTERS"
    /**
     * Shared by all instances: set in addFragment and read when saving state.
     */
    var currentFragment: Fragment? = null
    const val FRAGMENT_KEY = "FRAGMENT"
  }
}
