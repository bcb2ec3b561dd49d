/*
 * Callback that receives a created Condition, or a no-data signal.
 */
package app.galretro.community.repository.lovedone

import app.galretro.community.data.realm.Condition

interface CreateLovedOneConditionCallback{
    fun onItemReturned(item: Condition)
    fun onDataNotAvailable()
}
