// Stands in for the Galretro backend (see StandInServer): a loved one as the family screens read it
// (GET of its self link, with its care circle embedded: joined caregivers and invited contacts), the
// invitations sent to its lo:send_care_invitations link (an email already in the circle is refused
// with a message), a caregiver's profile with its authorities, and the loved one's integrations
// (lo:integration_management) with their features, whose chosen option is stored. Who is in the
// circle is the loved one's "caregivers" (user ids) and "invitees" (emails), as LovedOnesArea keeps
// them; each member's details (relationship, authorities, the invitation's name and inviter), the
// authorities and the integrations come from seed-carecircle.json.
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

object CareCircleArea : StandInArea {

    val SEED = File("stubs/app/galretro/standin/seed-carecircle.json")

    private val EMAIL = Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$")

    override fun register(server: StandInServer) {
        val state = server.state
        if (state.collection("care_circles").isEmpty()) {
            val seed = Json.parseToJsonElement(SEED.readText()).jsonObject
            seed["authorities"]!!.jsonArray.forEach { state.save("authorities", it.jsonObject) }
            seed["care_circles"]!!.jsonArray.forEach { state.save("care_circles", it.jsonObject) }
            seed["integrations"]!!.jsonArray.forEach { state.save("integrations", it.jsonObject) }
        }

        // The loved one with its circle: members of its provider only.
        server.route("GET", "loved_ones/{id}") { call ->
            val lovedOne = lovedOneOf(server, call) ?: return@route denied(server, call)
            Reply.ok(lovedOneJson(server, lovedOne))
        }

        // {"invitees":[{"name","invitee","type"}]}: every invitee is checked before any is kept.
        server.route("POST", "loved_ones/{id}/care_invitations") { call ->
            val lovedOne = lovedOneOf(server, call) ?: return@route denied(server, call)
            val id = lovedOne.string("id")!!
            val invitees = (call.json()["invitees"] as? JsonArray)?.map { it.jsonObject }
            if (invitees.isNullOrEmpty()) return@route Reply.error(400, "invitees_required")
            val circle = circleOf(server, id)
            val inCircle = caregivers(server, lovedOne).mapNotNull { state.find("users", it.string("user_id")!!)?.string("email")?.lowercase() } +
                invitations(server, lovedOne).mapNotNull { it.string("email")?.lowercase() }
            val inviter = state.find("users", call.userId!!)
            var nextId = details(circle, "invitations").maxOfOrNull { it["id"]!!.jsonPrimitive.int } ?: 0
            val added = mutableListOf<JsonObject>()
            for (invitee in invitees) {
                val email = invitee.string("invitee")?.trim()
                if (email.isNullOrEmpty() || !EMAIL.matches(email)) return@route Reply.error(400, "invalid_email")
                if (email.lowercase() in inCircle || added.any { it.string("email") == email.lowercase() }) {
                    return@route Reply(409, buildJsonObject {
                        put("error", "already_in_care_circle")
                        put("message", "$email is already in ${lovedOne.string("first_name")}'s care circle.")
                    })
                }
                nextId += 1
                added.add(buildJsonObject {
                    put("id", nextId)
                    put("email", email.lowercase())
                    put("name", invitee.string("name") ?: "")
                    put("inviter_type", "Family")
                    put("inviter_name", inviter?.string("name") ?: "")
                })
            }
            state.save("care_circles", JsonObject(circle + ("invitations" to JsonArray(details(circle, "invitations") + added))))
            val invited = (lovedOne["invitees"] as? JsonArray).orEmpty() + added.map { it["email"]!! }
            state.save("loved_ones", JsonObject(lovedOne + ("invitees" to JsonArray(invited))))
            Reply.noContent()
        }

        // A caregiver of the loved one: its profile and its authorities there.
        server.route("GET", "loved_ones/{id}/caregivers/{userId}") { call ->
            val lovedOne = lovedOneOf(server, call) ?: return@route denied(server, call)
            val id = lovedOne.string("id")!!
            val member = caregivers(server, lovedOne).firstOrNull { it.string("user_id") == call.params["userId"] }
                ?: return@route Reply.error(404, "not_found")
            Reply.ok(caregiverJson(server, id, member))
        }

        server.route("GET", "loved_ones/{id}/integrations") { call ->
            val lovedOne = lovedOneOf(server, call) ?: return@route denied(server, call)
            val id = lovedOne.string("id")!!
            Reply.ok(buildJsonObject {
                putJsonObject("_links") { putJsonObject("self") { put("href", server.href("loved_ones/$id/integrations")) } }
                putJsonObject("_embedded") {
                    put("integrations", JsonArray(integrationsOf(server, id).map { integrationJson(server, it) }))
                }
            })
        }

        // {"features":[{"feature_id","enabled","value"}]}, sent to the loved one's
        // lo:integration_management or to the integration's own self link (the features screen
        // uses the latter).
        server.route("PUT", "loved_ones/{id}/integrations") { call ->
            val lovedOne = lovedOneOf(server, call) ?: return@route denied(server, call)
            updateFeatures(server, call, integrationsOf(server, lovedOne.string("id")!!))
        }

        server.route("PUT", "integrations/{integrationId}") { call ->
            val integration = state.find("integrations", call.params["integrationId"]!!) ?: return@route Reply.error(404, "not_found")
            val lovedOne = state.find("loved_ones", integration.string("loved_one_id")!!) ?: return@route Reply.error(404, "not_found")
            if (lovedOne.string("provider_id") !in ProviderArea.providerIdsOf(state, call.userId!!)) return@route Reply.error(403, "forbidden")
            updateFeatures(server, call, listOf(integration))
        }
    }

