// Stands in for the Galretro backend (see StandInServer): a loved one's family screen (the loved one
// itself, with its lo:get_carefeed link, is CareCircleArea's): its care feed
// (lo:get_carefeed: newest first, paged, filtered by post type, each item only to whom its
// share_with allows), the photos the app uploads (entry point s:ref_image_upload, multipart: the
// file and the item's image ref) and the posts and team notes the app adds to the feed
// (cf:add_feeditem), which carry the photos uploaded under their image ref. Loved ones are the
// "loved_ones" records (seed.json, and those LovedOnesArea adds); feed items are kept with the
// community feed's ("carefeed_items", with a loved_one_id; seeded ones in seed-carefeed.json), so
// reactions and item links (CareFeedDetailArea's detail links) work alike; a seeded item may carry
// its visit, visit report or check-in, which the feed embeds (a posted check-in is one too, CheckInPostArea's).
package app.galretro.standin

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

object FamilyFeedArea : StandInArea {

    const val PAGE_SIZE = 10

    override fun register(server: StandInServer) {
        val state = server.state

        // ?type (a filter key, as the community feed takes), ?offset (from the next link), ?limit.
        server.route("GET", "loved_ones/{id}/carefeed") { call ->
            val lovedOne = visibleLovedOne(state, call) ?: return@route Reply.error(404, "not_found")
            val id = lovedOne.string("id")!!
            val type = call.query["type"]?.takeIf { it.isNotEmpty() }
            if (type != null && type !in TYPES) return@route Reply.error(400, "unknown_type")
            val offset = call.query["offset"]?.toIntOrNull() ?: 0
            val limit = call.query["limit"]?.toIntOrNull() ?: PAGE_SIZE
            val matching = itemsOf(state, id)
                .filter { isSharedWith(state, it, lovedOne, call.userId!!) }
                .filter { type == null || it.string("type") == type || it.string("sub_type") == type }
            val listPath = "loved_ones/$id/carefeed"
            val typeQuery = type?.let { "&type=" + java.net.URLEncoder.encode(it, "UTF-8").replace("+", "%20") } ?: ""
            Reply.ok(buildJsonObject {
                putJsonObject("_links") {
                    putJsonObject("self") { put("href", server.href("$listPath?offset=$offset&limit=$limit$typeQuery")) }
                    if (offset + limit < matching.size) putJsonObject("next") { put("href", server.href("$listPath?offset=${offset + limit}&limit=$limit$typeQuery")) }
                    if (offset > 0) putJsonObject("prev") { put("href", server.href("$listPath?offset=${maxOf(0, offset - limit)}&limit=$limit$typeQuery")) }
                    putJsonObject("cf:add_feeditem") { put("href", server.href(listPath)) }
                    putJsonObject("cf:add_checkin") { put("href", server.href("loved_ones/$id/checkins")) }
                }
                putJsonObject("_embedded") {
                    put("carefeed_items", JsonArray(matching.drop(offset).take(limit).map { itemJson(server, it, call.userId) }))
                }
            })
        }

        // A post (type Comment or Picture) or a team note (sub_type TeamNote, extras.note_types)
        // by the signed-in user; its photos are those uploaded under its image_ref.
        server.route("POST", "loved_ones/{id}/carefeed") { call ->
            val lovedOne = visibleLovedOne(state, call) ?: return@route Reply.error(404, "not_found")
            val sent = call.json()
            val type = sent.string("type") ?: return@route Reply.error(400, "type_required")
            if (type !in listOf("Comment", "Picture")) return@route Reply.error(400, "unknown_type")
            val imageRef = sent.string("image_ref")
            val photos = imageRef?.let { ref -> state.collection("image_uploads").filter { it.string("image_ref") == ref } }.orEmpty()
            if (type == "Picture" && photos.isEmpty()) return@route Reply.error(400, "photos_required")
            if (type == "Comment" && sent.string("comment").isNullOrBlank()) return@route Reply.error(400, "comment_required")
            val item = buildJsonObject {
                put("id", state.newId())
                put("provider_id", lovedOne.string("provider_id"))
                put("loved_one_id", lovedOne.string("id"))
                put("creator_id", call.userId)
                put("type", type)
                put("sub_type", sent.string("sub_type") ?: "Family")
                put("comment", sent.string("comment") ?: "")
                put("date_added", CareFeedArea.now())
                sent["share_with"]?.let { put("share_with", it) }
                sent["extras"]?.let { put("extras", it) }
                imageRef?.let { put("image_ref", it) }
                put("photos", JsonArray(photos.map { JsonPrimitive(it.string("id")) }))
                putJsonObject("reactions") {}
            }
            state.save("carefeed_items", item)
            Reply.created(itemJson(server, item, call.userId))
        }

        // Multipart: the part "file" and a part holding the image ref the item will carry.
        server.route("POST", "images") { call ->
            val boundary = call.contentType.substringAfter("boundary=", "").trim('"')
            if (boundary.isEmpty()) return@route Reply.error(400, "multipart_required")
            val parts = call.body.split("--$boundary").map { it.trimStart('\r', '\n') }
                .filter { it.isNotEmpty() && !it.startsWith("--") }
                .map { part -> part.substringBefore("\r\n\r\n") to part.substringAfter("\r\n\r\n", "").removeSuffix("\r\n") }
            val file = parts.firstOrNull { (headers, _) -> headers.contains("name=\"file\"") }
                ?: return@route Reply.error(400, "file_required")
            val ref = parts.firstOrNull { (headers, _) -> !headers.contains("name=\"file\"") }?.second?.trim()
            if (ref.isNullOrEmpty()) return@route Reply.error(400, "image_ref_required")
            state.save("image_uploads", buildJsonObject {
                put("id", state.newId())
                put("image_ref", ref)
                put("user_id", call.userId)
                put("size", file.second.length)
            })
            Reply.noContent()
        }
    }

