/*
 * Fetches chats and messages from the HTTP API through Retrofit and converts each response body
 * into the Realm model types that the local source stores. Each request method builds the service
 * interface from the shared client, enqueues the call and returns at once, so the callback fires
 * later. For a successful status, the mapped result goes to the success callback (uploads need no
 * body). A non-success status, an empty body or a transport failure goes to the not-available or
 * error callback, with no error detail. Request bodies are built per method: JSON for chat
 * creation, a field map for messages, and multipart for photos.
 */
package app.galretro.community.repository.chat

import android.content.Context
import android.net.Uri

import app.galretro.community.api.Chat
import app.galretro.community.api.Client
import app.galretro.community.data.mapper.realm.RealmChatMapper
import app.galretro.community.data.mapper.realm.RealmMessagesListMapper
import app.galretro.community.data.mapper.realm.RealmMessagesMapper
import app.galretro.community.data.realm.Message
import app.galretro.community.data.realm.MessagesList
import app.galretro.community.model.Messages

import java.io.File

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import org.json.JSONArray
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

class ChatRemoteDataSource(context: Context) : ChatDataSource {

    /**
     * Shared by every request, and each method creates its service interface from it on every
     * call.
     */
    private var client: Retrofit = Client.getClient(context)

    override fun saveChat(chat: app.galretro.community.data.realm.Chat, messagesListUrl: String?) {

    }

    override fun getChat(callback: GetChatCallback, url: String, messagesListHref: String?) {

        // api.Chat is the Retrofit service interface. The Realm and API model classes share the
        // name Chat, which is why those are written with full package names in this file.
        val chat = client.create(Chat::class.java)

        chat.getChat(url).enqueue(object : Callback<app.galretro.community.model.Chat> {
            override fun onResponse(call: Call<app.galretro.community.model.Chat>, response: Response<app.galretro.community.model.Chat>) {

                when {
                    // A successful response with an empty body is reported as not available
                    // instead of being passed on.
                    response.isSuccessful -> response.body()?.let {
                        val realmChatMapper = RealmChatMapper()
                        callback.onChatReturned(realmChatMapper.map(it))
                    } ?: callback.onDataNotAvailable()
                    else -> callback.onDataNotAvailable()
                }

            }

            override fun onFailure(call: Call<app.galretro.community.model.Chat>, t: Throwable) {
                callback.onDataNotAvailable()
            }
        })

    }

    override fun getChats(callback: GetChatsCallback, chatsUrl: String) {

        val chats = client.create(Chat::class.java)

        chats.getChats(chatsUrl).enqueue(object : Callback<Messages> {
            override fun onResponse(call: Call<Messages>, response: Response<Messages>) {

                when {
                    response.isSuccessful -> response.body()?.let {
                        val messagesListMapper = RealmMessagesListMapper()
                        // The response is a Messages model, and the mapper turns it into the
                        // MessagesList type that the local getChats also returns.
                        callback.onChatsReturned(messagesListMapper.map(it))
                    } ?: callback.onDataNotAvailable()
                    else -> callback.onDataNotAvailable()
                }

            }

            override fun onFailure(call: Call<Messages>, t: Throwable) {
                callback.onDataNotAvailable()
            }
        })

    }

    override fun createChat(callback: GetChatCallback, url: String, usersLinks: JSONArray) {

        val jsonObject = JSONObject()
        // The whole array is nested under one key, so links ["a", "b"] produce
        // {"recipient_selflink":["a","b"]}.
        jsonObject.put("recipient_selflink", usersLinks)

        // Sent as a raw JSON request body with an application/json media type, not as form fields.
        val body = RequestBody.create(
                MediaType.parse("application/json"), jsonObject.toString())

        val chat = client.create(Chat::class.java)

        chat.createChat(url, body).enqueue(object : Callback<app.galretro.community.model.Chat> {

            override fun onResponse(call: Call<app.galretro.community.model.Chat>, response: Response<app.galretro.community.model.Chat>) {

                when {
                    response.isSuccessful -> response.body()?.let {
                        val chatMapper = RealmChatMapper()
                        // A newly created chat comes back in the same model as getChat, so it is
                        // mapped with the same mapper.
                        callback.onChatReturned(chatMapper.map(it))
                    } ?: callback.onDataNotAvailable()
                    else -> callback.onDataNotAvailable()
                }

            }

            override fun onFailure(call: Call<app.galretro.community.model.Chat>, t: Throwable) {
                callback.onDataNotAvailable()
            }
        })

    }

