/*
 * Hosts one provider post detail fragment in the container view and keeps it across recreation. On
 * first launch it reads the feed item, its index and a comment-action flag from the launching
 * intent and builds the fragment from them. After recreation it reads the same three values from
 * the saved bundle and reattaches the saved fragment, or builds a new one if none was saved. The
 * companion's currentFragment publishes the live fragment to the whole process, and only the
 * activity that set it clears it.
 */
package app.galretro.community.ui.providerpostdetailview

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import app.galretro.community.R
import app.galretro.community.data.realm.CareFeedItem
import app.galretro.community.ui.providerpostdetailview.subviews.post.ProviderPostDetailViewFragment

class ProviderPostDetailViewActivity : AppCompatActivity() {

    private lateinit var detailFragment: ProviderPostDetailViewFragment
    private var careFeedItem: CareFeedItem? = null
    private var careFeedIndex: Int = 0
    private var isCommentAction: Boolean = false

    companion object {
        const val FRAGMENT_KEY = "FRAGMENT"
        const val CARE_FEED_INDEX_KEY = "CARE_FEED_INDEX_KEY"
        const val CARE_FEED_ITEM_KEY = "CARE_FEED_ITEM_KEY"
        const val IS_COMMENT_KEY = "IS_COMMENT_KEY"

        /**
         * Every instance of this activity shares this field. onDestroy resets it only while it
         * still points at this instance's fragment, so a newer activity's fragment stays in place.
         */
        var currentFragment: Fragment? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.provider_post_detail_view_activity)

        if (savedInstanceState == null) {
            careFeedItem = intent.getParcelableExtra(
                "app.galretro.carelycommunity.ui.carefeed.carefeedfragment::CARE_FEED_ITEM"
            )
            careFeedIndex = intent.getIntExtra(
                "app.galretro.carelycommunity.ui.carefeed.carefeedfragment::CARE_FEED_INDEX", 0
            )
            isCommentAction = intent.getBooleanExtra(
                "app.galretro.carelycommunity.ui.carefeed.carefeedfragment::IS_COMMENT_ACTION", false
            )
            detailFragment = ProviderPostDetailViewFragment.newInstance(
                careFeedItem, index = careFeedIndex, isCommentAction = isCommentAction
            )
            currentFragment = detailFragment
            // commitNow runs the replace synchronously, so the fragment is attached before
            // onCreate returns.
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, detailFragment)
                .commitNow()
        } else {
            careFeedIndex = savedInstanceState.getInt(CARE_FEED_INDEX_KEY)
            careFeedItem = savedInstanceState.getParcelable(CARE_FEED_ITEM_KEY)
            isCommentAction = savedInstanceState.getBoolean(IS_COMMENT_KEY)

            // onSaveInstanceState stores the fragment only while it is added, so this lookup can
            // return null and fall through to the rebuild branch.
            supportFragmentManager.getFragment(savedInstanceState, FRAGMENT_KEY)?.let {
                detailFragment = it as ProviderPostDetailViewFragment
                currentFragment = detailFragment
                supportFragmentManager.beginTransaction()
                    .replace(R.id.container, detailFragment)
                    .commitNow()
            } ?: run {
                detailFragment = ProviderPostDetailViewFragment.newInstance(
                    careFeedItem, index = careFeedIndex, isCommentAction = isCommentAction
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

        detailFragment.let {
            if (it.isAdded)
                supportFragmentManager.putFragment(outState, FRAGMENT_KEY, it)

        }
    }

    override fun onDestroy() {
        if (::detailFragment.isInitialized && currentFragment === detailFragment) {
            currentFragment = null
        }
        super.onDestroy()
    }

    /**
     * Back is passed to the fragment's onBackClicked instead of super.onBackPressed, so the
     * activity does not finish here on its own.
     */
    override fun onBackPressed() {
        detailFragment.onBackClicked(View(this))
    }
}
