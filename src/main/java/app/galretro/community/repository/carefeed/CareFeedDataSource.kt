/*
 * Contract for reading and changing care feeds, their items, sub-items and reactions, and for
 * uploading photos. Results come back through callback interfaces rather than return values.
 * Create and update calls take the model type CareFeed.Embedded.CareFeedItem, while the local,
 * pending and save methods take the Realm CareFeedItem. Pending items are kept locally and sent
 * later, one at a time or all together.
 */
package app.galretro.community.repository.carefeed

import android.net.Uri

import app.galretro.community.data.realm.CareFeedItem
import app.galretro.community.model.CareFeed
import app.galretro.community.model.SubItem

import org.json.JSONException

interface CareFeedDataSource {

    /**
     * Overriding functions cannot redeclare the null default for query, so implementations inherit
     * it from here.
     */
    fun getCareFeed(
        callback: GetCareFeedCallback,
        careFeedURL: String,
        query: String? = null
    )

    fun getIsSendingPendingItems(): Boolean

    fun getCommunityCareFeed(
        callback: GetCareFeedCallback,
        careFeedURL: String,
        query: String? = null
    )

    /**
     * careFeedUrl may be null here, but getCareFeedSubItems requires it.
     */
    fun getCareFeedItem(
        callback: GetCareFeedItemCallback,
        careFeedItemURL: String,
        careFeedUrl: String?
    )

    fun getPendingItems(
        callback: GetLocalCareFeedItems
    )

    /**
     * The annotation tells Java callers that a JSONException may escape, so they must catch or
     * declare it.
     */
    @Throws(JSONException::class)
    fun sendPendingItem(
        callback: GetCareFeedItemCallback,
        item: CareFeedItem
    )

    fun sendPendingItems(
        callback: FinishPendingItems
    )

    /**
     * The photos argument is optional and defaults to null.
     */
    fun createCareFeedItem(
        callback: GetCareFeedItemCallback,
        url: String,
        careFeedItem: CareFeed.Embedded.CareFeedItem,
        photos: List<String>? = null
    )

    fun createLocalCareFeedItem(
        callback: GetCareFeedItemCallback,
        careFeedItem: CareFeedItem
    )

    /**
     * The id is nullable, so implementations must handle a missing id.
     */
    fun deleteLocalCareFeedItem(
        callback: GetDeleteCareFeedItemResponse,
        id: String?
    )

    fun createCareFeedSubItem(
        callback: GetCareFeedItemSubItemCallback,
        url: String,
        subItem: SubItem
    )

    fun deleteCareFeedItem(
        callback: GetDeleteCareFeedItemResponse,
        url: String
    )

    fun deleteCareFeedSubItem(
        callback: GetDeleteSubItemResponse,
        url: String
    )

    fun updateCareFeedItem(
        callback: GetCareFeedItemCallback,
        url: String,
        careFeedUrl: String?,
        careFeedItem: CareFeed.Embedded.CareFeedItem
    )

    fun updateCareFeedSubItem(
        callback: GetCareFeedItemSubItemCallback,
        url: String,
        comment: String
    )

    /**
     * This methods allows to get the sub-items from a care feed item.
     *
     * @param callback Callback to be used to send the response.
     * @param careFeedItemURL Url of the item.
     */
    fun getCareFeedSubItems(
        callback: GetCareFeedSubItemsCallback,
        careFeedItemURL: String,
        careFeedUrl: String
    )

    /**
     * Create, get and delete reactions all report through the same GetReactionCallback type.
     */
    fun createReaction(
        callback: GetReactionCallback,
        reactionUrl: String,
        reaction: String
    )

    fun getReactions(
        callback: GetReactionCallback,
        url: String
    )

    fun deleteReaction(
        callback: GetReactionCallback,
        reactionUrl: String
    )

    fun uploadPhoto(
        callback: GetUploadPhotoCallback,
        url: String,
        photo: Uri
    )

    /**
     * The Realm CareFeed is fully qualified because the model CareFeed is imported under the short
     * name.
     */
    fun saveCareFeed(
        careFeed: app.galretro.community.data.realm.CareFeed,
        careFeedUrl: String?
    )

    fun saveCommunityCareFeedItem(
        careFeedItem: CareFeedItem,
        careFeedUrl: String?
    )

    fun saveCareFeedItem(
        careFeedItem: CareFeedItem,
        careFeedUrl: String?
    )

    /**
     * Unlike the other save methods, careFeedUrl must not be null here.
     */
    fun saveCareFeedSubItems(
        careFeedItem: CareFeedItem,
        careFeedUrl: String
    )
}
