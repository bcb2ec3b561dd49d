// Stands in for the Galretro backend (see StandInServer): the check-in catalogues (activities, moods,
// concerns) that the splash screen prefetches; the catalogues come from the seed file.
package app.galretro.standin

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject

object CheckInArea : StandInArea {

    override fun register(server: StandInServer) {
        catalogue(server, "checkin/activities", "checkin_activities", "ci:activity_image_url")
        catalogue(server, "checkin/moods", "checkin_moods", "ci:mood_image_url")
        catalogue(server, "checkin/concerns", "checkin_concerns", null)
    }

    /**
     * {"types": [{"key", "value"}], "_links": {"self", imageLink}}; imageLink is templated on
     * the key.
     */
    private fun catalogue(server: StandInServer, path: String, collection: String, imageLink: String?) {
        server.route("GET", path) {
            Reply.ok(buildJsonObject {
                put("types", JsonArray(server.state.collection(collection).map { type ->
                    buildJsonObject {
                        put("key", type.string("key"))
                        put("value", type.string("value"))
                    }
                }))
                putJsonObject("_links") {
                    putJsonObject("self") { put("href", server.href(path)) }
                    if (imageLink != null) putJsonObject(imageLink) { put("href", server.href("$path/{key}/image")) }
                }
            })
        }
    }
}
