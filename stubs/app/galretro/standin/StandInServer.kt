// Stands in for the Galretro backend (the HAL JSON API the app is a client of), which can't be had here:
// a small HTTP server on loopback, in memory, seeded from stubs/app/galretro/standin/seed.json.
// Each area of the API registers its routes in its own file (StartArea, OauthArea, ProfileArea, ...);
// add a new area to AREAS below.
package app.galretro.standin

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.ThreadPoolExecutor

/**
 * One area of the API: registers its routes on the server.
 */
interface StandInArea {
    fun register(server: StandInServer)
}

/**
 * What a handler answers: a status and a JSON body (none for an empty answer).
 */
class Reply(val status: Int, val body: JsonElement? = null) {
    companion object {
        fun ok(body: JsonElement) = Reply(200, body)
        fun created(body: JsonElement) = Reply(201, body)
        fun noContent() = Reply(204)
        fun error(status: Int, error: String) = Reply(status, buildJsonObject { put("error", error) })
    }
}

/**
 * One request as a handler sees it: path parameters, query, body, and the user of the access
 * token (routes with auth only).
 */
class StandInCall(
    val method: String,
    val params: Map<String, String>,
    val query: Map<String, String>,
    val body: String,
    val contentType: String,
    val userId: String?,
    val bearerToken: String?
) {
    /**
     * The body as fields: a JSON object, or a form (application/x-www-form-urlencoded).
     */
    fun fields(): Map<String, String> {
        if (body.isBlank()) return emptyMap()
        return if (contentType.startsWith("application/x-www-form-urlencoded")) {
            parseForm(body)
        } else {
            Json.parseToJsonElement(body).jsonObject.mapValues { (_, value) ->
                if (value is JsonPrimitive) value.content else value.toString()
            }
        }
    }

    fun json(): JsonObject = Json.parseToJsonElement(body).jsonObject
}

class StandInServer(
    private val requestedPort: Int = 0,
    seedFile: File = DEFAULT_SEED
) {
    companion object {
        val DEFAULT_SEED = File("stubs/app/galretro/standin/seed.json")
        const val API_PATH = "/api/"

        /**
         * The areas served; each later area adds itself here.
         */
        val AREAS: List<StandInArea> = listOf(StartArea, OauthArea, ProfileArea, CheckInArea, AlertsArea, PasswordResetArea, ProviderArea, ProfileEditArea, FeedbackArea, CareFeedArea, LovedOnesArea, CareCircleArea, CheckInPostArea, ChatArea, FamilyFeedArea, CareFeedDetailArea)
    }

    val state = StandInState(Json.parseToJsonElement(seedFile.readText()).jsonObject)

    private class Route(
        val method: String,
        val segments: List<String>,
        val auth: Boolean,
        val handler: (StandInCall) -> Reply
    )

    private val routes = mutableListOf<Route>()
    private var server: HttpServer? = null
    private var executor: ExecutorService? = null

    init {
        AREAS.forEach { it.register(this) }
    }

    val port: Int get() = server?.address?.port ?: requestedPort

    /**
     * The API's base URL, ending in "/api/", on "localhost" at this server's port.
     */
    val baseUrl: String get() = "http://localhost:$port$API_PATH"

    /**
     * An absolute href for a path under the base URL, e.g. href("users/u1").
     */
    fun href(path: String) = baseUrl + path

    /**
     * pattern is a path under the base URL with {name} segments, e.g. "users/{id}/devices".
     * With auth, the call must carry a valid Bearer access token; otherwise it gets 401.
     */
    fun route(method: String, pattern: String, auth: Boolean = true, handler: (StandInCall) -> Reply) {
        routes.add(Route(method, splitPath(pattern), auth, handler))
    }

    fun start(): StandInServer {
        val httpServer = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), requestedPort), 0)
        executor = Executors.newCachedThreadPool()
        httpServer.executor = executor
        httpServer.createContext("/") { exchange -> handle(exchange) }
        httpServer.start()
        server = httpServer
        return this
    }

    /** Whether a call is being answered now. */
    val busy: Boolean get() = ((executor as? ThreadPoolExecutor)?.activeCount ?: 0) > 0

    fun stop() {
        server?.stop(0)
        executor?.shutdownNow()
        server = null
    }

    private fun handle(exchange: HttpExchange) {
        val reply = try {
            dispatch(exchange)
        } catch (e: Exception) {
            Reply.error(400, e.message ?: e.javaClass.simpleName)
        }
        val bytes = reply.body?.toString()?.toByteArray(Charsets.UTF_8)
        if (bytes != null) exchange.responseHeaders.add("Content-Type", "application/hal+json; charset=utf-8")
        exchange.sendResponseHeaders(reply.status, if (bytes == null) -1 else bytes.size.toLong())
        if (bytes != null) exchange.responseBody.use { it.write(bytes) }
        exchange.close()
    }

    private fun dispatch(exchange: HttpExchange): Reply {
        val path = exchange.requestURI.path
        if (!path.startsWith(API_PATH.dropLast(1))) return Reply.error(404, "not_found")
        val segments = splitPath(path.removePrefix(API_PATH.dropLast(1)))
        val method = exchange.requestMethod.uppercase()
        var pathMatched = false
        for (route in routes) {
            val params = match(route.segments, segments) ?: continue
            pathMatched = true
            if (route.method != method) continue
            val bearer = exchange.requestHeaders.getFirst("Authorization")
                ?.removePrefix("Bearer")?.trim()?.takeIf { it.isNotEmpty() }
            val userId = bearer?.let { state.userOfAccessToken(it) }
            if (route.auth && userId == null) return Reply.error(401, "invalid_token")
            val body = exchange.requestBody.use { it.readBytes().toString(Charsets.UTF_8) }
            val call = StandInCall(
                method, params, parseForm(exchange.requestURI.rawQuery ?: ""), body,
                exchange.requestHeaders.getFirst("Content-Type") ?: "", userId, bearer
            )
            return route.handler(call)
        }
        return if (pathMatched) Reply.error(405, "method_not_allowed") else Reply.error(404, "not_found")
    }

    private fun match(pattern: List<String>, segments: List<String>): Map<String, String>? {
        if (pattern.size != segments.size) return null
        val params = mutableMapOf<String, String>()
        for (i in pattern.indices) {
            val part = pattern[i]
            if (part.startsWith("{") && part.endsWith("}")) {
                params[part.substring(1, part.length - 1)] = segments[i]
            } else if (part != segments[i]) {
                return null
            }
        }
        return params
    }

    private fun splitPath(path: String) = path.split("/").filter { it.isNotEmpty() }
}

internal fun parseForm(text: String): Map<String, String> =
    text.split("&").filter { it.isNotEmpty() }.associate {
        val name = it.substringBefore("=")
        val value = it.substringAfter("=", "")
        URLDecoder.decode(name, "UTF-8") to URLDecoder.decode(value, "UTF-8")
    }
