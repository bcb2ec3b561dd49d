// Stands in for the Galretro backend (see StandInServer): the signed-in user's own record changed
// (profile fields or a new password, PUT on the oa:profile link), the photo uploaded to the
// profile's pu:upload_photo link (multipart, form field "file").
package app.galretro.standin

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

object ProfileEditArea : StandInArea {

    /**
     * The app's own rule for a password (PasswordUtil.isPasswordValid): at least 8 characters
     * once the ends are trimmed.
     */
    const val PASSWORD_MIN_LENGTH = 8

    override fun register(server: StandInServer) {
        val state = server.state

        // {"name", "email", "phone_number", "title"} or {"password"}; answers the changed record.
        // The access token is the proof of the current credentials: only its own user is changed.
        server.route("PUT", "users/{id}") { call ->
            val id = call.params["id"]!!
            if (id != call.userId) return@route Reply.error(403, "forbidden")
            val user = state.find("users", id) ?: return@route Reply.error(404, "not_found")
            val fields = call.fields()
            val password = fields["password"]
            if (password != null && password.trim().length < PASSWORD_MIN_LENGTH) {
                return@route Reply.error(400, "password_too_short")
            }
            val email = fields["email"]
            if (email != null && state.userByEmail(email)?.string("id").let { it != null && it != id }) {
                return@route Reply.error(409, "email_taken")
            }
            val changed = JsonObject(user + listOf("name", "email", "phone_number", "title", "password")
                .mapNotNull { key -> fields[key]?.let { key to JsonPrimitive(it) } })
            state.save("users", changed)
            Reply.ok(ProfileArea.profile(server, changed))
        }

        // multipart/form-data with the image in the part named "file"; the latest upload is kept.
        server.route("POST", "users/{id}/photo") { call ->
            val id = call.params["id"]!!
            if (id != call.userId) return@route Reply.error(403, "forbidden")
            val part = multipartFile(call.contentType, call.body, "file")
                ?: return@route Reply.error(400, "file_required")
            state.save("photos", buildJsonObject {
                put("id", id)
                put("filename", part.first)
                put("content", part.second)
            })
            Reply.noContent()
        }
    }

    /**
     * The filename and content of the multipart part with the given form name, or null.
     */
    fun multipartFile(contentType: String, body: String, name: String): Pair<String, String>? {
        val boundary = contentType.substringAfter("boundary=", "").trim('"').takeIf { it.isNotEmpty() } ?: return null
        for (part in body.split("--$boundary")) {
            val headers = part.substringBefore("\r\n\r\n")
            if (!headers.contains("name=\"$name\"")) continue
            val filename = headers.substringAfter("filename=\"", "").substringBefore("\"")
            return filename to part.substringAfter("\r\n\r\n").removeSuffix("\r\n")
        }
        return null
    }
}
