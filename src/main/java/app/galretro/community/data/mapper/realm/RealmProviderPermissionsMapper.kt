/*
 * Copies a provider's integration permission flags and self link into a Realm ProviderPermissions
 * object. A null input is accepted and gives an object whose five fields are all null, because
 * every read goes through a safe call.
 */
package app.galretro.community.data.mapper.realm

import app.galretro.community.data.mapper.BaseMapper
import app.galretro.community.data.realm.ProviderPermissions
import app.galretro.community.model.Provider

class RealmProviderPermissionsMapper : BaseMapper<ProviderPermissions, Provider.Embedded.IntegrationPermission?>() {

    override fun map1(o2: Provider.Embedded.IntegrationPermission?): ProviderPermissions {
        return ProviderPermissions().also {
            it.href = o2?.links?.self?.href
            it.createChat = o2?.createChat
            it.createChatMessage = o2?.createChatMessage
            it.createResidentCareFeedItem = o2?.createResidentCareFeedItem
            it.createResidentTeamNote = o2?.createResidentTeamNotes
        }
    }
}
