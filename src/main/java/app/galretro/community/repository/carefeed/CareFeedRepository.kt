/*
 * Combines a remote and a local care-feed data source behind CareFeedDataSource. Feed, item and
 * sub-item reads try the remote source first, store what comes back locally, then hand it to the
 * caller, and fall back to the local copy on failure. Reactions and sub-item edits go only to the
 * remote source, while deletes remove the local copy only after the server confirms. Items saved
 * locally while pending are replayed through sendPendingItems, which counts outstanding replies
 * and clears isSendingPendingItems once every item has answered. Callers obtain one shared
 * repository through getInstance.
 */
package app.galretro.community.repository.carefeed

import android.content.Context
import android.net.Uri

import app.galretro.carelycorelibrary.utils.Util
import app.galretro.community.data.mapper.realm.RealmCareFeedItemMapper
import app.galretro.community.data.mapper.realm.RealmObservationsMapper
import app.galretro.community.data.mapper.realm.RealmVitalsMapper
import app.galretro.community.data.realm.CareFeed
import app.galretro.community.data.realm.CareFeedItem
import app.galretro.community.data.realm.CheckInItem
import app.galretro.community.data.realm.SubItem
import app.galretro.community.model.Activity
import app.galretro.community.model.CareFeed.Embedded.CareFeedItem as CareFeedPart
import app.galretro.community.model.CareFeed.Embedded.Extras
import app.galretro.community.model.Concern
import app.galretro.community.model.Mood
import app.galretro.community.repository.checkin.CheckInRepository
import app.galretro.community.repository.checkin.GetCheckInItemCallback
import app.galretro.community.util.SharedPreferencesHelper

import io.realm.RealmResults

import java.util.Date

import org.json.JSONArray
import org.json.JSONObject

/**
 * Holds one remote and one local source, both obtained at construction, and the Context given to
 * the first getInstance call.
 */
class CareFeedRepository(context: Context) : CareFeedDataSource {

    override fun getPendingItems(callback: GetLocalCareFeedItems) {

    }

    private var remoteDataSource: CareFeedRemoteDataSource
    private var localDataSource: CareFeedLocalDataSource
    /**
     * Kept for the selected-provider lookup in getCareFeed and for obtaining CheckInRepository
     * when an Event item is sent.
     */
    private val currentContext: Context =
        context

    init {

        // Both sources are fetched through their getInstance factories here, so they exist before
        // any repository method can run.
        remoteDataSource =
            CareFeedRemoteDataSource.getInstance(
                context
            )
        localDataSource =
            CareFeedLocalDataSource.getInstance()
    }
    /**
     * Set true at the start of sendPendingItems and false again once every pending item has
     * reported back, or at once when there is nothing to send.
     */
    private var isSendingPendingItems: Boolean = false

    override fun getIsSendingPendingItems(): Boolean {
        return isSendingPendingItems
    }

    /**
     * Remote first, with the local store as fallback; the same caller callback is answered either
     * way.
     */
    override fun getCareFeed(
        callback: GetCareFeedCallback,
        careFeedURL: String,
        query: String?
    ) {
        remoteDataSource.getCareFeed(object : GetCareFeedCallback {
            override fun onCareFeedReturned(careFeed: CareFeed) {
                // The feed is stored under its URL with the query removed, so "feed/abc?page=2"
                // and "feed/abc?page=3" share the key "feed/abc".
                localDataSource.saveCareFeed(careFeed, careFeedURL.split("?")[0])
                careFeed.careFeedItems.forEach { careFeedItem ->
                    // Set the URL
                    val selectedProviderUrl = SharedPreferencesHelper.getSelectedProviderUrl(currentContext)
                    if (careFeedItem.lovedOne?.providerUrl.isNullOrEmpty() && selectedProviderUrl != null) {
                        careFeedItem.lovedOne?.providerUrl = selectedProviderUrl
                    }

                    // The full URL, query included, is recorded on the loved one, while the save
                    // key below uses the stripped form.
                    careFeedItem.lovedOne?.careFeedUrl = careFeedURL
                    localDataSource.saveCareFeedItem(careFeedItem, careFeedURL.split("?")[0])
                }
                // The caller is notified only after every item has been handed to the local
                // source.
                callback.onCareFeedReturned(careFeed)
            }

            override fun onDataNotAvailable() {
                // On remote failure the local source is asked with the full URL and query and
                // answers the original callback directly.
                localDataSource.getCareFeed(callback, careFeedURL, query)
            }
        }, careFeedURL, query)
    }

