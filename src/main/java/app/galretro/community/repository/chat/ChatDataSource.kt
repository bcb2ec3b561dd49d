/*
 * Declares the chat operations that both the Realm store and the HTTP API source implement. Reads
 * and network calls report their results through callbacks instead of return values.
 */
package app.galretro.community.repository.chat

import android.net.Uri

import app.galretro.community.data.realm.Chat
import app.galretro.community.data.realm.Message
import app.galretro.community.data.realm.MessagesList

import org.json.JSONArray

interface ChatDataSource {

    fun saveMessages(messagesList: MessagesList)

    fun saveChat(chat: Chat, messagesListUrl: String?)

    fun saveChatMessage(message: Message, chatHref: String?)

    /**
     * Results arrive only through the callback. The remote implementation invokes it after this
     * call has returned.
     */
    fun getChats(callback: GetChatsCallback, chatsUrl: String)

    fun getChat(callback: GetChatCallback, url: String, messagesListHref: String?)

    fun createChat(callback: GetChatCallback, url: String, usersLinks: JSONArray)

    fun getMessage(callback: GetMessageCallback, url: String, chatHref: String)

    fun sendMessage(callback: GetMessageCallback, url: String, message: String, chatHref: String)

    fun uploadPhoto(callback: GetUploadCallback, url: String, fileURI: Uri)

}
