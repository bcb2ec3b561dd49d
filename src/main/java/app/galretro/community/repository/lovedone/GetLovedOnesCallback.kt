/*
 * Receives loved-one lists, either as a LovedOnes value or as live Realm results from local
 * storage, or a signal that nothing was found.
 */
package app.galretro.community.repository.lovedone

import app.galretro.community.data.realm.LovedOne
import app.galretro.community.data.realm.LovedOnes

import io.realm.RealmResults

interface GetLovedOnesCallback{

    fun onLovedOnesReturned(lovedOnes: LovedOnes)
    fun onLocalLovedOnesReturned(lovedOnes: RealmResults<LovedOne>)
    fun onDataNotAvailable()
}
