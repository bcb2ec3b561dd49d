/*
 * Maps a reacting user into a Realm ReactionUser, keeping only the href of the first entry from
 * the provider logo list and from the profile photo list.
 */
package app.galretro.community.data.mapper.realm

import app.galretro.community.data.mapper.BaseMapper
import app.galretro.community.data.realm.ReactionUser

class RealmReactionUserMapper : BaseMapper<ReactionUser, app.galretro.community.model.ReactionUser>() {

    override fun map1(o2: app.galretro.community.model.ReactionUser): ReactionUser {
        return ReactionUser().also {
            it.href = o2.links.self.href
            // An empty link list gives an empty string rather than null, so code that checks for a
            // missing image must also test for blank. The list itself is read without a null
            // check.
            it.providerLogo = o2.links.providerLogo.let { list ->
                if (list.isNotEmpty()) {
                    list[0].href
                } else {
                    ""
                }
            }
            it.profilePhoto = o2.links.profilePhoto.let { list ->
                if (list.isNotEmpty()) {
                    list[0].href
                } else {
                    ""
                }
            }
            it.entityName = o2.entityName
            it.name = o2.name
        }
    }
}
