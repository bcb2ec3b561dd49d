// Stands in for the Galretro backend (see StandInServer): the forgotten-password request (the entry
// point's s:provider_user_reset_password link), which would mail the user a reset link.
package app.galretro.standin

import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

object PasswordResetArea : StandInArea {

    override fun register(server: StandInServer) {
        val state = server.state

        // ?email=...; an unknown email answers 400. The request is kept in "password_resets".
        server.route("GET", "password_reset", auth = false) { call ->
            val user = state.userByEmail(call.query["email"] ?: "")
                ?: return@route Reply.error(400, "user_not_found")
            state.save("password_resets", buildJsonObject {
                put("id", state.newId())
                put("user_id", user.string("id"))
                put("email", user.string("email"))
            })
            Reply.noContent()
        }
    }
}
