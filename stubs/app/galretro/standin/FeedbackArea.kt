// Stands in for the Galretro backend (see StandInServer): the feedback a user posts to the entry
// point's s:feedback link, kept with its author and time.
package app.galretro.standin

import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

object FeedbackArea : StandInArea {

    override fun register(server: StandInServer) {
        val state = server.state

        // {"comment"}
        server.route("POST", "feedback") { call ->
            val comment = call.fields()["comment"]?.takeIf { it.isNotBlank() }
                ?: return@route Reply.error(400, "comment_required")
            state.save("feedback", buildJsonObject {
                put("id", state.newId())
                put("user_id", call.userId)
                put("comment", comment)
                put("date_added", java.time.Instant.now().toString())
            })
            Reply.created(buildJsonObject { put("comment", comment) })
        }
    }
}