    override fun saveMessages(messagesList: MessagesList) {

    }

    override fun saveChatMessage(message: Message, chatHref: String?) {

    }

    override fun sendMessage(callback: GetMessageCallback, url: String, message: String, chatHref: String) {

        val chat = client.create(Chat::class.java)

        // The message text travels as a single named field, message.
        val messageFields = HashMap<String, String>()
        messageFields["message"] = message

        // The reply is one message model, which is mapped to a Realm Message for
        // onSuccessResponse. Every other outcome calls onErrorResponse without arguments.
        chat.sendMessage(url, messageFields).enqueue(object : Callback<app.galretro.community.model.Chat.Embedded.Message> {

            override fun onResponse(call: Call<app.galretro.community.model.Chat.Embedded.Message>, response: Response<app.galretro.community.model.Chat.Embedded.Message>) {

                when {
                    response.isSuccessful -> response.body()?.let {
                        val messageMapper = RealmMessagesMapper()
                        callback.onSuccessResponse(messageMapper.map(it))
                    } ?: callback.onErrorResponse()
                    else -> callback.onErrorResponse()
                }

            }

            override fun onFailure(call: Call<app.galretro.community.model.Chat.Embedded.Message>, t: Throwable) {
                callback.onErrorResponse()
            }
        })

    }

    override fun uploadPhoto(callback: GetUploadCallback, url: String, fileURI: Uri) {

        val mFile = File(fileURI.path)
        val body = RequestBody.create(MediaType.parse("image/*"), mFile)

        val photo = MultipartBody.Part.createFormData("file",
                mFile.name, body)

        val chat = client.create(Chat::class.java)

        // The reply has no body to read, so only the status decides between success and error.
        chat.uploadPhoto(url, photo).enqueue(object : Callback<Void> {

            override fun onResponse(call: Call<Void>, response: Response<Void>) {

                when {
                    response.isSuccessful -> callback.onSuccessResponse()
                    else -> callback.onErrorResponse()
                }

            }

            override fun onFailure(call: Call<Void>, t: Throwable) {
                callback.onErrorResponse()
            }
        })

    }

    override fun getMessage(callback: GetMessageCallback, url: String, chatHref: String) {

        val chat = client.create(Chat::class.java)

        // Fetches one message by its URL and maps it the same way sendMessage maps its reply.
        chat.getMessage(url).enqueue(object : Callback<app.galretro.community.model.Chat.Embedded.Message> {

            override fun onResponse(call: Call<app.galretro.community.model.Chat.Embedded.Message>, response: Response<app.galretro.community.model.Chat.Embedded.Message>) {

                when {
                    response.isSuccessful -> response.body()?.let {
                        val messageMapper = RealmMessagesMapper()
                        callback.onSuccessResponse(messageMapper.map(it))
                    } ?: callback.onErrorResponse()
                    else -> callback.onErrorResponse()
                }

            }

            override fun onFailure(call: Call<app.galretro.community.model.Chat.Embedded.Message>, t: Throwable) {
                callback.onErrorResponse()
            }
        })

    }

    companion object {

        /**
         * The context is used only when the first instance is created. Later calls return that
         * instance and ignore their context, so its Retrofit client stays the one built first.
         */
        fun getInstance(context: Context): ChatRemoteDataSource {
            return SingletonHelper.INSTANCE ?: ChatRemoteDataSource(context)
                    .also {
                        SingletonHelper.INSTANCE = it
                    }
        }

        private object SingletonHelper {
            internal var INSTANCE: ChatRemoteDataSource? = null
        }
    }

}
