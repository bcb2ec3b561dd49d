/*
 * Turns a chat thumbnail model into a Realm ChatThumbnail with its layout and self href. Its
 * embedded members are mapped by RealmChatThumbnailMemberMapper, and each member's href is
 * replaced before they are stored.
 */
package app.galretro.community.data.mapper.realm

import app.galretro.community.data.mapper.BaseMapper
import app.galretro.community.data.realm.ChatThumbnail
import app.galretro.community.data.realm.ChatThumbnailMember
import app.galretro.community.model.Chat

import io.realm.RealmList

class RealmChatThumbnailMapper : BaseMapper<ChatThumbnail, Chat.Embedded.ChatThumbnail>() {
    override fun map1(o2: Chat.Embedded.ChatThumbnail): ChatThumbnail {
        return ChatThumbnail().apply {
            // When RealmChatMapper builds a chat, it overwrites this href with the chat's own self
            // href.
            this.href = o2.links.self.href
            this.layout = o2.layout
            with(RealmList<ChatThumbnailMember>()) {
                // If the member mapper returns null, the RealmList is discarded and
                // chatThumbnailMember stays unset.
                RealmChatThumbnailMemberMapper().map1(o2.embedded.chatThumbnailMembers)?.let { members ->
                    members.forEach {
                        // Use the badge href if present, otherwise the photo href.
                        it.href = if (it.badgeHref.isNullOrEmpty()) it.photoHref else it.badgeHref
                    }
                    this.addAll(members)
                    this@apply.chatThumbnailMember = this
                }
            }
        }
    }
}