    private val TYPES = listOf("Picture", "Comment", "Visit", "Visit Report", "TeamNote", "Checkin", "Provider", "ProviderWide", "Family")

    /**
     * The loved one when the signed-in user works for its provider.
     */
    private fun visibleLovedOne(state: StandInState, call: StandInCall): JsonObject? {
        val lovedOne = state.find("loved_ones", call.params["id"]!!) ?: return null
        return lovedOne.takeIf { it.string("provider_id") in ProviderArea.providerIdsOf(state, call.userId!!) }
    }

    /**
     * The loved one's items, newest first.
     */
    fun itemsOf(state: StandInState, lovedOneId: String): List<JsonObject> =
        state.collection("carefeed_items").toList()
            .filter { it.string("loved_one_id") == lovedOneId }
            .sortedByDescending { it.string("date_added") }

    /**
     * Whether the user may see the item: its creator always; otherwise per share_with: no share
     * means everyone; providers.everyone means every user of the provider, else the provider users
     * listed for the provider; users.everyone means every caregiver of the loved one, else the
     * caregivers listed.
     */
    fun isSharedWith(state: StandInState, item: JsonObject, lovedOne: JsonObject, userId: String): Boolean {
        if (item.string("creator_id") == userId) return true
        val share = item["share_with"] as? JsonObject ?: return true
        val userHrefs = setOf(userId, "users/$userId")
        fun listed(values: JsonArray?) = values.orEmpty().any { value ->
            val text = (value as? JsonPrimitive)?.content ?: return@any false
            userHrefs.any { text == it || text.endsWith("/$it") }
        }
        val providers = share["providers"] as? JsonObject
        if (providers != null) {
            if (providers.boolean("everyone")) return true
            val recipients = providers["recipients"] as? JsonArray
            if (recipients.orEmpty().any { listed(it.jsonObject["provider_users"] as? JsonArray) || it.jsonObject.boolean("everyone") }) return true
        }
        val users = share["users"] as? JsonObject
        if (users != null) {
            val isCaregiver = (lovedOne["caregivers"] as? JsonArray).orEmpty().any { it.jsonPrimitive.content == userId }
            if (users.boolean("everyone") && isCaregiver) return true
            if (listed(users["recipients"] as? JsonArray)) return true
        }
        return false
    }

    private fun JsonObject.boolean(key: String) = (this[key] as? JsonPrimitive)?.content == "true"

    /**
     * A family feed item as the app reads it (model.CareFeed.Embedded.CareFeedItem), with its loved
     * one embedded as the loved one's own record (CareCircleArea) carries it.
     */
    private fun itemJson(server: StandInServer, item: JsonObject, userId: String?): JsonObject {
        val id = item.string("id")!!
        val creator = server.state.find("users", item.string("creator_id")!!)
        return buildJsonObject {
            put("comment", item.string("comment"))
            put("date_added", item.string("date_added"))
            put("type", item.string("type"))
            put("sub_type", item.string("sub_type"))
            put("read", true)
            item.string("image_ref")?.let { put("image_ref", it) }
            item["share_with"]?.let { put("share_with", it) }
            item["extras"]?.let { put("extras", it) }
            putJsonObject("_links") {
                putJsonObject("self") { put("href", server.href("carefeed_items/$id")) }
                putJsonObject("cf:reactions") { put("href", server.href("carefeed_items/$id/reactions")) }
                putJsonArray("cf:photo") {
                    (item["photos"] as? JsonArray).orEmpty().forEach { photo ->
                        addJsonObject {
                            put("href", server.href("images/${photo.jsonPrimitive.content}?size={size}"))
                            put("templated", true)
                        }
                    }
                }
                creator?.let { putJsonObject("cf:creator_info") { put("href", server.href("users/" + it.string("id"))) } }
                CareFeedDetailArea.itemLinks(this, server, item, userId)
            }
            putJsonObject("_embedded") {
                item["visit"]?.let { put("cf:visit", it) }
                item["visit_report"]?.let { put("cf:visit_report", it) }
                item["check_in"]?.let { put("cf:check_in", it) }
                server.state.find("loved_ones", item.string("loved_one_id")!!)?.let { put("cf:loved_one", CareCircleArea.lovedOneJson(server, it)) }
                creator?.let {
                    putJsonObject("cf:creator") {
                        put("name", it.string("name") ?: "")
                        put("entity_name", it.string("title") ?: "")
                        putJsonObject("_links") {
                            putJsonObject("self") { put("href", server.href("users/" + it.string("id"))) }
                            putJsonArray("cf:profile_photo") {}
                        }
                    }
                }
            }
        }
    }
}
