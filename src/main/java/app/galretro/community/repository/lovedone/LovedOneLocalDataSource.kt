/*
 * Stores and queries loved ones, their caregivers and their drafts in the default Realm, following
 * LovedOneDataSource and reporting through callbacks. The write methods open the default instance,
 * do their work in one transaction, cancel it on any exception and close the instance in finally.
 * The read methods query without a transaction and hand back live managed objects or results.
 * Callers share a single instance obtained from getInstance.
 */
package app.galretro.community.repository.lovedone

import app.galretro.community.data.realm.Caregiver
import app.galretro.community.data.realm.Draft
import app.galretro.community.data.realm.LovedOne
import app.galretro.community.model.Condition

import io.realm.Case
import io.realm.Realm
import io.realm.RealmList
import io.realm.Sort

class LovedOneLocalDataSource : LovedOneDataSource {

    /**
     * Looks up the loved one by href, reloads its drafts list from the Draft table and hands it to
     * the callback, all inside one write transaction.
     */
    override fun getLocalLovedOneWithDrafts(callback: GetLovedOneCallback, url: String) {
            val realm = Realm.getDefaultInstance()

            realm.beginTransaction()
            try {

                val item = realm.where(LovedOne::class.java).equalTo(HREF, url).findFirst()

                // Drafts are linked by lovedOneHref; when no loved one matches, the query compares
                // against null.
                val drafts = realm.where(Draft::class.java)
                        .equalTo(LOVED_ONE_HREF, item?.href).findAll()

                // newest drafts first
                val draftList: List<Draft>?
                if (drafts.size > 0) {
                    draftList = drafts.asReversed()
                } else {
                    draftList = null
                }

                // This replaces the stored list inside the transaction, so the commit persists the
                // new order; drafts stored A, B, C become C, B, A.
                item?.drafts = RealmList()
                item?.drafts?.addAll(draftList ?: emptyList())

                // The callback runs before the commit, so an exception thrown from it cancels the
                // draft reordering. The instance closes right after, so the callback must read the
                // managed item before it returns.
                if (item == null) {
                    callback.onDataNotAvailable()
                } else {
                    callback.onItemReturned(item)
                }

                realm.commitTransaction()
            } catch (e: Exception) {
                realm.cancelTransaction()
            } finally {
                realm.close()
            }
    }

    override fun createLovedOne(callback: CreateLovedOneCallback, lovedOne: app.galretro.community.model.LovedOne, addLovedOneUrl: String) {
    }

    override fun createLovedOneCondition(callback: CreateLovedOneConditionCallback, condition: Condition, addLovedOneConditionUrl: String) {
    }

    /**
     * Appends the draft to the loved one's drafts, starting a new list if it has none, and writes
     * the loved one. A failure cancels the transaction and nothing is reported to the caller.
     */
    override fun saveLovedOneDraft(lovedOne: LovedOne, draft: Draft) {
            val realm = Realm.getDefaultInstance()

            realm.beginTransaction()
            try {
                val drafts: RealmList<Draft>?
                if (lovedOne.drafts == null) {
                    drafts = RealmList<Draft>()
                } else {
                    drafts = lovedOne.drafts
                }
                drafts?.add(draft)
                lovedOne.drafts = drafts
                realm.insertOrUpdate(lovedOne)

                realm.commitTransaction()
            } catch (e: Exception) {
                realm.cancelTransaction()
            } finally {
                realm.close()
            }
    }

    /**
     * Deletes every draft of the given type that belongs to the loved one at url.
     */
    override fun deleteLovedOneDraft(callback: GetDeleteLovedOneCallback, url: String, type: String) {
            val realm = Realm.getDefaultInstance()

            realm.beginTransaction()
            try {

                val draft = realm.where(Draft::class.java)
                        .equalTo(LOVED_ONE_HREF, url)
                        .equalTo("type", type).findAll()

                // A match of zero drafts still commits and reports success; only an exception
                // leads to onErrorResponse.
                draft?.deleteAllFromRealm()

                realm.commitTransaction()
                callback.onSuccessResponse()

            } catch (e: Exception) {
                realm.cancelTransaction()
                callback.onErrorResponse()
            } finally {
                realm.close()
            }
    }


