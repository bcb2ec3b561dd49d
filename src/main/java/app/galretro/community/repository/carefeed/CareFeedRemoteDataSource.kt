/*
 * Reads and writes care feed data, reactions and sub items over HTTP, and uploads photos. Each
 * network method builds a service from the one shared Retrofit client and enqueues an asynchronous
 * call. When a call succeeds with a body, the model is mapped into its Realm or local form before
 * it is handed to the caller's callback. A transport failure, a non-2xx status or a missing body
 * all go to the same not-available or error callback, and the throwable or status is dropped. The
 * save, pending-item and local-item methods have empty bodies, and getIsSendingPendingItems always
 * returns false. getInstance hands out one shared instance, built with the first context it is
 * given.
 */
package app.galretro.community.repository.carefeed

import android.content.Context
import android.net.Uri

import app.galretro.community.api.CareFeed as CareFeedService
import app.galretro.community.api.Client
import app.galretro.community.data.mapper.realm.RealmCareFeedItemMapper
import app.galretro.community.data.mapper.realm.RealmCareFeedMapper
import app.galretro.community.data.mapper.realm.RealmReactionsMapper
import app.galretro.community.data.mapper.realm.RealmSubItemMapper
import app.galretro.community.data.realm.CareFeedItem
import app.galretro.community.model.CareFeedItemSubItem
import app.galretro.community.model.Reactions
import app.galretro.community.model.SubItem
import app.galretro.community.repository.entrypoint.EntryPointLocalDataSource

import java.io.File

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

/**
 * Implements the remote half of CareFeedDataSource. Every override that talks to the server
 * follows one pattern: create the service, enqueue the call, then branch on success, body presence
 * and failure.
 */
class CareFeedRemoteDataSource(private val context: Context) : CareFeedDataSource {

    /**
     * Built once per instance from the constructor context. All methods call create on this same
     * client, so base URL, interceptors and converters come from Client.getClient and are not set
     * here.
     */
    private var client: Retrofit = Client.getClient(context)

    /**
     * Calls back with the mapped CareFeed through onCareFeedReturned, or with onDataNotAvailable.
     * The query is forwarded unchanged and may be null.
     */
    override fun getCareFeed(callback: GetCareFeedCallback, careFeedURL: String, query: String?) {
        val service = client.create(CareFeedService::class.java)

        service.getCareFeed(careFeedURL, query)

                .enqueue(object : Callback<app.galretro.community.model.CareFeed> {

                    // isSuccessful is true only for HTTP status 200 to 299. A 404 takes the outer
                    // else branch. A 2xx reply with no body takes the inner else branch. Both end
                    // in onDataNotAvailable, so the caller cannot tell which case happened.
                    override fun onResponse(call: Call<app.galretro.community.model.CareFeed>, response: Response<app.galretro.community.model.CareFeed>) {
                        if (response.isSuccessful) {
                            val careFeed = response.body()

                            if (careFeed != null) {
                                val mapper = RealmCareFeedMapper()
                                // The context is passed to the mapper together with the network
                                // model. The result is the Realm CareFeed that the callback
                                // expects, not the API model.
                                val realmCareFeed = mapper.map(careFeed, context)
                                callback.onCareFeedReturned(realmCareFeed)
                            } else {
                                callback.onDataNotAvailable()
                            }

                        } else {
                            callback.onDataNotAvailable()
                        }
                    }

                    // Called for network, I/O or conversion errors. The Throwable is not passed
                    // on, so a dropped connection looks the same to the caller as an empty
                    // response.
                    override fun onFailure(call: Call<app.galretro.community.model.CareFeed>, t: Throwable) {
                        callback.onDataNotAvailable()
                    }
                })
    }

