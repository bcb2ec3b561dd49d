// Stands in for the Galretro backend (see StandInServer): the providers (locations) a user belongs to,
// searched and sorted (the user's pu:providers link), one provider with its billing account and its
// feature states (p:integration_permissions: enabled, disabled or none), and its users. The providers
// beyond seed.json's, the memberships, trials and feature states come from seed-providers.json.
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
import java.util.Locale
import java.util.TimeZone

object ProviderArea : StandInArea {

    val SEED = File("stubs/app/galretro/standin/seed-providers.json")

    private const val DAY_MILLIS = 24 * 3600 * 1000L

    override fun register(server: StandInServer) {
        val state = server.state
        if (state.collection("provider_features").isEmpty()) {
            val seed = Json.parseToJsonElement(SEED.readText()).jsonObject
            seed["providers"]!!.jsonArray.forEach { state.save("providers", it.jsonObject) }
            for ((userId, providerIds) in seed["memberships"]!!.jsonObject) {
                state.save("provider_memberships", buildJsonObject {
                    put("id", userId)
                    put("providers", providerIds)
                })
            }
            for ((providerId, trial) in seed["trials"]!!.jsonObject) {
                state.save("provider_trials", JsonObject(trial.jsonObject + ("id" to JsonPrimitive(providerId))))
            }
            for ((providerId, features) in seed["features"]!!.jsonObject) {
                state.save("provider_features", JsonObject(features.jsonObject + ("id" to JsonPrimitive(providerId))))
            }
        }

        // ?search (in the name, street or city, any case), ?sort_field=name, ?sort_order=ASC|DESC,
        // ?limit (all when missing) and ?offset (from the next link)
        server.route("GET", "users/{id}/providers") { call ->
            val userId = call.params["id"]!!
            if (userId != call.userId) return@route Reply.error(403, "forbidden")
            if ((call.query["sort_field"] ?: "name") != "name") return@route Reply.error(400, "unknown_sort_field")
            val descending = when (call.query["sort_order"] ?: "ASC") {
                "ASC" -> false
                "DESC" -> true
                else -> return@route Reply.error(400, "unknown_sort_order")
            }
            val search = call.query["search"]?.trim().orEmpty()
            val found = providerIdsOf(state, userId).mapNotNull { state.find("providers", it) }
                .filter { provider ->
                    search.isEmpty() || listOf(provider.string("name"), provider.address("address_line1"), provider.address("city"))
                        .any { it?.contains(search, ignoreCase = true) == true }
                }
                .sortedBy { it.string("name")!!.lowercase() }
                .let { if (descending) it.reversed() else it }
            val offset = call.query["offset"]?.toIntOrNull() ?: 0
            val limit = call.query["limit"]?.toIntOrNull() ?: found.size
            Reply.ok(buildJsonObject {
                putJsonObject("_embedded") {
                    putJsonArray("providers") { found.drop(offset).take(limit).forEach { add(provider(server, it)) } }
                }
                putJsonObject("_links") {
                    putJsonObject("self") { put("href", server.href("users/$userId/providers")) }
                    if (offset + limit < found.size) putJsonObject("next") { put("href", server.href("users/$userId/providers?offset=${offset + limit}&limit=$limit")) }
                }
            })
        }

        server.route("GET", "providers/{id}") { call ->
            val providerId = call.params["id"]!!
            if (providerId !in providerIdsOf(state, call.userId!!)) return@route Reply.error(403, "forbidden")
            val provider = state.find("providers", providerId) ?: return@route Reply.error(404, "not_found")
            Reply.ok(provider(server, provider))
        }

        server.route("GET", "providers/{id}/users") { call ->
            val providerId = call.params["id"]!!
            if (providerId !in providerIdsOf(state, call.userId!!)) return@route Reply.error(403, "forbidden")
            val users = state.collection("users").filter { providerId in providerIdsOf(state, it.string("id")!!) }
            Reply.ok(buildJsonObject {
                putJsonObject("_embedded") {
                    putJsonArray("provider_users") {
                        users.forEach { user ->
                            val id = user.string("id")!!
                            addJsonObject {
                                put("name", user.string("name"))
                                put("active", true)
                                put("email", user.string("email"))
                                put("phone_number", user.string("phone_number") ?: "")
                                putJsonObject("_links") {
                                    putJsonObject("self") { put("href", server.href("users/$id")) }
                                    putJsonArray("pu:photo") {
                                        addJsonObject {
                                            put("href", server.href("users/$id/photo?size={size}"))
                                            put("templated", true)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                putJsonObject("_links") {
                    putJsonObject("self") { put("href", server.href("providers/$providerId/users")) }
                }
            })
        }
    }

    /**
     * The providers of a user: those of the user's record and of the seeded memberships.
     */
    fun providerIdsOf(state: StandInState, userId: String): Set<String> {
        val own = (state.find("users", userId)?.get("providers") as? JsonArray).orEmpty()
        val more = (state.find("provider_memberships", userId)?.get("providers") as? JsonArray).orEmpty()
        return (own + more).map { it.jsonPrimitive.content }.toSet()
    }

    /**
     * The billing status the provider answers: a test's own setting, else the seeded trial, else
     * the unpaid default.
     */
    fun billingStatus(state: StandInState, providerId: String): String {
        val status = state.billingStatus(providerId)
        if (status != StandInState.UNPAID) return status
        return state.find("provider_trials", providerId)?.string("status") ?: status
    }

    fun provider(server: StandInServer, provider: JsonObject): JsonObject {
        val state = server.state
        val id = provider.string("id")!!
        val trial = state.find("provider_trials", id)
        val features = state.find("provider_features", id)
        val status = billingStatus(state, id)
        return buildJsonObject {
            put("id", id)
            put("name", provider.string("name"))
            put("title", provider.string("title"))
            put("about", provider.string("about") ?: "")
            put("active", true)
            put("email", provider.string("email") ?: "")
            put("phone_number", provider.string("phone_number") ?: "")
            put("website", provider.string("website") ?: "")
            put("address", provider["address"] ?: JsonObject(emptyMap()))
            putJsonObject("_links") {
                putJsonObject("self") { put("href", server.href("providers/$id")) }
                putJsonObject("p:loved_ones") { put("href", server.href("providers/$id/loved_ones")) }
                putJsonObject("p:add_loved_one") { put("href", server.href("providers/$id/loved_ones")) }
                putJsonObject("p:carefeed") { put("href", server.href("providers/$id/carefeed")) }
                putJsonObject("p:provider_wide_post") { put("href", server.href("providers/$id/carefeed")) }
                putJsonObject("p:alerts_management") { put("href", server.href("providers/$id/alerts")) }
                putJsonObject("p:alerts_unread") { put("href", server.href("providers/$id/alerts/unread")) }
                putJsonObject("p:provider_users") { put("href", server.href("providers/$id/users")) }
            }
            putJsonObject("_embedded") {
                putJsonObject("p:billing_account") {
                    putJsonObject("_links") {
                        putJsonObject("self") { put("href", server.href("providers/$id/billing_account")) }
                    }
                    put("status", status)
                    if (status == "Trial" || status == "TrialExtended") {
                        val daysLeft = trial?.get("days_left")?.jsonPrimitive?.int ?: 0
                        put("trial_expiration", expiration(daysLeft))
                    }
                }
                putJsonObject("p:integration_permissions") {
                    putJsonObject("_links") {
                        putJsonObject("self") { put("href", server.href("providers/$id/integration_permissions")) }
                    }
                    for (feature in listOf("create_chat", "create_chat_message", "create_resident_care_feed_item", "create_resident_team_notes")) {
                        put(feature, features?.string(feature) ?: "none")
                    }
                }
            }
        }
    }

    /**
     * Now plus the days left (and an hour, so whole days count down as the app truncates them),
     * in the format the app parses.
     */
    private fun expiration(daysLeft: Int): String {
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'", Locale.US)
        format.timeZone = TimeZone.getTimeZone("GMT")
        return format.format(java.util.Date(System.currentTimeMillis() + daysLeft * DAY_MILLIS + 3600 * 1000L))
    }

    private fun JsonObject.address(key: String): String? = (this["address"] as? JsonObject)?.string(key)
}
