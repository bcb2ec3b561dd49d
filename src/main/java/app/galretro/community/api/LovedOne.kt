/*
 * Retrofit calls to read, list and create loved ones and to add a condition to one, each at a link
 * the caller supplies. In the provider list only the search term may be null and left out. Sort
 * field, sort order, limit and filters are always sent.
 */
package app.galretro.community.api

import app.galretro.community.model.Condition
import app.galretro.community.model.LovedOnes
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface LovedOne {
    @GET
    fun getLovedOne(@Url url: String): Call<app.galretro.community.model.LovedOne>

    /**
     * filters is a comma separated list of "Name:value" pairs, e.g. "Member:HasMembers,LastTouch:Green".
     */
    @GET
    fun getAllLovedOnesForProvider(
        @Url url: String,
        @Query("search") searchTerm: String? = null,
        @Query("sort_field") sortField: String,
        @Query("sort_order") sortOrder: String,
        @Query("limit") limit: Int,
        @Query("filters") filters: String
    ): Call<LovedOnes>

    /**
     * The request and the response use the same model type.
     */
    @POST
    fun createLovedOne(@Url url: String, @Body lovedOne: app.galretro.community.model.LovedOne): Call<app.galretro.community.model.LovedOne>

    /**
     * Condition here is the model class from the imports, not the Condition API interface of the
     * same name.
     */
    @POST
    fun createLovedOneCondition(@Url url: String, @Body condition: Condition): Call<Condition>
}
