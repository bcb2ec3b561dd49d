/*
 * Maps a chat member model into a Realm ChatMember, copying its self href, name, member type and
 * current-user flag.
 */
package app.galretro.community.data.mapper.realm

import app.galretro.community.data.mapper.BaseMapper
import app.galretro.community.data.realm.ChatMember

class RealmChatMemberMapper : BaseMapper<ChatMember, app.galretro.community.model.Chat.Embedded.ChatMember>() {
    override fun map1(o2: app.galretro.community.model.Chat.Embedded.ChatMember): ChatMember {
        return ChatMember().apply {
            this.href = o2.links.self.href
            this.name = o2.name
            this.memberType = o2.member_type
            this.currentUser = o2.current_user
            // Only the first photo link is kept, and a null or empty photo list gives a null
            // photoHref.
            this.photoHref = if (o2.links.photo.isNullOrEmpty().not())
                o2.links.photo[0].href else null
        }
    }
}
