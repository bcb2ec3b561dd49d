// Stands in for the Galretro backend (see StandInServer): the entry point, app init and version check.
package app.galretro.standin

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject

object StartArea : StandInArea {

    /**
     * The entry point's links and the paths they name; areas serve the paths.
     */
    val ENTRY_LINKS = linkedMapOf(
        "self" to "",
        "s:provider_user_oauth" to "oauth/token",
        "s:biometric_oauth" to "oauth/biometric",
        "s:provider_user_reset_password" to "password_reset",
        "s:version_check" to "version",
        "s:app_init" to "app_init",
        "s:feedback" to "feedback",
        "s:condition_types" to "condition_types",
        "s:ref_image_upload" to "images",
        "s:checkin_activities" to "checkin/activities",
        "s:checkin_moods" to "checkin/moods",
        "s:checkin_concerns" to "checkin/concerns"
    )

    override fun register(server: StandInServer) {
        server.route("GET", "", auth = false) {
            Reply.ok(buildJsonObject {
                put("name", "Galretro")
                put("version", server.state.latestVersion)
                putJsonObject("_links") {
                    for ((name, path) in ENTRY_LINKS) putJsonObject(name) { put("href", server.href(path)) }
                }
            })
        }

        // ?store=google&os=android&ver=1.12.1; the token is optional here.
        server.route("GET", "app_init", auth = false) { call ->
            val userId = call.userId
            val registered = userId == null ||
                server.state.collection("devices").any { it.string("user_id") == userId }
            Reply.ok(buildJsonObject {
                put("version", version(server.state, call.query["ver"]))
                putJsonObject("push_token") { put("registered", registered) }
                putJsonObject("system_status") {
                    put("message", "")
                    put("maintenance", false)
                }
            })
        }

        server.route("GET", "version", auth = false) { call ->
            Reply.ok(version(server.state, call.query["ver"]))
        }
    }

    /**
     * An update is available when ver is older than the latest version, and mandatory when it
     * is older than the oldest supported one. A missing ver counts as the oldest.
     */
    private fun version(state: StandInState, ver: String?): JsonObject {
        val version = ver ?: "0"
        return buildJsonObject {
            put("available", compareVersions(version, state.latestVersion) < 0)
            put("mandatory", compareVersions(version, state.minimumVersion) < 0)
        }
    }
}