    /**
     * Same remote-then-local flow as getCareFeed, but items go through saveCommunityCareFeedItem
     * and get no provider or care-feed URL stamped onto them.
     */
    override fun getCommunityCareFeed(
        callback: GetCareFeedCallback,
        careFeedURL: String,
        query: String?
    ) {
        remoteDataSource.getCareFeed(object : GetCareFeedCallback {
            override fun onCareFeedReturned(careFeed: CareFeed) {
                localDataSource.saveCareFeed(careFeed, careFeedURL.split("?")[0])
                careFeed.careFeedItems.forEach {
                    localDataSource.saveCommunityCareFeedItem(it, careFeedURL.split("?")[0])
                }
                callback.onCareFeedReturned(careFeed)
            }

            override fun onDataNotAvailable() {
                localDataSource.getCareFeed(callback, careFeedURL, query)
            }
        }, careFeedURL, query)
    }


    override fun getCareFeedItem(
        callback: GetCareFeedItemCallback,
        careFeedItemURL: String,
        careFeedUrl: String?
    ) {
        remoteDataSource.getCareFeedItem(object : GetCareFeedItemCallback {
            override fun onCareFeedItemReturned(careFeedItem: CareFeedItem) {
                // careFeedUrl may be null here; it is passed through unchanged as the local key.
                localDataSource.saveCareFeedItem(careFeedItem, careFeedUrl)
                callback.onCareFeedItemReturned(careFeedItem)
            }

            override fun onDataNotAvailable() {
                localDataSource.getCareFeedItem(callback, careFeedItemURL, careFeedUrl)
            }
        }, careFeedItemURL, careFeedUrl)
    }

    override fun getCareFeedSubItems(
        callback: GetCareFeedSubItemsCallback,
        careFeedItemURL: String,
        careFeedUrl: String
    ) {
        remoteDataSource.getCareFeedSubItems(object : GetCareFeedSubItemsCallback {
            override fun onCareFeedItemReturned(careFeedItem: CareFeedItem) {
                // The local key drops everything from "/subitems" on, so "items/7/subitems" is
                // stored against "items/7", the parent item's URL.
                localDataSource.saveCareFeedSubItems(
                    careFeedItem,
                    careFeedItemURL.split("/subitems")[0]
                )
                callback.onCareFeedItemReturned(careFeedItem)
            }

            override fun onSubItemsReturned(subItems: RealmResults<SubItem>) {
                // Sub-item results are passed straight to the caller without a local save.
                callback.onSubItemsReturned(subItems)
            }

            override fun onDataNotAvailable() {
                localDataSource.getCareFeedSubItems(callback, careFeedItemURL, careFeedUrl)
            }
        }, careFeedItemURL, careFeedUrl)
    }

    override fun saveCareFeed(careFeed: CareFeed, careFeedUrl: String?) {

    }

    override fun saveCareFeedItem(careFeedItem: CareFeedItem, careFeedUrl: String?) {
        localDataSource.saveCareFeedItem(careFeedItem, careFeedUrl)
    }

    override fun saveCommunityCareFeedItem(careFeedItem: CareFeedItem, careFeedUrl: String?) {
        localDataSource.saveCommunityCareFeedItem(careFeedItem, careFeedUrl)
    }

    override fun saveCareFeedSubItems(careFeedItem: CareFeedItem, careFeedUrl: String) {

    }

