/*
 * Fetches the check-in reference lists (activities, moods and concerns) and creates or updates
 * check-in items over HTTP using Retrofit. Each list getter first asks EntryPointRepository for a
 * URL under a fixed key, then sends an asynchronous call, converts the body with a Realm mapper
 * and reports to the caller's callback. A missing link, a non-2xx status, a null body or a
 * transport failure all take the callback's error path. Create and update receive their URL
 * directly, build a JSON body with buildCreateCheckInItemRequestBody, and map the returned
 * care-feed item.
 */
package app.galretro.community.repository.checkin

import android.content.Context

import app.galretro.community.api.CheckIn
import app.galretro.community.api.Client
import app.galretro.community.data.mapper.realm.RealmActivitiesMapper
import app.galretro.community.data.mapper.realm.RealmCareFeedItemMapper
import app.galretro.community.data.mapper.realm.RealmConcernsMapper
import app.galretro.community.data.mapper.realm.RealmMoodsMapper
import app.galretro.community.model.Activities
import app.galretro.community.model.CareFeed
import app.galretro.community.model.CheckInItem
import app.galretro.community.model.Concerns
import app.galretro.community.model.Moods
import app.galretro.community.repository.entrypoint.EntryPointRepository
import app.galretro.community.repository.entrypoint.GetEntryPointLinkCallback

import com.google.gson.Gson

import okhttp3.MediaType
import okhttp3.RequestBody

import org.json.JSONArray
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

/**
 * Remote data source for check-in data, backed by the API.
 */
class CheckInRemoteDataSource(private val context: Context) : CheckInDataSource {

    /**
     * Built once in init and shared by every request; each method creates a fresh CheckIn service
     * from it.
     */
    internal var client: Retrofit

    init {

        client = Client.getClient(context)
    }

    /**
     * No URL is hard-coded here: the request can only be sent after the entry-point link resolves,
     * so the work happens inside the nested callbacks.
     */
    override fun getActivities(callback: GetActivitiesCallback) {

        // The key selects which link the repository returns; if none is available,
        // onDataNotAvailable fires and no HTTP request is made.
        EntryPointRepository.getInstance(context).getEntryPointLink(
                "s:checkin_activities", object : GetEntryPointLinkCallback {
            override fun onEntryPointLinkReturned(entrypointLink: String) {
                // The resolved link is passed as the request URL itself, so the endpoint follows
                // whatever the entry-point data says.
                client.create(CheckIn::class.java).getActivities(entrypointLink).enqueue(object : Callback<Activities> {
                    override fun onResponse(call: Call<Activities>, response: Response<Activities>) {
                        // isSuccessful covers only 2xx codes, so a 4xx or 5xx goes to
                        // onErrorResponse, as does a 2xx with an empty body.
                        if (response.isSuccessful) {
                            val body = response.body()
                            if (body != null) {
                                val mapper = RealmActivitiesMapper()
                                callback.onSuccessResponse(mapper.map1(body))
                            } else {
                                callback.onErrorResponse()
                            }
                        } else {
                            callback.onErrorResponse()
                        }
                    }

                    // Covers cases with no HTTP response at all, such as network errors; the
                    // Throwable is dropped, so callers cannot tell this apart from a bad status.
                    override fun onFailure(call: Call<Activities>, t: Throwable) {
                        callback.onErrorResponse()

                    }
                })
            }

            override fun onDataNotAvailable() {
                callback.onErrorResponse()
            }
        }


        )

    }

    /**
     * Same flow as getActivities, with the moods key, the Moods response type and
     * RealmMoodsMapper.
     */
    override fun getMoods(callback: GetMoodsCallback) {

        EntryPointRepository.getInstance(context).getEntryPointLink(
                "s:checkin_moods", object : GetEntryPointLinkCallback {
            override fun onEntryPointLinkReturned(entrypointLink: String) {
                client.create(CheckIn::class.java).getMoods(entrypointLink).enqueue(object : Callback<Moods> {
                    override fun onResponse(call: Call<Moods>, response: Response<Moods>) {
                        if (response.isSuccessful) {
                            val body = response.body()
                            if (body != null) {
                                val mapper = RealmMoodsMapper()
                                callback.onSuccessResponse(mapper.map1(body))
                            } else {
                                callback.onErrorResponse()
                            }
                        } else {
                            callback.onErrorResponse()
                        }
                    }

                    override fun onFailure(call: Call<Moods>, t: Throwable) {
                        callback.onErrorResponse()

                    }
                })
            }

            override fun onDataNotAvailable() {
                callback.onErrorResponse()
            }
        }


        )

    }

