/*
 * Converts a chat resource between JSON and Kotlin objects, and lets the same objects pass between
 * Android components as Parcelables. The top-level Chat holds a few metadata fields plus two
 * groups, one of links and one of embedded resources. Several embedded resources repeat that split
 * with their own nested Links and Embedded classes. SerialName binds the prefixed and
 * underscore-led JSON keys, and DateTimeSerializer converts each date field.
 */
package app.galretro.community.model

import android.os.Parcelable
import app.galretro.community.serializer.DateTimeSerializer
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.util.Date

/**
 * Only links and embedded have no defaults, so a payload missing either key fails to decode; the
 * three metadata fields become null when absent.
 */
@Parcelize
@Serializable
data class Chat(
    @Serializable(with = DateTimeSerializer::class)
    var date_added: Date? = null,
    var new_message: Boolean? = null,
    var timestamp: Long? = null,
    @SerialName(value = "_links")
    var links: Links,
    @SerialName(value = "_embedded")
    var embedded: Embedded
) : Parcelable {

    /**
     * add_message and self must be present, and every other entry defaults to null. Unlike its
     * siblings, chat_thumbnails holds an array of Photo rather than a single Link.
     */
    @Parcelize
    @Serializable
    data class Links(
        @SerialName(value = "cc:add_message")
        var add_message: Link,
        @SerialName(value = "cc:firebase_chat_subscription")
        var firebase_chat_subscription: Link? = null,
        @SerialName(value = "cc:get_messages")
        var get_messages: Link? = null,
        @SerialName(value = "cc:chat_thumbnails")
        var chat_thumbnails: Array<Photo>? = null,
        var next: Link? = null,
        var prev: Link? = null,
        var self: Link
    ): Parcelable

    /**
     * Every entry is optional. Messages can arrive under the prefixed key or under plain
     * chat_messages, and each key fills its own separate list.
     */
    @Parcelize
    @Serializable
    data class Embedded(
        @SerialName(value = "cc:chat_members")
        var chat_members: List<ChatMember>? = null,
        @SerialName(value = "cc:chat_message")
        var chat_message: List<Message>? = null,
        @SerialName(value = "cc:loved_one")
        var loved_one: LovedOne? = null,
        @SerialName(value = "cc:chat_thumbnail")
        var chat_thumbnail: ChatThumbnail? = null,
        var chat_messages: List<Message>? = null
    ) : Parcelable {
        /**
         * Every field is required. Inside this class, Links resolves to the nested
         * ChatMember.Links, not the chat-level Links.
         */
        @Parcelize
        @Serializable
        data class ChatMember(
            var name: String,
            var member_type: Int,
            var current_user: Boolean,
            @SerialName(value = "_links")
            var links: Links
        ): Parcelable {

            @Parcelize
            @Serializable
            data class Links(
                @SerialName(value = "cm:photo")
                var photo: Array<Photo>,
                var self: Link
            ) : Parcelable
        }

        /**
         * date_added, message, links and embedded are required; type and retry are nullable and
         * default to null when the key is absent.
         */
        @Parcelize
        @Serializable
        data class Message(
            @Serializable(with = DateTimeSerializer::class)
            var date_added: Date,
            var message: String,
            @SerialName(value = "_links")
            var links: Links,
            @SerialName(value = "_embedded")
            var embedded: Embedded,
            var type: Int? = null,
            var retry: Boolean? = null
        ) : Parcelable {

            @Parcelize
            @Serializable
            data class Links(
                @SerialName(value = "cc:photo")
                var photo: Array<Photo>,
                @SerialName(value = "cf:upload_photo")
                var upload_photo: Link? = null,
                var self: Link
            ) : Parcelable

            /**
             * ChatMember here resolves to the sibling Embedded.ChatMember class, so each message
             * carries a full member record with its own photo links.
             */
            @Parcelize
            @Serializable
            data class Embedded(
                @SerialName(value = "cc:chat_member")
                var chat_member: ChatMember
            ) : Parcelable
        }

        /**
         * All three fields are required, but the member list one level down in Embedded may be
         * absent.
         */
        @Parcelize
        @Serializable
        data class ChatThumbnail(
            var layout: String,
            @SerialName(value = "_links")
            var links: Links,
            @SerialName(value = "_embedded")
            var embedded: Embedded
        ) : Parcelable {

            @Parcelize
            @Serializable
            data class Links(
                var self: Link
            ) : Parcelable

            @Parcelize
            @Serializable
            data class Embedded(
                @SerialName(value = "cc:chat_thumbnail_members")
                var chatThumbnailMembers: List<ChatThumbnailMember>? = null
            ) : Parcelable
        }
    }
}
