/*
 * Declares setParent, which hands a fragment its hosting AppCompatActivity.
 */
package app.galretro.carelycorelibrary.utils

import androidx.appcompat.app.AppCompatActivity

open interface BaseFragmentContract {

    fun setParent(parent : AppCompatActivity)
}
