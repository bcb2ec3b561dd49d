/*
 * Shows one note detail fragment for a care feed item, an index and a comment flag passed in by
 * the launching intent. On first creation it reads those extras and puts a new fragment in the
 * container. After recreation it reads the same three values back from the saved bundle, then
 * reattaches the saved fragment or builds a new one if none was saved. The companion's
 * currentFragment records the shown fragment, and back presses go to that fragment.
 */
package app.galretro.community.ui.notedetailview

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import app.galretro.community.R
import app.galretro.community.data.realm.CareFeedItem
import app.galretro.community.ui.notedetailview.subviews.notedetailview.NoteDetailViewFragment

class NoteDetailViewActivity : AppCompatActivity() {

    /**
     * Null until onCreate reads it, and it must be present whenever a fragment is built, since the
     * !! throws otherwise.
     */
    private var careFeedItem: CareFeedItem? = null
    /**
     * Defaults to 0 when the intent carries no index.
     */
    private var careFeedIndex: Int = 0
    private var isCommentAction = false

    /**
     * Assigned on every onCreate path, so onSaveInstanceState and onBackPressed use it without a
     * check.
     */
    private lateinit var detailFragment: NoteDetailViewFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.note_detail_view_activity)
        if (savedInstanceState == null) {
            // Intent extras use long prefixed keys, while saved state uses the short keys in the
            // companion object.
            careFeedItem = intent.getParcelableExtra("app.galretro.carelycommunity.ui.carefeed.carefeedfragment::CARE_FEED_ITEM")
            careFeedIndex = intent.getIntExtra("app.galretro.carelycommunity.ui.carefeed.carefeedfragment::CARE_FEED_INDEX", 0)
            isCommentAction = intent.getBooleanExtra("app.galretro.carelycommunity.ui.carefeed.carefeedfragment::IS_COMMENT_ACTION", false)

            detailFragment = NoteDetailViewFragment.newInstance(
                careFeedItem!!,
                careFeedIndex,
                isCommentAction
            )
            currentFragment = detailFragment
            // commitNow runs the replace before onCreate goes on, so the fragment is attached
            // right away.
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, detailFragment)
                .commitNow()
        } else {
            careFeedIndex = savedInstanceState.getInt(CARE_FEED_INDEX_KEY)
            careFeedItem = savedInstanceState.getParcelable(CARE_FEED_ITEM_KEY)
            isCommentAction = savedInstanceState.getBoolean(IS_COMMENT_KEY)

            // Returns the instance the fragment manager restored for the reference stored under
            // FRAGMENT_KEY in onSaveInstanceState.
            val fragment = supportFragmentManager.getFragment(savedInstanceState, FRAGMENT_KEY)
            if (fragment != null) {
                currentFragment = fragment
                detailFragment = fragment as NoteDetailViewFragment
                supportFragmentManager.beginTransaction()
                    .replace(R.id.container, fragment)
                    .commitNow()
            } else {
                // No fragment reference was saved, because it was not added at save time, so a new
                // one is built from the restored values.
                detailFragment = NoteDetailViewFragment.newInstance(
                    careFeedItem!!, careFeedIndex, isCommentAction
                )
                currentFragment = detailFragment
                supportFragmentManager.beginTransaction()
                    .replace(R.id.container, detailFragment)
                    .commitNow()
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.putInt(CARE_FEED_INDEX_KEY, careFeedIndex)
        outState.putParcelable(CARE_FEED_ITEM_KEY, careFeedItem)
        outState.putBoolean(IS_COMMENT_KEY, isCommentAction)
        // putFragment needs a fragment added to this manager; if it is not added, nothing is
        // stored and onCreate rebuilds it.
        if (detailFragment.isAdded) {
            supportFragmentManager.putFragment(outState, FRAGMENT_KEY, detailFragment)
        }
    }

    override fun onDestroy() {
        // The identity check clears currentFragment only while it still holds this activity's
        // fragment, so a value set by a newer instance is kept; isInitialized guards an onCreate
        // that stopped before assigning.
        if (::detailFragment.isInitialized && currentFragment === detailFragment) {
            currentFragment = null
        }
        super.onDestroy()
    }

    override fun onBackPressed() {
        // super is not called, so the back press is handled only by the fragment's onBackClicked,
        // with a new View as the argument.
        detailFragment.onBackClicked(View(this))
    }

    companion object {
        /**
         * Lives in the companion object, so one value is shared by every instance of this
         * activity.
         */
        var currentFragment: Fragment? = null

        const val CARE_FEED_ITEM_KEY = "CARE_FEED_ITEM_KEY"
        const val CARE_FEED_INDEX_KEY = "CARE_FEED_INDEX_KEY"
        const val IS_COMMENT_KEY = "IS_COMMENT_KEY"
        const val FRAGMENT_KEY = "FRAGMENT"
    }
}
