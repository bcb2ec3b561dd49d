package app.galretro.carelycorelibrary.handlers

import app.galretro.carelycorelibrary.fragments.sharesettings.ShareSettingsFragment
import app.galretro.carelycorelibrary.models.Share

class HandlerShareSettingsFragment {
    /**
     * @param share Share data shown by the fragment
     * @return Fragment Returns a Fragment friendly
     */
    fun getShareSettingsFragment(share: Share): ShareSettingsFragment {
        // Returns the concrete type, so callers need no cast to use it.
        return ShareSettingsFragment.newInstance(share)
    }
}
