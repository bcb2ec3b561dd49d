/*
 * Fetches chat data through the remote data source and, on each remote success, writes the result
 * to the local data source before passing it to the caller's callback. Reads of chat lists and
 * single chats fall back to the local store when the remote reports no data. Creating chats,
 * sending messages, fetching messages and uploading only pass the remote error on. Chat URLs are
 * trimmed at the first "/messages", so messages are stored under the chat's own URL. The
 * repository's own save methods do nothing, because the writes happen inside these wrapped
 * callbacks.
 */
package app.galretro.community.repository.chat

import android.content.Context
import android.net.Uri

import app.galretro.community.data.realm.Chat
import app.galretro.community.data.realm.Message
import app.galretro.community.data.realm.MessagesList

import io.realm.RealmList

import org.json.JSONArray

class ChatRepository(context: Context) : ChatDataSource {

    /**
     * Both sources are process-wide singletons; this class only coordinates them and holds no chat
     * data of its own.
     */
    private var remoteDataSource: ChatRemoteDataSource = ChatRemoteDataSource.getInstance(context)
    private var localDataSource: ChatLocalDataSource = ChatLocalDataSource.getInstance()

    private object SingletonHelper {
        internal var INSTANCE: ChatRepository? = null
    }

    companion object {
        const val MESSAGES_REL = "/messages"

        /**
         * Builds the instance on the first call only; the context given on any later call is not
         * used.
         */
        fun getInstance(context: Context): ChatRepository {
            if (SingletonHelper.INSTANCE == null) {
                SingletonHelper.INSTANCE = ChatRepository(context)
            }
            return SingletonHelper.INSTANCE!!
        }
    }

    override fun getChats(callback: GetChatsCallback, chatsUrl: String) {
        remoteDataSource.getChats(object: GetChatsCallback {
            override fun onChatsReturned(messages: MessagesList) {
                // The list is stamped with the URL it was loaded from before it is saved, so the
                // stored copy carries that URL.
                messages.href = chatsUrl

                localDataSource.saveMessages(messages)

                //Save chats
                for (chat in messages.chats) {
                    // Each chat is saved with the list URL passed as its messagesListUrl argument.
                    localDataSource.saveChat(chat, chatsUrl)
                }
                // The caller is told only after the list and each of its chats have been handed to
                // the local store.
                callback.onChatsReturned(messages)
            }

            override fun onDataNotAvailable() {
                // On remote failure the local source answers the same callback, so the caller gets
                // the same callback type for cached and fresh data.
                localDataSource.getChats(callback, chatsUrl)
            }

        }, chatsUrl)
    }

    override fun saveMessages(messagesList: MessagesList) {
        //IGNORE: Local DataSource does this
    }

    override fun saveChat(chat: Chat, messagesListUrl: String?) {
        //IGNORE: Local DataSource does this
    }

    override fun createChat(callback: GetChatCallback, url: String, usersLinks: JSONArray) {
        remoteDataSource.createChat(object: GetChatCallback {
            override fun onChatReturned(chat: Chat) {
                localDataSource.saveChat(chat, url)
                callback.onChatReturned(chat)
            }

            // Failure is passed on unchanged; there is no local fallback when creating a chat.
            override fun onDataNotAvailable() {
                callback.onDataNotAvailable()
            }
        }, url, usersLinks)
    }

    override fun saveChatMessage(message: Message, chatHref: String?) {
        //IGNORE: Local DataSource does this
    }

    override fun sendMessage(callback: GetMessageCallback, url: String, message: String,
                             chatHref: String) {
        remoteDataSource.sendMessage(object: GetMessageCallback {
            override fun onSuccessResponse(chatMessage: Message) {
                // The message is stored under the trimmed chat URL, e.g. chatHref
                // "chats/5/messages" gives "chats/5".
                localDataSource.saveChatMessage(chatMessage, getChatURL(chatHref))
                callback.onSuccessResponse(chatMessage)
            }

            override fun onErrorResponse() {
                callback.onErrorResponse()
            }
        }, url, message, chatHref)
    }

    /**
     * Only relays the outcome; nothing about the upload is written locally.
     */
    override fun uploadPhoto(callback: GetUploadCallback, url: String, fileURI: Uri) {
        remoteDataSource.uploadPhoto(object: GetUploadCallback {
            override fun onSuccessResponse() {
                callback.onSuccessResponse()
            }

            override fun onErrorResponse() {
                callback.onErrorResponse()
            }
        }, url, fileURI)
    }

    override fun getMessage(callback: GetMessageCallback, url: String, chatHref: String) {
        remoteDataSource.getMessage(object: GetMessageCallback {
            override fun onSuccessResponse(message: Message) {
                // Uses the same trimmed-URL keying as sendMessage.
                localDataSource.saveChatMessage(message, getChatURL(chatHref))
                callback.onSuccessResponse(message)
            }

            override fun onErrorResponse() {
                callback.onErrorResponse()
            }
        }, url, chatHref)
    }

    override fun getChat(callback: GetChatCallback, url: String, messagesListHref: String?) {
        remoteDataSource.getChat(object: GetChatCallback {
            override fun onChatReturned(chat: Chat) {
                // The chat's own href is rewritten in place before saving, so the stored messages
                // and the object the caller receives both use the trimmed URL.
                chat.href = getChatURL(chat.href)
                //Save messages
                val messages: RealmList<Message>? = chat.messages
                // Only the messages are saved here, not the chat record itself; a chat with a null
                // message list still reaches the caller with nothing saved.
                if (messages != null) {
                    for (message in messages) {
                        localDataSource.saveChatMessage(message, chat.href)
                    }
                }
                callback.onChatReturned(chat)
            }

            override fun onDataNotAvailable() {
                // The local lookup uses the trimmed form of url, the same trimming that is applied
                // to hrefs when saving.
                localDataSource.getChat(callback, getChatURL(url), messagesListHref)
            }
        }, url, messagesListHref)
    }

    /**
     * Returns the text before the first "/messages": "chats/5/messages/9" gives "chats/5", a URL
     * without it comes back whole, and null gives an empty string.
     */
    private fun getChatURL(url: String?) : String {
        if (url != null) {
            val list = url.split(MESSAGES_REL)
            return list[0]
        }
        return ""
    }
}