    /**
     * Loads a single item from its own URL and maps it with RealmCareFeedItemMapper using the
     * stored context. The result reaches the caller through onCareFeedItemReturned.
     */
    override fun getCareFeedItem(callback: GetCareFeedItemCallback, careFeedItemURL: String, careFeedUrl: String?) {
        val service = client.create(CareFeedService::class.java)

        service.getCareFeedItem(careFeedItemURL)

                .enqueue(object : Callback<app.galretro.community.model.CareFeed.Embedded.CareFeedItem> {

                    override fun onResponse(call: Call<app.galretro.community.model.CareFeed.Embedded.CareFeedItem>, response: Response<app.galretro.community.model.CareFeed.Embedded.CareFeedItem>) {
                        if (response.isSuccessful) {
                            val careFeedItem = response.body()
                            if (careFeedItem != null) {
                                val mapper = RealmCareFeedItemMapper()
                                val realmCareFeedItem = mapper.map(careFeedItem, context)

                                callback.onCareFeedItemReturned(realmCareFeedItem)
                            } else {
                                callback.onDataNotAvailable()
                            }
                        } else {
                            callback.onDataNotAvailable()
                        }
                    }

                    override fun onFailure(call: Call<app.galretro.community.model.CareFeed.Embedded.CareFeedItem>, t: Throwable) {
                        callback.onDataNotAvailable()
                    }
                })

    }

    /**
     * Makes the same getCareFeedItem request as getCareFeedItem above and reports through
     * onCareFeedItemReturned. Sub items are therefore obtained by reloading the whole item, and
     * the caller receives a full mapped CareFeedItem.
     */
    override fun getCareFeedSubItems(callback: GetCareFeedSubItemsCallback, careFeedItemURL: String, careFeedUrl: String) {
        val service = client.create(CareFeedService::class.java)

        service.getCareFeedItem(careFeedItemURL)

                .enqueue(object : Callback<app.galretro.community.model.CareFeed.Embedded.CareFeedItem> {

                    override fun onResponse(call: retrofit2.Call<app.galretro.community.model.CareFeed.Embedded.CareFeedItem>,
                                            response: Response<app.galretro.community.model.CareFeed.Embedded.CareFeedItem>) {
                        if (response.isSuccessful) {
                            val careFeedItem = response.body()
                            if (careFeedItem != null) {
                                val mapper = RealmCareFeedItemMapper()
                                val realmCareFeedItem = mapper.map(careFeedItem, context)

                                callback.onCareFeedItemReturned(realmCareFeedItem)
                            } else {
                                callback.onDataNotAvailable()
                            }

                        } else {
                            callback.onDataNotAvailable()
                        }
                    }

                    override fun onFailure(call: retrofit2.Call<app.galretro.community.model.CareFeed.Embedded.CareFeedItem>, t: Throwable) {
                        callback.onDataNotAvailable()
                    }
                })
    }

    override fun getCommunityCareFeed(callback: GetCareFeedCallback, careFeedURL: String, query: String?) {
    }

    /**
     * Reactions use the onSuccessResponse and onErrorResponse pair instead of onDataNotAvailable.
     * RealmReactionsMapper is called without a context.
     */
    override fun getReactions(callback: GetReactionCallback, url: String) {
        val service = client.create(CareFeedService::class.java)

        service.getReactions(url).enqueue(object : Callback<Reactions> {
            override fun onResponse(call: Call<Reactions>, response: Response<Reactions>) {
                if (response.isSuccessful) {
                    val reactions = response.body()

                    if (reactions != null) {
                        val mapper = RealmReactionsMapper()
                        callback.onSuccessResponse(mapper.map(reactions))
                    } else {
                        callback.onErrorResponse()
                    }


                } else {
                    callback.onErrorResponse()
                }
            }

            override fun onFailure(call: Call<Reactions>, t: Throwable) {
                callback.onErrorResponse()
            }
        })

    }

    override fun createReaction(callback: GetReactionCallback, reactionUrl: String, reaction: String) {
        val service = client.create(CareFeedService::class.java)

        // The request body is a one-entry map keyed "reaction". For example, reaction "heart" is
        // sent as the single pair reaction to heart. The value type is nullable String although
        // the parameter itself is non-null.
        val reactionsMap: HashMap<String, String?> = hashMapOf("reaction" to reaction)

        // The server's reply is mapped and returned. The caller therefore receives the updated
        // reaction set as the server reports it, not a set computed locally.
        service.createReaction(reactionUrl, reactionsMap).enqueue(object : Callback<Reactions> {

            override fun onResponse(call: Call<Reactions>, response: Response<Reactions>) {
                if (response.isSuccessful) {
                    val reactions = response.body()

                    if (reactions != null) {
                        val mapper = RealmReactionsMapper()
                        callback.onSuccessResponse(mapper.map(reactions))
                    } else {
                        callback.onErrorResponse()
                    }


                } else {
                    callback.onErrorResponse()
                }
            }

            override fun onFailure(call: Call<Reactions>, t: Throwable) {
                callback.onErrorResponse()
            }
        })

    }

