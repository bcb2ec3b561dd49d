/*
 * Converts a model Messages response into a Realm MessagesList, keeping its self and add-chat
 * hrefs and timestamp and turning the embedded chats into a RealmList via RealmChatMapper.
 */
package app.galretro.community.data.mapper.realm

import app.galretro.community.data.mapper.BaseMapper
import app.galretro.community.data.realm.Chat
import app.galretro.community.data.realm.MessagesList
import app.galretro.community.model.Messages
import io.realm.RealmList

class RealmMessagesListMapper
    : BaseMapper<
        MessagesList,
        Messages>(){

    override fun map1(source: Messages): MessagesList {
        return MessagesList().apply {
            href = source.links.self.href
            timestamp = source.timestamp
            addChat = source.links.add_chat.href
            // A null result from the chat list mapping leaves chats at its default.
            RealmChatMapper().map1(source.embedded.chats)
                ?.let {
                    chats = RealmList<Chat>().apply {
                        addAll(it)
                    }
                }
        }
    }

}
