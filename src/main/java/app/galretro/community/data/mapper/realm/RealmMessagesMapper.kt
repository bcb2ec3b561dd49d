/*
 * Converts one embedded chat message into a Realm Message, copying its text, date, type and retry
 * state, flattening its links and mapping the sender through RealmChatMemberMapper.
 */
package app.galretro.community.data.mapper.realm

import app.galretro.community.data.mapper.BaseMapper
import app.galretro.community.data.realm.Message
import app.galretro.community.model.Chat

class RealmMessagesMapper
    : BaseMapper<
        Message,
        Chat.Embedded.Message>() {
    override fun map1(source: Chat.Embedded.Message): Message {

        return Message().apply {
            href = source.links.self.href
            message = source.message
            dateAdded = source.date_added
            type = source.type
            retry = source.retry
            uploadPhotoHref = source.links.upload_photo?.href
            // Only the first photo's href is kept; an empty photo list, or a first entry that is
            // null, gives a null photoHref.
            photoHref = source.links.photo.takeIf { it.isNotEmpty() }?.get(0)?.href
            chatMember = RealmChatMemberMapper().map1(source.embedded.chat_member)
        }
    }
}
