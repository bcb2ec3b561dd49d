/*
 * Receives the outcome of a provider lookup: a found provider goes to the fragment's
 * setProviderInfo, while a miss hides the progress bar and shows a generic error message.
 */
package app.galretro.community.ui.main.subviews.community

import android.content.Context
import android.view.View
import android.widget.ProgressBar

import app.galretro.community.R
import app.galretro.community.data.realm.Provider
import app.galretro.community.repository.provider.GetProviderCallback
import app.galretro.community.repository.provider.ProviderRepository
import app.galretro.community.util.Utils

internal class ProviderCallback(private val providerRepository: ProviderRepository,
                                private val context: Context?,
                                private val userUrl: String,
                                private val fragment: CommunityFragment) : GetProviderCallback {
    override fun onGetProviderReturned(provider: Provider) {
        fragment.setProviderInfo(provider)
    }

    override fun onDataNotAvailable() {
        // requireView throws if the fragment has no view at this point; the findViewById result is
        // null-checked, so a missing progress bar is skipped.
        fragment.requireView().findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.INVISIBLE

        val utils = Utils()
        utils.showMessage(
            fragment.resources.getString(R.string.error_message),
            0,
            context
        )
    }

}
