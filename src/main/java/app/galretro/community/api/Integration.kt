package app.galretro.community.api

import app.galretro.community.model.Integrations
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Url

interface Integration {
    @GET
    fun getEntityIntegrations(@Url url: String): Call<Integrations>

    /**
     * Sent to the same link as getEntityIntegrations; the answer is the one updated integration.
     */
    @PUT
    fun updateIntegrationFeature(@Url url: String, @Body body: RequestBody): Call<app.galretro.community.model.Integration>
}
