/*
 * Models a serializable JSON payload: an integer timestamp, Chat items nested under the
 * "_embedded" key, and links nested under "_links".
 */
package app.galretro.community.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Messages(
    var timestamp: Int,
    @SerialName("_embedded") var embedded: Embedded,
    @SerialName("_links") var links: Links
) {
    @Serializable
    data class Links(
        @SerialName("cc:add_chat") var add_chat: Link,
        var self: Link
    )

    @Serializable
    data class Embedded(
        var chats: List<Chat>
    )
}
