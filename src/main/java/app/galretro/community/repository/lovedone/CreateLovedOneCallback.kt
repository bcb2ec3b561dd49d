/*
 * Callback that receives a created LovedOne, or a no-data signal.
 */
package app.galretro.community.repository.lovedone

import app.galretro.community.data.realm.LovedOne

interface CreateLovedOneCallback{
    fun onItemReturned(item: LovedOne)
    fun onDataNotAvailable()
}
