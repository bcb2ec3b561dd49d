/*
 * Copies an Authority's id, icon id and label into a Realm Authority, along with its icon image
 * href.
 */
package app.galretro.community.data.mapper.realm

import app.galretro.community.data.mapper.BaseMapper
import app.galretro.community.data.realm.Authority
import app.galretro.community.model.Authority as CommunityAuthority

class RealmAuthorityMapper : BaseMapper<Authority, CommunityAuthority>() {

    override fun map1(o2: CommunityAuthority): Authority {
        return Authority().apply {
            this.id = o2.id
            this.iconId = o2.icon_id
            this.label = o2.label
            // The icon image link is read without a null check.
            this.iconImageUrl = o2.links.icon_image_url.href
        }
    }

}