    /**
     * Reactions are neither cached nor read from the local store.
     */
    override fun getReactions(callback: GetReactionCallback, url: String) {
        remoteDataSource.getReactions(callback, url)
    }

    override fun createReaction(callback: GetReactionCallback, reactionUrl: String, reaction: String) {
        remoteDataSource.createReaction(callback, reactionUrl, reaction)
    }


    override fun deleteReaction(callback: GetReactionCallback, reactionUrl: String) {
        remoteDataSource.deleteReaction(callback, reactionUrl)
    }


    override fun updateCareFeedSubItem(
        callback: GetCareFeedItemSubItemCallback,
        url: String,
        comment: String
    ) {
        // Only the server is updated; the local copy of the sub-item is not touched here.
        remoteDataSource.updateCareFeedSubItem(callback, url, comment)
    }

    override fun createCareFeedSubItem(
        callback: GetCareFeedItemSubItemCallback,
        url: String,
        subItem: app.galretro.community.model.SubItem
    ) {
        remoteDataSource.createCareFeedSubItem(callback, url, subItem)
    }

    override fun deleteCareFeedSubItem(callback: GetDeleteSubItemResponse, url: String) {
        // The local sub-item is removed only after the server reports success; on error the local
        // copy stays and the caller gets onErrorResponse.
        remoteDataSource.deleteCareFeedSubItem(object : GetDeleteSubItemResponse {
            override fun onSuccessResponse() {
                localDataSource.deleteCareFeedSubItem(callback, url)
                callback.onSuccessResponse()
            }

            override fun onErrorResponse() {
                callback.onErrorResponse()
            }
        }, url)
    }

    override fun deleteCareFeedItem(callback: GetDeleteCareFeedItemResponse, url: String) {
        // Same order as deleteCareFeedSubItem: the server delete must succeed before the local
        // item is removed.
        remoteDataSource.deleteCareFeedItem(object : GetDeleteCareFeedItemResponse {
            override fun onSuccessResponse() {
                localDataSource.deleteCareFeedItem(callback, url)
                callback.onSuccessResponse()
            }

            override fun onErrorResponse() {
                callback.onErrorResponse()
            }
        }, url)
    }

    /**
     * With one or more photos, every photo is uploaded against careFeedItem.imageRef first and the
     * item is created only once sendPhotos finishes. An upload failure reaches the caller as
     * onDataNotAvailable. A null or empty list skips uploading and uses the overload without
     * photos.
     */
    override fun createCareFeedItem(
        callback: GetCareFeedItemCallback,
        url: String,
        careFeedItem: CareFeedPart,
        photos: List<String>?
    ) {
        if (photos != null && photos.size > 0) {
            sendPhotos(photos, careFeedItem.imageRef, object : FinishSendPhotos {
                override fun onFinishProcess() {
                    remoteDataSource.createCareFeedItem(callback, url, careFeedItem, photos)
                }

                override fun onErrorResponse() {
                    callback.onDataNotAvailable()
                }
            })
        } else {
            remoteDataSource.createCareFeedItem(callback, url, careFeedItem)
        }
    }

    override fun createLocalCareFeedItem(callback: GetCareFeedItemCallback, careFeedItem: CareFeedItem) {
        localDataSource.createLocalCareFeedItem(callback, careFeedItem)
    }

    override fun updateCareFeedItem(
        callback: GetCareFeedItemCallback,
        url: String,
        careFeedUrl: String?,
        carefeedItem: CareFeedPart
    ) {
        // A successful update is saved locally under careFeedUrl before the caller sees it;
        // failure has no local fallback.
        remoteDataSource.updateCareFeedItem(object : GetCareFeedItemCallback {
            override fun onCareFeedItemReturned(careFeedItem: CareFeedItem) {
                localDataSource.saveCareFeedItem(careFeedItem, careFeedUrl)
                callback.onCareFeedItemReturned(careFeedItem)
            }

            override fun onDataNotAvailable() {
                callback.onDataNotAvailable()
            }
        }, url, careFeedUrl, carefeedItem)
    }

