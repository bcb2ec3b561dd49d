// Stands in for the Galretro backend (see StandInServer): each user's alerts at a provider (the
// provider's p:alerts_management link), with their read and starred state, the filter options
// (a:filter_options), the unread count (p:alerts_unread) and the mark read/unread/starred/unstarred
// links. The alerts come from seed-alerts.json.
package app.galretro.standin

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.addJsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject
import java.io.File

object AlertsArea : StandInArea {

    val SEED = File("stubs/app/galretro/standin/seed-alerts.json")

    /**
     * The status filters offered: key to label, and which alerts each keeps.
     */
    private val STATUS_FILTERS: List<Triple<String, String, (JsonObject) -> Boolean>> = listOf(
        Triple("Read", "Read", { alert -> alert.flag("read") }),
        Triple("Unread", "Unread", { alert -> !alert.flag("read") }),
        Triple("Starred", "Starred", { alert -> alert.flag("starred") })
    )

    /**
     * The type filters offered: key to label, and which alerts each keeps.
     */
    private val TYPE_FILTERS: List<Triple<String, String, (JsonObject) -> Boolean>> = listOf(
        Triple("TeamNote", "Team notes", { alert -> alert.string("sub_type") == "NewTeamNote" }),
        Triple("ChatMessage", "Messages", { alert -> alert.string("type") == "Message" }),
        Triple("NewCareCircleMember", "New care circle members", { alert -> alert.string("sub_type") == "NewCaregiver" }),
        Triple("NewLovedOne", "New loved ones", { alert -> alert.string("sub_type") == "NewLovedOne" }),
        Triple("CommunityWidePost", "Community posts", { alert -> alert.string("sub_type") == "NewCommunityWideShare" }),
        Triple("CareFeedItemPost", "Care feed posts", { alert -> alert.string("sub_type") == "NewCareFeedShare" })
    )

    override fun register(server: StandInServer) {
        val state = server.state
        if (state.collection("alerts").isEmpty()) {
            Json.parseToJsonElement(SEED.readText()).jsonObject["alerts"]!!.jsonArray
                .forEach { state.save("alerts", it.jsonObject) }
        }

        // ?limit, ?type, ?status (keys of the filter options), ?offset (from the next link);
        // newest first.
        server.route("GET", "providers/{id}/alerts") { call ->
            val providerId = call.params["id"]!!
            val limit = call.query["limit"]?.toIntOrNull() ?: 10
            val offset = call.query["offset"]?.toIntOrNull() ?: 0
            val type = call.query["type"]?.takeIf { it.isNotEmpty() }
            val status = call.query["status"]?.takeIf { it.isNotEmpty() }
            val typeFilter = type?.let { key -> TYPE_FILTERS.firstOrNull { it.first == key } ?: return@route Reply.error(400, "unknown_type") }
            val statusFilter = status?.let { key -> STATUS_FILTERS.firstOrNull { it.first == key } ?: return@route Reply.error(400, "unknown_status") }
            val matching = alertsOf(server, call.userId!!, providerId)
                .filter { typeFilter == null || typeFilter.third(it) }
                .filter { statusFilter == null || statusFilter.third(it) }
            val page = matching.drop(offset).take(limit)
            val listPath = "providers/$providerId/alerts"
            Reply.ok(buildJsonObject {
                put("timestamp", (System.currentTimeMillis() / 1000).toInt())
                putJsonObject("_links") {
                    putJsonObject("self") { put("href", server.href(listPath) + "?" + listOfNotNull("offset=$offset", "limit=$limit", type?.let { "type=$it" }, status?.let { "status=$it" }).joinToString("&")) }
                    if (offset + limit < matching.size) putJsonObject("next") { put("href", server.href("$listPath?offset=${offset + limit}")) }
                    if (offset > 0) putJsonObject("prev") { put("href", server.href("$listPath?offset=${maxOf(0, offset - limit)}")) }
                    putJsonObject("a:filter_options") { put("href", server.href("$listPath/filter_options")) }
                }
                putJsonObject("_embedded") {
                    put("alerts", JsonArray(page.map { alertJson(server, it) }))
                }
            })
        }

        server.route("GET", "providers/{id}/alerts/filter_options") { call ->
            val providerId = call.params["id"]!!
            Reply.ok(buildJsonObject {
                putJsonArray("status") {
                    STATUS_FILTERS.forEach { (key, value) -> addJsonObject { put("key", key); put("value", value) } }
                }
                putJsonArray("types") {
                    TYPE_FILTERS.forEach { (key, value) -> addJsonObject { put("key", key); put("value", value) } }
                }
                putJsonObject("_links") {
                    putJsonObject("self") { put("href", server.href("providers/$providerId/alerts/filter_options")) }
                }
            })
        }

        // {"unread": n}: the signed-in user's unread alerts at the provider.
        server.route("GET", "providers/{id}/alerts/unread") { call ->
            val unread = alertsOf(server, call.userId!!, call.params["id"]!!).count { !it.flag("read") }
            Reply.ok(buildJsonObject { put("unread", unread) })
        }

        mark(server, "read", "read", true)
        mark(server, "unread", "read", false)
        mark(server, "starred", "starred", true)
        mark(server, "unstarred", "starred", false)
    }

