/*
 * Builds a Realm Photo from a model photo by copying only its href; every other Photo field keeps
 * its constructed value.
 */
package app.galretro.community.data.mapper.realm

import app.galretro.community.data.mapper.BaseMapper
import app.galretro.community.data.realm.Photo

class RealmPhotoMapper : BaseMapper<Photo, app.galretro.community.model.Photo>() {

    override fun map1(o2: app.galretro.community.model.Photo): Photo {
        return Photo().also {
            it.href = o2.href
        }
    }


}