    override fun uploadPhoto(callback: GetUploadPhotoCallback, url: String, photo: Uri) {
        remoteDataSource.uploadPhoto(callback, url, photo)
    }

    /**
     * Replays every locally stored pending item to the server, one request per item, all started
     * without waiting for earlier ones.
     */
    override fun sendPendingItems(callback: FinishPendingItems) {
        isSendingPendingItems = true
        localDataSource.getPendingItems(object: GetLocalCareFeedItems {
            override fun onCareFeedItemsReturned(results: RealmResults<CareFeedItem>) {
                // Counts replies still outstanding; each success or failure decrements it, and
                // only the reply that brings it to zero reports completion. With 3 items the count
                // goes 3, 2, 1, 0, so only the third reply calls onItemsProcessed.
                var itemsToProcess = results.size
                if (results.size > 0) {
                    results.forEach { item ->
                        val photos: MutableList<String> = mutableListOf()
                        // map is used only for its side effect of collecting each photo href.
                        item.photos?.map {
                            photos.add(it.href)
                        }
                        // shareWith is stored as a JSON object string and parsed back into share
                        // links; a malformed string makes JSONObject throw.
                        val shareLinks =
                            item.shareWith?.let { RealmCareFeedItemMapper().getShareLinks(JSONObject(it)) }


                        val extras = getExtras(item)

                        // Only used when the item's type is "Event", where it is turned into a
                        // check-in request.
                        val itemQuery = item.checkInItem

                        // Rebuilds the outgoing item from the stored comment, types, share links
                        // and extras; every other position is null.
                        val carefeedItem = CareFeedPart(
                            item.comment, null, null,
                            item.subType, item.type,
                            shareLinks, null,
                            null, extras, null, null,
                            null
                        )
                        val itemCallback = object : GetCareFeedItemCallback {
                            override fun onCareFeedItemReturned(careFeedItem: CareFeedItem) {
                                // The count drops before the local delete is started, so
                                // completion can be reported while the pending copy still exists.
                                itemsToProcess--
                                if (itemsToProcess == 0) {
                                    callback.onItemsProcessed()
                                    isSendingPendingItems = false
                                }

                                // The sent item no longer needs its local pending copy
                                localDataSource.deleteCareFeedItem(
                                    object : GetDeleteCareFeedItemResponse {
                                        // The outcome of the local delete is ignored; a failed
                                        // delete leaves the local copy in place.
                                        override fun onSuccessResponse() {

                                        }

                                        override fun onErrorResponse() {

                                        }

                                    }, item.href!!
                                )
                            }

                            // A failed item still counts toward completion, so one failure cannot
                            // stall the batch; its local copy is kept.
                            override fun onDataNotAvailable() {
                                itemsToProcess--
                                if (itemsToProcess == 0) {
                                    callback.onItemsProcessed()
                                    isSendingPendingItems = false
                                }

                            }

                        }

                        // The qualifier reaches the repository method from inside the anonymous
                        // callback. addUrl and href must be set on every pending item, because the
                        // !! operator throws if either is null.
                        this@CareFeedRepository.sendPendingCareFeedItem(
                            itemCallback, item.addUrl!!, carefeedItem, photos, itemQuery)

                    }
                } else {
                    // An empty batch reports onFinishProcess, not onItemsProcessed, and clears the
                    // flag at once.
                    callback.onFinishProcess()
                    isSendingPendingItems = false
                }
            }

            // Missing local data is handled like an empty batch.
            override fun onDataNotAvailable() {
                callback.onFinishProcess()
                isSendingPendingItems = false
            }

        })
    }

