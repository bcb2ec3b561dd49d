/*
 * Serves check-in reference data (activities, moods, concerns) and check-in writes by combining a
 * remote source with a local cache. The network-first getters pass each successful response to the
 * local save before handing it on. For moods and concerns a failed request falls back to the
 * cache, while activities report the error. The getLocal variants reverse the order: they read the
 * cache first and call the remote source only when the cache reports an error. Updates also write
 * the returned care feed item into the care feed local store.
 */
package app.galretro.community.repository.checkin

import android.content.Context

import app.galretro.community.data.realm.Activities
import app.galretro.community.data.realm.CareFeedItem
import app.galretro.community.data.realm.Concerns
import app.galretro.community.data.realm.Moods
import app.galretro.community.model.CheckInItem
import app.galretro.community.repository.carefeed.CareFeedLocalDataSource

class CheckInRepository(context: Context) :
    CheckInDataSource {

    /**
     * Both sources are set in init, and every call goes through ?., so if a source is null the
     * request is skipped and the caller's callback never fires.
     */
    private var remoteDataSource: CheckInRemoteDataSource? = null
    private var localDataSource: CheckInLocalDataSource? = null

    companion object {
        /**
         * Lazy process-wide instance: only the context from the first call is used, and later
         * contexts are ignored.
         */
        fun getInstance(context: Context): CheckInRepository? {
            if (SingletonHelper.INSTANCE == null) {
                SingletonHelper.INSTANCE =
                    CheckInRepository(context)
            }
            return SingletonHelper.INSTANCE
        }
    }

    private object SingletonHelper {
        internal var INSTANCE: CheckInRepository? = null
    }

    init {
        remoteDataSource = CheckInRemoteDataSource.getInstance(context)
        localDataSource = CheckInLocalDataSource.getInstance()
    }

    /**
     * Network only: on success the result is passed to the local save before the caller is
     * notified, and an error goes straight to the caller with no cache fallback.
     */
    override fun getActivities(callback: GetActivitiesCallback) {
        remoteDataSource?.getActivities(object : GetActivitiesCallback {
            override fun onSuccessResponse(activities: Activities) {
                localDataSource?.saveActivities(activities)
                callback.onSuccessResponse(activities)
            }

            override fun onErrorResponse() {
                callback.onErrorResponse()
            }
        })
    }

    fun getLocalActivities(callback: GetActivitiesCallback) {
        localDataSource?.getActivities(object : GetActivitiesCallback {
            override fun onSuccessResponse(activities: Activities) {
                callback.onSuccessResponse(activities)
            }

            override fun onErrorResponse() {
                // The caller's own callback is handed to the remote source, so activities fetched
                // on this path are not saved to the cache.
                remoteDataSource?.getActivities(callback)
            }
        })
    }

    override fun getMoods(callback: GetMoodsCallback) {
        remoteDataSource?.getMoods(object : GetMoodsCallback {
            override fun onSuccessResponse(moods: Moods) {
                localDataSource?.saveMoods(moods)
                callback.onSuccessResponse(moods)
            }

            override fun onErrorResponse() {
                // Fall back to the cached moods when the request fails
                localDataSource?.getMoods(callback)
            }
        })
    }

    fun getLocalMoods(callback: GetMoodsCallback) {
        localDataSource?.getMoods(object : GetMoodsCallback {
            override fun onSuccessResponse(moods: Moods) {
                callback.onSuccessResponse(moods)
            }

            override fun onErrorResponse() {
               remoteDataSource?.getMoods(callback)
            }
        })
    }

    override fun getConcerns(callback: GetConcernsCallback) {
        remoteDataSource?.getConcerns(object : GetConcernsCallback {
            override fun onSuccessResponse(concerns: Concerns) {
                localDataSource?.saveConcerns(concerns)
                callback.onSuccessResponse(concerns)
            }

            override fun onErrorResponse() {
                // Fall back to the cached concerns when the request fails
                localDataSource?.getConcerns(callback)
            }
        })
    }

    fun getLocalConcerns(callback: GetConcernsCallback) {
        localDataSource?.getConcerns(object : GetConcernsCallback {
            override fun onSuccessResponse(concerns: Concerns) {
                callback.onSuccessResponse(concerns)
            }

            override fun onErrorResponse() {
                remoteDataSource?.getConcerns(callback)
            }
        })
    }

    override fun createCheckInItem(
        callback: GetCheckInItemCallback,
        url: String,
        checkInItem: CheckInItem
    ) {
        // Passed straight through; nothing is cached for a created item.
        remoteDataSource?.createCheckInItem(callback, url, checkInItem)
    }

    override fun updateCheckInItem(
        callback: GetCareFeedItemCallback,
        url: String,
        careFeedUrl: String?,
        checkInItem: CheckInItem
    ) {
        // The returned care feed item is stored along with careFeedUrl, which may be null, before
        // the caller receives it; failures are forwarded unchanged.
        remoteDataSource?.updateCheckInItem(object : GetCareFeedItemCallback {
            override fun onCareFeedItemReturned(careFeedItem: CareFeedItem) {
                val careFeedLocalDataSource = CareFeedLocalDataSource.getInstance()
                careFeedLocalDataSource.saveCareFeedItem(careFeedItem, careFeedUrl)
                callback.onCareFeedItemReturned(careFeedItem)
            }

            override fun onDataNotAvailable() {
                callback.onDataNotAvailable()
            }

        }, url, careFeedUrl, checkInItem)
    }
}
