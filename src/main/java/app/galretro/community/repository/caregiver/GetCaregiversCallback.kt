/*
 * Outcome of the loved-one caregiver query: Realm results, or nothing available.
 */
package app.galretro.community.repository.caregiver

import app.galretro.community.data.realm.Caregiver

import io.realm.RealmResults

interface GetCaregiversCallback {

    fun onItemsReturned(items: RealmResults<Caregiver>)
    fun onDataNotAvailable()
}
