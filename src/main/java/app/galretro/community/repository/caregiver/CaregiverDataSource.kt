/*
 * Contract shared by the local, remote and combined caregiver sources; lookups and the invite
 * answer through callbacks, while save returns nothing and reports no outcome.
 */
package app.galretro.community.repository.caregiver

import app.galretro.community.data.realm.Caregiver
import app.galretro.community.model.Contact

interface CaregiverDataSource {

    fun save(item: Caregiver)
    fun saveContact(item: Contact, href: String, callback: InviteContactCallback)
    fun getLocalCaregiver(href: String, callback: GetCaregiverCallback)
    fun get(href: String, callback: GetCaregiverCallback)
    fun getCaregivers(lovedOneHref: String, callback: GetCaregiversCallback)
}
