/*
 * Retrofit calls for the care feed, its items, their sub-items, reactions and photo uploads. Every
 * method takes its address through @Url, so callers pass links taken from earlier responses. The
 * base URL only resolves the relative ones.
 */
package app.galretro.community.api

import app.galretro.community.model.CareFeedItemSubItem
import app.galretro.community.model.Reactions
import app.galretro.community.model.SubItem
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.Url

interface CareFeed {

    /**
     * query is one filter key (e.g. "Picture", "Visit", "TeamNote"); Retrofit omits it when null.
     */
    @GET
    fun getCareFeed(@Url url: String, @Query("type") query: String? = null): Call<app.galretro.community.model.CareFeed>

    /**
     * Fetches a single item from its own link.
     */
    @GET
    fun getCareFeedItem(@Url url: String): Call<app.galretro.community.model.CareFeed.Embedded.CareFeedItem>

    @GET
    fun getReactions(@Url url: String): Call<Reactions>

    /**
     * Both reaction calls answer with a Reactions body, so the counts can be redrawn from the
     * reply.
     */
    @POST
    fun createReaction(@Url url: String, @Body body: HashMap<String, String?>): Call<Reactions>

    @DELETE
    fun deleteReaction(@Url url: String): Call<Reactions>

    /**
     * The body is a string map sent as a JSON object, and its values may be null.
     */
    @PUT
    fun updateCareFeedSubItem(@Url url: String, @Body body: HashMap<String, String?>): Call<CareFeedItemSubItem>

    @POST
    fun createCareFeedSubItem(@Url url: String, @Body subItem: SubItem): Call<CareFeedItemSubItem>

    /**
     * Void means only the status matters; no body is decoded.
     */
    @DELETE
    fun deleteCareFeedSubItem(@Url url: String): Call<Void>

    @DELETE
    fun deleteCareFeedItem(@Url url: String): Call<Void>

    /**
     * Create and update send and receive the same item model.
     */
    @POST
    fun createCareFeedItem(
        @Url url: String,
        @Body item: app.galretro.community.model.CareFeed.Embedded.CareFeedItem
    ): Call<app.galretro.community.model.CareFeed.Embedded.CareFeedItem>

    @PUT
    fun updateCareFeedItem(
        @Url url: String,
        @Body item: app.galretro.community.model.CareFeed.Embedded.CareFeedItem
    ): Call<app.galretro.community.model.CareFeed.Embedded.CareFeedItem>

    /**
     * The part is unnamed in the annotation because a MultipartBody.Part already carries its own
     * form name and file.
     */
    @Multipart
    @POST
    fun uploadPhoto(@Url url: String, @Part file: MultipartBody.Part): Call<Void>

    /**
     * imageRef is the reference the post is created with afterwards.
     */
    @Multipart
    @POST
    fun uploadSinglePhoto(
        @Url url: String,
        @Part file: MultipartBody.Part,
        @Part("image_ref") imageRef: RequestBody
    ): Call<Void>
}