    /**
     * Sends a single pending item without photos or check-in handling. On success the server copy
     * is saved under the item's careFeedUrl and the pending copy is deleted by href before the
     * caller is told.
     */
    override fun sendPendingItem(callback: GetCareFeedItemCallback, item: CareFeedItem) {
        val shareLinks =
            item.shareWith?.let { RealmCareFeedItemMapper().getShareLinks(JSONObject(it)) }
        val extras = getExtras(item)
        val carefeedItem = CareFeedPart(
            item.comment, null, null,
            item.subType, item.type,
            shareLinks, null,
            null, extras
        )
        remoteDataSource.createCareFeedItem(object : GetCareFeedItemCallback {
            override fun onCareFeedItemReturned(careFeedItem: CareFeedItem) {
                localDataSource.saveCareFeedItem(careFeedItem, item.careFeedUrl)
                // The sent item no longer needs its local pending copy
                localDataSource.deleteCareFeedItem(
                    object : GetDeleteCareFeedItemResponse {
                        override fun onSuccessResponse() {

                        }

                        override fun onErrorResponse() {

                        }

                    }, item.href!!
                )
                callback.onCareFeedItemReturned(careFeedItem)
            }

            override fun onDataNotAvailable() {
                callback.onDataNotAvailable()
            }
        }, item.addUrl!!, carefeedItem)
    }

    /**
     * Routes a pending item by type: "Event" items become check-ins, and every other type goes
     * through createCareFeedItem with its photos.
     */
    fun sendPendingCareFeedItem(callback: GetCareFeedItemCallback,
                                url: String,
                                careFeedItem: CareFeedPart,
                                photos: List<String>?,
                                checkInItem: CheckInItem?
    ) {
        if (careFeedItem.type == "Event") {
            if (checkInItem != null) {
                // An Event with no check-in data, or with no CheckInRepository available, ends in
                // onDataNotAvailable below.
                val checkInRepository = CheckInRepository.getInstance(currentContext)
                if (checkInRepository != null) {
                    checkInRepository.createCheckInItem(object : GetCheckInItemCallback {
                        override fun onCheckInItemReturned(careFeedItem: CareFeedItem) {
                            callback.onCareFeedItemReturned(careFeedItem)
                        }

                        override fun onDataNotAvailable() {
                            callback.onDataNotAvailable()
                        }

                    }, url, getCheckItem(checkInItem))
                    // Stops here so the failure call below is reached only when the check-in
                    // request was not made.
                    return
                }
            }
            callback.onDataNotAvailable()
        } else {
            createCareFeedItem(callback, url, careFeedItem, photos)
        }
    }

    /**
     * Converts a stored check-in into the model sent to the server, always with type "visit".
     */
    private fun getCheckItem(itemQuery: CheckInItem): app.galretro.community.model.CheckInItem {
        val itemMoodArray = itemQuery.mood
        val listMood: MutableList<Mood> = mutableListOf()
        itemMoodArray?.let {
            // The lambda takes key and value as non-null Strings, so every Mood added has both
            // set.
            itemMoodArray.forEach { item ->
                Util().ifNotNull(item.key, item.value) { key: String, value: String ->
                    listMood.add(
                        Mood(key, value)
                    )
                }
            }
        }

        val itemActivitiesArray = itemQuery.activities
        val listActivities: MutableList<Activity> = mutableListOf()
        itemActivitiesArray?.let {
            itemActivitiesArray.forEach { item ->
                Util().ifNotNull(item.key, item.value) {
                        key: String,
                        value: String ->
                    listActivities.add(
                        Activity(
                            key,
                            value
                        )
                    )
                }
            }
        }

        val itemConcernArray = itemQuery.concerns
        val listConcerns: MutableList<Concern> = mutableListOf()
        itemConcernArray?.let {
            itemConcernArray.forEach { item ->
                Util().ifNotNull(item.key, item.value) {
                        key: String,
                        value: String ->
                    listConcerns.add(
                        Concern(
                            key,
                            value
                        )
                    )
                }
            }
        }

        // A null list becomes an empty one, so the mappers below always receive a list.
        val observations = if (itemQuery.observations != null) itemQuery.observations!!.toMutableList(
        )
        else mutableListOf()

        val vitals = if (itemQuery.vitals != null) itemQuery.vitals!!.toMutableList() else mutableListOf(
        )


        // visitDateTime is in milliseconds and is sent as whole seconds in an Int, with the
        // current time when missing; 1700000000123 ms becomes 1700000000.
        val  datetimestamp = ((itemQuery.visitDateTime ?: Date()).time / 1000).toInt()
        val shareLinks =
            itemQuery.shareWith?.let { RealmCareFeedItemMapper().getShareLinks(JSONObject(it)) }

        return app.galretro.community.model.CheckInItem("visit", datetimestamp, listMood, listActivities, listConcerns,
            RealmObservationsMapper().getObservations(observations),
            RealmVitalsMapper().getVitals(vitals),
            itemQuery.comment, shareLinks
        )
    }

