/*
 * Retrofit calls to fetch a caregiver from a link and to post a prebuilt invitation body, whose
 * answer has no body to read.
 */
package app.galretro.community.api

import app.galretro.community.model.CareGiver
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

interface Caregiver {
    @GET
    fun getCaregiver(@Url url: String): Call<CareGiver>

    @POST
    fun inviteContact(@Url url: String, @Body body: RequestBody): Call<Void>
}
