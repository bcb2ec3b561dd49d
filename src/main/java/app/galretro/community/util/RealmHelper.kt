package app.galretro.community.util

import io.realm.Realm

/**
 * Local data kept in Realm.
 */
object RealmHelper {

    /**
     * Wipes everything the app stored in Realm (on logout, so the next user starts empty).
     */
    fun deleteLocalData() {
        val realm = Realm.getDefaultInstance()
        realm.beginTransaction()
        realm.deleteAll()
        realm.commitTransaction()
        realm.close()
    }
}