    override fun deleteLocalCareFeedItem(callback: GetDeleteCareFeedItemResponse, id: String?) {
        localDataSource.deleteLocalCareFeedItem(callback, id)
    }

    /**
     * item.extras holds a JSON array string whose elements are read as strings; for example,
     * ["a","b"] becomes Extras(["a","b"]). The result is null when no extras are stored, and a
     * malformed string makes JSONArray throw.
     */
    fun getExtras(item: CareFeedItem): Extras? {
        var extras: Extras? = null
        if (item.extras != null) {
            val extrasArray = JSONArray(item.extras)
            val extrasArr = Array<String>(extrasArray.length()) {
                    i -> extrasArray.getString(i)
            }
            extras =
                Extras(
                    extrasArr
                )
        }

        return extras
    }

    /**
     * Uploads each photo against imageRef and reports once, after every upload has answered. It
     * reports an error straight away when imageRef is null or there are no photos.
     */
    private fun sendPhotos(
        photos: List<String>?,
        imageRef: String?,
        callback: FinishSendPhotos
    ) {
        if (imageRef != null) {
            var errorCount = 0
            val picturesToUpload = photos?.size ?: 0
            if (photos != null && picturesToUpload > 0) {
                var itemsToProcess = picturesToUpload
                // Each upload is started without waiting for the previous one; the shared counters
                // decide which reply reports the result.
                photos.forEach {
                    try {
                        remoteDataSource.uploadSinglePhoto(object : GetUploadPhotoCallback {
                            override fun onSuccessResponse() {
                                itemsToProcess--
                                if (itemsToProcess == 0) {
                                    callback.onFinishProcess()
                                }
                            }

                            override fun onErrorResponse() {
                                // For example, with 3 photos, if 2 fail then errorCount is 2,
                                // which is below 3, so the item is still created; if all 3 fail,
                                // onErrorResponse is called.
                                errorCount++
                                itemsToProcess--
                                if (itemsToProcess == 0) {
                                    // Go on as long as at least one photo was uploaded
                                    if (errorCount < picturesToUpload) {
                                        callback.onFinishProcess()
                                    } else {
                                        callback.onErrorResponse()
                                    }
                                }
                            }

                        }, it, imageRef)
                    } catch (e: Throwable) {
                        // A synchronous throw from the upload call counts as a failed photo, so
                        // the counter can still reach zero and a result is reported.
                        errorCount++
                        itemsToProcess--
                        if (itemsToProcess == 0) {
                            if (errorCount < picturesToUpload) {
                                callback.onFinishProcess()
                            } else {
                                callback.onErrorResponse()
                            }
                        }
                        // The exception message is only printed to standard output.
                        println(e.message)
                    }
                }
            } else {
                callback.onErrorResponse()
            }
        } else {
            callback.onErrorResponse()
        }
    }

    companion object {
        /**
         * Creates the repository lazily on the first call; the Context passed then is kept, and
         * the contexts passed on later calls are not used.
         */
        fun getInstance(context: Context): CareFeedRepository {
            if (SingletonHelper.instance == null) {
                SingletonHelper.instance = CareFeedRepository(
                    context
                )
            }
            return SingletonHelper.instance ?: throw NullPointerException()
        }
    }

    /**
     * Holds the single shared repository between getInstance calls.
     */
    private object SingletonHelper {
        var instance: CareFeedRepository? = null
    }
}
