/*
 * Shows one planned visit fragment, built from the care feed item, index and comment flag in the
 * launching intent. A first start reads those extras and puts a new fragment in the container with
 * commitNow. A recreated activity restores the three values from the saved bundle and reattaches
 * the fragment saved there, or builds a new one when none was saved. The companion's
 * currentFragment tracks the shown fragment, and back presses go to that fragment.
 */
package app.galretro.community.ui.plannedvisitdetailview

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import app.galretro.community.R
import app.galretro.community.data.realm.CareFeedItem
import app.galretro.community.ui.plannedvisitdetailview.subviews.plannedvisit.PlannedVisitDetailViewFragment

class PlannedVisitDetailViewActivity : AppCompatActivity() {

    /**
     * Must be non-null whenever a fragment is built here, because the !! throws on null.
     */
    private var careFeedItem: CareFeedItem? = null
    /**
     * Falls back to 0 when the intent has no index extra.
     */
    private var careFeedIndex: Int = 0
    private var isCommentAction = false

    /**
     * Assigned on every onCreate path, which onSaveInstanceState and onBackPressed depend on.
     */
    private lateinit var plannedVisitFragment: PlannedVisitDetailViewFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.planned_visit_detail_view_activity)
        if (savedInstanceState == null) {
            // These extras use long prefixed keys; saved state uses the companion's short keys
            // instead.
            careFeedItem = intent.getParcelableExtra("app.galretro.carelycommunity.ui.carefeed.carefeedfragment::CARE_FEED_ITEM")
            careFeedIndex = intent.getIntExtra("app.galretro.carelycommunity.ui.carefeed.carefeedfragment::CARE_FEED_INDEX", 0)
            isCommentAction = intent.getBooleanExtra("app.galretro.carelycommunity.ui.carefeed.carefeedfragment::IS_COMMENT_ACTION", false)
            plannedVisitFragment = PlannedVisitDetailViewFragment.newInstance(
                careFeedItem!!,
                careFeedIndex,
                isCommentAction
            )
            currentFragment = plannedVisitFragment
            // commitNow applies the replace at once, so the fragment is attached before onCreate
            // returns.
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, plannedVisitFragment)
                .commitNow()
        } else {
            careFeedIndex = savedInstanceState.getInt(CARE_FEED_INDEX_KEY)
            careFeedItem = savedInstanceState.getParcelable(CARE_FEED_ITEM_KEY)
            isCommentAction = savedInstanceState.getBoolean(IS_COMMENT_KEY)

            // Looks up the fragment the manager restored, under the key onSaveInstanceState used.
            val fragment = supportFragmentManager.getFragment(savedInstanceState, FRAGMENT_KEY)
            if (fragment != null) {
                // The cast throws if a fragment of another type was stored under FRAGMENT_KEY.
                plannedVisitFragment = fragment as PlannedVisitDetailViewFragment
                currentFragment = plannedVisitFragment
                supportFragmentManager.beginTransaction()
                    .replace(R.id.container, fragment)
                    .commitNow()
            } else {
                // Nothing was saved under FRAGMENT_KEY, so a new fragment is built from the
                // restored values.
                plannedVisitFragment = PlannedVisitDetailViewFragment.newInstance(
                    careFeedItem!!,
                    careFeedIndex,
                    isCommentAction
                )
                currentFragment = plannedVisitFragment
                supportFragmentManager.beginTransaction()
                    .replace(R.id.container, plannedVisitFragment)
                    .commitNow()
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.putInt(CARE_FEED_INDEX_KEY, careFeedIndex)
        outState.putParcelable(CARE_FEED_ITEM_KEY, careFeedItem)
        outState.putBoolean(IS_COMMENT_KEY, isCommentAction)
        // putFragment needs a fragment added to this manager; an unadded one is skipped and
        // rebuilt on restore.
        if (plannedVisitFragment.isAdded) {
            supportFragmentManager.putFragment(outState, FRAGMENT_KEY, plannedVisitFragment)
        }
    }

    override fun onDestroy() {
        // Clears the shared reference only if it still points at this activity's fragment, so a
        // value set by another instance is kept; isInitialized covers an onCreate that did not
        // reach the assignment.
        if (::plannedVisitFragment.isInitialized && currentFragment === plannedVisitFragment) {
            currentFragment = null
        }
        super.onDestroy()
    }

    override fun onBackPressed() {
        // super is not called; the fragment's onBackClicked alone handles the press, given a new
        // View.
        plannedVisitFragment.onBackClicked(View(this))
    }

    companion object {
        /**
         * Held in the companion object, so all instances of this activity share one value.
         */
        var currentFragment: Fragment? = null

        const val CARE_FEED_ITEM_KEY = "CARE_FEED_ITEM_KEY"
        const val CARE_FEED_INDEX_KEY = "CARE_FEED_INDEX_KEY"
        const val IS_COMMENT_KEY = "IS_COMMENT_KEY"
        const val FRAGMENT_KEY = "FRAGMENT"
    }
}
