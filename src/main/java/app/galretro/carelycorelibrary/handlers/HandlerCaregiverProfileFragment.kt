/*
 * Builds a CaregiverProfileFragment. When a caregiver is given, it is put in a bundle as a
 * Parcelable under "CAREGIVER", with the message permission under "PROVIDER_MESSAGE_PERMISSION".
 */
package app.galretro.carelycorelibrary.handlers

import android.os.Bundle

import androidx.fragment.app.Fragment

import app.galretro.carelycorelibrary.fragments.caregiverprofile.CaregiverProfileFragment
import app.galretro.carelycorelibrary.models.Caregiver

class HandlerCaregiverProfileFragment {
    fun getCaregiverProfileFragment(caregiver: Caregiver?, createMessagePermission: String?): Fragment {
        val fragment = CaregiverProfileFragment.newInstance()
        // With a null caregiver no bundle is set at all, so the permission string is dropped as
        // well.
        caregiver?.let {
            val bundle = Bundle()
            bundle.putParcelable("CAREGIVER", it)
            bundle.putString("PROVIDER_MESSAGE_PERMISSION", createMessagePermission)
            fragment.arguments = bundle
        }
        return fragment
    }
}
