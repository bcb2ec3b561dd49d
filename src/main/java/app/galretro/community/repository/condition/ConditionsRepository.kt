/*
 * Provides the condition through a network-first lookup with a cache fallback, using the singleton
 * remote and local sources.
 */
package app.galretro.community.repository.condition

import android.content.Context

import app.galretro.community.data.realm.Condition

class ConditionsRepository(context: Context) : ConditionsDataSource {

    /**
     * Both sources come from their own getInstance calls, so every repository instance reuses the
     * same process-wide objects.
     */
    private var remoteDataSource: ConditionsRemoteDataSource = ConditionsRemoteDataSource.getInstance(context)
    private var localDataSource: ConditionsLocalDataSource = ConditionsLocalDataSource.getInstance()

    companion object {
        // Only the first caller's context is used; later contexts are ignored.
        fun getInstance(context: Context): ConditionsRepository {
            if (SingletonHelper.INSTANCE == null) {
                SingletonHelper.INSTANCE =
                    ConditionsRepository(
                        context
                    )
            }
            return SingletonHelper.INSTANCE!!
        }
    }

    private object SingletonHelper {
        internal var INSTANCE: ConditionsRepository? = null
    }

    override fun getConditions(callback: GetConditionsCallback) {
        remoteDataSource.getConditions(object : GetConditionsCallback {
            override fun onSuccessResponse(condition: Condition) {
                callback.onSuccessResponse(condition)
            }

            // The caller's callback is passed to the local source, so the caller gets
            // onErrorResponse only when both the request and the cache come up empty; a fetched
            // condition is not saved here.
            override fun onErrorResponse() {
                // Fall back to the cached condition when the request fails
                localDataSource.getConditions(callback)
            }
        })
    }

    override fun createCondition(condition: Condition) {
        TODO("not implemented")
    }

    override fun removeCondition(condition: Condition) {
        TODO("not implemented")
    }

}
