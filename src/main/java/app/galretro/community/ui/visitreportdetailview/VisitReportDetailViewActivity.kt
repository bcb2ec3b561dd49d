/*
 * Shows one visit report detail fragment in the container, building it from intent extras on first
 * launch and restoring it after the activity is recreated. On first creation the care feed item,
 * index and comment flag come from the intent. On recreation they come from the saved bundle, and
 * the saved fragment instance is reused when the fragment manager still has it; otherwise a new
 * one is built. The companion's static currentFragment points at the fragment being shown and is
 * cleared on destroy only while it still refers to this activity's fragment. Back presses are
 * handed to the fragment.
 */
package app.galretro.community.ui.visitreportdetailview

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import app.galretro.community.R
import app.galretro.community.data.realm.CareFeedItem
import app.galretro.community.ui.visitreportdetailview.subviews.visitreport.VisitReportDetailViewFragment

class VisitReportDetailViewActivity : AppCompatActivity() {

    private lateinit var visitReportFragment: VisitReportDetailViewFragment
    private var careFeedItem: CareFeedItem? = null
    private var careFeedIndex = 0
    private var isCommentAction = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.visit_report_detail_view_activity)
        if (savedInstanceState == null) {
            careFeedItem = intent.getParcelableExtra("app.galretro.carelycommunity.ui.carefeed.carefeedfragment::CARE_FEED_ITEM")
            careFeedIndex = intent.getIntExtra("app.galretro.carelycommunity.ui.carefeed.carefeedfragment::CARE_FEED_INDEX", 0)
            isCommentAction = intent.getBooleanExtra("app.galretro.carelycommunity.ui.carefeed.carefeedfragment::IS_COMMENT_ACTION", false)
            // careFeedItem!! throws if the intent carried no item under that key.
            visitReportFragment = VisitReportDetailViewFragment.newInstance(careFeedItem!!, careFeedIndex, isCommentAction)
            currentFragment = visitReportFragment
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.container, visitReportFragment)
                .commitNow()
        } else {
            careFeedIndex = savedInstanceState.getInt(CARE_FEED_INDEX_KEY)
            careFeedItem = savedInstanceState.getParcelable(CARE_FEED_ITEM_KEY)
            isCommentAction = savedInstanceState.getBoolean(IS_COMMENT_KEY)
            // A fragment is only found here if onSaveInstanceState stored one, which happens only
            // when it was added.
            val fragment = supportFragmentManager.getFragment(savedInstanceState, FRAGMENT_KEY)
            if (fragment != null) {
                visitReportFragment = fragment as VisitReportDetailViewFragment
                currentFragment = visitReportFragment
                supportFragmentManager.beginTransaction()
                    .replace(R.id.container, fragment)
                    .commitNow()
            } else {
                // Rebuilds from the restored values; the !! throws if no item was saved in the
                // bundle.
                visitReportFragment = VisitReportDetailViewFragment.newInstance(careFeedItem!!, careFeedIndex, isCommentAction)
                currentFragment = visitReportFragment
                supportFragmentManager
                    .beginTransaction().replace(R.id.container, visitReportFragment).commitNow()
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(CARE_FEED_INDEX_KEY, careFeedIndex)
        outState.putParcelable(CARE_FEED_ITEM_KEY, careFeedItem)
        outState.putBoolean(IS_COMMENT_KEY, isCommentAction)
        // putFragment needs a fragment attached to this manager, so saving is skipped otherwise
        // and onCreate rebuilds it instead.
        if (visitReportFragment.isAdded) {
            supportFragmentManager.putFragment(outState, FRAGMENT_KEY, visitReportFragment)
        }
    }

    override fun onDestroy() {
        // isInitialized guards against onCreate having failed before assignment; the identity
        // check leaves currentFragment alone if a newer instance has already replaced it.
        if (::visitReportFragment.isInitialized && currentFragment === visitReportFragment) {
            currentFragment = null
        }
        super.onDestroy()
    }

    override fun onBackPressed() {
        // super is not called, so the default back behaviour does not run here; the fragment
        // decides what happens, and a throwaway View satisfies its parameter.
        visitReportFragment.onBackClicked(View(this))
    }

    companion object {
        /**
         * Static reference set in onCreate and cleared in onDestroy, so it outlives any single
         * activity instance.
         */
        var currentFragment: Fragment? = null
        const val FRAGMENT_KEY = "FRAGMENT"
        const val CARE_FEED_ITEM_KEY = "CARE_FEED_ITEM_KEY"
        const val CARE_FEED_INDEX_KEY = "CARE_FEED_INDEX_KEY"
        const val IS_COMMENT_KEY = "IS_COMMENT_KEY"
    }
}
