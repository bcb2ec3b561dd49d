/*
 * Fetches the condition types from the server in two asynchronous steps. It first asks
 * EntryPointRepository to resolve the link for "s:condition_types". It then requests that link
 * through the Retrofit client and maps the API model into the Realm Condition type. Every failure
 * path ends in onErrorResponse with no detail attached, and the result is not cached here.
 */
package app.galretro.community.repository.condition

import android.content.Context

import app.galretro.community.api.Client
import app.galretro.community.data.mapper.realm.RealmConditionMapper
import app.galretro.community.data.realm.Condition
import app.galretro.community.repository.entrypoint.EntryPointRepository
import app.galretro.community.repository.entrypoint.GetEntryPointLinkCallback

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ConditionsRemoteDataSource(private val context: Context) :
    ConditionsDataSource {

    /**
     * Built once per instance from the constructor's context and reused for every request.
     */
    var client = Client.getClient(context)

    companion object {
        fun getInstance(context: Context): ConditionsRemoteDataSource {
            if (SingletonHelper.INSTANCE == null) {
                SingletonHelper.INSTANCE =
                    ConditionsRemoteDataSource(
                        context
                    )
            }
            return SingletonHelper.INSTANCE!!
        }
    }

    private object SingletonHelper {
        internal var INSTANCE: ConditionsRemoteDataSource? = null
    }

    override fun getConditions(callback: GetConditionsCallback) {
        val entryPointRepository = EntryPointRepository.getInstance(context)
        entryPointRepository.getEntryPointLink("s:condition_types", object :
            GetEntryPointLinkCallback {
            override fun onEntryPointLinkReturned(entrypointLink: String) {
                // The request URL is the resolved link, so nothing is sent until the entry point
                // lookup succeeds.
                client.create(app.galretro.community.api.Condition::class.java).getCondition(entrypointLink).enqueue(object :
                    Callback<app.galretro.community.model.Condition> {
                    override fun onFailure(
                        call: Call<app.galretro.community.model.Condition>,
                        t: Throwable
                    ) {
                        callback.onErrorResponse()
                    }

                    override fun onResponse(
                        call: Call<app.galretro.community.model.Condition>,
                        response: Response<app.galretro.community.model.Condition>
                    ) {
                        // A 2xx response with a null body is treated the same as a failed status
                        // or a transport error.
                        if (response.isSuccessful) {
                            val c = response.body()
                            if (c != null) {
                                // RealmConditionMapper converts the network model into the Realm
                                // Condition type that callers and the local source share.
                                val mapper = RealmConditionMapper()
                                val condition = mapper.map(c)
                                callback.onSuccessResponse(condition)
                            } else {
                                callback.onErrorResponse()
                            }
                        } else {
                            callback.onErrorResponse()
                        }
                    }
                })
            }

            // If the link cannot be resolved, no request is made and the caller sees an ordinary
            // error.
            override fun onDataNotAvailable() {
                callback.onErrorResponse()
            }
        })
    }

    override fun createCondition(condition: Condition) {
    }

    override fun removeCondition(condition: Condition) {
    }
}
