/*
 * Shows one fragment in R.id.container, starting with a NewMessageListFragment built from the
 * LovedOne passed in the launching intent. When the activity is recreated, it reads the LovedOne
 * and the saved fragment back from the bundle. If no fragment was saved, it builds a fresh list
 * fragment instead. The companion's currentFragment is static state shared by all instances, so
 * onDestroy and onSaveInstanceState act on it only when it belongs to this activity.
 */
package app.galretro.community.ui.newmessage

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.galretro.community.R
import app.galretro.community.data.realm.LovedOne
import app.galretro.community.ui.newmessage.subviews.newmessagelist.NewMessageListFragment

@Suppress("DEPRECATION")
class NewMessageActivity : AppCompatActivity() {

    companion object {
        const val FRAGMENT_KEY = "FRAGMENT"
        const val LOVED_ONE_KEY = "LOVED_ONE_KEY"
        /**
         * It lives in the companion, so it outlives any single activity instance; the `activity
         * === this` checks stop one instance from clearing or saving another instance's fragment.
         */
        var currentFragment: Fragment? = null
    }

    private var lovedOne: LovedOne? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.new_message_activity)

        if (savedInstanceState == null) {
            lovedOne = intent.getParcelableExtra("app.galretro.carelycommunity.ui.messages.messagesfragment::LOVED_ONE")

            // commitNow runs the transaction synchronously, so the fragment is attached before
            // onCreate returns.
            currentFragment = NewMessageListFragment.newInstance(lovedOne)
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, currentFragment!!)
                .commitNow()
        } else {
            lovedOne = savedInstanceState.getParcelable(LOVED_ONE_KEY)
            // Returns null when nothing was stored under FRAGMENT_KEY, for example when
            // onSaveInstanceState skipped putFragment.
            val fragment = supportFragmentManager.getFragment(savedInstanceState, FRAGMENT_KEY)

            fragment?.also {
                currentFragment = it
                supportFragmentManager.beginTransaction()
                    .replace(R.id.container, it)
                    .commitNow()
            } ?: run {
                currentFragment = NewMessageListFragment.newInstance(lovedOne)
                supportFragmentManager.beginTransaction()
                    .replace(R.id.container, currentFragment!!)
                    .commitNow()
            }
        }
    }

    override fun onDestroy() {
        // When a newer instance has already replaced currentFragment, this older instance leaves
        // it alone.
        if (currentFragment?.activity === this) currentFragment = null
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.putParcelable(LOVED_ONE_KEY, lovedOne)

        // putFragment needs a fragment added to this activity's manager, so a fragment that is not
        // added, or that belongs to another instance, is not saved.
        if (currentFragment?.isAdded == true && currentFragment?.activity === this) {
            supportFragmentManager.putFragment(outState, FRAGMENT_KEY, currentFragment!!)
        }
    }
}
