/*
 * Fetches one condition from the link the caller passes.
 */
package app.galretro.community.api

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Url

interface Condition {
    @GET
    fun getCondition(@Url url: String): Call<app.galretro.community.model.Condition>
}
