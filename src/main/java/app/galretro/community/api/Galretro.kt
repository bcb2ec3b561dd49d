package app.galretro.community.api

import app.galretro.community.model.AppInit
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Url

interface Galretro {
    /**
     * The caller appends the version query to the s:app_init link.
     */
    @GET
    fun appInit(@Url url: String): Call<AppInit>
}
