/*
 * Keeps chats, message lists and messages in the default Realm and reads them back as unmanaged
 * copies. Before storing an object, each save method stamps it with a link field, and the read
 * methods later query on that field. The messagesListUrl given to saveChat is matched in getChats,
 * and the chatHref given to saveChatMessage is matched in getChat. Every method opens its own
 * Realm instance, runs one transaction and closes the instance in finally, so no Realm state is
 * kept between calls. Any exception cancels the transaction and is swallowed, and in that case the
 * read callbacks may never be called.
 */
package app.galretro.community.repository.chat

import android.net.Uri

import app.galretro.community.data.realm.Chat
import app.galretro.community.data.realm.Message
import app.galretro.community.data.realm.MessagesList

import io.realm.Realm
import io.realm.RealmList
import io.realm.Sort

import org.json.JSONArray

class ChatLocalDataSource : ChatDataSource {

    override fun saveMessages(messagesList: MessagesList) {
        val realm = Realm.getDefaultInstance()
        realm.beginTransaction()
        try {
            // Inserts the list, or updates an already stored object that has the same primary key.
            // If the write throws, nothing is committed.
            realm.copyToRealmOrUpdate(messagesList)
            realm.commitTransaction()
        } catch (ignore: Exception) {
            realm.cancelTransaction()
        } finally {
            realm.close()
        }
    }

    override fun saveChat(chat: Chat, messagesListUrl: String?) {
        // Set before copying so the stored chat carries the link that getChats filters on.
        chat.messagesListHref = messagesListUrl
        val realm = Realm.getDefaultInstance()
        realm.beginTransaction()
        try {
            realm.copyToRealmOrUpdate(chat)
            realm.commitTransaction()
        } catch (ignore: Exception) {
            realm.cancelTransaction()
        } finally {
            realm.close()
        }
    }

    override fun saveChatMessage(message: Message, chatHref: String?) {
        // getChat looks messages up by this field, so a message saved with a null chatHref is
        // never returned with any chat.
        message.chatHref = chatHref
        val realm = Realm.getDefaultInstance()
        realm.beginTransaction()
        try {
            realm.copyToRealmOrUpdate(message)
            realm.commitTransaction()
        } catch (ignore: Exception) {
            realm.cancelTransaction()
        } finally {
            realm.close()
        }
    }

    override fun getChats(callback: GetChatsCallback, chatsUrl: String) {
        val realm = Realm.getDefaultInstance()
        // A write transaction is needed even for this read, because the chats field of the found
        // managed list is overwritten below.
        realm.beginTransaction()
        try {
            val results = realm.where(MessagesList::class.java)
                    .equalTo("href", chatsUrl)
                    .findFirst()
            val chats = realm.where(Chat::class.java)
                    .equalTo("messagesListHref", chatsUrl)
                    .sort("dateAdded", Sort.ASCENDING)
                    .findAll()

            // The stored list's chats are replaced with every chat saved under the same URL,
            // oldest first. Chats saved separately therefore appear here even if the list was
            // stored without them.
            results?.let {
                val postList = RealmList<Chat>()
                postList.addAll(chats)
                it.chats = postList
            }

            when {
                // The callback runs while the transaction is still open, and gets an unmanaged copy
                // that stays readable after this Realm instance is closed in finally.
                results == null -> callback.onDataNotAvailable()
                else -> callback.onChatsReturned(realm.copyFromRealm(results))
            }
            realm.commitTransaction()
        } catch (ignore: Exception) {
            realm.cancelTransaction()
        } finally {
            realm.close()
        }
    }

    override fun getChat(callback: GetChatCallback, url: String, messagesListHref: String?) {

        val realm = Realm.getDefaultInstance()
        realm.beginTransaction()
        try {
            val result = realm.where(Chat::class.java)
                    .equalTo("href", url)
                    .findFirst()
            // Sorted newest first: messages dated 1, 3 and 2 come out as 3, 2, 1.
            val messages = realm.where(Message::class.java)
                    .equalTo("chatHref", url)
                    .sort("dateAdded", Sort.DESCENDING)
                    .findAll()

            result?.let {
                val postList = RealmList<Message>()
                postList.addAll(messages)
                it.messages = postList
            }

            when {
                // If no chat has this href, the caller is told no data is available, even when
                // saved messages point to that href.
                result == null -> callback.onDataNotAvailable()
                else -> callback.onChatReturned(realm.copyFromRealm(result))
            }
            realm.commitTransaction()
        } catch (ignore: Exception) {
            realm.cancelTransaction()
        } finally {
            realm.close()
        }

    }

    override fun createChat(callback: GetChatCallback, url: String, usersLinks: JSONArray) {

    }

    override fun getMessage(callback: GetMessageCallback, url: String, chatHref: String) {

    }

    override fun sendMessage(callback: GetMessageCallback, url: String, message: String, chatHref: String) {

    }

    override fun uploadPhoto(callback: GetUploadCallback, url: String, fileURI: Uri) {

    }

    companion object {

        /**
         * Returns the cached instance, or creates one and caches it on the first call.
         */
        fun getInstance(): ChatLocalDataSource {
            return SingletonHelper.INSTANCE ?: ChatLocalDataSource()
                    .also {
                        SingletonHelper.INSTANCE = it
                    }
        }

        private object SingletonHelper {
            internal var INSTANCE: ChatLocalDataSource? = null
        }
    }

}
