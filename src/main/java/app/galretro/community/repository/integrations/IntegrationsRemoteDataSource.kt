/*
 * Talks to the integrations API through Retrofit. It fetches the integrations at a URL and sends a
 * one-feature update for an integration, enqueuing each call so that results arrive in Retrofit's
 * callbacks. Responses come back as network model objects and pass through the realm mappers, so
 * callers only ever see the data.realm types. A network failure, a non-2xx status or an empty body
 * all end in onDataNotAvailable. One instance, built from the first context passed to getInstance,
 * is shared.
 */
package app.galretro.community.repository.integrations

import android.content.Context
import app.galretro.community.api.Client
import app.galretro.community.api.Integration
import app.galretro.community.data.mapper.realm.RealmIntegrationMapper
import app.galretro.community.data.mapper.realm.RealmIntegrationsMapper
import app.galretro.community.model.Feature
import app.galretro.community.model.Integrations
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

class IntegrationsRemoteDataSource(context: Context) : IntegrationsDataSource {

    private var client: Retrofit

    init {
        client = Client.getClient(context)
    }

    companion object {
        private lateinit var INSTANCE: IntegrationsRemoteDataSource
        fun getInstance(context: Context): IntegrationsRemoteDataSource {
            if (!Companion::INSTANCE.isInitialized) {
                INSTANCE = IntegrationsRemoteDataSource(context)
            }
            return INSTANCE
        }
    }

    override fun getIntegrations(callback: GetIntegrationsCallback, url:String) {
        // A Retrofit service for the Integration interface is created from the shared client on
        // each call.
        client.create(Integration::class.java).getEntityIntegrations(url).enqueue(object : Callback<app.galretro.community.model.Integrations> {
            override fun onFailure(call: Call<app.galretro.community.model.Integrations>, t: Throwable) {
                callback.onDataNotAvailable()
            }

            override fun onResponse(call: Call<app.galretro.community.model.Integrations>, response: Response<Integrations>) {
                if (response.isSuccessful) {
                    val integrations = response.body()
                    // A successful status can still carry a null body, and that case is reported
                    // the same way as a failure.
                    integrations?.let {
                        val mapper = RealmIntegrationsMapper()
                        callback.onIntegrationsReturned(mapper.map1(it))
                    } ?:let { callback.onDataNotAvailable() }
                } else {
                    callback.onDataNotAvailable()
                }
            }
        })
    }

    override fun updateIntegrationFeature(callback: UpdateIntegrationFeatureCallback, url: String, feature: Feature) {
        val body = buildSaveContactRequestBody(feature)

        client.create(Integration::class.java).updateIntegrationFeature(url, body).enqueue(object : Callback<app.galretro.community.model.Integration> {
            override fun onFailure(call: Call<app.galretro.community.model.Integration>, t: Throwable) {
                callback.onDataNotAvailable()
            }

            override fun onResponse(call: Call<app.galretro.community.model.Integration>, response: Response<app.galretro.community.model.Integration>) {
                // As with the fetch, a 2xx response with no body is treated as unavailable data;
                // otherwise the single integration is mapped to its realm type.
                if (response.isSuccessful) {
                    val integration = response.body()
                    integration?.let {
                        val mapper = RealmIntegrationMapper()
                        callback.onIntegrationReturned(mapper.map1(it))
                    } ?:let { callback.onDataNotAvailable() }
                } else {
                    callback.onDataNotAvailable()
                }
            }
        })
    }

    /**
     * Wraps the feature in a features array with one element, giving
     * {"features":[{"feature_id":f,"enabled":true,"value":v}]} for featureId f and value v. The
     * enabled field is sent as true for every feature.
     */
    private fun buildSaveContactRequestBody(feature: Feature): RequestBody {
        val featureObj = JSONObject()
        featureObj.put("feature_id", feature.featureId)
        featureObj.put("enabled", true)
        featureObj.put("value", feature.value)

        val requestObj = JSONObject()
        val features = JSONArray()
        features.put(featureObj)
        requestObj.put("features", features)

        val body = RequestBody.create(
                MediaType.parse("application/json"),
                requestObj.toString())
        return body
    }
}
