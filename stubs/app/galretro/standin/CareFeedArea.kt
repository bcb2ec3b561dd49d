// Stands in for the Galretro backend (see StandInServer): a provider's community care feed (the
// provider's p:carefeed link, also its p:provider_wide_post link): pages of the feed, newest first,
// filtered by post type; the posts and team notes the app sends; each user's reaction to an item
// (cf:reactions: list, react, remove) with the counts and who reacted. The seeded items come from
// seed-carefeed.json.
package app.galretro.standin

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
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object CareFeedArea : StandInArea {

    val SEED = File("stubs/app/galretro/standin/seed-carefeed.json")

    const val PAGE_SIZE = 10

    val REACTION_TYPES = listOf("like", "dislike", "love", "sad", "angry")

    /**
     * The post types the feed filters by (the app's filter keys), and which items each keeps.
     */
    private val TYPE_FILTERS: Map<String, (JsonObject) -> Boolean> = mapOf(
        "Provider" to { item -> item.string("sub_type") == "Provider" },
        "ProviderWide" to { item -> item.string("sub_type") == "ProviderWide" },
        "Team" to { item -> item.string("sub_type") == "Team" },
        "TeamNote" to { item -> item.string("sub_type") == "TeamNote" },
        "Checkin" to { item -> item.string("sub_type") == "Checkin" },
        "Picture" to { item -> item.string("type") == "Picture" },
        "Comment" to { item -> item.string("type") == "Comment" },
        "Visit" to { item -> item.string("type") == "Visit" },
        "Visit Report" to { item -> item.string("type") == "Visit Report" }
    )

    override fun register(server: StandInServer) {
        val state = server.state
        if (state.collection("carefeed_items").isEmpty()) {
            Json.parseToJsonElement(SEED.readText()).jsonObject["carefeed_items"]!!.jsonArray
                .forEach { state.save("carefeed_items", it.jsonObject) }
        }

        // ?type (a filter key), ?offset (from the next link), ?limit; newest first.
        server.route("GET", "providers/{id}/carefeed") { call ->
            val providerId = call.params["id"]!!
            if (providerId !in ProviderArea.providerIdsOf(state, call.userId!!)) return@route Reply.error(403, "forbidden")
            val type = call.query["type"]?.takeIf { it.isNotEmpty() }
            val typeFilter = type?.let { TYPE_FILTERS[it] ?: return@route Reply.error(400, "unknown_type") }
            val offset = call.query["offset"]?.toIntOrNull() ?: 0
            val limit = call.query["limit"]?.toIntOrNull() ?: PAGE_SIZE
            val matching = itemsOf(state, providerId).filter { typeFilter == null || typeFilter(it) }
            val page = matching.drop(offset).take(limit)
            val listPath = "providers/$providerId/carefeed"
            val typeQuery = type?.let { "&type=" + java.net.URLEncoder.encode(it, "UTF-8").replace("+", "%20") } ?: ""
            Reply.ok(buildJsonObject {
                putJsonObject("_links") {
                    putJsonObject("self") { put("href", server.href("$listPath?offset=$offset&limit=$limit$typeQuery")) }
                    if (offset + limit < matching.size) putJsonObject("next") { put("href", server.href("$listPath?offset=${offset + limit}&limit=$limit$typeQuery")) }
                    if (offset > 0) putJsonObject("prev") { put("href", server.href("$listPath?offset=${maxOf(0, offset - limit)}&limit=$limit$typeQuery")) }
                    putJsonObject("cf:add_feeditem") { put("href", server.href(listPath)) }
                }
                putJsonObject("_embedded") {
                    put("carefeed_items", JsonArray(page.map { itemJson(server, it, call.userId) }))
                }
            })
        }

        // A community-wide post (sub_type ProviderWide) or a team note (sub_type Team) by the
        // signed-in user.
        server.route("POST", "providers/{id}/carefeed") { call ->
            val providerId = call.params["id"]!!
            if (providerId !in ProviderArea.providerIdsOf(state, call.userId!!)) return@route Reply.error(403, "forbidden")
            val sent = call.json()
            val type = sent.string("type") ?: return@route Reply.error(400, "type_required")
            val subType = sent.string("sub_type") ?: return@route Reply.error(400, "sub_type_required")
            val item = buildJsonObject {
                put("id", state.newId())
                put("provider_id", providerId)
                put("creator_id", call.userId)
                put("type", type)
                put("sub_type", subType)
                put("comment", sent.string("comment") ?: "")
                put("date_added", now())
                sent["share_with"]?.let { put("share_with", it) }
                sent["extras"]?.let { put("extras", it) }
                sent.string("image_ref")?.let { put("image_ref", it) }
                putJsonObject("reactions") {}
            }
            state.save("carefeed_items", item)
            Reply.created(itemJson(server, item, call.userId))
        }

        server.route("GET", "carefeed_items/{id}") { call ->
            val item = visibleItem(state, call) ?: return@route Reply.error(404, "not_found")
            Reply.ok(itemJson(server, item, call.userId))
        }

        server.route("GET", "carefeed_items/{id}/reactions") { call ->
            val item = visibleItem(state, call) ?: return@route Reply.error(404, "not_found")
            Reply.ok(reactionsJson(server, item, call.userId))
        }

        // {"reaction": "like"}: the user's reaction, in place of an earlier one.
        server.route("POST", "carefeed_items/{id}/reactions") { call ->
            val item = visibleItem(state, call) ?: return@route Reply.error(404, "not_found")
            val reaction = call.fields()["reaction"]
            if (reaction !in REACTION_TYPES) return@route Reply.error(400, "unknown_reaction")
            val reactions = reactionsOf(item) + (call.userId!! to JsonPrimitive(reaction))
            val updated = JsonObject(item + ("reactions" to JsonObject(reactions)))
            state.save("carefeed_items", updated)
            Reply.ok(reactionsJson(server, updated, call.userId))
        }

        // Removes the user's reaction.
        server.route("DELETE", "carefeed_items/{id}/reactions") { call ->
            val item = visibleItem(state, call) ?: return@route Reply.error(404, "not_found")
            val updated = JsonObject(item + ("reactions" to JsonObject(reactionsOf(item) - call.userId!!)))
            state.save("carefeed_items", updated)
            Reply.ok(reactionsJson(server, updated, call.userId))
        }
    }

    /**
     * The provider's own items (a loved one's feed keeps its own), newest first (date_added is ISO
     * text, so text order is time order).
     */
    fun itemsOf(state: StandInState, providerId: String): List<JsonObject> =
        state.collection("carefeed_items").toList()
            .filter { it.string("provider_id") == providerId && it.string("loved_one_id") == null }
            .sortedByDescending { it.string("date_added") }

    /**
     * user id to reaction key.
     */
    fun reactionsOf(item: JsonObject): Map<String, JsonPrimitive> =
        (item["reactions"] as? JsonObject).orEmpty().mapValues { it.value.jsonPrimitive }

    internal fun visibleItem(state: StandInState, call: StandInCall): JsonObject? {
        val item = state.find("carefeed_items", call.params["id"]!!) ?: return null
        return item.takeIf { it.string("provider_id") in ProviderArea.providerIdsOf(state, call.userId!!) }
    }

    internal fun now(): String = format(Date())

    /** A date in the format the app parses. */
    internal fun format(date: Date): String {
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'", Locale.US)
        format.timeZone = TimeZone.getTimeZone("GMT")
        return format.format(date)
    }

    internal fun itemJson(server: StandInServer, item: JsonObject, userId: String?): JsonObject {
        val id = item.string("id")!!
        val creator = server.state.find("users", item.string("creator_id")!!)
        val provider = server.state.find("providers", item.string("provider_id")!!)
        return buildJsonObject {
            put("comment", item.string("comment"))
            put("date_added", item.string("date_added"))
            put("type", item.string("type"))
            put("sub_type", item.string("sub_type"))
            put("read", true)
            item["share_with"]?.let { put("share_with", it) }
            item["extras"]?.let { put("extras", it) }
            putJsonObject("_links") {
                putJsonObject("self") { put("href", server.href("carefeed_items/$id")) }
                putJsonObject("cf:reactions") { put("href", server.href("carefeed_items/$id/reactions")) }
                creator?.let { putJsonObject("cf:creator_info") { put("href", server.href("users/" + it.string("id"))) } }
                CareFeedDetailArea.itemLinks(this, server, item, userId)
            }
            putJsonObject("_embedded") {
                creator?.let { put("cf:creator", creatorJson(server, it)) }
                put("cf:reactions", reactionsJson(server, item, userId))
                provider?.let { put("cf:provider", ProviderArea.provider(server, it)) }
            }
        }
    }

    internal fun creatorJson(server: StandInServer, user: JsonObject): JsonObject {
        val id = user.string("id")!!
        val name = user.string("name") ?: ""
        return buildJsonObject {
            put("name", name)
            put("first_name", name.substringBefore(" "))
            put("last_name", name.substringAfter(" ", ""))
            put("email", user.string("email"))
            put("phone_number", user.string("phone_number") ?: "")
            put("entity_name", user.string("title") ?: "")
            putJsonObject("_links") {
                putJsonObject("self") { put("href", server.href("users/$id")) }
                putJsonArray("cf:profile_photo") {
                    addJsonObject {
                        put("href", server.href("users/$id/photo?size={size}"))
                        put("templated", true)
                    }
                }
            }
        }
    }

    private fun reactionUserJson(server: StandInServer, userId: String): JsonObject {
        val user = server.state.find("users", userId)
        return buildJsonObject {
            put("entity_name", user?.string("title") ?: "")
            put("name", user?.string("name") ?: "")
            putJsonObject("_links") {
                putJsonArray("cf:profile_photo") {
                    addJsonObject {
                        put("href", server.href("users/$userId/photo?size={size}"))
                        put("templated", true)
                    }
                }
                putJsonArray("cf:provider_logo") {}
                putJsonObject("self") { put("href", server.href("users/$userId")) }
            }
        }
    }

    /**
     * The counts per reaction type with who reacted, and the signed-in user's own reaction.
     */
    private fun reactionsJson(server: StandInServer, item: JsonObject, userId: String?): JsonObject {
        val href = server.href("carefeed_items/${item.string("id")}/reactions")
        val reactions = reactionsOf(item)
        val own = userId?.let { reactions[it]?.content }
        return buildJsonObject {
            putJsonObject("_links") { putJsonObject("self") { put("href", href) } }
            putJsonObject("_embedded") {
                putJsonArray("cfr:types") {
                    REACTION_TYPES.forEach { type ->
                        val users = reactions.filterValues { it.content == type }.keys
                        addJsonObject {
                            put("count", users.size)
                            put("type", type)
                            putJsonObject("_links") { putJsonObject("self") { put("href", "$href?type=$type") } }
                            putJsonObject("_embedded") {
                                put("cf:reaction_users", JsonArray(users.map { reactionUserJson(server, it) }))
                            }
                        }
                    }
                }
                if (own != null) putJsonObject("cfr:current_user") {
                    put("reaction", own)
                    putJsonObject("_links") { putJsonObject("self") { put("href", href) } }
                    putJsonObject("_embedded") { put("cf:user", reactionUserJson(server, userId)) }
                }
            }
        }
    }
}
