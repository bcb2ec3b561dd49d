// Stands in for the Galretro backend (see StandInServer): a provider's loved ones (the provider's
// p:loved_ones link), searched, filtered by members and last-touch light, sorted and paged; a new
// loved one from the add form (p:add_loved_one); the condition types (entry point s:condition_types)
// and a loved one's conditions (lo:add_conditions). The care circles, last touches, conditions and
// the loved ones beyond seed.json's come from seed-lovedones.json.
package app.galretro.standin

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.addJsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.int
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

object LovedOnesArea : StandInArea {

    val SEED = File("stubs/app/galretro/standin/seed-lovedones.json")

    private const val DAY_MILLIS = 24 * 3600 * 1000L

    /**
     * The last touch of a loved one nobody has engaged with: one second after the epoch, which the
     * app shows as "no engagement".
     */
    private const val NO_ENGAGEMENT = "1970-01-01T00:00:01.000000Z"

    /**
     * The light of a last touch: Green within a week, Yellow within a month, Red after that or
     * never.
     */
    private const val GREEN_DAYS = 7
    private const val YELLOW_DAYS = 30

    override fun register(server: StandInServer) {
        val state = server.state
        if (state.collection("condition_types").isEmpty()) {
            val seed = Json.parseToJsonElement(SEED.readText()).jsonObject
            seed["condition_types"]!!.jsonArray.forEach { state.save("condition_types", it.jsonObject) }
            seed["loved_ones"]!!.jsonArray.forEach { element ->
                val record = element.jsonObject
                val daysAgo = record["last_touch_days_ago"]?.jsonPrimitive?.int
                val lastTouch = if (daysAgo == null) NO_ENGAGEMENT else format(Date(System.currentTimeMillis() - daysAgo * DAY_MILLIS))
                val known = state.find("loved_ones", record.string("id")!!) ?: JsonObject(emptyMap())
                state.save("loved_ones", JsonObject(known + record - "last_touch_days_ago" + ("last_touch" to JsonPrimitive(lastTouch))))
            }
        }

        // ?search (in the first or last name, any case), ?sort_field=name, ?sort_order=ASC|DESC,
        // ?limit, ?filters ("Member:HasMembers|NoMembers,LastTouch:Green|Yellow|Red", either part
        // may be missing), ?offset (from the next link).
        server.route("GET", "providers/{id}/loved_ones") { call ->
            val providerId = call.params["id"]!!
            if (providerId !in providerIdsOf(state, call.userId!!)) return@route Reply.error(403, "forbidden")
            if ((call.query["sort_field"] ?: "name") != "name") return@route Reply.error(400, "unknown_sort_field")
            val descending = when (call.query["sort_order"] ?: "ASC") {
                "ASC" -> false
                "DESC" -> true
                else -> return@route Reply.error(400, "unknown_sort_order")
            }
            val limit = call.query["limit"]?.toIntOrNull() ?: 10
            val offset = call.query["offset"]?.toIntOrNull() ?: 0
            val search = call.query["search"]?.trim().orEmpty()
            var member: String? = null
            var lastTouch: String? = null
            for (filter in call.query["filters"].orEmpty().split(",").filter { it.isNotEmpty() }) {
                val value = filter.substringAfter(":", "")
                when (filter.substringBefore(":")) {
                    "Member" -> member = value.takeIf { it in listOf("HasMembers", "NoMembers") } ?: return@route Reply.error(400, "unknown_member_filter")
                    "LastTouch" -> lastTouch = value.takeIf { it in listOf("Green", "Yellow", "Red") } ?: return@route Reply.error(400, "unknown_last_touch_filter")
                    else -> return@route Reply.error(400, "unknown_filter")
                }
            }
            val matching = state.collection("loved_ones").toList()
                .filter { it.string("provider_id") == providerId }
                .filter { lovedOne ->
                    search.isEmpty() || listOf(lovedOne.string("first_name"), lovedOne.string("last_name"), fullName(lovedOne))
                        .any { it?.contains(search, ignoreCase = true) == true }
                }
                .filter { member == null || (member == "HasMembers") == (members(it) > 0) }
                .filter { lastTouch == null || warningLight(it) == lastTouch }
                .sortedBy { fullName(it).lowercase() }
                .let { if (descending) it.reversed() else it }
            val page = matching.drop(offset).take(limit)
            val listPath = "providers/$providerId/loved_ones"
            val searchQuery = if (search.isEmpty()) "" else "&search=" + java.net.URLEncoder.encode(search, "UTF-8")
            Reply.ok(buildJsonObject {
                putJsonObject("_embedded") {
                    put("lovedones", JsonArray(page.map { lovedOne(server, it) }))
                }
                putJsonObject("_links") {
                    putJsonObject("self") { put("href", server.href(listPath)) }
                    if (offset + limit < matching.size) putJsonObject("next") { put("href", server.href("$listPath?offset=${offset + limit}$searchQuery")) }
                    if (offset > 0) putJsonObject("prev") { put("href", server.href("$listPath?offset=${maxOf(0, offset - limit)}$searchQuery")) }
                }
            })
        }

        // The add form's LovedOne: first_name and last_name are required; gender, birthday
        // (yyyy-MM-dd) and phone_number are kept when given. Answers the new loved one.
        server.route("POST", "providers/{id}/loved_ones") { call ->
            val providerId = call.params["id"]!!
            if (providerId !in providerIdsOf(state, call.userId!!)) return@route Reply.error(403, "forbidden")
            val body = call.json()
            val firstName = body.string("first_name")?.trim()
            val lastName = body.string("last_name")?.trim()
            if (firstName.isNullOrEmpty()) return@route Reply.error(400, "first_name_required")
            if (lastName.isNullOrEmpty()) return@route Reply.error(400, "last_name_required")
            val record = buildJsonObject {
                put("id", state.newId())
                put("provider_id", providerId)
                put("first_name", firstName)
                put("last_name", lastName)
                put("gender", body.string("gender"))
                put("birthday", body.string("birthday"))
                put("phone_number", body.string("phone_number"))
                put("caregivers", JsonArray(emptyList()))
                put("invitees", JsonArray(emptyList()))
                put("last_touch", NO_ENGAGEMENT)
                put("conditions", JsonArray(emptyList()))
            }
            state.save("loved_ones", record)
            Reply.created(lovedOne(server, record))
        }

        // {"types": [{"key", "value"}], "_links": {"self"}}
        server.route("GET", "condition_types") {
            Reply.ok(buildJsonObject {
                put("types", JsonArray(state.collection("condition_types").map { type ->
                    buildJsonObject {
                        put("key", type.string("key"))
                        put("value", type.string("value"))
                    }
                }))
                putJsonObject("_links") {
                    putJsonObject("self") { put("href", server.href("condition_types")) }
                }
            })
        }

        // {"name": "<a condition type's value>"}: adds it to the loved one's conditions (once).
        server.route("POST", "loved_ones/{id}/conditions") { call ->
            val lovedOne = state.find("loved_ones", call.params["id"]!!) ?: return@route Reply.error(404, "not_found")
            if (lovedOne.string("provider_id") !in providerIdsOf(state, call.userId!!)) return@route Reply.error(403, "forbidden")
            val name = call.json().string("name")?.trim()
            if (name.isNullOrEmpty()) return@route Reply.error(400, "name_required")
            if (state.collection("condition_types").none { it.string("value") == name }) return@route Reply.error(400, "unknown_condition")
            val conditions = conditions(lovedOne)
            if (name !in conditions) {
                state.save("loved_ones", JsonObject(lovedOne + ("conditions" to JsonArray((conditions + name).map { JsonPrimitive(it) }))))
            }
            Reply.created(condition(server, lovedOne.string("id")!!, name))
        }
    }

