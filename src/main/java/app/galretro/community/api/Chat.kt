/*
 * Retrofit calls for chats and their messages, each at a link the caller passes. sendMessage posts
 * a string map as the JSON body and gets back the single message. createChat takes an already
 * built request body.
 */
package app.galretro.community.api

import app.galretro.community.model.Messages
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Url

interface Chat {
    /**
     * The chat with its messages embedded.
     */
    @GET
    fun getChat(@Url url: String): Call<app.galretro.community.model.Chat>

    @GET
    fun getChats(@Url url: String): Call<Messages>

    @POST
    fun createChat(@Url url: String, @Body body: RequestBody): Call<app.galretro.community.model.Chat>

    @POST
    fun sendMessage(@Url url: String, @Body fields: HashMap<String, String>): Call<app.galretro.community.model.Chat.Embedded.Message>

    /**
     * The photo goes as one multipart part, and only the status comes back.
     */
    @Multipart
    @POST
    fun uploadPhoto(@Url url: String, @Part file: MultipartBody.Part): Call<Void>

    @GET
    fun getMessage(@Url url: String): Call<app.galretro.community.model.Chat.Embedded.Message>
}
