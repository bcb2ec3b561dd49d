/*
 * Reads the cached condition from the default Realm, serving as the repository's fallback when the
 * network request fails.
 */
package app.galretro.community.repository.condition

import app.galretro.community.data.realm.Condition

import io.realm.Realm

class ConditionsLocalDataSource : ConditionsDataSource {

    companion object {
        fun getInstance(): ConditionsLocalDataSource {
            if (SingletonHelper.INSTANCE == null) {
                SingletonHelper.INSTANCE =
                    ConditionsLocalDataSource()
            }
            return SingletonHelper.INSTANCE!!
        }
    }

    private object SingletonHelper {
        internal var INSTANCE: ConditionsLocalDataSource? = null
    }

    override fun getConditions(callback: GetConditionsCallback) {
        val realm = Realm.getDefaultInstance()
        // copyFromRealm detaches the first stored Condition so it stays readable after the Realm
        // is closed on the next line; with no stored rows the result is null.
        val condition = realm.where(Condition::class.java).findFirst()?.let { realm.copyFromRealm(it) }
        realm.close()

        // The callback runs synchronously on the calling thread, after the Realm has already been
        // closed.
        if (condition == null) {
            callback.onErrorResponse()
        } else {
            callback.onSuccessResponse(condition)
        }
    }

    override fun createCondition(condition: Condition) {
    }

    override fun removeCondition(condition: Condition) {
    }
}
