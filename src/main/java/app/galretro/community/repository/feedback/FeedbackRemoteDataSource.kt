/*
 * Sends a feedback comment to the server in two steps. It first asks EntryPointRepository for the
 * link registered under "s:feedback", then uses Retrofit to post the comment as JSON to that link.
 * The caller learns the outcome only through GetFeedbackCallback. A 2xx response gives
 * onSuccessResponse, while a non-2xx status, a network failure or a missing link all give
 * onErrorResponse. getInstance creates one shared instance.
 */
package app.galretro.community.repository.feedback

import android.content.Context
import app.galretro.community.api.Client
import app.galretro.community.api.Feedback
import app.galretro.community.repository.entrypoint.EntryPointRepository
import app.galretro.community.repository.entrypoint.GetEntryPointLinkCallback
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Response
import retrofit2.Retrofit

class FeedbackRemoteDataSource(context: Context) : FeedbackDataSource {

    private var client: Retrofit
    private var entryPointRepository: EntryPointRepository? = null

    init {
        client = Client.getClient(context)
        entryPointRepository = EntryPointRepository.getInstance(context)
    }

    companion object {
        /**
         * The first context passed builds the shared instance, and the contexts given on later
         * calls are ignored.
         */
        private lateinit var INSTANCE: FeedbackRemoteDataSource
        fun getInstance(context: Context): FeedbackRemoteDataSource {
            if (!Companion::INSTANCE.isInitialized) {
                INSTANCE = FeedbackRemoteDataSource(context)
            }
            return INSTANCE
        }
    }

    override fun post(callback: GetFeedbackCallback, comment: String) {
        entryPointRepository?.getEntryPointLink("s:feedback", object:GetEntryPointLinkCallback {

            override fun onEntryPointLinkReturned(entrypointLink: String) {

                // The body is an object with one field, so a comment of "hi" becomes
                // {"comment":"hi"}.
                val json = JSONObject()
                json.put("comment", comment)

                val body = RequestBody.create(
                        MediaType.parse("application/json"),
                        json.toString())

                client.create(Feedback::class.java).postFeedback(entrypointLink, body).enqueue(object : retrofit2.Callback<Void> {
                    override fun onResponse(call: Call<Void>, response: Response<Void>) {
                        // Only the status code decides the outcome, because the response is typed
                        // Void and its body is never read.
                        if (response.isSuccessful) {
                            callback.onSuccessResponse()
                        } else {
                            callback.onErrorResponse()
                        }
                    }

                    override fun onFailure(call: Call<Void>, t: Throwable) {
                        callback.onErrorResponse()
                    }
                })
            }

            override fun onDataNotAvailable() {
                callback.onErrorResponse()
            }
        })
    }
}
