/*
 * Builds a Realm User from the network user model, copying id, email, name and the hrefs taken
 * from its links.
 */
package app.galretro.community.data.mapper.realm

import app.galretro.community.data.mapper.BaseMapper
import app.galretro.community.data.realm.User

class RealmUserMapper : BaseMapper<User, app.galretro.community.model.User>() {

    override fun map1(o2: app.galretro.community.model.User): User {
        val user = User()
        user.href = o2.links.self.href
        user.id = o2.id
        user.email = o2.email
        user.name = o2.name
        user.providersHref = o2.links.providers.href
        user.getFirebaseToken = o2.links.getFirebaseToken?.href
        // Only the first photo link is kept; with an empty photos list the photo field is left
        // untouched.
        if (o2.links.photos.isNotEmpty()) user.photo = o2.links.photos[0].href
        return user
    }
}