    /**
     * Unlike the delete methods below, this call expects a Reactions body back. A 2xx reply with
     * an empty body, such as a 204, produces a null body and is reported through onErrorResponse.
     */
    override fun deleteReaction(callback: GetReactionCallback, reactionUrl: String) {
        val service = client.create(CareFeedService::class.java)

        service.deleteReaction(reactionUrl).enqueue(object : Callback<Reactions> {
            override fun onResponse(call: Call<Reactions>, response: Response<Reactions>) {

                if (response.isSuccessful) {
                    val reactions = response.body()

                    if (reactions != null) {
                        val mapper = RealmReactionsMapper()
                        callback.onSuccessResponse(mapper.map(reactions))
                    } else {
                        callback.onErrorResponse()
                    }


                } else {
                    callback.onErrorResponse()
                }
            }

            override fun onFailure(call: Call<Reactions>, t: Throwable) {
                callback.onErrorResponse()
            }
        })

    }

    override fun updateCareFeedSubItem(callback: GetCareFeedItemSubItemCallback, url: String, comment: String) {
        val service = client.create(CareFeedService::class.java)

        // The one-entry map keyed "comment" is the whole request payload. Only the comment text is
        // sent for an update.
        val subItemMap: HashMap<String, String?> = hashMapOf("comment" to comment)

        // A successful reply is mapped with RealmSubItemMapper, which takes no context, and
        // delivered through onSuccessResponse.
        service.updateCareFeedSubItem(url, subItemMap).enqueue(object : Callback<CareFeedItemSubItem> {
            override fun onResponse(call: Call<CareFeedItemSubItem>, response: Response<CareFeedItemSubItem>) {

                if (response.isSuccessful) {
                    val subItemFeed = response.body()

                    if (subItemFeed != null) {
                        val mapper = RealmSubItemMapper()
                        callback.onSuccessResponse(mapper.map(subItemFeed))
                    } else {
                        callback.onErrorResponse()
                    }


                } else {
                    callback.onErrorResponse()
                }
            }

            override fun onFailure(call: Call<CareFeedItemSubItem>, t: Throwable) {
                callback.onErrorResponse()
            }
        })
    }

    /**
     * The SubItem model is sent as given, with no mapping. The stored form of the created sub item
     * comes from the server's reply.
     */
    override fun createCareFeedSubItem(callback: GetCareFeedItemSubItemCallback, url: String, subItem: SubItem) {
        val service = client.create(CareFeedService::class.java)

        service.createCareFeedSubItem(url, subItem).enqueue(object : Callback<CareFeedItemSubItem> {
            override fun onResponse(call: Call<CareFeedItemSubItem>, response: Response<CareFeedItemSubItem>) {

                if (response.isSuccessful) {
                    val subItemFeed = response.body()

                    if (subItemFeed != null) {
                        val mapper = RealmSubItemMapper()
                        callback.onSuccessResponse(mapper.map(subItemFeed))
                    } else {
                        callback.onErrorResponse()
                    }


                } else {
                    callback.onErrorResponse()
                }
            }

            override fun onFailure(call: Call<CareFeedItemSubItem>, t: Throwable) {
                callback.onErrorResponse()
            }
        })
    }

    /**
     * The response type is Void, so only the status code is checked. A 204 with no body counts as
     * success here, while the same reply would be an error in deleteReaction.
     */
    override fun deleteCareFeedSubItem(callback: GetDeleteSubItemResponse, url: String) {
        val service = client.create(CareFeedService::class.java)

        service.deleteCareFeedSubItem(url).enqueue(object : Callback<Void> {
            override fun onResponse(call: Call<Void>, response: Response<Void>) {

                if (response.isSuccessful) {
                    callback.onSuccessResponse()

                } else {
                    callback.onErrorResponse()
                }
            }

            override fun onFailure(call: Call<Void>, t: Throwable) {
                callback.onErrorResponse()
            }
        })
    }

