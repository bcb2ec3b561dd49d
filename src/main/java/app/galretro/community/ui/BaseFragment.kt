/*
 * Base fragment type that inherits InternetListener and satisfies BaseFragmentContract with a
 * setParent that does nothing.
 */
package app.galretro.community.ui

import androidx.appcompat.app.AppCompatActivity

import app.galretro.community.InternetListener

open class BaseFragment : InternetListener(), BaseFragmentContract {

    override fun setParent(parent: AppCompatActivity) {}
}
