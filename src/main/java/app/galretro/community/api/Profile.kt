/*
 * Retrofit calls for the user's profile: reading and updating it, uploading a photo and
 * registering the device. getProfile, updateProfile and registerDevice accept a nullable link,
 * while uploadPhoto requires one.
 */
package app.galretro.community.api

import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Url

interface Profile {
    @GET
    fun getProfile(@Url url: String?): Call<app.galretro.community.model.Profile>

    /**
     * Used both for the profile fields and for a new password.
     */
    @PUT
    fun updateProfile(@Url url: String?, @Body body: RequestBody): Call<app.galretro.community.model.Profile>

    @Multipart
    @POST
    fun uploadPhoto(@Url url: String, @Part file: MultipartBody.Part): Call<Void>

    /**
     * Only the status comes back.
     */
    @POST
    fun registerDevice(@Url url: String?, @Body body: RequestBody): Call<Void>
}
