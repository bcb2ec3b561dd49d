/*
 * Reads and writes caregivers in the default Realm, opening a Realm instance for each call. Saves
 * run in a transaction that is cancelled on any exception, a single lookup hands back a detached
 * copy, and the loved-one query hands back Realm results. The invite and remote get calls do
 * nothing here.
 */
package app.galretro.community.repository.caregiver

import app.galretro.community.data.realm.Caregiver
import app.galretro.community.model.Contact

import io.realm.Realm
import io.realm.RealmResults

class CaregiverLocalDataSource : CaregiverDataSource {

    companion object {
        private object SingletonHelper {
            var instance: CaregiverLocalDataSource? = null
        }

        /**
         * Built on first access and reused by every later caller.
         */
        val instance: CaregiverLocalDataSource
            get() {
                if (SingletonHelper.instance == null) {
                    SingletonHelper.instance =
                        CaregiverLocalDataSource()
                }
                return SingletonHelper.instance!!
            }
    }

    override fun save(item: Caregiver) {

        Realm.getDefaultInstance().run {
            beginTransaction()
            try {
                // Inserts a new row or overwrites the row with the same primary key, so saving one
                // caregiver twice leaves one row.
                copyToRealmOrUpdate(item)
                commitTransaction()
            } catch (e: Exception) {
                // A failure discards the partial write, and the exception goes no further, so
                // callers get no signal.
                cancelTransaction()
            } finally {
                close()
            }
        }
    }

    override fun saveContact(item: Contact, href: String, callback: InviteContactCallback) { }

    override fun getLocalCaregiver(href: String, callback: GetCaregiverCallback) {
        val realm = Realm.getDefaultInstance()
        val lastCaregiver = realm.where(Caregiver::class.java).equalTo("href", href).findFirst()
            ?.let { realm.copyFromRealm(it) }
        realm.close()

        if (lastCaregiver == null) {
            callback.onDataNotAvailable()
        } else {
            callback.onItemReturned(lastCaregiver)
        }
    }

    override fun get(href: String, callback: GetCaregiverCallback) { }

    override fun getCaregivers(lovedOneHref: String, callback: GetCaregiversCallback) {
        val realm = Realm.getDefaultInstance()
        val caregivers: RealmResults<Caregiver>? =
            realm.where(Caregiver::class.java).equalTo("lovedOneHref", lovedOneHref).findAll()

        if (caregivers == null) {
            callback.onDataNotAvailable()
        } else {
            // These results are tied to the Realm opened above, which is left open here, so the
            // callback receives managed rows rather than copies.
            callback.onItemsReturned(caregivers)
        }
    }

}
