/*
 * Hosts the feedback screen. On a fresh start it adds a new FeedbackFragment; after recreation it
 * restores the fragment saved in the state bundle, or adds a new one if none was stored. The
 * fragment in use lives in a companion field shared by all instances, and onSaveInstanceState and
 * onDestroy act on it only when it is attached to this activity.
 */
package app.galretro.community.ui.feedback

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.galretro.community.R
import app.galretro.community.ui.BaseFragment
import app.galretro.community.ui.feedback.subviews.feedback.FeedbackFragment
import app.galretro.community.util.FragmentUtils

class FeedbackActivity : AppCompatActivity(), FeedbackContract {
    companion object {
        /**
         * Shared across activity instances, so each lifecycle method checks that the fragment's
         * activity is this one before touching it.
         */
        var currentFragment: BaseFragment? = null
        const val FRAGMENT_KEY = "FRAGMENT"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.chat_activity)

        if (savedInstanceState == null) {
            addFragment(FeedbackFragment.newInstance(), true)
        } else {
            val fragment = supportFragmentManager.getFragment(savedInstanceState, FRAGMENT_KEY)

            if (fragment != null) {
                // The cast throws if the restored fragment is not a BaseFragment.
                addFragment(fragment as BaseFragment, false, true)
            } else {
                addFragment(FeedbackFragment.newInstance(), true)
            }
        }
    }


    override fun onDestroy() {
        if (currentFragment?.activity === this) currentFragment = null
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        if (currentFragment?.isAdded == true && currentFragment?.activity === this) {
            supportFragmentManager.putFragment(outState, FRAGMENT_KEY, currentFragment!!)
        }
    }

    private fun addFragment(fragment: BaseFragment,
                            isFirstFragment: Boolean,
                            isRecoveredFragment: Boolean = false) {

        // The parent and shared field are set before the transaction, so a later save finds this
        // fragment.
        fragment.setParent(this)
        currentFragment = fragment

        val utils = FragmentUtils()
        utils.addFragment(supportFragmentManager, fragment, isFirstFragment, isRecoveredFragment)
    }
}
