/*
 * Stores providers, their drafts and provider-user lists in the default Realm and answers queries
 * through callbacks. Writes run in a transaction that is cancelled and silently dropped on any
 * exception, and the Realm is closed afterwards. Plain reads do not close their Realm, so the
 * managed objects they hand over remain readable. getLocalProviderWithDraft links the last
 * matching draft to its provider inside a write, so that link is persisted. One shared instance
 * comes from getInstance.
 */
package app.galretro.community.repository.provider

import app.galretro.community.data.realm.Draft
import app.galretro.community.data.realm.Provider
import app.galretro.community.data.realm.ProviderUsers

import io.realm.Case
import io.realm.Realm
import io.realm.Sort

/**
 * Concrete implementation of a data source as a db.
 */
class ProviderLocalDataSource : ProviderDataSource {

    /**
     * Tagging the provider with userUrl before the copy is what lets getProviderUsers filter rows
     * by user later.
     */
    override fun saveProvider(provider: Provider, userUrl: String?) {

        provider.userUrl = userUrl

        val realm: Realm = Realm.getDefaultInstance()
        realm.beginTransaction()

        provider.careFeedUrl

        try {
            // Inserts the provider or replaces the row with the same primary key, so saving it
            // again overwrites rather than duplicates.
            realm.copyToRealmOrUpdate(provider)

            realm.commitTransaction()

        } catch (e: Exception) {
            realm.cancelTransaction()
        } finally {
            realm.close()
        }
    }

    override fun saveProviderDraft(provider: Provider, userUrl: String?, draft: Draft) {

        val realm: Realm = Realm.getDefaultInstance()

        realm.beginTransaction()
        provider.userUrl = userUrl

        try {

            // The draft is made managed first, so the provider row stored next links to the Realm
            // copy.
            provider.draft = realm.copyToRealm(draft)
            realm.insertOrUpdate(provider)
            realm.commitTransaction()
        } catch (e: Exception) {
            realm.cancelTransaction()
        } finally {
            realm.close()
        }


    }

    /**
     * Filters by userUrl and, when searchTerm is non-null, by a case-insensitive substring of
     * name, then sorts by name. Only the exact string DESC sorts descending: for example,
     * sortOrder "desc" with searchTerm "ga" returns the matching names in ascending order.
     */
    override fun getProviderUsers(callback: GetProviderUsersCallback, url: String?, searchTerm: String?, sortField: String, sortOrder: String, userUrl: String?) {

        val sort: Sort

        if (sortOrder == "DESC") {
            sort = Sort.DESCENDING
        } else {
            sort = Sort.ASCENDING
        }

        val realm: Realm = Realm.getDefaultInstance()


        val realmQuery = realm.where(Provider::class.java).equalTo("userUrl", userUrl)

        if (searchTerm != null) {
            realmQuery.contains("name", searchTerm, Case.INSENSITIVE)
        }

        realmQuery.sort("name", sort)

        val results = realmQuery.findAll()

        if (results == null) {
            callback.onDataNotAvailable()
        } else {
            callback.onLocalProviderUsersReturned(results)
        }

    }

    override fun getProvider(callback: GetProviderCallback, url: String, userUrl: String?) {

        val realm: Realm = Realm.getDefaultInstance()

        val providerResult = realm.where(Provider::class.java)
                .equalTo("href", url)
                .findFirst()

        if (providerResult == null) {
            callback.onDataNotAvailable()
        } else {
            callback.onGetProviderReturned(providerResult)
        }

    }

    override fun getLocalProvider(callback: GetProviderCallback, url: String) {
        getProvider(callback, url, null)
    }

    /**
     * Runs inside a write transaction, so assigning the draft to the managed provider is saved on
     * commit; the callback is invoked before that commit.
     */
    override fun getLocalProviderWithDraft(callback: GetProviderCallback, url: String) {

        val realm: Realm = Realm.getDefaultInstance()

        realm.beginTransaction()

        try {

            val providerResult = realm.where(Provider::class.java)
                    .equalTo("href", url)
                    .findFirst()

            var draftResult: Draft? = null

            val drafts = realm.where(Draft::class.java)
                    .equalTo("providerHref", providerResult?.href)
                    .findAll()

            // When several drafts share the href, the last one in query result order is attached;
            // when there are none, the provider's draft is set to null.
            if (drafts.size > 0) {
                draftResult = drafts.last()
            }

            providerResult?.let {
                providerResult?.draft = draftResult
            }

            if (providerResult == null) {
                callback.onDataNotAvailable()
            } else {
                callback.onGetProviderReturned(providerResult)
            }
            realm.commitTransaction()
        } catch (e: Exception) {
            realm.cancelTransaction()
        } finally {
            realm.close()
        }

    }


    /**
     * Removes every draft linked to url and reports success only after the commit; any exception
     * cancels the write and reports an error. Zero matching drafts still counts as success.
     */
    override fun deleteProviderDraft(callback: GetDeleteProviderCallback, url: String) {
        val realm: Realm = Realm.getDefaultInstance()

        realm.beginTransaction()

        try {

            val drafts = realm.where(Draft::class.java)
                    .equalTo("providerHref", url)
                    .findAll()

            drafts?.deleteAllFromRealm()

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
     * Looks up the stored list by href. A hit is reported through onLocalProviderUsersReturned,
     * never onSuccessResponse, and a miss through onErrorResponse.
     */
    override fun getProviderUsersList(getProviderUsersListCallback: GetProviderUsersListCallback, url: String?) {

        val realm: Realm = Realm.getDefaultInstance()

        val providerUsersResult: ProviderUsers? = realm.where(ProviderUsers::class.java)
                .equalTo("href", url)
                .findFirst()

        if (providerUsersResult == null) {
            getProviderUsersListCallback.onErrorResponse()

        } else {
            getProviderUsersListCallback.onLocalProviderUsersReturned(providerUsersResult)
        }

    }

    /**
     * Replaces any stored list with the same primary key; failures are swallowed.
     */
    override fun saveProviderUsers(providerUsers: ProviderUsers) {

        val realm: Realm = Realm.getDefaultInstance()

        realm.beginTransaction()

        try {

            realm.copyToRealmOrUpdate(providerUsers)

            realm.commitTransaction()

        } catch (e: Exception) {
            realm.cancelTransaction()
        } finally {
            realm.close()
        }
    }

    override fun getLocalProviderUsers(callback: GetProviderUsersListCallback, url: String?) {
        getProviderUsersList(callback, url)
    }

    companion object {

        fun getInstance(): ProviderLocalDataSource {
            if (SingletonHelper.INSTANCE == null) {
                SingletonHelper.INSTANCE = ProviderLocalDataSource()
            }
            return SingletonHelper.INSTANCE!!
        }

        private object SingletonHelper {
            internal var INSTANCE: ProviderLocalDataSource? = null
        }
    }
}
