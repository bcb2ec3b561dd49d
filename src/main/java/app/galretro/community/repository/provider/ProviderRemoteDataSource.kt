/*
 * Fetches provider data over the network through a Retrofit service and converts each reply into
 * the Realm model types before handing it to the caller's callback. Each fetch creates the
 * Provider service from the shared Retrofit client and enqueues the call so it runs
 * asynchronously. A successful reply with a body is mapped with the matching Realm mapper. A
 * non-2xx status, an empty body and a transport failure all end in the same not-available or error
 * callback. One instance is shared through the companion's getInstance.
 */
package app.galretro.community.repository.provider

import android.content.Context

import app.galretro.community.api.Client
import app.galretro.community.api.Provider
import app.galretro.community.data.mapper.realm.RealmProviderMapper
import app.galretro.community.data.mapper.realm.RealmProvidersMapper
import app.galretro.community.data.mapper.realm.RealmProviderUsersMapper
import app.galretro.community.data.realm.Draft
import app.galretro.community.data.realm.ProviderUsers

import retrofit2.Call
import retrofit2.Response
import retrofit2.Retrofit

class ProviderRemoteDataSource(context: Context) : ProviderDataSource {

    /**
     * Built once in init from the constructor's context; every request creates its service from
     * this same client.
     */
    private var client: Retrofit

    init {
        client = Client.getClient(context)
    }

    override fun getProvider(callback: GetProviderCallback, url: String, userUrl: String?) {
        // A service proxy is created on each call rather than kept in a field, so nothing about
        // the request outlives this method except the enqueued call.
        val provider = client.create(Provider::class.java)
        val call = provider.getProvider(url)

        call.enqueue(object : retrofit2.Callback<app.galretro.community.model.Provider> {
            override fun onResponse(
                call: Call<app.galretro.community.model.Provider>,
                response: Response<app.galretro.community.model.Provider>
            ) {
                // isSuccessful holds only for HTTP status 200–299, so for example a 404 goes
                // straight to onDataNotAvailable without the body being read.
                if (response.isSuccessful) {
                    val item = response.body()
                    // A success status can still come with no body, for example a 204 reply. That
                    // case is reported like a failure, so the caller always gets a result or a
                    // not-available signal.
                    if (item != null) {
                        val mapper = RealmProviderMapper()
                        callback.onGetProviderReturned(mapper.map1(item))
                    } else {
                        callback.onDataNotAvailable()
                    }
                } else {
                    callback.onDataNotAvailable()
                }
            }

            // Retrofit routes network errors and failures to convert the body here. The Throwable
            // is dropped, so callers cannot tell these apart from an HTTP error.
            override fun onFailure(call: Call<app.galretro.community.model.Provider>, t: Throwable) {
                callback.onDataNotAvailable()
            }

        })
    }

    override fun saveProvider(provider: app.galretro.community.data.realm.Provider, userUrl: String?) {

    }

    override fun saveProviderDraft(
        provider: app.galretro.community.data.realm.Provider,
        userUrl: String?,
        draft: Draft
    ) {

    }

    override fun getLocalProvider(callback: GetProviderCallback, url: String) {
    }

    override fun getLocalProviderWithDraft(callback: GetProviderCallback, url: String) {
    }

    override fun getProviderUsers(
        callback: GetProviderUsersCallback,
        url: String?, searchTerm: String?,
        sortField: String,
        sortOrder: String,
        userUrl: String?
    ) {
        // With a null url no request is made, and onDataNotAvailable fires synchronously, before
        // this method returns, instead of later from the network callback.
        if (url != null) {
            val provider = client.create(Provider::class.java)
            val call = provider.getUserProviders(url, searchTerm, sortField, sortOrder)

            call.enqueue(object : retrofit2.Callback<app.galretro.community.model.Providers> {
                override fun onResponse(
                    call: Call<app.galretro.community.model.Providers>,
                    response: Response<app.galretro.community.model.Providers>
                ) {
                    if (response.isSuccessful) {
                        val providers = response.body()
                        if (providers != null) {
                            val mapper = RealmProvidersMapper()
                            callback.onProviderUsersReturned(mapper.map1(providers))
                        } else {
                            callback.onDataNotAvailable()
                        }
                    } else {
                        callback.onDataNotAvailable()
                    }

                }

                override fun onFailure(
                    call: Call<app.galretro.community.model.Providers>,
                    t: Throwable
                ) {
                    callback.onDataNotAvailable()
                }
            })
        } else {
            callback.onDataNotAvailable()
        }
    }

    override fun deleteProviderDraft(callback: GetDeleteProviderCallback, url: String) {
    }

    /**
     * Follows the same flow as getProviderUsers but reports through onSuccessResponse and
     * onErrorResponse instead of onDataNotAvailable.
     */
    override fun getProviderUsersList(
        getProviderUsersListCallback: GetProviderUsersListCallback,
        url: String?
    ) {
        // As above, a null url fails at once and synchronously, without touching the network.
        if (url != null) {
            val provider = client.create(Provider::class.java)
            val call = provider.getProviderUsers(url)

            call.enqueue(object : retrofit2.Callback<app.galretro.community.model.ProviderUsers> {
                override fun onResponse(
                    call: Call<app.galretro.community.model.ProviderUsers>,
                    response: Response<app.galretro.community.model.ProviderUsers>
                ) {
                    if (response.isSuccessful) {
                        val providerUsers = response.body()
                        if (providerUsers != null) {
                            val mapper = RealmProviderUsersMapper()
                            getProviderUsersListCallback.onSuccessResponse(mapper.map1(providerUsers))
                        } else {
                            getProviderUsersListCallback.onErrorResponse()
                        }
                    } else {
                        getProviderUsersListCallback.onErrorResponse()
                    }
                }

                override fun onFailure(
                    call: Call<app.galretro.community.model.ProviderUsers>,
                    t: Throwable
                ) {
                    getProviderUsersListCallback.onErrorResponse()
                }
            })
        } else {
            getProviderUsersListCallback.onErrorResponse()
        }
    }

    override fun saveProviderUsers(providerUsers: ProviderUsers) {
    }

    override fun getLocalProviderUsers(
        callback: GetProviderUsersListCallback,
        url: String?
    ) {
    }

    companion object {

        /**
         * Lazily creates the shared instance. Only the first call's context is used to build the
         * client; later calls ignore their context argument and return that first instance.
         */
        fun getInstance(context: Context): ProviderRemoteDataSource {
            if (SingletonHelper.instance == null) {
                SingletonHelper.instance = ProviderRemoteDataSource(context)
            }
            return SingletonHelper.instance!!
        }


        private object SingletonHelper {
            var instance: ProviderRemoteDataSource? = null
        }
    }
}
