/*
 * Declares Retrofit calls for user data, the Firebase token and password reset, each sent to a
 * caller-supplied URL.
 */
package app.galretro.community.api

import app.galretro.community.model.FirebaseToken
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

interface User {

    @GET
    fun getUser(@Url url: String): Call<app.galretro.community.model.User>

    @GET
    fun getFirebaseToken(@Url url: String): Call<FirebaseToken>

    /**
     * A null email leaves out the email query parameter.
     */
    @GET
    fun forgotPassword(@Url url: String, @Query("email") email: String? = null): Call<Void>
}
