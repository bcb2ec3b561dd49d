/*
 * Fetches and creates loved-one records over HTTP through a Retrofit service built from Client.
 * Each response body is mapped into the app's Realm-backed objects before it reaches the caller's
 * callback. Every request is enqueued asynchronously. On every path of each network call exactly
 * one callback method runs: the mapped item on success, or onDataNotAvailable after a transport
 * failure, an error status or an empty body. LovedOneRepository reaches this class through
 * getInstance, so a single object holds the Retrofit client for all calls.
 */
package app.galretro.community.repository.lovedone

import android.content.Context
import app.galretro.community.api.Client
import app.galretro.community.api.LovedOne
import app.galretro.community.data.mapper.realm.RealmConditionMapper
import app.galretro.community.data.mapper.realm.RealmLovedOneMapper
import app.galretro.community.data.mapper.realm.RealmLovedOnesMapper
import app.galretro.community.data.realm.Draft
import app.galretro.community.model.Condition
import app.galretro.community.model.LovedOnes
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

class LovedOneRemoteDataSource(context: Context) : LovedOneDataSource {

    companion object {
        /**
         * Filter keys joined with their values into the filters string that
         * getAllLovedOnesForProvider sends.
         */
        const val MEMBER = "Member"
        const val LAST_TOUCH = "LastTouch"

        /**
         * Created on the first getInstance call and kept afterwards, so the context passed to
         * later calls is ignored.
         */
        private var INSTANCE: LovedOneRemoteDataSource? = null

        fun getInstance(context: Context): LovedOneRemoteDataSource {
            if (INSTANCE == null) {
                INSTANCE = LovedOneRemoteDataSource(context)
            }
            return INSTANCE!!
        }
    }

    /**
     * Built once from the constructor's context. Each request makes a fresh service proxy from it
     * with create(LovedOne::class.java).
     */
    private var client: Retrofit = Client.getClient(context)

    override fun getLocalLovedOne(callback: GetLovedOneCallback, href: String, providerUrl: String) {
    }

    override fun getLocalLovedOneWithDrafts(callback: GetLovedOneCallback, url: String) {
    }

    /**
     * Requests the record at href. The providerUrl parameter is not used here; LovedOneRepository
     * stamps it and saves locally after the result arrives.
     */
    override fun getLovedOne(callback: GetLovedOneCallback, href: String, providerUrl: String?) {
        client.create(LovedOne::class.java).getLovedOne(href).enqueue(object : Callback<app.galretro.community.model.LovedOne> {
            override fun onResponse(call: Call<app.galretro.community.model.LovedOne>, response: Response<app.galretro.community.model.LovedOne>) {
                // Only a success status with a non-null body is mapped into a Realm LovedOne. An
                // error status, an empty body, or a transport failure in onFailure each end in
                // onDataNotAvailable.
                if (response.isSuccessful) {
                    val lovedOne = response.body()
                    if (lovedOne != null) {
                        val mapper = RealmLovedOneMapper()
                        callback.onItemReturned(mapper.map(lovedOne))
                    } else {
                        callback.onDataNotAvailable()
                    }
                } else {
                    callback.onDataNotAvailable()
                }
            }

            override fun onFailure(call: Call<app.galretro.community.model.LovedOne>, t: Throwable) {
                callback.onDataNotAvailable()
            }

        })
    }

    override fun getAllLovedOnesForProvider(callback: GetLovedOnesCallback, url: String,
                                            searchTerm: String?, sortField: String, sortOrder: String,
                                            limit: Int, providerUrl: String?, member: String?,
                                            lastTouch: String?) {
        // Builds a comma-separated key:value filter string. Member 42 and lastTouch 7 give
        // "Member:42,LastTouch:7", only lastTouch 7 gives "LastTouch:7", and neither gives an
        // empty string, which is still sent.
        var filters = ""
        if (member != null) {
            filters += "$MEMBER:$member"
        }

        if (lastTouch != null) {
            // The comma is added only when a member filter is already present, so the string never
            // starts with a separator.
            filters += (if (filters.isEmpty()) "" else ",") + "$LAST_TOUCH:$lastTouch"
        }

        // The whole list result goes through RealmLovedOnesMapper in one call, and the same
        // success rules as getLovedOne apply.
        client.create(LovedOne::class.java).getAllLovedOnesForProvider(url,
                searchTerm, sortField, sortOrder, limit, filters).enqueue(object : Callback<LovedOnes> {
            override fun onResponse(call: Call<LovedOnes>, response: Response<LovedOnes>) {
                if (response.isSuccessful) {
                    val lovedOnes = response.body()
                    if (lovedOnes != null) {
                        val mapper = RealmLovedOnesMapper()
                        callback.onLovedOnesReturned(mapper.map(lovedOnes))
                    } else {
                        callback.onDataNotAvailable()
                    }
                } else {
                    callback.onDataNotAvailable()
                }
            }

            override fun onFailure(call: Call<LovedOnes>, t: Throwable) {
                callback.onDataNotAvailable()
            }
        })
    }

    override fun save(item: app.galretro.community.data.realm.LovedOne, providerUrl: String) {
    }

    /**
     * Posts the new loved one to addLovedOneUrl and returns the server's copy of the created
     * record in its Realm form. The success and failure rules match getLovedOne.
     */
    override fun createLovedOne(callback: CreateLovedOneCallback, lovedOne: app.galretro.community.model.LovedOne, addLovedOneUrl: String) {
        client.create(LovedOne::class.java).createLovedOne(addLovedOneUrl, lovedOne).enqueue(object : Callback<app.galretro.community.model.LovedOne> {
            override fun onFailure(call: Call<app.galretro.community.model.LovedOne>, t: Throwable) {
                callback.onDataNotAvailable()
            }

            override fun onResponse(call: Call<app.galretro.community.model.LovedOne>, response: Response<app.galretro.community.model.LovedOne>) {
                if (response.isSuccessful) {
                    val lovedOne = response.body()
                    if (lovedOne != null) {
                        val mapper = RealmLovedOneMapper()
                        callback.onItemReturned(mapper.map(lovedOne))
                    } else {
                        callback.onDataNotAvailable()
                    }
                } else {
                    callback.onDataNotAvailable()
                }
            }
        })
    }

    override fun createLovedOneCondition(callback: CreateLovedOneConditionCallback, condition: Condition, addLovedOneConditionUrl: String) {
        client.create(LovedOne::class.java).createLovedOneCondition(addLovedOneConditionUrl, condition).enqueue(object : Callback<Condition> {
            override fun onFailure(call: Call<Condition>, t: Throwable) {
                callback.onDataNotAvailable()
            }

            // Unlike the other calls there is no isSuccessful check. Retrofit leaves body() null
            // on an error status, so such responses still reach onDataNotAvailable here.
            override fun onResponse(call: Call<Condition>, response: Response<Condition>) {
                val condition = response.body()
                if (condition != null) {
                    val mapper = RealmConditionMapper()
                    callback.onItemReturned(mapper.map(condition))
                } else {
                    callback.onDataNotAvailable()
                }
            }
        })
    }

    override fun deleteLovedOneDraft(callback: GetDeleteLovedOneCallback, url: String, type: String) {
    }

    override fun saveLovedOneDraft(lovedOne: app.galretro.community.data.realm.LovedOne, draft: Draft) {
    }

}