    /**
     * Stores each feature's chosen value (one of its options) and enabled flag; the features must
     * all be of one integration among those given. Answers that integration.
     */
    private fun updateFeatures(server: StandInServer, call: StandInCall, integrations: List<JsonObject>): Reply {
        val changes = (call.json()["features"] as? JsonArray)?.map { it.jsonObject }
        if (changes.isNullOrEmpty()) return Reply.error(400, "features_required")
        var changed: JsonObject? = null
        for (change in changes) {
            val featureId = change.string("feature_id") ?: return Reply.error(400, "feature_id_required")
            val integration = (changed?.takeIf { features(it).any { f -> f.string("feature_id") == featureId } }
                ?: integrations.firstOrNull { features(it).any { f -> f.string("feature_id") == featureId } })
                ?: return Reply.error(404, "unknown_feature")
            if (changed != null && changed.string("id") != integration.string("id")) return Reply.error(400, "features_of_several_integrations")
            val feature = features(integration).first { it.string("feature_id") == featureId }
            val value = change.string("value") ?: feature.string("value")
            val options = (feature["options"] as? JsonArray).orEmpty().map { it.jsonObject.string("value") }
            if (value !in options) return Reply.error(400, "unknown_option")
            val enabled = (change["enabled"] as? JsonPrimitive)?.content?.toBooleanStrictOrNull()
                ?: (feature["enabled"] as JsonPrimitive).content.toBoolean()
            val updatedFeature = JsonObject(feature + ("value" to JsonPrimitive(value)) + ("enabled" to JsonPrimitive(enabled)))
            changed = JsonObject(integration + ("features" to JsonArray(features(integration).map {
                if (it.string("feature_id") == featureId) updatedFeature else it
            })))
        }
        server.state.save("integrations", changed!!)
        return Reply.ok(integrationJson(server, changed))
    }

    /**
     * The loved one of the call's {id} when the signed-in user belongs to its provider, else null.
     */
    private fun lovedOneOf(server: StandInServer, call: StandInCall): JsonObject? {
        val lovedOne = server.state.find("loved_ones", call.params["id"]!!) ?: return null
        return lovedOne.takeIf { it.string("provider_id") in ProviderArea.providerIdsOf(server.state, call.userId!!) }
    }

    private fun denied(server: StandInServer, call: StandInCall): Reply =
        if (server.state.find("loved_ones", call.params["id"]!!) == null) Reply.error(404, "not_found") else Reply.error(403, "forbidden")

    private fun circleOf(server: StandInServer, lovedOneId: String): JsonObject =
        server.state.find("care_circles", lovedOneId)
            ?: buildJsonObject { put("id", lovedOneId); putJsonArray("caregivers") {}; putJsonArray("invitations") {} }

    private fun details(circle: JsonObject, key: String) = (circle[key] as? JsonArray).orEmpty().map { it.jsonObject }

