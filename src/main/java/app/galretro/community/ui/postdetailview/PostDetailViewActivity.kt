/*
 * Shows one care feed item in a single PostDetailViewFragment. On first creation the item, its
 * index and a comment-action flag come from the launching intent. On recreation those values come
 * from the saved bundle, and the saved fragment is reattached, or a new one is built if none was
 * saved. Each path stores the fragment in the shared currentFragment, and onDestroy clears it only
 * while it still points at this instance's fragment. Back presses go to the fragment.
 */
package app.galretro.community.ui.postdetailview

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import app.galretro.community.R
import app.galretro.community.data.realm.CareFeedItem
import app.galretro.community.ui.postdetailview.subviews.post.PostDetailViewFragment

public class PostDetailViewActivity : AppCompatActivity() {
    /**
     * Index passed through to the fragment unchanged; 0 when the intent lacks it.
     */
    private var careFeedIndex: Int = 0
    private var careFeedItem: CareFeedItem? = null
    /**
     * Assigned on every onCreate path; onDestroy checks isInitialized before comparing it.
     */
    private lateinit var detailFragment: PostDetailViewFragment
    private var isCommentAction = false

    companion object {
        const val CARE_FEED_INDEX_KEY = "CARE_FEED_INDEX_KEY"
        const val CARE_FEED_ITEM_KEY = "CARE_FEED_ITEM_KEY"
        const val IS_COMMENT_KEY = "IS_COMMENT_KEY"
        const val FRAGMENT_KEY = "FRAGMENT"

        /**
         * Shared by every instance of this activity, so it holds the fragment of whichever
         * instance created or restored one last, until that instance is destroyed.
         */
        var currentFragment: Fragment? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.post_detail_view_activity)

        if (null == savedInstanceState) {
            careFeedItem = intent.getParcelableExtra("app.galretro.carelycommunity.ui.carefeed.carefeedfragment::CARE_FEED_ITEM")
            careFeedIndex = intent.getIntExtra("app.galretro.carelycommunity.ui.carefeed.carefeedfragment::CARE_FEED_INDEX", 0)
            isCommentAction = intent.getBooleanExtra("app.galretro.carelycommunity.ui.carefeed.carefeedfragment::IS_COMMENT_ACTION", false)
            // The launching intent must carry a parcelable item, since !! throws on null.
            detailFragment = PostDetailViewFragment.newInstance(careFeedItem!!, careFeedIndex, isCommentAction)
            currentFragment = detailFragment
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.container, detailFragment)
                .commitNow()
        } else {
            careFeedIndex = savedInstanceState.getInt(CARE_FEED_INDEX_KEY)
            careFeedItem = savedInstanceState.getParcelable(CARE_FEED_ITEM_KEY)
            isCommentAction = savedInstanceState.getBoolean(IS_COMMENT_KEY)
            // Yields the instance stored under FRAGMENT_KEY, or null when onSaveInstanceState
            // skipped it because it was not added.
            val fragment = supportFragmentManager.getFragment(savedInstanceState, FRAGMENT_KEY)
            if (null != fragment) {
                currentFragment = fragment
                // The cast holds because only detailFragment is ever saved under FRAGMENT_KEY.
                detailFragment = fragment as PostDetailViewFragment

                supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.container, fragment)
                    .commitNow()

            } else {
                // Rebuilds the fragment from the restored values, so the saved item must be
                // non-null here as well.
                detailFragment = PostDetailViewFragment.newInstance(careFeedItem!!, careFeedIndex, isCommentAction)
                currentFragment = detailFragment
                supportFragmentManager
                    .beginTransaction()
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

        val fragment: Fragment? = detailFragment
        if (null != fragment) {
            // putFragment needs a fragment currently added to this manager, hence the isAdded
            // check.
            if (fragment.isAdded)
            {
                supportFragmentManager.putFragment(outState, FRAGMENT_KEY, fragment)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The identity check keeps an older instance's destruction from clearing a fragment that a
        // newer instance has already published.
        if (::detailFragment.isInitialized && currentFragment === detailFragment) {
            currentFragment = null
        }
    }

    override fun onBackPressed() {
        // super.onBackPressed is not called, so back handling rests entirely with the fragment's
        // onBackClicked.
        detailFragment.onBackClicked(View(this))
    }
}
