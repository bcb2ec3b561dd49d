// Stands in for the Galretro backend (see StandInServer): a loved one's chat threads (the loved
// one's lo:get_provider_chats link) and a new chat with chosen caregivers (lo:add_chat,
// lo:add_provider_chat) or with one caregiver (the caregiver's u:chat); a chat (its self link); a
// chat's messages, newest first and paged (cc:get_messages, next); a new message (cc:add_message) and its
// photo (cf:upload_photo, multipart part "file"); one message (its self link); and the user's
// Firebase custom token (pu:get_firebase_token). When a message is stored, a child {"selflink":
// <message href>} is added under each member's cc:firebase_chat_subscription path in the Firebase
// Realtime Database stand-in, which is how the app's open chat hears of it. The seeded chats come
// from seed-chat.json.
package app.galretro.standin

import com.google.firebase.database.FirebaseDatabase
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.addJsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject
import java.io.File
import java.security.SecureRandom
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

object ChatArea : StandInArea {

    val SEED = File("stubs/app/galretro/standin/seed-chat.json")

    /** Messages per page of cc:get_messages. */
    const val PAGE_SIZE = 20

    /** How long a Firebase custom token is good for, in seconds (Firebase's own limit is an hour). */
    private const val TOKEN_LIFETIME_SECONDS = 3600L

    /** Signs the custom tokens; a new key each run. */
    private val signingKey = ByteArray(32).also { SecureRandom().nextBytes(it) }