    /**
     * The joined caregivers (the loved one's "caregivers", user ids, as LovedOnesArea keeps them),
     * each with its details in this loved one's circle (relationship, authorities).
     */
    private fun caregivers(server: StandInServer, lovedOne: JsonObject): List<JsonObject> {
        val details = details(circleOf(server, lovedOne.string("id")!!), "caregivers")
        return (lovedOne["caregivers"] as? JsonArray).orEmpty().map { it.jsonPrimitive.content }.map { userId ->
            details.firstOrNull { it.string("user_id") == userId } ?: buildJsonObject { put("user_id", userId) }
        }
    }

    /**
     * The invited contacts (the loved one's "invitees", emails), each with its invitation's details.
     */
    private fun invitations(server: StandInServer, lovedOne: JsonObject): List<JsonObject> {
        val details = details(circleOf(server, lovedOne.string("id")!!), "invitations")
        return (lovedOne["invitees"] as? JsonArray).orEmpty().map { it.jsonPrimitive.content }.mapIndexed { index, email ->
            details.firstOrNull { it.string("email") == email.lowercase() }
                ?: buildJsonObject { put("id", -(index + 1)); put("email", email) }
        }
    }

    private fun integrationsOf(server: StandInServer, lovedOneId: String) =
        server.state.collection("integrations").filter { it.string("loved_one_id") == lovedOneId }.sortedBy { it.string("name") }

    private fun features(integration: JsonObject) = (integration["features"] as? JsonArray).orEmpty().map { it.jsonObject }

    private fun photos(server: StandInServer, path: String) = buildJsonObject {
        put("href", server.href("$path/photo?size={size}"))
        put("templated", true)
    }

    /**
     * The loved one as the app reads it (model.LovedOne), with its circle, conditions and provider
     * embedded.
     */
    fun lovedOneJson(server: StandInServer, lovedOne: JsonObject): JsonObject {
        val id = lovedOne.string("id")!!
        val providerId = lovedOne.string("provider_id")!!
        val self = "loved_ones/$id"
        val caregivers = caregivers(server, lovedOne)
        val invitations = invitations(server, lovedOne)
        val conditions = (lovedOne["conditions"] as? JsonArray).orEmpty().map { it.jsonPrimitive.content }
        val provider = server.state.find("providers", providerId)
        return buildJsonObject {
            put("id", id)
            put("first_name", lovedOne.string("first_name"))
            put("last_name", lovedOne.string("last_name"))
            lovedOne.string("gender")?.let { put("gender", it) }
            lovedOne.string("birthday")?.let { put("birthday", it) }
            lovedOne.string("phone_number")?.let { put("phone_number", it) }
            lovedOne.string("last_touch")?.let { put("last_touch", it) }
            put("user_count", caregivers.size)
            put("invite_count", invitations.size)
            put("active", true)
            putJsonObject("_links") {
                putJsonObject("self") { put("href", server.href(self)) }
                putJsonObject("lo:send_care_invitations") { put("href", server.href("$self/care_invitations")) }
                putJsonObject("lo:get_carefeed") { put("href", server.href("$self/carefeed")) }
                putJsonObject("lo:integration_management") { put("href", server.href("$self/integrations")) }
                putJsonObject("lo:add_conditions") { put("href", server.href("$self/conditions")) }
                putJsonObject("lo:get_provider_chats") { put("href", server.href("$self/chats")) }
                putJsonObject("lo:add_chat") { put("href", server.href("$self/chats")) }
                putJsonObject("lo:add_provider_chat") { put("href", server.href("$self/chats")) }
                putJsonArray("lo:care_givers") { caregivers.forEach { addJsonObject { put("href", server.href("$self/caregivers/${it.string("user_id")}")) } } }
                putJsonArray("lo:contacts") { invitations.forEach { addJsonObject { put("href", server.href("$self/care_invitations/${it["id"]}")) } } }
                putJsonArray("lo:providers") { addJsonObject { put("href", server.href("providers/$providerId")) } }
            }
            putJsonObject("_embedded") {
                put("lo:care_givers", JsonArray(caregivers.map { caregiverJson(server, id, it) }))
                put("lo:contacts", JsonArray(invitations.map { contactJson(server, id, it) }))
                putJsonArray("lo:conditions") {
                    conditions.forEachIndexed { index, name ->
                        addJsonObject {
                            put("name", name)
                            putJsonObject("_links") { putJsonObject("self") { put("href", server.href("$self/conditions/$index")) } }
                        }
                    }
                }
                putJsonArray("lo:providers") { if (provider != null) add(ProviderArea.provider(server, provider)) }
            }
        }
    }