    /**
     * Only the status decides the outcome, as in deleteCareFeedSubItem. No local copy of the item
     * is removed by this method.
     */
    override fun deleteCareFeedItem(callback: GetDeleteCareFeedItemResponse, url: String) {
        val service = client.create(CareFeedService::class.java)

        service.deleteCareFeedItem(url).enqueue(object : Callback<Void> {
            override fun onResponse(call: Call<Void>, response: Response<Void>) {

                if (response.isSuccessful) {
                    callback.onSuccessResponse()

                } else {
                    callback.onErrorResponse()
                }
            }

            override fun onFailure(call: Call<Void>, t: Throwable) {
                callback.onErrorResponse()
            }
        })

    }

    /**
     * The item returned by the server, not the one passed in, is mapped and handed back.
     * Server-assigned fields in the reply therefore reach the caller.
     */
    override fun createCareFeedItem(callback: GetCareFeedItemCallback, url: String, careFeedItem: app.galretro.community.model.CareFeed.Embedded.CareFeedItem, photos: List<String>?) {
        val service = client.create(CareFeedService::class.java)

        service.createCareFeedItem(url, careFeedItem)
                .enqueue(object : Callback<app.galretro.community.model.CareFeed.Embedded.CareFeedItem> {

                    override fun onResponse(call: retrofit2.Call<app.galretro.community.model.CareFeed.Embedded.CareFeedItem>, response: Response<app.galretro.community.model.CareFeed.Embedded.CareFeedItem>) {
                        if (response.isSuccessful) {
                            val returnedItem = response.body()

                            if (returnedItem != null) {
                                val mapper = RealmCareFeedItemMapper()
                                val realmCareFeedItem = mapper.map(returnedItem, context)

                                callback.onCareFeedItemReturned(realmCareFeedItem)
                            } else {
                                callback.onDataNotAvailable()
                            }

                        } else {
                            callback.onDataNotAvailable()
                        }
                    }

                    override fun onFailure(call: retrofit2.Call<app.galretro.community.model.CareFeed.Embedded.CareFeedItem>, t: Throwable) {
                        callback.onDataNotAvailable()
                    }
                })
    }

    /**
     * Sends the full item to the item URL and returns the server's version mapped with
     * RealmCareFeedItemMapper. Errors and empty replies go to onDataNotAvailable, as in
     * createCareFeedItem.
     */
    override fun updateCareFeedItem(callback: GetCareFeedItemCallback, url: String, careFeedUrl: String?, careFeedItem: app.galretro.community.model.CareFeed.Embedded.CareFeedItem) {
        val service = client.create(CareFeedService::class.java)

        service.updateCareFeedItem(url, careFeedItem)
                .enqueue(object : Callback<app.galretro.community.model.CareFeed.Embedded.CareFeedItem> {

                    override fun onResponse(call: retrofit2.Call<app.galretro.community.model.CareFeed.Embedded.CareFeedItem>, response: Response<app.galretro.community.model.CareFeed.Embedded.CareFeedItem>) {
                        if (response.isSuccessful) {
                            val returnedItem = response.body()

                            if (returnedItem != null) {
                                val mapper = RealmCareFeedItemMapper()
                                val realmCareFeedItem = mapper.map(returnedItem, context)

                                callback.onCareFeedItemReturned(realmCareFeedItem)
                            } else {
                                callback.onDataNotAvailable()
                            }

                        } else {
                            callback.onDataNotAvailable()
                        }
                    }

                    override fun onFailure(call: retrofit2.Call<app.galretro.community.model.CareFeed.Embedded.CareFeedItem>, t: Throwable) {
                        callback.onDataNotAvailable()
                    }
                })
    }

    override fun uploadPhoto(callback: GetUploadPhotoCallback, url: String, photo: Uri) {
        // The Uri's path component is used directly as a filesystem path. The file is not opened
        // here.
        val photoFile = File(photo.path)

        // A File-backed OkHttp body reads the file only when the request is written. A file that
        // cannot be read therefore surfaces later as an I/O error in onFailure, not as an
        // exception thrown from this method.
        val requestFile = RequestBody.create(MediaType.parse("image/*"), photoFile)

        // The multipart part is named "file" and carries the file's own name as its filename. For
        // example, /x/y/a.jpg is sent as filename a.jpg.
        val body = MultipartBody.Part.createFormData("file", photoFile.name, requestFile)

        val apiService = client.create(CareFeedService::class.java)
        apiService.uploadPhoto(url, body)
                .enqueue(object : Callback<Void> {
                    override fun onResponse(call: Call<Void>, response: Response<Void>) {

                        // A Void response means only the status is checked: any 2xx reply counts
                        // as success, whether or not it has a body.
                        if (response.isSuccessful) {
                            callback.onSuccessResponse()
                        } else {
                            callback.onErrorResponse()
                        }
                    }

                    override fun onFailure(call: Call<Void>, t: Throwable) {
                        callback.onErrorResponse()
                    }
                })
    }

