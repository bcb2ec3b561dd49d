/*
 * Posts a prebuilt feedback body to the given link; only the status comes back.
 */
package app.galretro.community.api

import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface Feedback {
    @POST
    fun postFeedback(@Url url: String, @Body body: RequestBody): Call<Void>
}
