/*
 * Sends the version-check and app-init requests through a Retrofit client, joining a fixed query
 * string onto the caller's URL, and passes each outcome to the caller's callback. Both calls are
 * queued asynchronously, so the methods return before any result arrives. A transport failure, a
 * non-2xx status and an empty body are all reported alike as onDataNotAvailable, so the callback
 * cannot tell them apart.
 */
package app.galretro.community.repository.version

import android.content.Context
import app.galretro.community.api.Galretro
import app.galretro.community.api.Client
import app.galretro.community.api.Version
import app.galretro.community.model.AppInit
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

class VersionRemoteDataSource(context: Context) : VersionDataSource {

    /**
     * Built once per instance, so both request kinds share it.
     */
    private val client: Retrofit = Client.getClient(context)

    /**
     * Always yields store=google&os=android&ver=1.12.1. Callers add the '?' unconditionally, so a
     * url passed in must not already carry a query.
     */
    private fun getVersionParams(): String {
        val builder = StringBuilder()
        builder.append("store=google")
        builder.append("&os=android")
        builder.append("&ver=1.12.1")
        return builder.toString()
    }

    override fun checkVersion(callback: GetVersionCallback, url: String) {
        // A fresh service proxy is created from the shared client on every call.
        client.create(Version::class.java)
            .checkVersion(url + "?" + getVersionParams())
            .enqueue(object : Callback<app.galretro.community.model.Version> {
                override fun onFailure(call: Call<app.galretro.community.model.Version>, t: Throwable) {
                    callback.onDataNotAvailable()
                }

                override fun onResponse(
                    call: Call<app.galretro.community.model.Version>,
                    response: Response<app.galretro.community.model.Version>
                ) {
                    // isSuccessful covers only statuses 200 to 299; a 204 or other success with no
                    // body still falls through to onDataNotAvailable.
                    if (response.isSuccessful) {
                        val version = response.body()
                        if (version != null) {
                            callback.onSuccessResponse(version)
                        } else {
                            callback.onDataNotAvailable()
                        }
                    } else {
                        callback.onDataNotAvailable()
                    }
                }
            })
    }

    override fun appInit(callback: GetAppInitCallback, url: String) {
        // Same query and reporting rules as checkVersion, against the Galretro service.
        client.create(Galretro::class.java)
            .appInit(url + "?" + getVersionParams())
            .enqueue(object : Callback<AppInit> {
                override fun onFailure(call: Call<AppInit>, t: Throwable) {
                    callback.onDataNotAvailable()
                }

                override fun onResponse(
                    call: Call<AppInit>,
                    response: Response<AppInit>
                ) {
                    if (response.isSuccessful) {
                        val appInit = response.body()
                        if (appInit != null) {
                            callback.onSuccessResponse(appInit)
                        } else {
                            callback.onDataNotAvailable()
                        }
                    } else {
                        callback.onDataNotAvailable()
                    }
                }
            })
    }

    companion object {
        private var INSTANCE: VersionRemoteDataSource? = null

        /**
         * Returns the first instance ever built; a context passed on later calls goes unused.
         */
        fun getInstance(context: Context): VersionRemoteDataSource {
            return INSTANCE ?: VersionRemoteDataSource(context).also {
                INSTANCE = it
            }
        }
    }
}