    /**
     * Writes the loved one and rebuilds its caregiver rows in one transaction.
     */
    override fun save(item: LovedOne, providerUrl: String) {
        var providerUrl: String? = providerUrl
        providerUrl = item.providerUrl
        val realm = Realm.getDefaultInstance()

        realm.beginTransaction()
        try {
            realm.copyToRealmOrUpdate(item)

            // replace the stored caregivers of this loved one
            realm.where(Caregiver::class.java).equalTo(LOVED_ONE_HREF, item.href)
                    .findAll()?.deleteAllFromRealm()


            if (item.caregivers != null) {
                for (caregiver in item.caregivers ?: listOf()) {
                    // Stamping the href links each caregiver to this loved one, which is what the
                    // delete query matches on the next save.
                    caregiver.lovedOneHref = item.href
                    realm.copyToRealmOrUpdate(caregiver)
                }
            }

            realm.commitTransaction()
        } catch (e: Exception) {
            realm.cancelTransaction()
        } finally {
            realm.close()
        }

    }

    /**
     * Returns the first loved one whose href matches, as a managed object from the default Realm.
     */
    override fun getLovedOne(callback: GetLovedOneCallback, href: String, providerUrl: String?) {
            val item = Realm.getDefaultInstance().where(LovedOne::class.java).equalTo(HREF, href).findFirst()
            if (item == null) {
                callback.onDataNotAvailable()
            } else {
                callback.onItemReturned(item)
            }

    }

    override fun getLocalLovedOne(callback: GetLovedOneCallback, href: String, providerUrl: String) {
            getLovedOne(callback, href, providerUrl)

    }

    /**
     * Builds a query for the provider's loved ones, narrowed by the optional filters and sorted by
     * first name.
     */
    override fun getAllLovedOnesForProvider(callback: GetLovedOnesCallback, url: String, searchTerm: String?, sortField: String, sortOrder: String, limit: Int, providerUrl: String?, member: String?, lastTouch: String?) {

        // ordering
        val order: Sort
        // Only the exact string "DESC" gives descending order; any other value sorts ascending.
        if (sortOrder == "DESC") {
            order = Sort.DESCENDING
        } else {
            order = Sort.ASCENDING
        }

        val realm = Realm.getDefaultInstance()

        // When providerUrl is null, this matches loved ones whose providerUrl is null.
        var loveds = realm.where(LovedOne::class.java)
                .equalTo(PROVIDER_URL, providerUrl)


        if (searchTerm != null) {
            loveds = loveds.contains(FIRST_NAME, searchTerm, Case.INSENSITIVE)

        }

        if (member != null) {
            // A loved one with userCount 0 and inviteCount 2 is dropped by "NoMembers" and kept by
            // "HasMembers"; any other member value adds no filter.
            when (member) {
                "NoMembers" -> loveds = loveds.beginGroup().equalTo(USER_COUNT, ZERO).and().equalTo(INVITE_COUNT, ZERO).endGroup()
                "HasMembers" -> loveds = loveds.beginGroup().notEqualTo(USER_COUNT, ZERO).or().notEqualTo(INVITE_COUNT, ZERO).endGroup()
            }
        }

        if(lastTouch != null){
            loveds = loveds.equalTo(WARNING_LIGHT, lastTouch)
        }



        loveds = loveds
                .sort(FIRST_NAME, order)

        val realmResult = loveds.findAll()

        // An empty match still goes to onLocalLovedOnesReturned as empty results.
        if (realmResult == null) {
            callback.onDataNotAvailable()
        } else {
            callback.onLocalLovedOnesReturned(realmResult)
        }


    }

    /**
     * The string constants are Realm field names used in the queries and must match the model's
     * property names.
     */
    companion object {

        const val HREF = "href"
        const val PROVIDER_URL = "providerUrl"
        const val ZERO = 0
        const val INVITE_COUNT = "inviteCount"
        const val USER_COUNT = "userCount"
        const val LOVED_ONE_HREF = "lovedOneHref"
        const val FIRST_NAME = "firstName"
        const val WARNING_LIGHT = "warningLight"

        private object SingletonHelper {
                internal var INSTANCE: LovedOneLocalDataSource? = null

        }

        /**
         * Creates the instance on the first call and returns that same instance on later calls.
         */
        fun getInstance(): LovedOneLocalDataSource {
            if (SingletonHelper.INSTANCE == null) {
                    SingletonHelper.INSTANCE = LovedOneLocalDataSource()
                }
            return SingletonHelper.INSTANCE!!
        }
    }
}