    /**
     * Same flow as getActivities, with the concerns key, the Concerns response type and
     * RealmConcernsMapper.
     */
    override fun getConcerns(callback: GetConcernsCallback) {

        EntryPointRepository.getInstance(context).getEntryPointLink(
                "s:checkin_concerns", object : GetEntryPointLinkCallback {
            override fun onEntryPointLinkReturned(entrypointLink: String) {
                client.create(CheckIn::class.java).getConcerns(entrypointLink).enqueue(object : Callback<Concerns> {
                    override fun onResponse(call: Call<Concerns>, response: Response<Concerns>) {
                        if (response.isSuccessful) {
                            val body = response.body()
                            if (body != null) {
                                val mapper = RealmConcernsMapper()
                                callback.onSuccessResponse(mapper.map1(body))
                            } else {
                                callback.onErrorResponse()
                            }
                        } else {
                            callback.onErrorResponse()
                        }
                    }

                    override fun onFailure(call: Call<Concerns>, t: Throwable) {
                        callback.onErrorResponse()

                    }
                })
            }

            override fun onDataNotAvailable() {
                callback.onErrorResponse()
            }
        }


        )

    }

    /**
     * Unlike the list getters, this skips the entry-point lookup and posts to the caller's url.
     * Its failures are reported through onDataNotAvailable, not an error callback.
     */
    override fun createCheckInItem(
        callback: GetCheckInItemCallback,
        url: String,
        checkInItem: CheckInItem
    ) {
        // false selects the new-item branch, so share_with is included in the body.
        val requestBody = buildCreateCheckInItemRequestBody(checkInItem, false)

        client.create(CheckIn::class.java).createCheckInItem(url, requestBody)
                .enqueue(object : Callback<CareFeed.Embedded.CareFeedItem> {
                    override fun onResponse(
                        call: Call<CareFeed.Embedded.CareFeedItem>,
                        response: Response<CareFeed.Embedded.CareFeedItem>
                    ) {
                        if (response.isSuccessful) {
                            val body = response.body()
                            if (body != null) {
                                // This mapper needs the context as well as the body, unlike the
                                // list mappers.
                                val mapper = RealmCareFeedItemMapper()
                                callback.onCheckInItemReturned(
                                    mapper.map1(
                                        body,
                                        context
                                    )
                                )
                            } else {
                                callback.onDataNotAvailable()
                            }
                        } else {
                            callback.onDataNotAvailable()
                        }
                    }

                    override fun onFailure(call: Call<CareFeed.Embedded.CareFeedItem>, t: Throwable) {
                        callback.onDataNotAvailable()
                    }
                })
    }

    /**
     * Sends the same body as create but without share_with, and reports the mapped item through
     * onCareFeedItemReturned.
     */
    override fun updateCheckInItem(
        callback: GetCareFeedItemCallback,
        url: String,
        careFeedUrl: String?,
        checkInItem: CheckInItem
    ) {
        // true selects the edit branch, which leaves share_with out of the JSON.
        val requestBody = buildCreateCheckInItemRequestBody(checkInItem, true)

        client.create(CheckIn::class.java).updateCheckInItem(url, requestBody)
                .enqueue(object : Callback<CareFeed.Embedded.CareFeedItem> {
                    override fun onResponse(
                        call: Call<CareFeed.Embedded.CareFeedItem>,
                        response: Response<CareFeed.Embedded.CareFeedItem>
                    ) {
                        if (response.isSuccessful) {
                            val body = response.body()
                            if (body != null) {
                                val mapper = RealmCareFeedItemMapper()
                                callback.onCareFeedItemReturned(
                                    mapper.map1(
                                        body,
                                        context
                                    )
                                )
                            } else {
                                callback.onDataNotAvailable()
                            }
                        } else {
                            callback.onDataNotAvailable()
                        }
                    }

                    override fun onFailure(call: Call<CareFeed.Embedded.CareFeedItem>, t: Throwable) {
                        callback.onDataNotAvailable()
                    }
                })
    }

