/*
 * Fragment base class whose setParent does nothing unless a subclass overrides it.
 */
package app.galretro.carelycorelibrary.utils

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

open class BaseFragment : Fragment(), BaseFragmentContract {

    override fun setParent(parent: AppCompatActivity) {}

}
