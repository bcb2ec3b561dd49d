/*
 * Delivers one provider from a lookup, or signals that none was found.
 */
package app.galretro.community.repository.provider

import app.galretro.community.data.realm.Provider

interface GetProviderCallback {

    fun onGetProviderReturned(provider: Provider)

    fun onDataNotAvailable()
}