    /**
     * A caregiver (model.CareGiver): the user's profile, its relationship to the loved one and its
     * authorities there.
     */
    private fun caregiverJson(server: StandInServer, lovedOneId: String, member: JsonObject): JsonObject {
        val userId = member.string("user_id")!!
        val user = server.state.find("users", userId)
        val self = "loved_ones/$lovedOneId/caregivers/$userId"
        val authorityIds = (member["authorities"] as? JsonArray).orEmpty().map { it.jsonPrimitive.content }
        val authorities = authorityIds.mapNotNull { server.state.find("authorities", it) }
        return buildJsonObject {
            put("email", user?.string("email") ?: "")
            put("name", user?.string("name") ?: "")
            put("gender", member.string("gender") ?: "")
            put("phone_number", user?.string("phone_number") ?: "")
            put("relationship", member.string("relationship") ?: "")
            put("zipcode", member.string("zipcode") ?: "")
            putJsonObject("_links") {
                putJsonObject("self") { put("href", server.href(self)) }
                putJsonArray("u:photo") { add(photos(server, "users/$userId")) }
                putJsonObject("u:chat") { put("href", server.href("$self/chat")) }
            }
            putJsonObject("_embedded") {
                putJsonObject("u:caregiver_authorities") {
                    putJsonObject("_links") { putJsonObject("self") { put("href", server.href("$self/authorities")) } }
                    putJsonArray("caregiver_authorities") {
                        authorities.forEach { addJsonObject { put("key", it.string("icon_id")); put("value", it.string("label")) } }
                    }
                    putJsonObject("_embedded") {
                        putJsonArray("u:authorities") {
                            authorities.forEach { authority ->
                                val authorityId = authority.string("id")!!
                                addJsonObject {
                                    put("icon_id", authority.string("icon_id"))
                                    put("id", authorityId.toInt())
                                    put("label", authority.string("label"))
                                    putJsonObject("_links") {
                                        put("ca:icon_image_url", photos(server, "authorities/$authorityId"))
                                        putJsonObject("self") { put("href", server.href("authorities/$authorityId")) }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private fun contactJson(server: StandInServer, lovedOneId: String, invitation: JsonObject) = buildJsonObject {
        put("email", invitation.string("email"))
        put("id", invitation["id"]!!.jsonPrimitive.int)
        put("inviter_name", invitation.string("inviter_name") ?: "")
        put("inviter_type", invitation.string("inviter_type") ?: "")
        put("name", invitation.string("name") ?: "")
        putJsonObject("_links") {
            putJsonObject("self") { put("href", server.href("loved_ones/$lovedOneId/care_invitations/${invitation["id"]}")) }
        }
    }

    /**
     * An integration (model.Integration) with its features, in their order.
     */
    private fun integrationJson(server: StandInServer, integration: JsonObject): JsonObject {
        val id = integration.string("id")!!
        return buildJsonObject {
            put("status", integration.string("status"))
            put("status_description", integration.string("status_description"))
            putJsonObject("_links") { putJsonObject("self") { put("href", server.href("integrations/$id")) } }
            putJsonObject("_embedded") {
                put("i:features", JsonArray(features(integration).sortedBy { it["order"]!!.jsonPrimitive.int }.map { feature ->
                    val featureId = feature.string("feature_id")!!
                    buildJsonObject {
                        putJsonObject("_links") {
                            putJsonObject("self") { put("href", server.href("integrations/$id/features/$featureId")) }
                            putJsonObject("icon") { put("href", server.href("integrations/$id/features/$featureId/icon")) }
                        }
                        put("description", feature.string("description"))
                        put("enabled", feature["enabled"]!!)
                        put("feature_id", featureId)
                        put("integration_id", id)
                        put("name", feature.string("name"))
                        put("order", feature["order"]!!)
                        put("parent_feature_id", feature.string("parent_feature_id") ?: "")
                        put("type", feature.string("type"))
                        put("value", feature.string("value"))
                        put("options", feature["options"]!!)
                    }
                }))
                putJsonObject("i:integration") {
                    putJsonObject("_links") { putJsonObject("self") { put("href", server.href("integrations/$id/info")) } }
                    put("logo", server.href("integrations/$id/logo"))
                    put("name", integration.string("name"))
                    put("price", integration["price"]!!)
                    put("long_description", integration.string("long_description"))
                    put("price_period", integration.string("price_period"))
                    put("short_description", integration.string("short_description"))
                }
            }
        }
    }
}