    /**
     * Not part of CareFeedDataSource. The target URL is not a parameter but is looked up from the
     * entry point store. The photo argument is a plain file path, not a Uri.
     */
    fun uploadSinglePhoto(callback: GetUploadPhotoCallback, photo: String, imageUpload: String) {
        // This lookup runs synchronously on the calling thread before any request is built. The
        // link name is passed exactly as written.
        val entryPointUrl = EntryPointLocalDataSource.getInstance().getEntryPointLinkSync("s:ref_image_upload")

        val photoFile = File(photo)

        val requestFile = RequestBody.create(MediaType.parse("image/*"), photoFile)

        // The imageUpload string becomes a second request part, declared as multipart/form-data.
        // It travels next to the file part in the same call.
        val temporaryUrl = RequestBody.create(MediaType.parse("multipart/form-data"), imageUpload)

        val body = MultipartBody.Part.createFormData("file", photoFile.name, requestFile)

        val apiService = client.create(CareFeedService::class.java)
        // Arguments are passed in the order URL, file part, then the text part. This must match
        // the parameter order of uploadSinglePhoto on the service interface.
        apiService.uploadSinglePhoto(entryPointUrl, body, temporaryUrl)
                .enqueue(object : Callback<Void> {
                    override fun onResponse(call: Call<Void>, response: Response<Void>) {

                        if (response.isSuccessful) {
                            callback.onSuccessResponse()
                        } else {
                            callback.onErrorResponse()
                        }
                    }

                    override fun onFailure(call: Call<Void>, t: Throwable) {
                        callback.onErrorResponse()
                    }
                })
    }

    companion object {

        /**
         * Returns the one shared instance. The first call builds it with its context, and every
         * later call returns that instance and ignores its own context argument.
         */
        fun getInstance(context: Context): CareFeedRemoteDataSource {
            if (SingletonHelper.INSTANCE == null) {
                SingletonHelper.INSTANCE = CareFeedRemoteDataSource(context)
            }
            // INSTANCE was assigned just above whenever it was null, so the non-null assertion
            // reads the value set in this call or an earlier one.
            return SingletonHelper.INSTANCE!!
        }

        /**
         * Holds the shared instance in a nullable field so that getInstance can create it lazily
         * on first use.
         */
        private object SingletonHelper {
            internal var INSTANCE: CareFeedRemoteDataSource? = null
        }

    }

    /**
     * This source keeps no local storage. The save methods below have empty bodies, so calling
     * them changes nothing.
     */
    override fun saveCareFeed(careFeed: app.galretro.community.data.realm.CareFeed, careFeedUrl: String?) {
    }

    override fun saveCareFeedItem(careFeedItem: CareFeedItem, careFeedUrl: String?) {
    }

    override fun saveCareFeedSubItems(careFeedItem: CareFeedItem, careFeedUrl: String) {
    }

    override fun saveCommunityCareFeedItem(careFeedItem: CareFeedItem, careFeedUrl: String?) {
    }

    override fun getPendingItems(callback: GetLocalCareFeedItems) {
    }

    /**
     * Always false: this source never reports that pending items are being sent.
     */
    override fun getIsSendingPendingItems(): Boolean {
        return false
    }

    /**
     * These local-item and pending-item methods have empty bodies and never call the callback they
     * receive.
     */
    override fun createLocalCareFeedItem(callback: GetCareFeedItemCallback, careFeedItem: CareFeedItem) {
    }

    override fun sendPendingItems(callback: FinishPendingItems) {
    }

    override fun sendPendingItem(callback: GetCareFeedItemCallback, item: CareFeedItem) {
    }

    override fun deleteLocalCareFeedItem(callback: GetDeleteCareFeedItemResponse, id: String?) {
    }

}
