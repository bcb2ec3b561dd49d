/*
 * Retrofit calls for the check-in flow. They read the activity, mood and concern lists, and create
 * or update a check-in from a prebuilt request body.
 */
package app.galretro.community.api

import app.galretro.community.model.Activities
import app.galretro.community.model.CareFeed
import app.galretro.community.model.Concerns
import app.galretro.community.model.Moods
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Url

interface CheckIn {
    @GET
    fun getActivities(@Url url: String): Call<Activities>

    @GET
    fun getMoods(@Url url: String): Call<Moods>

    @GET
    fun getConcerns(@Url url: String): Call<Concerns>

    /**
     * The answer is the care feed item that holds the new check-in.
     */
    @POST
    fun createCheckInItem(@Url url: String, @Body body: RequestBody): Call<CareFeed.Embedded.CareFeedItem>

    /**
     * Takes the same kind of body as createCheckInItem and answers with the same item model.
     */
    @PUT
    fun updateCheckInItem(@Url url: String, @Body body: RequestBody): Call<CareFeed.Embedded.CareFeedItem>
}
