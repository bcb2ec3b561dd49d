package app.galretro.community.api

import app.galretro.community.model.BiometricToken
import app.galretro.community.model.LoginResponse
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

interface Oauth {

    /**
     * Password, biometric and refresh grants all post here; the body tells them apart.
     */
    @POST
    fun login(@Url url: String, @Body body: RequestBody): Call<LoginResponse>

    @POST
    fun logout(@Url url: String, @Body body: RequestBody): Call<Void>

    @GET
    fun getBiometricToken(@Url url: String): Call<BiometricToken>
}
