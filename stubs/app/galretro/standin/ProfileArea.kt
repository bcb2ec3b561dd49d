// Stands in for the Galretro backend (see StandInServer): the signed-in user's own record (the
// login's oa:profile link, read by the app both as a User and as a Profile) and device registration.
package app.galretro.standin

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.add
import kotlinx.serialization.json.addJsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject

object ProfileArea : StandInArea {

    override fun register(server: StandInServer) {
        val state = server.state

        server.route("GET", "users/{id}") { call ->
            val id = call.params["id"]!!
            if (id != call.userId) return@route Reply.error(403, "forbidden")
            val user = state.find("users", id) ?: return@route Reply.error(404, "not_found")
            Reply.ok(profile(server, user))
        }

        // {"token": "<push token>"}
        server.route("POST", "users/{id}/devices") { call ->
            val id = call.params["id"]!!
            if (id != call.userId) return@route Reply.error(403, "forbidden")
            val token = call.fields()["token"] ?: return@route Reply.error(400, "token_required")
            state.save("devices", buildJsonObject {
                put("id", "$id:$token")
                put("user_id", id)
                put("token", token)
            })
            Reply.noContent()
        }
    }

    /**
     * The user's record with the keys of both the app's User and Profile models.
     */
    fun profile(server: StandInServer, user: JsonObject): JsonObject {
        val id = user.string("id")!!
        return buildJsonObject {
            put("id", id)
            put("name", user.string("name"))
            put("email", user.string("email"))
            put("active", true)
            put("title", user.string("title") ?: "")
            put("date_added", user.string("date_added") ?: "")
            put("phone_number", user.string("phone_number") ?: "")
            putJsonObject("_links") {
                putJsonObject("self") { put("href", server.href("users/$id")) }
                putJsonObject("pu:providers") { put("href", server.href("users/$id/providers")) }
                putJsonArray("pu:photo") {
                    addJsonObject {
                        put("href", server.href("users/$id/photo?size={size}"))
                        put("templated", true)
                    }
                }
                putJsonObject("pu:get_firebase_token") { put("href", server.href("users/$id/firebase_token")) }
                putJsonObject("pu:upload_photo") { put("href", server.href("users/$id/photo")) }
                putJsonObject("pu:register_device") { put("href", server.href("users/$id/devices")) }
            }
        }
    }
}
