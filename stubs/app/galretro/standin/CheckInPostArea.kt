// Stands in for the Galretro backend (see StandInServer): a check-in about a loved one, posted to
// the loved one's care feed add-check-in link (cf:add_checkin: loved_ones/{id}/checkins). It stores
// what it receives (visit type and time, vitals, observations, mood, activities, concerns,
// comment, share_with) in "checkin_items", the mood, activity and concern keys resolved against
// the catalogues, and answers the care feed item (type Event, sub_type Checkin) that embeds it.
// The check-in also becomes an item of the loved one's family feed ("carefeed_items", FamilyFeedArea),
// embedding it as a seeded one does (check_in, its visit time as visit_date_time).
package app.galretro.standin

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject
import java.util.Date

object CheckInPostArea : StandInArea {

    override fun register(server: StandInServer) {
        val state = server.state
        server.route("POST", "loved_ones/{id}/checkins") { call ->
            val lovedOneId = call.params["id"]!!
            val lovedOne = state.find("loved_ones", lovedOneId) ?: return@route Reply.error(404, "not_found")
            if (lovedOne.string("provider_id") !in ProviderArea.providerIdsOf(state, call.userId!!)) return@route Reply.error(403, "forbidden")
            val sent = call.json()
            val mood = sent.string("mood")?.takeIf { it.isNotEmpty() }?.let {
                resolve(state, "checkin_moods", it) ?: return@route Reply.error(400, "unknown_mood")
            }
            val activities = (sent["activities"] as? JsonArray ?: JsonArray(listOf())).map {
                resolve(state, "checkin_activities", it.jsonPrimitiveContent()) ?: return@route Reply.error(400, "unknown_activity")
            }
            val concerns = (sent["concerns"] as? JsonArray ?: JsonArray(listOf())).map {
                resolve(state, "checkin_concerns", it.jsonPrimitiveContent()) ?: return@route Reply.error(400, "unknown_concern")
            }
            val id = state.newId()
            val item = buildJsonObject {
                put("id", id)
                put("loved_one_id", lovedOneId)
                put("creator_id", call.userId)
                put("type", "Event")
                put("sub_type", "Checkin")
                put("date_added", CareFeedArea.now())
                put("visit_type", sent.string("visit_type"))
                sent["visit_timestamp"]?.let { put("visit_timestamp", it) }
                put("mood", JsonArray(listOfNotNull(mood)))
                put("activities", JsonArray(activities))
                put("concerns", JsonArray(concerns))
                sent["observations"]?.let { put("observations", it) }
                sent["vitals"]?.let { put("vitals", it) }
                put("comment", sent.string("comment") ?: "")
                sent["share_with"]?.let { put("share_with", it) }
            }
            state.save("checkin_items", item)
            state.save("carefeed_items", buildJsonObject {
                put("id", id)
                put("provider_id", lovedOne.string("provider_id"))
                for (key in listOf("loved_one_id", "creator_id", "type", "sub_type", "comment", "date_added", "share_with")) item[key]?.let { put(key, it) }
                putJsonObject("reactions") {}
                putJsonObject("check_in") {
                    for (key in listOf("visit_type", "mood", "activities", "concerns", "observations", "vitals", "comment")) item[key]?.let { put(key, it) }
                    (sent["visit_timestamp"] as? JsonPrimitive)?.content?.toLongOrNull()?.let { put("visit_date_time", CareFeedArea.format(Date(it * 1000))) }
                }
            })
            Reply.created(itemJson(server, item))
        }
    }

    /** The catalogue entry {"key", "value"} of a key, or null when the catalogue lacks it. */
    private fun resolve(state: StandInState, collection: String, key: String?): JsonObject? =
        state.collection(collection).firstOrNull { it.string("key") == key }?.let {
            buildJsonObject { put("key", it.string("key")); put("value", it.string("value")) }
        }

    private fun kotlinx.serialization.json.JsonElement.jsonPrimitiveContent(): String? = (this as? JsonPrimitive)?.content

    /** The care feed item that embeds the stored check-in (cf:check_in, its own link under "links"). */
    fun itemJson(server: StandInServer, item: JsonObject): JsonObject {
        val id = item.string("id")!!
        return buildJsonObject {
            put("comment", item.string("comment"))
            put("date_added", item.string("date_added"))
            put("type", item.string("type"))
            put("sub_type", item.string("sub_type"))
            put("read", true)
            item["share_with"]?.let { put("share_with", it) }
            putJsonObject("_links") {
                putJsonObject("self") { put("href", server.href("checkin_items/$id")) }
            }
            putJsonObject("_embedded") {
                putJsonObject("cf:check_in") {
                    for (key in listOf("visit_type", "visit_timestamp", "mood", "activities", "concerns", "observations", "vitals", "comment", "share_with")) {
                        item[key]?.let { put(key, it) }
                    }
                    putJsonObject("links") { putJsonObject("self") { put("href", server.href("checkin_items/$id")) } }
                }
            }
        }
    }
}
