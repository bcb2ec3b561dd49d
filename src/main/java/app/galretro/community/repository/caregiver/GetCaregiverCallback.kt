/*
 * Outcome of a single caregiver lookup: the entity, or nothing found.
 */
package app.galretro.community.repository.caregiver

import app.galretro.community.data.realm.Caregiver

interface GetCaregiverCallback {

    fun onItemReturned(item: Caregiver)
    fun onDataNotAvailable()
}