    /**
     * PUT alerts/{id}/<action>: sets the alert's field and answers the updated alert. Only the
     * alert's own user may change it.
     */
    private fun mark(server: StandInServer, action: String, field: String, value: Boolean) {
        server.route("PUT", "alerts/{id}/$action") { call ->
            val alert = server.state.find("alerts", call.params["id"]!!) ?: return@route Reply.error(404, "not_found")
            if (alert.string("user_id") != call.userId) return@route Reply.error(403, "forbidden")
            val updated = JsonObject(alert + (field to JsonPrimitive(value)))
            server.state.save("alerts", updated)
            Reply.ok(alertJson(server, updated))
        }
    }

    /**
     * The user's alerts at the provider, newest first (date_added is ISO text, so text order is
     * time order).
     */
    fun alertsOf(server: StandInServer, userId: String, providerId: String): List<JsonObject> =
        server.state.collection("alerts").toList()
            .filter { it.string("user_id") == userId && it.string("provider_id") == providerId }
            .sortedByDescending { it.string("date_added") }

    private fun JsonObject.flag(key: String) = (this[key] as? JsonPrimitive)?.content == "true"

    /**
     * An alert as the app reads it; only the mark links that would change it are given.
     */
    private fun alertJson(server: StandInServer, alert: JsonObject): JsonObject {
        val id = alert.string("id")!!
        val read = alert.flag("read")
        val starred = alert.flag("starred")
        return buildJsonObject {
            put("action", server.href(alert.string("action")!!))
            put("dismissed", alert.flag("dismissed"))
            put("message", alert.string("message"))
            put("parent_name", alert.string("parent_name") ?: "")
            put("read", read)
            put("starred", starred)
            put("date_added", alert.string("date_added"))
            put("provider_name", alert.string("provider_name") ?: "")
            put("type", alert.string("type"))
            put("sub_type", alert.string("sub_type"))
            putJsonObject("_links") {
                putJsonArray("a:photos") {
                    addJsonObject {
                        put("href", server.href("alerts/$id/photo?size={size}"))
                        put("templated", true)
                    }
                }
                if (read) putJsonObject("a:mark_unread") { put("href", server.href("alerts/$id/unread")) }
                else putJsonObject("a:mark_read") { put("href", server.href("alerts/$id/read")) }
                if (starred) putJsonObject("a:mark_unstarred") { put("href", server.href("alerts/$id/unstarred")) }
                else putJsonObject("a:mark_starred") { put("href", server.href("alerts/$id/starred")) }
                putJsonObject("self") { put("href", server.href("alerts/$id")) }
            }
        }
    }
}
