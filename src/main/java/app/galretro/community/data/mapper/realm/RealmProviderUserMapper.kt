/*
 * Maps a provider user model into a Realm ProviderUser, copying its contact fields and keeping
 * only the href of the first photo.
 */
package app.galretro.community.data.mapper.realm

import app.galretro.community.data.mapper.BaseMapper
import app.galretro.community.data.realm.ProviderUser

class RealmProviderUserMapper : BaseMapper<ProviderUser, app.galretro.community.model.ProviderUser>() {

    override fun map1(o2: app.galretro.community.model.ProviderUser): ProviderUser {
        return ProviderUser().also {
            it.href = o2.links?.self?.href
            it.email = o2.email
            it.phoneNumber = o2.phone_number
            it.name = o2.name
            it.title = o2.title
            val photoMapper = RealmPhotoMapper()
            // The photo links are mapped as a list through RealmPhotoMapper. If the links, the
            // photos or the mapped list is null or empty, photo is left unassigned.
            val photoList =
                photoMapper.map1(o2.links?.photos?.toList())
            if (photoList?.isNotEmpty() == true) {
                it.photo = photoList.first().href
            }
        }
    }
}
