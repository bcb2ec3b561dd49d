/*
 * Handles a tap on a provider-join row of the care feed by passing the Provider given at
 * construction to the adapter's onGoToProviderClicked.
 */
package app.galretro.carelycorelibrary.adapters

import android.view.View

import app.galretro.carelycorelibrary.models.CareFeedItem
import app.galretro.carelycorelibrary.models.Provider

internal class ProviderJoinClickListener(
    private val providerName: String,
    private val adapter: FamilyCareFeedListAdapter,
    private val item: CareFeedItem,
    private val holder: FamilyCareFeedListAdapter.ViewHolderProviderJoin,
    private val itemProvider: Provider
) : View.OnClickListener {

    override fun onClick(view: View) {
        adapter.onGoToProviderClicked(
            itemProvider
        )
    }
}
