/*
 * Builds a Realm Chat entity from a chat model by copying dates, the new_message value, the
 * timestamp and link hrefs. Each embedded part goes through its own mapper: the loved one, the
 * thumbnail, the message lists and the members. Each list is copied into a fresh RealmList that is
 * assigned only when its mapper returns non-null, so a null result leaves the field unset and an
 * empty one yields an empty RealmList.
 */
package app.galretro.community.data.mapper.realm

import app.galretro.community.data.mapper.BaseMapper
import app.galretro.community.data.realm.Chat
import app.galretro.community.data.realm.ChatMember
import app.galretro.community.data.realm.Message

import io.realm.RealmList

class RealmChatMapper:BaseMapper<Chat, app.galretro.community.model.Chat>() {
    override fun map1(o2: app.galretro.community.model.Chat): Chat {
     return Chat().apply {
         this.href = o2.links.self.href
         this.dateAdded = o2.date_added
         this.newMessage = o2.new_message
         this.timestamp = o2.timestamp
         // The add_message href is read directly, while the subscription, get_messages and next
         // links are optional and become null when absent.
         this.addMessageHref = o2.links.add_message.href
         this.firebaseChatSubscriptionHref = o2.links.firebase_chat_subscription?.href
         this.getMessagesHref = o2.links.get_messages?.href
         this.nextLink = o2.links.next?.href

         o2.embedded.loved_one?.let {
             this.lovedOne = RealmLovedOneMapper().map1(it)
         }

         o2.embedded.chat_thumbnail?.let {
             this.chatThumbnail = RealmChatThumbnailMapper().map1(it)
             // the thumbnail takes the chat's own self href
             this.chatThumbnail?.href = o2.links.self.href
         }

         // The embedded chat_message and chat_messages lists are mapped separately, into the
         // message and messages fields.
         with(RealmList<Message>()) {
             val messages = RealmMessagesMapper().map1(o2.embedded.chat_message)
             if (messages != null) {
                 this.addAll(messages)
                 // Inside with, plain this is the RealmList, so this@apply is needed to reach the
                 // Chat being built.
                 this@apply.message = this
             }
         }
         with(RealmList<Message>()) {
             val messageList = RealmMessagesMapper().map1(o2.embedded.chat_messages)
             if (messageList != null) {
                 this.addAll(messageList)
                 this@apply.messages = this
             }
         }

         with(RealmList<ChatMember>()) {
             val chatMember = RealmChatMemberMapper().map1(o2.embedded.chat_members)
             if (chatMember != null) {
                 this.addAll(chatMember)
                 this@apply.chatMembers = this
             }
         }
        }}}
