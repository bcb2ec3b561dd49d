/*
 * Hosts the add-loved-one flow: it reads an optional URL from the launching intent, shows one
 * fragment at a time, and gives that URL to fragments through AddLovedOneContract. On a fresh
 * start it adds a new AddLovedOneFragment as the first fragment. After recreation it restores the
 * fragment saved under FRAGMENT_KEY, or falls back to a new one. Every fragment passes through
 * addFragment, which makes this activity its parent, records it in ownFragment and the shared
 * currentFragment, and hands the transaction to FragmentUtils.
 */
package app.galretro.community.ui.addlovedone

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.galretro.community.R
import app.galretro.community.ui.BaseFragment
import app.galretro.community.ui.addlovedone.subviews.addlovedone.AddLovedOneContract
import app.galretro.community.ui.addlovedone.subviews.addlovedone.AddLovedOneFragment
import app.galretro.community.util.FragmentUtils

class AddLovedOneActivity: AppCompatActivity(), AddLovedOneContract {

    companion object {
        const val FRAGMENT_KEY = "FRAGMENT"
        /**
         * Kept in the companion object, so every instance of this activity shares it. addFragment
         * stores the latest fragment here, and onDestroy clears it if it is this instance's.
         */
        var currentFragment: BaseFragment? = null
    }

    private var addLoveOneUrl: String? = ""
    private var ownFragment: BaseFragment? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.add_loved_one_activity)
        // The URL extra is read on every start, including after a restore.
        if (intent.hasExtra("app.galretro.community.ui.lovedones::ADD_LOVED_ONE_URL")) {
            addLoveOneUrl = intent.getStringExtra("app.galretro.community.ui.lovedones::ADD_LOVED_ONE_URL")
        }
        if (savedInstanceState == null) {
            addFragment(AddLovedOneFragment.newInstance(), true)
        } else {
            val fragment: BaseFragment? =
                supportFragmentManager.getFragment(savedInstanceState, FRAGMENT_KEY) as BaseFragment?

            fragment?.let {
                // The restored fragment is flagged as recovered, and the return leaves onCreate so
                // the elvis fallback below does not add a second fragment.
                addFragment(it, false, true)
                return
            } ?: addFragment(AddLovedOneFragment.newInstance(), true)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        ownFragment?.let {
            if (it.isAdded){
                // putFragment stores only an added fragment, so otherwise nothing is saved and the
                // next onCreate builds a new fragment.
                supportFragmentManager.putFragment(outState, FRAGMENT_KEY, it)
            }
        }
    }

    override fun onDestroy() {
        // The identity check stops an older instance being destroyed from clearing a fragment that
        // a newer instance already put in currentFragment.
        if (currentFragment === ownFragment) {
            currentFragment = null
        }
        ownFragment = null
        super.onDestroy()
    }
    override fun addFragment(
        fragment: BaseFragment,
        isFirstFragment: Boolean,
        isRecoveredFragment: Boolean
    ) {
        fragment.setParent(this)
        currentFragment = fragment
        ownFragment = fragment
        val fragmentUtils = FragmentUtils()
        fragmentUtils.addFragment(supportFragmentManager, fragment, isFirstFragment, isRecoveredFragment)
    }

    /**
     * Returns "" when the intent had no URL extra, and whatever getStringExtra gave (possibly
     * null) when it had one.
     */
    override fun getLovedOneUrl(): String? {
        return addLoveOneUrl
    }
}
