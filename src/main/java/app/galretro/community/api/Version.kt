/*
 * Declares a Retrofit call that fetches version information from a caller-supplied URL.
 */
package app.galretro.community.api

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Url

interface Version {
    @GET
    fun checkVersion(@Url url: String): Call<app.galretro.community.model.Version>
}
