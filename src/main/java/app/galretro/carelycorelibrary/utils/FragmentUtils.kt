/*
 * Shows a fragment in the `R.id.container` view, either stacked on the current one with
 * `addFragment` or swapping it out with `replaceFragment`. Both methods set the same slide
 * animations, decide whether to record a back-stack entry, and pick a commit mode based on whether
 * the manager has already saved its state. Any exception is printed and swallowed, so a failed
 * transaction gives the caller no signal.
 */
package app.galretro.carelycorelibrary.utils

import androidx.fragment.app.FragmentManager

import app.galretro.carelycorelibrary.R

class FragmentUtils {

    fun addFragment(supportFragmentManager: FragmentManager, fragment: BaseFragment, isFirstFragment: Boolean, isRecoveredFragment: Boolean = false) {
        try {
            val fragmentTransaction = supportFragmentManager.beginTransaction()
            fragmentTransaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right)
            // A recovered fragment always uses `replace` and never gets a back-stack entry,
            // whatever `isFirstFragment` says.
            if (isRecoveredFragment) {
                fragmentTransaction.replace(R.id.container, fragment)
            } else {
                // `add` leaves the current fragment in the container underneath the new one.
                fragmentTransaction.add(R.id.container, fragment)
                // The first fragment is not put on the back stack, because popping it would leave
                // the container empty.
                if (!isFirstFragment) {
                    fragmentTransaction.addToBackStack(fragment.javaClass.name)
                }
            }

            // `commit()` throws `IllegalStateException` after the state is saved, so that case
            // falls back to `commitAllowingStateLoss`, whose change may be lost if the activity is
            // restored.
            if (!supportFragmentManager.isStateSaved) {
                fragmentTransaction.commit()
            } else {
                fragmentTransaction.commitAllowingStateLoss()
            }

        } catch (e: Exception) {
            e.printStackTrace()

        }
    }

    fun replaceFragment(supportFragmentManager: FragmentManager, fragment: BaseFragment, isFirstFragment: Boolean, isRecoveredFragment: Boolean = false) {
        try {
            val fragmentTransaction = supportFragmentManager.beginTransaction()
            fragmentTransaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right)
            // Both branches call `replace`; the only difference is that the non-recovered path may
            // add a back-stack entry.
            if (isRecoveredFragment) {
                fragmentTransaction.replace(R.id.container, fragment)
            } else {
                fragmentTransaction.replace(R.id.container, fragment)
                if (!isFirstFragment) {
                    fragmentTransaction.addToBackStack(fragment.javaClass.name)
                }
            }

            if (!supportFragmentManager.isStateSaved) {
                fragmentTransaction.commit()
            } else {
                fragmentTransaction.commitAllowingStateLoss()
            }
        } catch (e: Exception) {
            e.printStackTrace()

        }
    }
}
