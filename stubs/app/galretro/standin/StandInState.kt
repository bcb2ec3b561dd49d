// Stands in for the Galretro backend's data (see StandInServer): the records from the seed file,
// kept and changed in memory, and the OAuth tokens it has issued.
package app.galretro.standin

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import java.util.UUID

class StandInState(seed: JsonObject) {

    companion object {
        const val ACCESS_TOKEN_SECONDS = 3600
        const val REFRESH_TOKEN_SECONDS = 30 * 24 * 3600

        /**
         * What a provider's billing account says until a test sets it: not paid.
         */
        const val UNPAID = "Suspended"
    }

    /**
     * The newest version of the app; an older one may update.
     */
    @Volatile var latestVersion: String

    /**
     * The oldest version still supported; an older one must update.
     */
    @Volatile var minimumVersion: String

    private val collections = mutableMapOf<String, MutableList<JsonObject>>()

    init {
        val app = seed["app"]?.jsonObject
        latestVersion = app?.get("latest_version")?.jsonPrimitive?.content ?: "1.0.0"
        minimumVersion = app?.get("minimum_version")?.jsonPrimitive?.content ?: "1.0.0"
        for ((name, value) in seed) {
            if (value is JsonArray) collections[name] = value.map { it.jsonObject }.toMutableList()
        }
    }

    /**
     * The records of one kind ("users", "providers", "loved_ones", ...), each with a string "id".
     * Areas may add kinds of their own; an unknown kind starts empty.
     */
    @Synchronized
    fun collection(name: String): MutableList<JsonObject> = collections.getOrPut(name) { mutableListOf() }

    @Synchronized
    fun find(name: String, id: String): JsonObject? = collection(name).firstOrNull { it.string("id") == id }

    /**
     * Puts the record in place of the one with its id, or adds it.
     */
    @Synchronized
    fun save(name: String, record: JsonObject) {
        val list = collection(name)
        val index = list.indexOfFirst { it.string("id") == record.string("id") }
        if (index >= 0) list[index] = record else list.add(record)
    }

    fun newId(): String = UUID.randomUUID().toString()

    // Billing

    private val billingStatus = mutableMapOf<String, String>()

    @Synchronized
    fun billingStatus(providerId: String): String = billingStatus[providerId] ?: UNPAID

    /**
     * For a test's own call only: the app never changes a billing account.
     */
    @Synchronized
    fun setBillingStatus(providerId: String, status: String) {
        billingStatus[providerId] = status
    }

    // OAuth tokens

    private class AccessToken(val userId: String, val refreshToken: String, val expiresAt: Long)

    private val accessTokens = mutableMapOf<String, AccessToken>()
    private val refreshTokens = mutableMapOf<String, String>()
    private val biometricTokens = mutableMapOf<String, String>()

    class Tokens(val userId: String, val accessToken: String, val refreshToken: String)

    @Synchronized
    fun userByEmail(email: String): JsonObject? =
        collection("users").firstOrNull { it.string("email").equals(email, ignoreCase = true) }

    @Synchronized
    fun issueTokens(userId: String): Tokens {
        val refreshToken = newId()
        refreshTokens[refreshToken] = userId
        return Tokens(userId, issueAccessToken(userId, refreshToken), refreshToken)
    }

    /**
     * A new access token for a refresh token; the refresh token itself stays valid.
     */
    @Synchronized
    fun refresh(refreshToken: String): Tokens? {
        val userId = refreshTokens[refreshToken] ?: return null
        return Tokens(userId, issueAccessToken(userId, refreshToken), refreshToken)
    }

    private fun issueAccessToken(userId: String, refreshToken: String): String {
        val token = newId()
        accessTokens[token] = AccessToken(userId, refreshToken, System.currentTimeMillis() + ACCESS_TOKEN_SECONDS * 1000L)
        return token
    }

    /**
     * The user of a valid access token, or null when it is unknown, expired or revoked.
     */
    @Synchronized
    fun userOfAccessToken(token: String): String? {
        val access = accessTokens[token] ?: return null
        if (access.expiresAt <= System.currentTimeMillis()) return null
        return access.userId
    }

    /**
     * Lets every access token issued so far run out, as time would.
     */
    @Synchronized
    fun expireAccessTokens() {
        for ((token, access) in accessTokens.entries.toList()) {
            accessTokens[token] = AccessToken(access.userId, access.refreshToken, 0)
        }
    }

    /**
     * Revokes a refresh token and every access token issued with it.
     */
    @Synchronized
    fun revoke(refreshToken: String) {
        refreshTokens.remove(refreshToken)
        accessTokens.entries.removeAll { it.value.refreshToken == refreshToken }
    }

    @Synchronized
    fun issueBiometricToken(userId: String): String {
        val token = newId()
        biometricTokens[token] = userId
        return token
    }

    @Synchronized
    fun userOfBiometricToken(token: String): String? = biometricTokens[token]
}

fun JsonObject.string(key: String): String? = (this[key] as? JsonPrimitive)?.takeIf { it.isString }?.content

/**
 * -1, 0 or 1 as version a ("1.12.1") is older, the same or newer than b.
 */
fun compareVersions(a: String, b: String): Int {
    val left = a.split(".").map { it.toIntOrNull() ?: 0 }
    val right = b.split(".").map { it.toIntOrNull() ?: 0 }
    for (i in 0 until maxOf(left.size, right.size)) {
        val difference = left.getOrElse(i) { 0 }.compareTo(right.getOrElse(i) { 0 })
        if (difference != 0) return difference
    }
    return 0
}