    override fun register(server: StandInServer) {
        val state = server.state
        if (state.collection("chats").isEmpty()) {
            val seed = Json.parseToJsonElement(SEED.readText()).jsonObject
            seed["chats"]!!.jsonArray.forEach { state.save("chats", it.jsonObject) }
            seed["chat_messages"]!!.jsonArray.forEach { state.save("chat_messages", it.jsonObject) }
        }

        // The signed-in user's threads about the loved one, latest activity first.
        server.route("GET", "loved_ones/{id}/chats") { call ->
            val lovedOneId = call.params["id"]!!
            if (!mayChatAbout(server, call.userId!!, lovedOneId)) return@route Reply.error(403, "forbidden")
            val chats = state.collection("chats").toList()
                .filter { it.string("loved_one_id") == lovedOneId && call.userId in members(it) }
                .sortedByDescending { lastActivity(server, it) }
            Reply.ok(buildJsonObject {
                put("timestamp", (System.currentTimeMillis() / 1000).toInt())
                putJsonObject("_links") {
                    putJsonObject("cc:add_chat") { put("href", server.href("loved_ones/$lovedOneId/chats")) }
                    putJsonObject("self") { put("href", server.href("loved_ones/$lovedOneId/chats")) }
                }
                putJsonObject("_embedded") {
                    put("chats", JsonArray(chats.map { chatJson(server, it, call.userId) }))
                }
            })
        }

        // {"recipient_selflink": [user hrefs]}: the chat of the signed-in user with exactly those
        // users about the loved one; an existing one is answered rather than a second made.
        server.route("POST", "loved_ones/{id}/chats") { call ->
            val lovedOneId = call.params["id"]!!
            val userId = call.userId!!
            if (!mayChatAbout(server, userId, lovedOneId)) return@route Reply.error(403, "forbidden")
            val recipients = (call.json()["recipient_selflink"] as? JsonArray).orEmpty()
                .map { it.jsonPrimitive.content.trimEnd('/').substringAfterLast('/') }
            if (recipients.isEmpty()) return@route Reply.error(400, "recipient_required")
            if (recipients.any { state.find("users", it) == null }) return@route Reply.error(400, "unknown_recipient")
            Reply.created(chatJson(server, chatOf(state, lovedOneId, listOf(userId) + recipients), userId))
        }

        // A caregiver's u:chat (the app sends the caregiver's self link as the recipient): the chat
        // of the signed-in user with that caregiver about the loved one.
        server.route("POST", "loved_ones/{id}/caregivers/{userId}/chat") { call ->
            val lovedOneId = call.params["id"]!!
            val userId = call.userId!!
            if (!mayChatAbout(server, userId, lovedOneId)) return@route Reply.error(403, "forbidden")
            val caregiverId = call.params["userId"]!!
            val caregivers = (state.find("loved_ones", lovedOneId)!!["caregivers"] as? JsonArray).orEmpty()
            if (caregivers.none { it.jsonPrimitive.content == caregiverId }) return@route Reply.error(404, "not_found")
            Reply.created(chatJson(server, chatOf(state, lovedOneId, listOf(userId, caregiverId)), userId))
        }

        // A chat's self link (an alert's action, a push's event): the chat, its members only.
        server.route("GET", "chats/{id}") { call ->
            val chat = state.find("chats", call.params["id"]!!) ?: return@route Reply.error(404, "not_found")
            if (call.userId !in members(chat)) return@route Reply.error(403, "forbidden")
            Reply.ok(chatJson(server, chat, call.userId!!))
        }

        // A page of the chat's messages, newest first (?offset from the next link). Reading the
        // first page marks the chat read for the user.
        server.route("GET", "chats/{id}/messages") { call ->
            val chat = state.find("chats", call.params["id"]!!) ?: return@route Reply.error(404, "not_found")
            val userId = call.userId!!
            if (userId !in members(chat)) return@route Reply.error(403, "forbidden")
            val offset = call.query["offset"]?.toIntOrNull() ?: 0
            val messages = messagesOf(server, chat)
            val page = messages.drop(offset).take(PAGE_SIZE)
            var read = chat
            if (offset == 0) {
                read = JsonObject(chat + ("read" to JsonObject((chat["read"] as? JsonObject).orEmpty() + (userId to JsonPrimitive(format(Date()))))))
                state.save("chats", read)
            }
            val next = if (offset + PAGE_SIZE < messages.size) "chats/${chat.string("id")}/messages?offset=${offset + PAGE_SIZE}" else null
            Reply.ok(chatJson(server, read, userId, page, next))
        }

        // {"message": text} (JSON or a form): stores the message from the signed-in user and tells
        // every member's subscription about it.
        server.route("POST", "chats/{id}/messages") { call ->
            val chat = state.find("chats", call.params["id"]!!) ?: return@route Reply.error(404, "not_found")
            val userId = call.userId!!
            if (userId !in members(chat)) return@route Reply.error(403, "forbidden")
            val message = buildJsonObject {
                put("id", state.newId())
                put("chat_id", chat.string("id"))
                put("user_id", userId)
                put("message", call.fields()["message"] ?: "")
                put("date_added", format(Date()))
            }
            state.save("chat_messages", message)
            notifyMembers(server, chat, message)
            Reply.created(messageJson(server, message, userId))
        }

        server.route("GET", "messages/{id}") { call ->
            val message = state.find("chat_messages", call.params["id"]!!) ?: return@route Reply.error(404, "not_found")
            val chat = state.find("chats", message.string("chat_id")!!)!!
            if (call.userId !in members(chat)) return@route Reply.error(403, "forbidden")
            Reply.ok(messageJson(server, message, call.userId!!))
        }

        // multipart/form-data with the image in the part named "file"; only the message's author
        // may attach it.
        server.route("POST", "messages/{id}/photo") { call ->
            val message = state.find("chat_messages", call.params["id"]!!) ?: return@route Reply.error(404, "not_found")
            if (message.string("user_id") != call.userId) return@route Reply.error(403, "forbidden")
            val part = ProfileEditArea.multipartFile(call.contentType, call.body, "file")
                ?: return@route Reply.error(400, "file_required")
            state.save("chat_messages", JsonObject(message + mapOf(
                "photo_filename" to JsonPrimitive(part.first),
                "photo_content" to JsonPrimitive(part.second)
            )))
            Reply.noContent()
        }

        // {"token": a Firebase custom token for the user, "_links": {self}}.
        server.route("GET", "users/{id}/firebase_token") { call ->
            val id = call.params["id"]!!
            if (id != call.userId) return@route Reply.error(403, "forbidden")
            Reply.ok(buildJsonObject {
                put("token", customToken(id))
                putJsonObject("_links") { putJsonObject("self") { put("href", server.href("users/$id/firebase_token")) } }
            })
        }
    }

