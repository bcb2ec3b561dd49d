/*
 * Stores and reads back the Activities, Moods and Concerns records in the default Realm. Each read
 * takes the first stored record of its type, copies it out, closes the Realm and only then calls
 * the callback, reporting an error when no record exists. Each save opens its own Realm, writes in
 * one transaction and closes it, so no Realm instance outlives a call.
 */
package app.galretro.community.repository.checkin

import app.galretro.community.data.realm.Activities
import app.galretro.community.data.realm.Concerns
import app.galretro.community.data.realm.Moods
import app.galretro.community.model.CheckInItem

import io.realm.Realm

/**
 * The class holds no fields; every method opens its own default Realm.
 */
@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
class CheckInLocalDataSource : CheckInDataSource {

    private object SingletonHelper {
        internal var INSTANCE: CheckInLocalDataSource? = null
    }

    companion object {
        /**
         * Builds the instance on the first call and returns that same one afterwards.
         */
        fun getInstance(): CheckInLocalDataSource {
            if (SingletonHelper.INSTANCE == null) {
                SingletonHelper.INSTANCE = CheckInLocalDataSource()
            }
            return SingletonHelper.INSTANCE!!
        }
    }

    override fun getActivities(callback: GetActivitiesCallback) {
        // No stored record reports onErrorResponse. A found record is an unmanaged copy, detached
        // from the Realm, which is closed before the callback runs.
        val realm = Realm.getDefaultInstance()
        // The try/finally closes the Realm even if the query throws; the exception then propagates
        // and the callback is not called.
        val activities = try {
            // Only the first record found is read; any other records of this type are ignored.
            realm.where(Activities::class.java).findFirst()?.let { realm.copyFromRealm(it) }
        } finally {
            realm.close()
        }
        if (activities == null) {
            callback.onErrorResponse()
        } else {
            callback.onSuccessResponse(activities)
        }
    }

    override fun getMoods(callback: GetMoodsCallback) {
        val realm = Realm.getDefaultInstance()
        // Mirrors getActivities for Moods. The copy must be taken before the close, because a
        // managed object cannot be read once its Realm is closed.
        val moods = try {
            realm.where(Moods::class.java).findFirst()?.let { realm.copyFromRealm(it) }
        } finally {
            realm.close()
        }
        if (moods == null) {
            callback.onErrorResponse()
        } else {
            callback.onSuccessResponse(moods)
        }
    }

    override fun getConcerns(callback: GetConcernsCallback) {
        val realm = Realm.getDefaultInstance()
        // Mirrors getActivities for Concerns, with the same rule that null means error.
        val concerns = try {
            realm.where(Concerns::class.java).findFirst()?.let { realm.copyFromRealm(it) }
        } finally {
            realm.close()
        }
        if(concerns == null) {
            callback.onErrorResponse()
        } else {
            callback.onSuccessResponse(concerns)
        }
    }

    override fun createCheckInItem(callback: GetCheckInItemCallback, url: String,
                                   checkInItem: CheckInItem) {

    }

    override fun updateCheckInItem(callback: GetCareFeedItemCallback, url: String,
                                   careFeedUrl: String?, checkInItem: CheckInItem) {

    }

    /* ------------------------------------- Save Methods -------------------------------------- */
    fun saveActivities(activities: Activities) {
        val realm = Realm.getDefaultInstance()
        // copyToRealmOrUpdate needs an open write transaction, so one is begun first. It replaces
        // a stored record with the same primary key or inserts a new one.
        realm.beginTransaction()
        try {
            realm.copyToRealmOrUpdate(activities)
            realm.commitTransaction()
        } catch (e: Exception) {
            // Any failure rolls the write back; the exception is not rethrown, so the caller gets
            // no sign that the save failed.
            realm.cancelTransaction()
        } finally {
            // Closing in finally releases the Realm on both success and failure.
            realm.close()
        }
    }

    fun saveMoods(moods: Moods) {
        val realm = Realm.getDefaultInstance()
        // Uses the same transaction, rollback and close pattern as saveActivities, applied to
        // Moods.
        realm.beginTransaction()
        try {
            realm.copyToRealmOrUpdate(moods)
            realm.commitTransaction()
        } catch (e: Exception) {
            realm.cancelTransaction()
        } finally {
            realm.close()
        }
    }

    fun saveConcerns(concerns: Concerns) {
        val realm = Realm.getDefaultInstance()
        // Uses the same transaction pattern again, for Concerns.
        realm.beginTransaction()
        try {
            realm.copyToRealmOrUpdate(concerns)
            realm.commitTransaction()
        } catch (e: Exception) {
            realm.cancelTransaction()
        } finally {
            realm.close()
        }
    }
}
