/*
 * Contract implemented by the remote, local and repository condition sources: fetch through a
 * callback, create, remove.
 */
package app.galretro.community.repository.condition

import app.galretro.community.data.realm.Condition

interface ConditionsDataSource {
    fun getConditions(callback: GetConditionsCallback)
    fun createCondition(condition: Condition)
    fun removeCondition(condition: Condition)
}