    /**
     * A Firebase custom token: a JWT (HS256 with this run's key) whose payload's "uid" is the user.
     */
    fun customToken(userId: String): String {
        val now = System.currentTimeMillis() / 1000
        val header = buildJsonObject { put("alg", "HS256"); put("typ", "JWT") }
        val payload = buildJsonObject {
            put("iss", "standin@galretro-local")
            put("sub", "standin@galretro-local")
            put("aud", "https://identitytoolkit.googleapis.com/google.identity.identitytoolkit.v1.IdentityToolkit")
            put("iat", now)
            put("exp", now + TOKEN_LIFETIME_SECONDS)
            put("uid", userId)
        }
        val encoder = Base64.getUrlEncoder().withoutPadding()
        val signed = encoder.encodeToString(header.toString().toByteArray()) + "." + encoder.encodeToString(payload.toString().toByteArray())
        val mac = Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(signingKey, "HmacSHA256")) }
        return signed + "." + encoder.encodeToString(mac.doFinal(signed.toByteArray()))
    }

    /** The Realtime Database path where the user hears of new messages in the chat. */
    fun subscriptionPath(chatId: String, userId: String) = "users/$userId/chats/$chatId"

    /**
     * Adds {"selflink": message href} under each member's subscription path, keyed by the message id.
     */
    fun notifyMembers(server: StandInServer, chat: JsonObject, message: JsonObject) {
        val root = FirebaseDatabase.getInstance().reference
        members(chat).forEach { memberId ->
            root.child(subscriptionPath(chat.string("id")!!, memberId) + "/" + message.string("id"))
                .setValue(mapOf("selflink" to server.href("messages/${message.string("id")}")))
        }
    }

    /**
     * The chat of exactly these users about the loved one; an existing one rather than a second.
     */
    private fun chatOf(state: StandInState, lovedOneId: String, userIds: List<String>): JsonObject {
        val memberIds = userIds.distinct()
        return state.collection("chats").firstOrNull {
            it.string("loved_one_id") == lovedOneId && members(it).toSet() == memberIds.toSet()
        } ?: buildJsonObject {
            put("id", state.newId())
            put("loved_one_id", lovedOneId)
            put("date_added", format(Date()))
            put("members", JsonArray(memberIds.map { JsonPrimitive(it) }))
        }.also { state.save("chats", it) }
    }

    /** Only users of the loved one's provider may chat about the loved one. */
    private fun mayChatAbout(server: StandInServer, userId: String, lovedOneId: String): Boolean {
        val lovedOne = server.state.find("loved_ones", lovedOneId) ?: return false
        val user = server.state.find("users", userId) ?: return false
        return (user["providers"] as? JsonArray).orEmpty().any { it.jsonPrimitive.content == lovedOne.string("provider_id") }
    }

    private fun members(chat: JsonObject): List<String> =
        (chat["members"] as? JsonArray).orEmpty().map { it.jsonPrimitive.content }

    /** The chat's messages, newest first (date_added is ISO text, so text order is time order). */
    private fun messagesOf(server: StandInServer, chat: JsonObject): List<JsonObject> =
        server.state.collection("chat_messages").toList()
            .filter { it.string("chat_id") == chat.string("id") }
            .sortedByDescending { it.string("date_added") }

    private fun lastActivity(server: StandInServer, chat: JsonObject): String =
        messagesOf(server, chat).firstOrNull()?.string("date_added") ?: chat.string("date_added")!!

    private fun userName(server: StandInServer, userId: String) = server.state.find("users", userId)?.string("name") ?: ""

    /** A one-photo list of a templated photo link. */
    private fun photos(href: String) = JsonArray(listOf(buildJsonObject { put("href", href); put("templated", true) }))

    private fun chatMember(server: StandInServer, memberId: String, viewerId: String) = buildJsonObject {
        put("name", userName(server, memberId))
        put("member_type", 1)
        put("current_user", memberId == viewerId)
        putJsonObject("_links") {
            put("cm:photo", photos(server.href("users/$memberId/photo?size={size}")))
            putJsonObject("self") { put("href", server.href("users/$memberId")) }
        }
    }

    /**
     * A chat as the app reads it (model.Chat) for the viewer: the other members in its thumbnail,
     * new_message when someone else wrote after the viewer last read it, and the given page of
     * messages with its next link.
     */
    private fun chatJson(server: StandInServer, chat: JsonObject, viewerId: String,
                         page: List<JsonObject>? = null, next: String? = null): JsonObject {
        val id = chat.string("id")!!
        val last = messagesOf(server, chat).firstOrNull()
        val readAt = (chat["read"] as? JsonObject)?.get(viewerId)?.jsonPrimitive?.content ?: ""
        val others = members(chat).filter { it != viewerId }
        return buildJsonObject {
            put("date_added", chat.string("date_added"))
            put("new_message", last != null && last.string("user_id") != viewerId && last.string("date_added")!! > readAt)
            put("timestamp", parse(lastActivity(server, chat)).time)
            putJsonObject("_links") {
                putJsonObject("cc:add_message") { put("href", server.href("chats/$id/messages")) }
                putJsonObject("cc:firebase_chat_subscription") { put("href", subscriptionPath(id, viewerId)) }
                putJsonObject("cc:get_messages") { put("href", server.href("chats/$id/messages")) }
                if (next != null) putJsonObject("next") { put("href", server.href(next)) }
                putJsonObject("self") { put("href", server.href("chats/$id")) }
            }
            putJsonObject("_embedded") {
                putJsonArray("cc:chat_members") { members(chat).forEach { add(chatMember(server, it, viewerId)) } }
                putJsonObject("cc:chat_thumbnail") {
                    put("layout", if (others.size > 1) "group" else "single")
                    putJsonObject("_links") { putJsonObject("self") { put("href", server.href("chats/$id")) } }
                    putJsonObject("_embedded") {
                        putJsonArray("cc:chat_thumbnail_members") {
                            others.forEach { memberId ->
                                val name = userName(server, memberId)
                                addJsonObject {
                                    put("initials", name.split(" ").filter { it.isNotEmpty() }.joinToString("") { it.take(1) })
                                    put("name", name)
                                    put("type", "user")
                                    putJsonObject("_links") {
                                        put("cc:chat_thumbnail_member_photo", photos(server.href("users/$memberId/photo?size={size}")))
                                        putJsonObject("self") { put("href", server.href("users/$memberId")) }
                                    }
                                    putJsonObject("_embedded") {}
                                }
                            }
                        }
                    }
                }
                if (page != null) put("chat_messages", JsonArray(page.map { messageJson(server, it, viewerId) }))
            }
        }
    }

    /**
     * A message as the app reads it (model.Chat.Embedded.Message): its photo once uploaded, and
     * for its author the cf:upload_photo link while it has none.
     */
    private fun messageJson(server: StandInServer, message: JsonObject, viewerId: String): JsonObject {
        val id = message.string("id")!!
        val hasPhoto = message.string("photo_filename") != null
        return buildJsonObject {
            put("date_added", message.string("date_added"))
            put("message", message.string("message") ?: "")
            putJsonObject("_links") {
                put("cc:photo", if (hasPhoto) photos(server.href("messages/$id/photo?size={size}")) else JsonArray(emptyList()))
                if (!hasPhoto && message.string("user_id") == viewerId) putJsonObject("cf:upload_photo") { put("href", server.href("messages/$id/photo")) }
                putJsonObject("self") { put("href", server.href("messages/$id")) }
            }
            putJsonObject("_embedded") {
                put("cc:chat_member", chatMember(server, message.string("user_id")!!, viewerId))
            }
        }
    }

    private fun dateFormat() = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("GMT") }

    private fun format(date: Date) = dateFormat().format(date)

    private fun parse(text: String) = dateFormat().parse(text)!!
}
