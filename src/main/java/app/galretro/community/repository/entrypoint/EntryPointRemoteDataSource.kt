/*
 * Fetches the entry-point document over HTTP through Retrofit and flattens its links into a
 * key-to-URL map. The Retrofit client is built once, from the context given to the first
 * getInstance call, and is then reused. The request runs asynchronously, so the callback fires
 * later through Retrofit's Callback rather than before getEntryPointLinks returns. Only fetching
 * is supported here; saving and single-link lookup do nothing.
 */
package app.galretro.community.repository.entrypoint

import android.content.Context
import app.galretro.community.api.Client
import app.galretro.community.api.Entrypoint
import app.galretro.community.model.EntryPoint
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

class EntryPointRemoteDataSource(context: Context): EntryPointDataSource {

    companion object {
        fun getInstance(context: Context): EntryPointRemoteDataSource {
            if (SingletonHelper.instance == null) {
                SingletonHelper.instance = EntryPointRemoteDataSource(context)
            }
            return SingletonHelper.instance!!
        }
    }

    private object SingletonHelper {
        var instance: EntryPointRemoteDataSource? = null
    }

    private var client: Retrofit

    init {
        client = Client.getClient(context)
    }

    override fun getEntryPointLinks(callback: GetEntryPointLinksCallback) {
        // A network failure, a non-2xx status or an empty body all end in onDataNotAvailable,
        // which lets a caller fall back to stored data.
        client.create(Entrypoint::class.java).entrypointLinks.enqueue(object : Callback<EntryPoint> {
            override fun onFailure(call: Call<EntryPoint>, t: Throwable) = callback.onDataNotAvailable()

            override fun onResponse(call: Call<EntryPoint>, response: Response<EntryPoint>) = callback.let {
                if(response.isSuccessful) {
                    val entryPoint: EntryPoint? = response.body()
                    if(entryPoint != null) {
                        // All twelve keys are always written, and a link missing from the response
                        // is stored as an empty string rather than left out. For example, a
                        // response carrying only self still produces a twelve-entry map with
                        // eleven empty values.
                        val map = hashMapOf<String, String>()
                        map["s:provider_user_oauth"] = entryPoint.links.providerUserOauth?.href ?: ""
                        map["s:version_check"] = entryPoint.links.versionCheck?.href ?: ""
                        map["s:app_init"] = entryPoint.links.appInit?.href ?: ""
                        map["s:provider_user_reset_password"] = entryPoint.links.providerUserResetPassword?.href ?: ""
                        map["self"] = entryPoint.links.self?.href ?: ""
                        map["s:biometric_oauth"] = entryPoint.links.biometricOauth?.href ?: ""
                        map["s:feedback"] = entryPoint.links.feedback?.href ?: ""
                        map["s:condition_types"] = entryPoint.links.conditionsTypes?.href ?: ""
                        map["s:ref_image_upload"] = entryPoint.links.imageUpload?.href ?: ""
                        map["s:checkin_activities"] = entryPoint.links.checkInActivies?.href ?: ""
                        map["s:checkin_moods"] = entryPoint.links.checkInMoods?.href ?: ""
                        map["s:checkin_concerns"] = entryPoint.links.checkInConcerns?.href ?: ""
                        it.onEntryPointLinksReturned(map)
                    } else {
                        it.onDataNotAvailable()
                    }
                } else {
                    it.onDataNotAvailable()
                }
            }
        })
    }

    /**
     * Nothing is written here; persisting is left to the local source.
     */
    override fun saveEntryPointLinks(entryPointLinks: HashMap<String, String>) {
        //no-op
    }

    /**
     * The callback is never invoked, so a caller waiting on it gets no answer.
     */
    override fun getEntryPointLink(key: String, callback: GetEntryPointLinkCallback) {
        //no-op
    }

}
