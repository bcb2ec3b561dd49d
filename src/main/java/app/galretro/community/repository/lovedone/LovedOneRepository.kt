/*
 * Puts the remote and local loved-one sources behind the one LovedOneDataSource interface. Reads
 * try the network first and fall back to the local store when the remote side reports no data.
 * Creation calls go only to the network, while save and draft calls go only to the local store. A
 * single loved one fetched remotely is stamped with the provider URL and saved locally before the
 * caller sees it; fetched lists are stamped but not saved.
 */
package app.galretro.community.repository.lovedone

import android.content.Context
import app.galretro.community.data.realm.Draft
import app.galretro.community.data.realm.LovedOne
import app.galretro.community.data.realm.LovedOnes
import app.galretro.community.model.Condition
import io.realm.RealmResults

class LovedOneRepository(context: Context) : LovedOneDataSource {

    companion object {
        /**
         * Created on the first getInstance call; later calls return it regardless of the context
         * passed.
         */
        private var INSTANCE: LovedOneRepository? = null

        fun getInstance(context: Context): LovedOneRepository {
            if (INSTANCE == null) {
                INSTANCE = LovedOneRepository(context)
            }
            return INSTANCE!!
        }
    }

    /**
     * The remote source comes from its own getInstance, so this context only matters if that
     * source was not created yet.
     */
    private var remoteDataSource = LovedOneRemoteDataSource.getInstance(context)
    private var localDataSource = LovedOneLocalDataSource.getInstance()

    override fun save(item: LovedOne, providerUrl: String) {
        localDataSource.save(item, providerUrl)
    }

    override fun getLocalLovedOne(callback: GetLovedOneCallback, href: String, providerUrl: String) {
        localDataSource.getLovedOne(callback, href, providerUrl)
    }

    override fun getLocalLovedOneWithDrafts(callback: GetLovedOneCallback, url: String) {
        localDataSource.getLocalLovedOneWithDrafts(callback, url)
    }

    override fun getLovedOne(callback: GetLovedOneCallback, href: String, providerUrl: String?) {
        // The wrapper intercepts the remote result. On success it stamps providerUrl on the item,
        // saves it locally, then passes it on. A null providerUrl skips both stamping and saving.
        remoteDataSource.getLovedOne(object : GetLovedOneCallback {
            override fun onItemReturned(item: LovedOne) {
                providerUrl?.let {
                    item.providerUrl = it
                    localDataSource.save(item, it)
                }
                callback.onItemReturned(item)
            }

            override fun onDataNotAvailable() {
               // Falls back to the local store with the caller's own callback. The caller
               // therefore gets either the cached item or the local source's own not-available
               // signal.
               localDataSource.getLovedOne(callback, href, providerUrl)
            }

        }, href, providerUrl)
    }

    override fun getAllLovedOnesForProvider(callback: GetLovedOnesCallback, url: String,
                                            searchTerm: String?, sortField: String, sortOrder: String,
                                            limit: Int, providerUrl: String?, member: String?,
                                            lastTouch: String?) {
        remoteDataSource.getAllLovedOnesForProvider(object : GetLovedOnesCallback {
            override fun onLocalLovedOnesReturned(lovedOnes: RealmResults<LovedOne>) {
                callback.onLocalLovedOnesReturned(lovedOnes)
            }

            override fun onLovedOnesReturned(lovedOnes: LovedOnes) {
                // Each embedded item receives the providerUrl, and a null providerUrl leaves them
                // as returned. Unlike getLovedOne, the list is not saved locally here.
                lovedOnes.embedded.forEach { one -> providerUrl?.let { one.providerUrl = it } }
                callback.onLovedOnesReturned(lovedOnes)
            }

            override fun onDataNotAvailable() {
                // Repeats the same query, sort, limit and filters against the local store when the
                // network yields nothing.
                localDataSource.getAllLovedOnesForProvider(callback, url, searchTerm, sortField, sortOrder, limit, providerUrl, member, lastTouch)
            }
        }, url, searchTerm, sortField, sortOrder, limit, providerUrl, member, lastTouch)
    }


    override fun createLovedOne(callback: CreateLovedOneCallback, lovedOne: app.galretro.community.model.LovedOne, addLovedOneUrl: String) {
        // Creation goes only to the network. A failure reaches the caller's onDataNotAvailable
        // directly, with no local retry or save.
        remoteDataSource.createLovedOne(callback, lovedOne, addLovedOneUrl)
    }

    override fun createLovedOneCondition(callback: CreateLovedOneConditionCallback, condition: Condition, addLovedOneConditionUrl: String) {
        remoteDataSource.createLovedOneCondition(callback, condition, addLovedOneConditionUrl)
    }

    override fun saveLovedOneDraft(lovedOne: LovedOne, draft: Draft) {
        // Drafts are stored and removed only in the local store; the remote source is not
        // involved.
        localDataSource.saveLovedOneDraft(lovedOne, draft)
    }

    override fun deleteLovedOneDraft(callback: GetDeleteLovedOneCallback, url: String, type: String) {
        localDataSource.deleteLovedOneDraft(callback, url, type)
    }
}
