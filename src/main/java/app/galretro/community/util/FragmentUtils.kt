/*
 * Puts a BaseFragment into the R.id.container view inside one FragmentManager transaction, with
 * slide animations. addFragment stacks the new fragment over the one already there, and
 * replaceFragment swaps it in. Unless the fragment is first or recovered, it goes on the back
 * stack under its class name. Any exception is printed and swallowed, so a caller gets no signal
 * that the transaction failed.
 */
package app.galretro.community.util

import androidx.fragment.app.FragmentManager

import app.galretro.community.R
import app.galretro.community.ui.BaseFragment

class FragmentUtils {

    fun addFragment(supportFragmentManager: FragmentManager, fragment: BaseFragment, isFirstFragment: Boolean, isRecoveredFragment: Boolean = false) {
        try {
            val transaction = supportFragmentManager.beginTransaction()
            // The order is enter, exit, popEnter, popExit; the last two run when Back pops this
            // transaction.
            transaction.setCustomAnimations(
                    R.anim.enter_from_right,
                    R.anim.exit_to_left,
                    R.anim.enter_from_left,
                    R.anim.exit_to_right)
            // Replace drops whatever is in the container, so a restored fragment does not sit on
            // top of a stale copy.
            if (isRecoveredFragment) {
                transaction.replace(R.id.container, fragment)
            } else {
                transaction.add(R.id.container, fragment)
                // Leaving the first fragment off the back stack keeps Back from popping it and
                // showing an empty container.
                if (!isFirstFragment) {
                    transaction.addToBackStack(fragment.javaClass.name)
                }
            }
            // commit() after state is saved throws IllegalStateException, whereas
            // commitAllowingStateLoss() runs but can be lost if the activity is restored.
            if (!supportFragmentManager.isStateSaved) {
                transaction.commit()
            } else {
                transaction.commitAllowingStateLoss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun replaceFragment(supportFragmentManager: FragmentManager, fragment: BaseFragment, isFirstFragment: Boolean, isRecoveredFragment: Boolean = false) {
        try {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.setCustomAnimations(
                    R.anim.enter_from_right,
                    R.anim.exit_to_left,
                    R.anim.enter_from_left,
                    R.anim.exit_to_right)
            // Both branches replace; the flag only decides whether the back stack entry is
            // skipped.
            if (isRecoveredFragment) {
                transaction.replace(R.id.container, fragment)
            } else {
                transaction.replace(R.id.container, fragment)
                if (!isFirstFragment) {
                    transaction.addToBackStack(fragment.javaClass.name)
                }
            }
            if (!supportFragmentManager.isStateSaved) {
                transaction.commit()
            } else {
                transaction.commitAllowingStateLoss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
