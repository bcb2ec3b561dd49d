/*
 * Combines both sources: links are fetched from the server first and cached locally, with the
 * local store used when the server gives nothing. Single-link lookups read only the local store,
 * so they find data only after an earlier fetch or save.
 */
package app.galretro.community.repository.entrypoint

import android.content.Context

class EntryPointRepository(context: Context): EntryPointDataSource {

    companion object {
        fun getInstance(context: Context): EntryPointRepository {
            if (SingletonHelper.instance == null) {
                SingletonHelper.instance = EntryPointRepository(context)
            }
            return SingletonHelper.instance!!
        }
    }

    private object SingletonHelper {
        var instance: EntryPointRepository? = null
    }

    private var remoteDataSource: EntryPointRemoteDataSource
    private var localDataSource: EntryPointLocalDataSource

    init {
        this.remoteDataSource = EntryPointRemoteDataSource.getInstance(context)
        this.localDataSource = EntryPointLocalDataSource.getInstance()
    }


    override fun getEntryPointLinks(callback: GetEntryPointLinksCallback) {
        remoteDataSource.getEntryPointLinks(object : GetEntryPointLinksCallback {
            // Falls back to whatever the local store last saved. If nothing was saved, the caller
            // still gets an empty map.
            override fun onDataNotAvailable() = localDataSource.getEntryPointLinks(callback)

            // Inside run, saveEntryPointLinks resolves to this repository and
            // onEntryPointLinksReturned to the caller's callback. Saving first means a lookup made
            // from that callback already sees the new links.
            override fun onEntryPointLinksReturned(entrypointLinks: HashMap<String, String>) = callback.run {
                saveEntryPointLinks(entrypointLinks)
                onEntryPointLinksReturned(entrypointLinks)
            }
        })
    }

    override fun saveEntryPointLinks(entryPointLinks: HashMap<String, String>) {
        localDataSource.saveEntryPointLinks(entryPointLinks)
    }

    override fun getEntryPointLink(key: String, callback: GetEntryPointLinkCallback) = localDataSource.getEntryPointLink(key, callback)
}
