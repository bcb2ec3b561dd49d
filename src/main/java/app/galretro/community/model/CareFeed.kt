/*
 * Kotlin serialization models for one care feed page in a _links / _embedded shape: the page's
 * links carry paging and add actions, and its embedded part carries the items. Each CareFeedItem
 * has its own nested Links (actions such as sub-items, update/delete and photo upload), its own
 * Embedded (creator, loved one, check-in, reactions, visit, sub-items), and a ShareWith audience.
 * The item types are also @Parcelize Parcelable. The ShareWith classes with renamed properties
 * carry both Gson and kotlinx names so either library uses the same JSON keys.
 */
package app.galretro.community.model

import android.os.Parcelable
import app.galretro.community.serializer.DateTimeSerializer
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.util.Date

/**
 * One page of a care feed (a loved one's family feed or a provider's community feed).
 */
@Serializable
data class CareFeed(
    @SerialName("_links")
    var links: Links,
    @SerialName("_embedded")
    var embedded: Embedded
) {

    /**
     * next and prev are absent on the last and first page.
     */
    @Serializable
    data class Links(
        var self: Link,
        var next: Link? = null,
        var prev: Link? = null,
        @SerialName("cf:add_feeditem")
        var add_feeditem: Link? = null,
        @SerialName("cf:add_checkin")
        var addCheckInItem: Link? = null
    )

    /**
     * careFeedItems defaults to an empty list, so a page whose JSON lacks carefeed_items decodes
     * to no items rather than failing.
     */
    @Serializable
    data class Embedded(
        @SerialName("carefeed_items")
        var careFeedItems: List<CareFeedItem> = listOf()
    ) {

        /**
         * note_types are the keys of the note's types (TeamNote posts).
         */
        @Parcelize
        @Serializable
        data class Extras(
            var note_types: Array<String>? = null
        ) : Parcelable

        /**
         * A post, note, check-in, visit or comment of the feed. The same shape is sent to create
         * or update an item; imageRef names the photos uploaded for it beforehand.
         */
        @Parcelize
        @Serializable
        data class CareFeedItem(
            var comment: String? = null,
            @SerialName("parent_id")
            var parentId: String? = null,
            @Serializable(with = DateTimeSerializer::class)
            var date_added: Date? = null,
            var sub_type: String? = null,
            var type: String? = null,
            var share_with: ShareWith? = null,
            var read: Boolean? = null,
            var timestamp: Int? = null,
            var extras: Extras? = null,
            @SerialName("_links")
            var links: Links? = null,
            @SerialName("_embedded")
            var embedded: Embedded? = null,
            @SerialName("image_ref")
            var imageRef: String? = null
        ) : Parcelable {

            /**
             * Inside CareFeedItem this nested Links, not the page's Links, is what the item's
             * links property resolves to. Every entry defaults to null, so an item decodes with
             * any subset; photo is an array of Photo, not a Link.
             */
            @Parcelize
            @Serializable
            data class Links(
                var self: Link? = null,
                @SerialName("cf:add_subitem")
                var add_subitem: Link? = null,
                @SerialName("cf:get_subitems")
                var get_subitems: Link? = null,
                @SerialName("cf:update_delete")
                var update_delete: Link? = null,
                @SerialName("cf:upload_photo")
                var upload_photo: Link? = null,
                @SerialName("cf:reactions")
                var reactions: Link? = null,
                @SerialName("cf:creator_info")
                var creatorInfo: Link? = null,
                @SerialName("cf:photo")
                var photo: Array<Photo>? = null
            ) : Parcelable

            /**
             * Likewise shadows the page-level Embedded for the item's embedded property; every
             * part is optional and defaults to null.
             */
            @Parcelize
            @Serializable
            data class Embedded(
                @SerialName("cf:creator")
                var creator: Creator? = null,
                @SerialName("cf:loved_one")
                var lovedOne: LovedOne? = null,
                @SerialName("cf:check_in")
                var checkInItem: CheckInItem? = null,
                @SerialName("cf:reactions")
                var reactions: Reactions? = null,
                @SerialName("cf:visit")
                var visit: Visit? = null,
                @SerialName("cf:visit_report")
                var visit_report: VisitReport? = null,
                @SerialName("cf:preview_subitems")
                var preview_subitems: Array<CareFeedItemSubItem>? = null,
                @SerialName("cf:carefeed_subitems")
                var carefeed_subitems: Array<CareFeedItemSubItem>? = null,
                @SerialName("cf:provider")
                var provider: Provider? = null
            ) : Parcelable

            /**
             * Who sees the item. Gson writes the same keys when the selection is kept as a draft.
             */
            @Parcelize
            @Serializable
            data class ShareWith(
                var users: ShareWithUsers? = null,
                var providers: ShareWithProviders? = null,
                var contacts: ShareWithContacts? = null
            ) : Parcelable

            /**
             * No defaults, so JSON missing everyone or recipients fails to decode. Recipient
             * entries may be null. As a data class holding an array, equals compares recipients by
             * identity, not content.
             */
            @Parcelize
            @Serializable
            data class ShareWithUsers(
                var everyone: Boolean,
                var recipients: Array<String?>
            ) : Parcelable

            /**
             * Same shape as ShareWithUsers, but recipient entries are non-null, so a null entry in
             * the JSON fails to decode.
             */
            @Parcelize
            @Serializable
            data class ShareWithContacts(
                var everyone: Boolean,
                var recipients: Array<String>
            ) : Parcelable

            /**
             * The property names differ from the keys: selectedCount holds the "everyone" flag and
             * users the "recipients" array of per-provider entries.
             */
            @Parcelize
            @Serializable
            data class ShareWithProviders(
                @SerializedName("everyone")
                @SerialName("everyone")
                var selectedCount: Boolean,
                @SerializedName("recipients")
                @SerialName("recipients")
                var users: Array<ShareWithProvidersUsers>
            ) : Parcelable

            /**
             * One provider's audience: provider is read from provider_id and selectedUsers from
             * provider_users, whose entries may be null.
             */
            @Parcelize
            @Serializable
            data class ShareWithProvidersUsers(
                @SerializedName("everyone")
                @SerialName("everyone")
                var isEveryOne: Boolean,
                @SerializedName("provider_id")
                @SerialName("provider_id")
                var provider: String?,
                @SerializedName("provider_users")
                @SerialName("provider_users")
                var selectedUsers: Array<String?>
            ) : Parcelable
        }
    }
}
