/*
 * Delivers providers either as a Providers object or as local Realm query results, with a separate
 * no-data signal.
 */
package app.galretro.community.repository.provider

import app.galretro.community.data.realm.Provider
import app.galretro.community.data.realm.Providers

import io.realm.RealmResults

interface GetProviderUsersCallback {

    fun onProviderUsersReturned(providersResult: Providers)

    fun onLocalProviderUsersReturned(providersResult: RealmResults<Provider>)

    fun onDataNotAvailable()
}
