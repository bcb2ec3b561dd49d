/*
 * Contract requiring implementers to accept an AppCompatActivity as their parent through
 * setParent.
 */
package app.galretro.community.ui

import androidx.appcompat.app.AppCompatActivity

interface BaseFragmentContract {

    fun setParent(parent: AppCompatActivity)
}
