/*
 * Maps one chat thumbnail member model into a Realm ChatThumbnailMember with its href, initials,
 * name, type, first badge and first photo href. RealmChatThumbnailMapper later chooses between the
 * badge and the photo for the member's href.
 */
package app.galretro.community.data.mapper.realm

import app.galretro.community.data.mapper.BaseMapper
import app.galretro.community.data.realm.ChatThumbnailMember

class RealmChatThumbnailMemberMapper : BaseMapper<ChatThumbnailMember, app.galretro.community.model.ChatThumbnailMember>() {
    override fun map1(o2: app.galretro.community.model.ChatThumbnailMember): ChatThumbnailMember {
        return ChatThumbnailMember().apply {
            this.href = o2.links.self.href
            this.initials = o2.initials
            this.name = o2.name
            this.type = o2.type
            //Get Badge
            this.badgeHref = (o2.embedded.chatThumbnailMemberBadge?.size ?: 0).let {
                if (it > 0) o2.embedded.chatThumbnailMemberBadge?.get(0) else null
            }
            //Get Photo
            this.photoHref = if (o2.links.chatThumbnailMemberPhoto.isNullOrEmpty().not() )
                o2.links.chatThumbnailMemberPhoto[0].href else null

        }

    }
}
