/*
 * Converts a model LovedOne into a Realm LovedOne, flattening its many links into URL strings and
 * copying profile fields, counts and the warning light. Embedded caregivers and contacts go
 * through their own list mappers and become RealmLists.
 */
package app.galretro.community.data.mapper.realm

import app.galretro.community.data.mapper.BaseMapper
import app.galretro.community.data.realm.Caregiver
import app.galretro.community.data.realm.Contact
import app.galretro.community.data.realm.LovedOne
import io.realm.RealmList

class RealmLovedOneMapper : BaseMapper<LovedOne, app.galretro.community.model.LovedOne>() {
    override fun map1(source: app.galretro.community.model.LovedOne): LovedOne {
        return LovedOne().apply {
            // Throws NullPointerException if links, self or its href is null, so every loved one
            // passed in must carry a self link.
            href = source.links?.self?.href!!
            id = source.id
            firstName = source.first_name
            lastName = source.last_name
            phoneNumber = source.phone_number
            birthday = source.birthday
            zipcode = source.zipcode
            lastTouch = source.last_touch
            sendCareInvitationsUrl = source.links?.send_care_invitations?.href
            addProviderChatUrl = source.links?.add_provider_chat?.href
            // Only the first photo is kept; a null or empty photo list leaves photoUrl at its
            // default, but a non-empty list whose first entry or href is null throws.
            source.links.photo?.takeIf { it.isNotEmpty() }?.let {
                photoUrl = it.get(0)?.href!!
            }

            // Only non-empty results replace the default lists
            RealmCaregiverMapper().map1(
                source.embedded?.careGivers
            )
                    ?.takeIf { it.isNotEmpty() }
                    ?.let {
                        caregivers = RealmList<Caregiver>().apply {
                            addAll(it)
                        }
                    }
            RealmContactMapper().map1(
                source.embedded?.contacts
            )
                    ?.takeIf { it.isNotEmpty() }
                    ?.let {
                        contacts = RealmList<Contact>().apply {
                            addAll(it)
                        }
                    }
            // These links are optional; a missing one stores a null URL.
            providerChatsUrl = source.links.get_provider_chats?.href
            careFeedUrl = source.links.get_carefeed?.href
            addChatUrl = source.links.add_chat?.href
            userCount = source.userCount
            inviteCount = source.inviteCount
            warningLight = source.warningLight
            addConditionUrl = source.links.add_conditions?.href
            integrationManagementUrl = source.links.integration_management?.href
        }
    }
}
