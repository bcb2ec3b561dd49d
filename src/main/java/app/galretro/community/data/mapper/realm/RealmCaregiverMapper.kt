/*
 * Converts a caregiver model, with its links and embedded data, into a Realm Caregiver entity.
 * Scalar fields and link hrefs are copied directly, and authority conversion is handed to
 * RealmAuthorityMapper.
 */
package app.galretro.community.data.mapper.realm

import app.galretro.community.data.mapper.BaseMapper
import app.galretro.community.data.realm.Authority
import app.galretro.community.data.realm.Caregiver
import app.galretro.community.model.CareGiver

import io.realm.RealmList

class RealmCaregiverMapper: BaseMapper<Caregiver, CareGiver>() {
    override fun map1(o2 : CareGiver) : Caregiver{
        return Caregiver().apply {
            this.href = o2.links.self.href
            this.name = o2.name
            this.phoneNumber = o2.phone_number
            this.email = o2.email
            this.zipcode = o2.zipcode
            this.relationship = o2.relationship
            // The self href is read without safe calls, while the chat link uses one, so a missing
            // chat link leaves chatHref null.
            this.chatHref = o2.links.chatHref?.href
            // the first photo link, if any, becomes the photo url
            if (o2.links.photo.isNullOrEmpty().not()) {
                // Only the first photo link is used, and with no photo links photoUrl is left
                // unset.
                this.photoUrl = o2.links.photo?.get(0)?.href
            }

            val caregiverAuthoritiesEmbedded  = RealmAuthorityMapper().map1(o2.embedded?.careGiverAuthorities?.embedded?.authorities)
            // Authorities are assigned only when at least one was mapped, so a null or empty
            // result leaves the field unset instead of holding an empty RealmList.
            if(!caregiverAuthoritiesEmbedded.isNullOrEmpty()){
                val listOfAuthority = RealmList<Authority>()
                listOfAuthority.addAll(caregiverAuthoritiesEmbedded)
                this.authorities = listOfAuthority

            }

} } }
