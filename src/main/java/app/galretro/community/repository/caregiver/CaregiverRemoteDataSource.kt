/*
 * Talks to the caregiver web API through a Retrofit client built from the given context, creating
 * the service interface on each call. Fetching one caregiver maps the response into the Realm
 * model before handing it on. Inviting a contact posts a JSON body holding a single invitee. Both
 * run asynchronously and report an unsuccessful response or a network failure as data not
 * available; the fetch does the same for an empty body. The save, local lookup and list calls do
 * nothing here.
 */
package app.galretro.community.repository.caregiver

import android.content.Context

import app.galretro.community.api.Caregiver
import app.galretro.community.api.Client
import app.galretro.community.model.CareGiver
import app.galretro.community.model.Contact

import okhttp3.MediaType
import okhttp3.RequestBody

import org.json.JSONArray
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

class CaregiverRemoteDataSource(context: Context) : CaregiverDataSource {

    private var client: Retrofit = Client.getClient(context)

    companion object {
        private object SingletonHelper {
            var instance: CaregiverRemoteDataSource? = null
        }
        // The context is used only on the first call; later calls return the existing instance
        // whatever context they pass.
        fun getInstance(context: Context): CaregiverRemoteDataSource {
            if (SingletonHelper.instance == null) {
                SingletonHelper.instance =
                    CaregiverRemoteDataSource(context)
            }
            return SingletonHelper.instance!!
        }
    }

    override fun save(item: app.galretro.community.data.realm.Caregiver) { }

    override fun getLocalCaregiver(href: String, callback: GetCaregiverCallback) { }

    override fun get(href: String, callback: GetCaregiverCallback) {
        val caregiverService =
            client.create(
                Caregiver::class.java
            )
        // Enqueued, so the callback runs once the call completes, after get has already returned.
        caregiverService.getCaregiver(href)
            .enqueue(object : Callback<CareGiver> {

                override fun onResponse(call: Call<CareGiver>, response: Response<CareGiver>) {

                    if (response.isSuccessful) {
                        val caregiver = response.body()

                        caregiver?.let{
                            val realmMapper = app.galretro.community.data.mapper.realm.RealmCaregiverMapper()
                            // Converts the API model into the Realm entity that the callback and
                            // the repository's local save expect.
                            callback.onItemReturned(realmMapper.map1(caregiver))

                        } ?: callback.onDataNotAvailable()
                    }else{
                        callback.onDataNotAvailable()
                    }
                }

                override fun onFailure(call: Call<CareGiver>, t: Throwable) {
                    callback.onDataNotAvailable()
                }
            })
    }

    override fun saveContact(item: Contact, href: String, callback: InviteContactCallback) {
        val requestBody = buildSaveContactRequestBody(item)

        val caregiverService =
            client.create(
                Caregiver::class.java
            )
        caregiverService.inviteContact(href, requestBody)
            .enqueue(object : Callback<Void> {

                override fun onResponse(call: Call<Void>, response: Response<Void>) {

                    if (response.isSuccessful) {
                        callback.onItemReturned()
                    }else{
                        callback.onDataNotAvailable()
                    }
                }

                override fun onFailure(call: Call<Void>, t: Throwable) {
                    // Only a transport failure carries a message; an unsuccessful HTTP status
                    // reports none.
                    callback.onDataNotAvailable(t.message)
                }
            })
    }

    override fun getCaregivers(lovedOneHref: String, callback: GetCaregiversCallback) { }

    /**
     * For name N, email E and inviter type T the body is
     * {"invitees":[{"name":"N","invitee":"E","type":"T"}]}; a null field is left out, since
     * JSONObject.put with null removes the key.
     */
    private fun buildSaveContactRequestBody(item: Contact): RequestBody {
        val contactObj = JSONObject()
        val result = JSONObject()
        val type = MediaType.parse("application/json")

        contactObj.put("name", item.name)
        contactObj.put("invitee", item.email)
        contactObj.put("type", item.inviterType)

        val inviteesArray = JSONArray()
        inviteesArray.put(contactObj)
        result.put("invitees", inviteesArray)

        return RequestBody.create(type, result.toString())
    }
}