    /**
     * Build Create check-in item request body; share_with is only sent for new items
     */
    private fun buildCreateCheckInItemRequestBody(item: CheckInItem, isEditPost: Boolean): RequestBody {
        // Only the first mood's key is sent. With a null or empty list, mood stays the empty
        // string, so the field is still present rather than missing.
        val moods = item.mood
        var mood: String? = ""
        if (moods != null && moods.size > 0) {
            val moodObj = moods[0]
            mood = moodObj.key
        }

        // Only each activity's key is sent, in list order. A null list becomes an empty JSON array
        // instead of an absent field. Example: activities a and b, concerns null gives
        // "activities":["a","b"],"concerns":[].
        val activities = JSONArray()
        if (item.activities != null) {
            for (activity in item.activities!!) {
                activities.put(activity.key)
            }
        }
        val concerns = JSONArray()
        if (item.concerns != null) {
            for (concern in item.concerns!!) {
                concerns.put(concern.key)
            }
        }
        // Gson turns the nested model objects into JSON text, and wrapping that text in JSONObject
        // embeds them as nested objects rather than quoted strings.
        val gson = Gson()
        val jsonObject: JSONObject
        // The two branches write the same eight fields in the same order; the only difference is
        // the trailing share_with entry for new items.
        if (!isEditPost) {
            jsonObject = JSONObject()
            jsonObject.put(VISIT_TYPE, item.visit_type)
            jsonObject.put(VISIT_TIMESTAMP, item.visit_timestamp)
            jsonObject.put(MOOD, mood)
            jsonObject.put(COMMENT, item.comment)
            jsonObject.put(ACTIVITIES, activities)
            jsonObject.put(CONCERNS, concerns)
            jsonObject.put(OBSERVATIONS, JSONObject(gson.toJson(item.observations)))
            jsonObject.put(VITALS, JSONObject(gson.toJson(item.vitals)))
            jsonObject.put(SHARE_WITH, JSONObject(gson.toJson(item.share_with)))
        } else {
            jsonObject = JSONObject()
            jsonObject.put(VISIT_TYPE, item.visit_type)
            jsonObject.put(VISIT_TIMESTAMP, item.visit_timestamp)
            jsonObject.put(MOOD, mood)
            jsonObject.put(COMMENT, item.comment)
            jsonObject.put(ACTIVITIES, activities)
            jsonObject.put(CONCERNS, concerns)
            jsonObject.put(OBSERVATIONS, JSONObject(gson.toJson(item.observations)))
            jsonObject.put(VITALS, JSONObject(gson.toJson(item.vitals)))
        }

        // The body is the compact JSON string of jsonObject, sent with content type
        // application/json.
        return RequestBody.create(MediaType.parse("application/json"), jsonObject.toString())
    }

    companion object {

        /**
         * JSON field names used by buildCreateCheckInItemRequestBody; changing one changes the
         * request sent to the server.
         */
        const val VISIT_TYPE = "visit_type"
        const val VISIT_TIMESTAMP = "visit_timestamp"
        const val MOOD = "mood"
        const val COMMENT = "comment"
        const val ACTIVITIES = "activities"
        const val CONCERNS = "concerns"
        const val OBSERVATIONS = "observations"
        const val VITALS = "vitals"
        const val SHARE_WITH = "share_with"

        /**
         * Lazily created. It keeps the context from the first getInstance call for its whole
         * lifetime.
         */
        private var INSTANCE: CheckInRemoteDataSource? = null

        /**
         * Returns the same instance on every call after the first, so the context argument of
         * later calls is ignored.
         */
        fun getInstance(context: Context): CheckInRemoteDataSource? {
            if (INSTANCE == null) {
                INSTANCE = CheckInRemoteDataSource(context)
            }
            return INSTANCE
        }
    }
}
