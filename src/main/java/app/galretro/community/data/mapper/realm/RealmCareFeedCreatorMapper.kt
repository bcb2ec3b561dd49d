/*
 * Copies a care feed creator, which may be null, into a Realm CareFeedItemCreator. Safe calls
 * leave every field null when the input or a link is missing.
 */
package app.galretro.community.data.mapper.realm

import app.galretro.community.data.mapper.BaseMapper
import app.galretro.community.data.realm.CareFeedItemCreator
import app.galretro.community.model.Creator

class RealmCareFeedCreatorMapper : BaseMapper<CareFeedItemCreator, Creator?>() {

    override fun map1(o2: Creator?): CareFeedItemCreator {
        return CareFeedItemCreator().apply {
            this.href = o2?.links?.self?.href
            this.birthday = o2?.birthday
            this.email = o2?.email
            this.name = o2?.first_name
            this.gender = o2?.gender
            this.phoneNumber = o2?.phone_number
            this.relationship = o2?.relationship
            this.zipcode = o2?.zipcode
            this.entityName = o2?.entity_name
            this.name = o2?.name
            // elementAtOrNull(0) takes the href of the first link only. An empty or absent list
            // gives null, and the same holds for the two lines after it.
            this.profilePhoto = o2?.links?.profile_photo?.elementAtOrNull(0)?.href
            this.providerLogo = o2?.links?.provider_logo?.elementAtOrNull(0)?.href
            this.photo = o2?.links?.photo?.elementAtOrNull(0)?.href
        }
    }
}