    /**
     * The providers of a user: those of the user's record and of any memberships another area
     * keeps (the same as ProviderArea answers).
     */
    private fun providerIdsOf(state: StandInState, userId: String): Set<String> {
        val own = (state.find("users", userId)?.get("providers") as? JsonArray).orEmpty()
        val more = (state.find("provider_memberships", userId)?.get("providers") as? JsonArray).orEmpty()
        return (own + more).map { it.jsonPrimitive.content }.toSet()
    }

    fun conditions(lovedOne: JsonObject): List<String> =
        (lovedOne["conditions"] as? JsonArray).orEmpty().map { it.jsonPrimitive.content }

    private fun fullName(lovedOne: JsonObject) = "${lovedOne.string("first_name")} ${lovedOne.string("last_name")}"

    private fun members(lovedOne: JsonObject) =
        (lovedOne["caregivers"] as? JsonArray).orEmpty().size + (lovedOne["invitees"] as? JsonArray).orEmpty().size

    private fun warningLight(lovedOne: JsonObject): String {
        val lastTouch = lovedOne.string("last_touch")
        if (lastTouch == null || lastTouch == NO_ENGAGEMENT) return "Red"
        val days = (System.currentTimeMillis() - parse(lastTouch).time) / DAY_MILLIS
        return when {
            days < GREEN_DAYS -> "Green"
            days < YELLOW_DAYS -> "Yellow"
            else -> "Red"
        }
    }

    private fun condition(server: StandInServer, lovedOneId: String, name: String) = buildJsonObject {
        put("name", name)
        putJsonObject("_links") {
            putJsonObject("self") { put("href", server.href("loved_ones/$lovedOneId/conditions/" + java.net.URLEncoder.encode(name, "UTF-8").replace("+", "%20"))) }
        }
    }

    /**
     * A loved one as the app reads it (model.LovedOne), with its lo:* links.
     */
    fun lovedOne(server: StandInServer, lovedOne: JsonObject): JsonObject {
        val id = lovedOne.string("id")!!
        val providerId = lovedOne.string("provider_id")!!
        val self = "loved_ones/$id"
        return buildJsonObject {
            put("id", id)
            put("first_name", lovedOne.string("first_name"))
            put("last_name", lovedOne.string("last_name"))
            lovedOne.string("gender")?.let { put("gender", it) }
            lovedOne.string("birthday")?.let { put("birthday", it) }
            lovedOne.string("phone_number")?.let { put("phone_number", it) }
            put("last_touch", lovedOne.string("last_touch") ?: NO_ENGAGEMENT)
            put("user_count", (lovedOne["caregivers"] as? JsonArray).orEmpty().size)
            put("invite_count", (lovedOne["invitees"] as? JsonArray).orEmpty().size)
            put("warning_light", warningLight(lovedOne))
            put("active", true)
            putJsonObject("_links") {
                putJsonObject("self") { put("href", server.href(self)) }
                putJsonObject("lo:add_conditions") { put("href", server.href("$self/conditions")) }
                putJsonObject("lo:get_provider_chats") { put("href", server.href("$self/chats")) }
                putJsonObject("lo:add_chat") { put("href", server.href("$self/chats")) }
                putJsonArray("lo:providers") { addJsonObject { put("href", server.href("providers/$providerId")) } }
            }
        }
    }

    private fun dateFormat() = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("GMT") }

    private fun format(date: Date) = dateFormat().format(date)

    private fun parse(text: String) = dateFormat().parse(text)!!
}
