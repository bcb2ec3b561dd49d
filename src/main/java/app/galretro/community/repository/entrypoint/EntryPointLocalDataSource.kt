/*
 * Stores entry-point links as key/value rows in the default Realm and reads them back. Each method
 * opens its own Realm instance and closes it before returning, so no Realm state carries over
 * between calls. Values are copied into plain strings or a map before the close. Callbacks are
 * invoked synchronously, and getEntryPointLinkSync returns the value directly.
 */
package app.galretro.community.repository.entrypoint

import app.galretro.community.data.realm.EntryPointLink
import io.realm.Realm

class EntryPointLocalDataSource: EntryPointDataSource {

    companion object {
        fun getInstance(): EntryPointLocalDataSource {
            if (SingletonHelper.instance == null) {
                SingletonHelper.instance = EntryPointLocalDataSource()
            }
            return SingletonHelper.instance!!
        }
    }

    private object SingletonHelper {
        var instance: EntryPointLocalDataSource? = null
    }

    /**
     * Copies every row into a HashMap before closing the Realm, because managed objects cannot be
     * read after close. An empty table yields an empty map through onEntryPointLinksReturned, not
     * onDataNotAvailable.
     */
    override fun getEntryPointLinks(callback: GetEntryPointLinksCallback) {
        val entrypointLinks = hashMapOf<String, String>()
        val realm = Realm.getDefaultInstance()
        val entrypointLinkList = realm.where(EntryPointLink::class.java).findAll()

        for (entrypointLink in entrypointLinkList) {
            entrypointLinks[entrypointLink.key] = entrypointLink.value
        }
        realm.close()

        callback.onEntryPointLinksReturned(entrypointLinks)
    }

    /**
     * Writes all entries in one transaction. If any write throws, the transaction is cancelled so
     * none are kept, and the error is rethrown after the Realm is closed.
     */
    override fun saveEntryPointLinks(entryPointLinks: HashMap<String, String>) {
        val realm = Realm.getDefaultInstance()
        realm.beginTransaction()

        try {
            for (key in entryPointLinks.keys) {
                saveEntrypointLink(realm, key, entryPointLinks[key]!!)
            }

            realm.commitTransaction()
        } catch (e: Throwable) {
            if (realm.isInTransaction) realm.cancelTransaction()
            throw e
        } finally {
            realm.close()
        }

    }

    override fun getEntryPointLink(key: String, callback: GetEntryPointLinkCallback) = callback.let {
        val realm = Realm.getDefaultInstance()
        val link = realm.where(EntryPointLink::class.java).equalTo("key", key).findFirst()?.value
        realm.close()

        if(link == null) {
            it.onDataNotAvailable()
        } else {
            it.onEntryPointLinkReturned(link)
        }
    }

    /**
     * Upserts by key: it updates an existing row, otherwise it creates one with the key as its
     * primary key value. It must run inside an open transaction.
     */
    private fun saveEntrypointLink(realm: Realm, key: String, value: String) {
        var link = realm.where(EntryPointLink::class.java).equalTo("key", key).findFirst()
        if(link == null) {
            link = realm.createObject(EntryPointLink::class.java, key)
        }

        link!!.value = value
    }

    /**
     * Returns an empty string when no row matches the key.
     */
    fun getEntryPointLinkSync(key: String): String {
        val realm = Realm.getDefaultInstance()
        val link = realm.where(EntryPointLink::class.java).equalTo("key", key).findFirst()?.value
        realm.close()

        if(link != null) {
            return link
        }

        return ""
    }
}
