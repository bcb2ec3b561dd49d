/*
 * Creates the two loved-one profile fragments. Each passes the nullable LovedOne unchanged to that
 * fragment's newInstance and returns the result as a plain Fragment.
 */
package app.galretro.carelycorelibrary.handlers

import androidx.fragment.app.Fragment

import app.galretro.carelycorelibrary.fragments.lovedoneprofile.LovedOneProfileFamilyFragment
import app.galretro.carelycorelibrary.fragments.lovedoneprofile.LovedOneProfileFragment
import app.galretro.carelycorelibrary.models.LovedOne

class HandlerLovedOneProfile {
    fun getLovedOneProfileFragment(lovedOne: LovedOne?): Fragment{
        return LovedOneProfileFragment.newInstance(lovedOne)
    }
    fun getLovedOneProfileFamilyFragment(lovedOne: LovedOne?): Fragment{
        return LovedOneProfileFamilyFragment.newInstance(lovedOne)
    }
}
