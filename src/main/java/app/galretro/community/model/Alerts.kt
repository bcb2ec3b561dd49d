/*
 * Models one page of alerts for kotlinx.serialization, with paging links under "_links" and the
 * alert list under "_embedded"; SerialName maps JSON keys onto Kotlin names.
 */
package app.galretro.community.model

import app.galretro.community.serializer.DateTimeSerializer
import java.util.Date
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Alerts(
    var timestamp: Int,
    @SerialName("_links")
    var links: Links,
    @SerialName("_embedded")
    var embedded: Embedded
) {
    /**
     * next, prev and filterOptions default to null, so decoding succeeds when a page omits them;
     * self must be present.
     */
    @Serializable
    data class Links(
        var self: Link,
        var next: Link? = null,
        var prev: Link? = null,
        @SerialName("a:filter_options")
        var filterOptions: Link? = null
    )

    /**
     * Generated equals compares the alerts array by reference, not by contents.
     */
    @Serializable
    data class Embedded(
        var alerts: Array<Alert>
    ) {
        /**
         * No field here has a default, so any missing key fails decoding; date_added is read
         * through DateTimeSerializer.
         */
        @Serializable
        data class Alert(
            var action: String,
            var dismissed: Boolean,
            var message: String,
            @SerialName("parent_name")
            var parentName: String,
            var read: Boolean,
            var starred: Boolean,
            @Serializable(DateTimeSerializer::class)
            var date_added: Date,
            @SerialName("provider_name")
            var providerName: String,
            var type: String,
            @SerialName("sub_type")
            var subType: String,
            @SerialName("_links")
            var links: Links
        ) {
            /**
             * This nested Links, not the page-level one, types Alert.links; photos and self are
             * required, each mark action optional.
             */
            @Serializable
            data class Links(
                @SerialName("a:photos")
                var photos: Array<Photo>,
                @SerialName("a:mark_read")
                var markRead: Link? = null,
                @SerialName("a:mark_unread")
                var markUnread: Link? = null,
                @SerialName("a:mark_starred")
                var markStarred: Link? = null,
                @SerialName("a:mark_unstarred")
                var markUnstarred: Link? = null,
                var self: Link
            )
        }
    }
}
