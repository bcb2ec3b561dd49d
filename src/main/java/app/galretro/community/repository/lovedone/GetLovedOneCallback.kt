/*
 * Callback that receives one LovedOne found by lookup, or no data.
 */
package app.galretro.community.repository.lovedone

import app.galretro.community.data.realm.LovedOne

interface GetLovedOneCallback{
    fun onItemReturned(item: LovedOne)
    fun onDataNotAvailable()
}
