/*
 * Shows the settings screen as one fragment and brings back the fragment on screen after the
 * activity is recreated. onCreate either adds a fresh SettingsFragment or recovers the one that
 * onSaveInstanceState stored under FRAGMENT_KEY. addFragment records it in the shared
 * currentFragment, which onSaveInstanceState reads and onDestroy clears.
 */
package app.galretro.community.ui.settings

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import app.galretro.community.R
import app.galretro.community.ui.BaseFragment
import app.galretro.community.util.FragmentUtils

class SettingsActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_settings)

        // A null bundle means a fresh start, so a new settings fragment is added as the first one.
        if (savedInstanceState == null) {
            addFragment(SettingsFragment.newInstance(), true)
        } else {
            val fragment = supportFragmentManager.getFragment(savedInstanceState, FRAGMENT_KEY)

            if (fragment != null) {
                addFragment(fragment as BaseFragment, isFirstFragment = false, isRecoveredFragment = true)
            } else {
                // Nothing was stored, for example because the fragment was not added at save time,
                // so fall back to a fresh settings fragment.
                addFragment(SettingsFragment.newInstance(), true)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Save the current fragment if it is added
        val fragment = currentFragment
        // putFragment needs a fragment that its manager holds, so a fragment that is not attached
        // is skipped.
        if (fragment != null && fragment.isAdded) {
            supportFragmentManager.putFragment(outState, FRAGMENT_KEY, fragment)
        }
    }

    override fun onDestroy() {
        // Drop the shared reference if it still belongs to this activity
        if (currentFragment?.activity === this) {
            currentFragment = null
        }
        super.onDestroy()
    }

    private fun addFragment(fragment: BaseFragment, isFirstFragment: Boolean, isRecoveredFragment: Boolean = false) {
        // Save the fragment and ensure it has access to the parent
        fragment.setParent(this)
        currentFragment = fragment

        // Add fragment to the screen
        val fragmentUtils = FragmentUtils()
        fragmentUtils.addFragment(supportFragmentManager, fragment, isFirstFragment, isRecoveredFragment)
    }

    companion object {
        const val FRAGMENT_KEY = "FRAGMENT"
        /**
         * Lives in the companion, so it is shared by every instance of this activity and outlasts
         * any one of them, which is why onDestroy checks the owner before clearing it.
         */
        var currentFragment: BaseFragment? = null
    }
}
