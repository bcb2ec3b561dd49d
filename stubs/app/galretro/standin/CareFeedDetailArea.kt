// Stands in for the Galretro backend (see StandInServer): a care feed item's detail (cf:get_subitems:
// the item with all its comments), its comments (cf:add_subitem; each comment's cf:update_delete to
// edit or delete it) and the item's own cf:update_delete (edit or delete the post). Only the author
// may edit or delete a comment or a post; anyone else gets 403. Items come from CareFeedArea.
package app.galretro.standin

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject

object CareFeedDetailArea : StandInArea {

    override fun register(server: StandInServer) {
        val state = server.state

        // The whole item, its comments oldest first under cf:carefeed_subitems.
        server.route("GET", "carefeed_items/{id}/subitems") { call ->
            val item = CareFeedArea.visibleItem(state, call) ?: return@route Reply.error(404, "not_found")
            val itemJson = CareFeedArea.itemJson(server, item, call.userId)
            val subItems = subItemsOf(state, item.string("id")!!).map { subItemJson(server, it, call.userId) }
            Reply.ok(JsonObject(itemJson + ("_embedded" to JsonObject(
                itemJson["_embedded"]!!.let { it as JsonObject } + ("cf:carefeed_subitems" to JsonArray(subItems))
            ))))
        }

        server.route("POST", "carefeed_items/{id}/subitems") { call ->
            val item = CareFeedArea.visibleItem(state, call) ?: return@route Reply.error(404, "not_found")
            val sent = call.json()
            val comment = sent.string("comment")?.takeIf { it.isNotBlank() } ?: return@route Reply.error(400, "comment_required")
            val subItem = buildJsonObject {
                put("id", state.newId())
                put("item_id", item.string("id"))
                put("creator_id", call.userId)
                put("type", sent.string("type") ?: "Comment")
                put("comment", comment)
                put("date_added", CareFeedArea.now())
            }
            state.save("carefeed_subitems", subItem)
            Reply.created(subItemJson(server, subItem, call.userId))
        }

        server.route("PUT", "carefeed_subitems/{id}") { call ->
            val subItem = state.find("carefeed_subitems", call.params["id"]!!) ?: return@route Reply.error(404, "not_found")
            if (subItem.string("creator_id") != call.userId) return@route Reply.error(403, "not_the_author")
            val comment = call.json().string("comment")?.takeIf { it.isNotBlank() } ?: return@route Reply.error(400, "comment_required")
            val changed = JsonObject(subItem + ("comment" to kotlinx.serialization.json.JsonPrimitive(comment)))
            state.save("carefeed_subitems", changed)
            Reply.ok(subItemJson(server, changed, call.userId))
        }

        server.route("DELETE", "carefeed_subitems/{id}") { call ->
            val subItem = state.find("carefeed_subitems", call.params["id"]!!) ?: return@route Reply.error(404, "not_found")
            if (subItem.string("creator_id") != call.userId) return@route Reply.error(403, "not_the_author")
            state.collection("carefeed_subitems").remove(subItem)
            Reply.noContent()
        }

        server.route("PUT", "carefeed_items/{id}") { call ->
            val item = CareFeedArea.visibleItem(state, call) ?: return@route Reply.error(404, "not_found")
            if (item.string("creator_id") != call.userId) return@route Reply.error(403, "not_the_author")
            val sent = call.json()
            val changed = JsonObject(item + sent.filterKeys { it == "comment" || it == "share_with" || it == "extras" })
            state.save("carefeed_items", changed)
            Reply.ok(CareFeedArea.itemJson(server, changed, call.userId))
        }

        server.route("DELETE", "carefeed_items/{id}") { call ->
            val item = CareFeedArea.visibleItem(state, call) ?: return@route Reply.error(404, "not_found")
            if (item.string("creator_id") != call.userId) return@route Reply.error(403, "not_the_author")
            state.collection("carefeed_items").remove(item)
            state.collection("carefeed_subitems").removeAll { it.string("item_id") == item.string("id") }
            Reply.noContent()
        }
    }

    /**
     * The item's detail links; cf:update_delete only for its author.
     */
    fun itemLinks(links: JsonObjectBuilder, server: StandInServer, item: JsonObject, userId: String?) {
        val id = item.string("id")
        links.putJsonObject("cf:get_subitems") { put("href", server.href("carefeed_items/$id/subitems")) }
        links.putJsonObject("cf:add_subitem") { put("href", server.href("carefeed_items/$id/subitems")) }
        if (item.string("creator_id") == userId) {
            links.putJsonObject("cf:update_delete") { put("href", server.href("carefeed_items/$id")) }
        }
    }

    fun subItemsOf(state: StandInState, itemId: String): List<JsonObject> =
        state.collection("carefeed_subitems").filter { it.string("item_id") == itemId }.sortedBy { it.string("date_added") }

    private fun subItemJson(server: StandInServer, subItem: JsonObject, userId: String?): JsonObject {
        val id = subItem.string("id")
        val creator = server.state.find("users", subItem.string("creator_id")!!)
        return buildJsonObject {
            put("comment", subItem.string("comment"))
            put("date_added", subItem.string("date_added"))
            put("type", subItem.string("type"))
            put("read", true)
            putJsonObject("_links") {
                putJsonObject("self") { put("href", server.href("carefeed_subitems/$id")) }
                if (subItem.string("creator_id") == userId) {
                    putJsonObject("cf:update_delete") { put("href", server.href("carefeed_subitems/$id")) }
                }
                creator?.let { putJsonObject("cf:creator_info") { put("href", server.href("users/" + it.string("id"))) } }
            }
            putJsonObject("_embedded") {
                creator?.let { put("cf:creator", CareFeedArea.creatorJson(server, it)) }
                // Comments carry no reactions of their own.
                putJsonObject("cf:reactions") {
                    putJsonObject("_links") { putJsonObject("self") { put("href", server.href("carefeed_subitems/$id")) } }
                    putJsonObject("_embedded") { putJsonArray("cfr:types") {} }
                }
            }
        }
    }
}
