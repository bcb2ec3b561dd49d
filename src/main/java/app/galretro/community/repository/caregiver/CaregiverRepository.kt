/*
 * Combines the local and remote caregiver sources behind one interface, holding one instance of
 * each. Invites go only to the remote side, while saves, local lookups and loved-one lists go only
 * to Realm. Fetching one caregiver tries the server first and stores a successful result locally
 * before passing it on. Otherwise it answers from the stored copy, so callers get the last saved
 * caregiver when the server cannot supply one.
 */
package app.galretro.community.repository.caregiver

import android.content.Context

import app.galretro.community.data.realm.Caregiver
import app.galretro.community.model.Contact

class CaregiverRepository(context: Context) : CaregiverDataSource {

    private var localDataSource = CaregiverLocalDataSource.instance
    private var remoteDataSource = CaregiverRemoteDataSource.getInstance(context)

    companion object {
        private object SingletonHelper {
            var instance: CaregiverRepository? = null
        }
        // Only the first call's context is used; later calls return the existing repository.
        fun getInstance(context: Context): CaregiverRepository {
            if (SingletonHelper.instance == null) {
                SingletonHelper.instance = CaregiverRepository(context)
            }
            return SingletonHelper.instance!!
        }
    }

    override fun saveContact(item: Contact, href: String, callback: InviteContactCallback) {
        remoteDataSource.saveContact(item, href, callback)
    }

    override fun save(item: Caregiver) {
        localDataSource.save(item)
    }

    override fun getLocalCaregiver(href: String, callback: GetCaregiverCallback) {
        localDataSource.getLocalCaregiver(href, callback)
    }

    override fun get(href: String, callback: GetCaregiverCallback) {
        remoteDataSource.get(href, object : GetCaregiverCallback {
            override fun onItemReturned(item: Caregiver) {
                // Saved before the caller is told, so a later failed fetch can fall back to this
                // copy.
                localDataSource.save(item)
                callback.onItemReturned(item)
            }

            // Fall back to the locally stored caregiver when the remote one is unavailable
            override fun onDataNotAvailable() {
                localDataSource.getLocalCaregiver(href, callback)
            }
        })
    }

    override fun getCaregivers(lovedOneHref: String, callback: GetCaregiversCallback) {
        localDataSource.getCaregivers(lovedOneHref, callback)
    }
}
