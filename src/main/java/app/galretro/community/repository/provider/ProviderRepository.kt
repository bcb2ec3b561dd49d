/*
 * Combines the remote and local provider sources so that network data is preferred and the local
 * store is the fallback. Reads that have a URL go to the remote source first. On success the
 * result is written locally before the caller's callback runs. When the remote side reports no
 * data, the same request is replayed against the local source with the caller's original callback,
 * so one callback receives either fresh or stored data. Saves, draft handling and the explicitly
 * local reads go straight to the local source. The repository and both sources are shared single
 * instances.
 */
package app.galretro.community.repository.provider

import android.content.Context

import app.galretro.community.data.realm.Draft
import app.galretro.community.data.realm.Provider
import app.galretro.community.data.realm.ProviderUsers
import app.galretro.community.data.realm.Providers

import io.realm.RealmResults

class ProviderRepository(context: Context) : ProviderDataSource {


    private var remoteDataSource: ProviderRemoteDataSource
    private var localDataSource: ProviderLocalDataSource
    private val currentContext = context

    init {
        // Only the remote source takes the context; the local source's getInstance takes no
        // arguments.
        this.remoteDataSource = ProviderRemoteDataSource.getInstance(context)
        this.localDataSource = ProviderLocalDataSource.getInstance()
    }

    override fun saveProvider(provider: Provider, userUrl: String?) {
        localDataSource.saveProvider(provider, userUrl)
    }

    override fun saveProviderDraft(provider: Provider, userUrl: String?, draft: Draft) {
        localDataSource.saveProviderDraft(provider, userUrl, draft)
    }

    override fun getProvider(callback: GetProviderCallback, url: String,
                             userUrl: String?) {
        remoteDataSource.getProvider(object : GetProviderCallback {
            override fun onGetProviderReturned(provider: Provider) {
                // The provider is stored before the caller is notified, so a local read made from
                // inside the caller's callback already finds it.
                localDataSource.saveProvider(provider, userUrl)
                callback.onGetProviderReturned(provider)
            }

            override fun onDataNotAvailable() {
                // The caller's own callback is handed to the local source, so the local result, or
                // its own not-available signal, reaches the caller directly.
                localDataSource.getProvider(callback, url, userUrl)
            }

        }, url, userUrl)
    }

    /**
     * Keeps the provider with its user list locally, so screens that read the stored provider
     * users (share recipients) have them.
     */
    fun fillProviderInfo(provider: Provider, userUrl: String?) {
        // The provider is saved first. The user list is then fetched through getProviderUsersList,
        // whose success path stores it. The no-op callback exists because the stored copy is the
        // only result wanted here.
        localDataSource.saveProvider(provider, userUrl)
        getProviderUsersList(object : GetProviderUsersListCallback {
            override fun onSuccessResponse(providersUsers: ProviderUsers) {}
            override fun onLocalProviderUsersReturned(providersUsers: ProviderUsers) {}
            override fun onErrorResponse() {}
        }, provider.providerUsersHref)
    }

    override fun getLocalProvider(callback: GetProviderCallback, url: String) {
        localDataSource.getLocalProvider(callback, url)
    }

    override fun getLocalProviderWithDraft(callback: GetProviderCallback, url: String) {
        localDataSource.getLocalProviderWithDraft(callback, url)
    }

    override fun getProviderUsers(
        callback: GetProviderUsersCallback,
        url: String?, searchTerm: String?,
        sortField: String,
        sortOrder: String,
        userUrl: String?
    ) {
        if (url != null) {
            remoteDataSource.getProviderUsers(object : GetProviderUsersCallback {


                override fun onProviderUsersReturned(providers: Providers) {
                    // Each embedded provider is saved on its own with the same userUrl before the
                    // whole page is forwarded to the caller.
                    for (item: Provider in providers.embedded) {
                        localDataSource.saveProvider(item, userUrl)
                    }

                    callback.onProviderUsersReturned(providers)
                }

                override fun onLocalProviderUsersReturned(providers: RealmResults<Provider>) {
                    callback.onLocalProviderUsersReturned(providers)
                }

                override fun onDataNotAvailable() {
                    localDataSource.getProviderUsers(callback, url, searchTerm, sortField,
                        sortOrder, userUrl)
                }
            }, url, searchTerm, sortField, sortOrder, userUrl)
        } else {
            // A null url never reaches the remote source; the local source gets the same
            // arguments, including the null url.
            localDataSource.getProviderUsers(callback, url, searchTerm, sortField,
                sortOrder, userUrl)
        }
    }

    override fun deleteProviderDraft(callback: GetDeleteProviderCallback, url: String) {
        localDataSource.deleteProviderDraft(callback, url)
    }

    override fun getProviderUsersList(
        getProviderUsersListCallback: GetProviderUsersListCallback,
        url: String?
    ) {
        if (url != null) {
            remoteDataSource.getProviderUsersList(object : GetProviderUsersListCallback {
                override fun onSuccessResponse(providerUsers: ProviderUsers) {
                    // The href is set to the requested URL before saving, so the stored copy
                    // carries the same URL that the local fallback is later queried with.
                    providerUsers.href = url
                    localDataSource.saveProviderUsers(providerUsers)
                    getProviderUsersListCallback.onSuccessResponse(providerUsers)

                }

                // Handled like an error: the stored user list is read again from the local source
                // instead of using the object passed in.
                override fun onLocalProviderUsersReturned(providerUsers: ProviderUsers) {
                    localDataSource.getProviderUsersList(getProviderUsersListCallback, url)
                }

                override fun onErrorResponse() {
                    localDataSource.getProviderUsersList(getProviderUsersListCallback, url)
                }
            }, url)
        } else {
            localDataSource.getProviderUsersList(getProviderUsersListCallback, url)
        }
    }

    override fun saveProviderUsers(providerUsers: ProviderUsers) {
        localDataSource.saveProviderUsers(providerUsers)
    }

    override fun getLocalProviderUsers(
        callback: GetProviderUsersListCallback,
        url: String?
    ) {
        localDataSource.getLocalProviderUsers(callback, url)
    }

    companion object {

        /**
         * Lazy shared instance, as in the remote source. The first context passed in is the one
         * kept, and later calls return that instance unchanged.
         */
        fun getInstance(context: Context): ProviderRepository {
            if (SingletonHelper.instance == null) {
                SingletonHelper.instance = ProviderRepository(context)
            }
            return SingletonHelper.instance!!
        }

        private object SingletonHelper {
            var instance: ProviderRepository? = null
        }
    }
}
