/*
 * Retrofit calls for one provider, the user's provider list with a required sort field and sort
 * order, and the users of a provider.
 */
package app.galretro.community.api

import app.galretro.community.model.ProviderUsers
import app.galretro.community.model.Providers
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

interface Provider {
    @GET
    fun getProvider(@Url url: String): Call<app.galretro.community.model.Provider>

    /**
     * Retrofit omits the search parameter when it is null.
     */
    @GET
    fun getUserProviders(
        @Url url: String,
        @Query("search") searchTerm: String? = null,
        @Query("sort_field") sortField: String,
        @Query("sort_order") sortOrder: String
    ): Call<Providers>

    /**
     * No query parameters are added to the link.
     */
    @GET
    fun getProviderUsers(@Url url: String): Call<ProviderUsers>
}
