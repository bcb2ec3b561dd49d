/*
 * Saves a new care feed post locally by chaining four asynchronous lookups. It fetches the OAuth
 * user, then the user at that OAuth user's URL, then the provider stored under the selected
 * provider URL from shared preferences, and finally calls the care feed repository's local create.
 * Each step runs inside the previous step's success callback, so the item is built only once both
 * user and provider are known. A lookup that reports no data, or a missing selected provider URL,
 * ends the chain with callback.onError. Two private helpers turn the extras and share settings
 * into JSON text stored on the item.
 */
package app.galretro.community.util

import android.content.Context
import app.galretro.community.data.realm.CareFeedItem
import app.galretro.community.data.realm.CareFeedItemCreator
import app.galretro.community.data.realm.CheckInItem
import app.galretro.community.data.realm.LovedOne
import app.galretro.community.data.realm.OAuthUser
import app.galretro.community.data.realm.Photo
import app.galretro.community.data.realm.Provider
import app.galretro.community.data.realm.User
import app.galretro.community.model.CareFeed
import app.galretro.community.repository.carefeed.CareFeedRepository
import app.galretro.community.repository.carefeed.GetCareFeedItemCallback
import app.galretro.community.repository.provider.GetProviderCallback
import app.galretro.community.repository.provider.ProviderRepository
import app.galretro.community.repository.user.GetOAuthUserCallback
import app.galretro.community.repository.user.GetUserCallback
import app.galretro.community.repository.user.UserRepository
import io.realm.RealmList
import java.util.Calendar
import org.json.JSONArray
import org.json.JSONObject

class OfflinePostUtils {
    /**
     * The functions live in the companion, so callers use OfflinePostUtils.createOfflinePost
     * without creating an instance.
     */
    companion object {
        /**
         * Builds a care feed item for the signed-in user and the selected provider
         * and stores it locally.
         */
        fun createOfflinePost(
            context: Context,
            repository: CareFeedRepository?,
            url: String,
            type: String,
            subType: String,
            comment: String,
            careFeedUrl: String,
            photos: List<String>?,
            extras: CareFeed.Embedded.Extras?,
            shareWith: CareFeed.Embedded.CareFeedItem.ShareWith?,
            callback: CreateOfflinePost,
            checkInItem: CheckInItem? = null,
            lovedOne: LovedOne? = null
        ) {
            val userRepository = UserRepository.getInstance(context)
            userRepository.getOAuthUser(object : GetOAuthUserCallback {
                override fun onOAuthUserReturned(oAuthUser: OAuthUser) {
                    // A null userUrl on the OAuth user is passed as an empty string rather than
                    // stopping the chain here.
                    userRepository.getUser(object : GetUserCallback {
                        override fun onUserReturned(user: User) {
                            val selectedProviderUrl =
                                SharedPreferencesHelper.getSelectedProviderUrl(context)
                            // Without a selected provider URL there is no provider to look up, so
                            // the chain stops with onError and nothing is stored.
                            if (selectedProviderUrl != null) {
                                val providerRepository =
                                    ProviderRepository.getInstance(context)
                                providerRepository.getLocalProvider(
                                    object : GetProviderCallback {
                                        override fun onGetProviderReturned(provider: Provider) {
                                            // The creator carries the user's href, name and photo
                                            // together with the provider's name and logo URL, and
                                            // the six other text slots are filled with empty
                                            // strings.
                                            val creator = CareFeedItemCreator(
                                                user.href,
                                                "",
                                                "",
                                                "",
                                                "",
                                                "",
                                                "",
                                                provider.name,
                                                user.name,
                                                user.photo,
                                                provider.logoUrl
                                            )
                                            // Photo entries keep the order of photos, and the
                                            // index from mapIndexed is their position, so
                                            // ["a.jpg", "b.jpg"] yields Photo indexes 0 and 1. A
                                            // null photos list leaves photoList empty rather than
                                            // null.
                                            val photoList = RealmList<Photo>()
                                            if (photos != null) {
                                                photoList.addAll(
                                                    photos.mapIndexed { index, photoUrl ->
                                                        Photo(
                                                            context,
                                                            index,
                                                            photoUrl
                                                        )
                                                    })
                                            }
                                            // The id is the current time in milliseconds as
                                            // decimal text, and the created date is the current
                                            // time from Calendar. Share settings and extras are
                                            // stored as JSON text from the helpers below, and each
                                            // stays null when its input is null.
                                            val careFeedItem = CareFeedItem(
                                                System.currentTimeMillis().toString(),
                                                "",
                                                comment,
                                                Calendar.getInstance().time,
                                                null,
                                                subType,
                                                type,
                                                null,
                                                null,
                                                creator,
                                                null,
                                                null,
                                                null,
                                                null,
                                                null,
                                                photoList,
                                                null,
                                                null,
                                                lovedOne,
                                                null,
                                                null,
                                                careFeedUrl,
                                                null,
                                                getSharedWith(shareWith),
                                                url,
                                                null,
                                                getExtras(extras),
                                                null,
                                                null,
                                                null,
                                                checkInItem
                                            )
                                            // The repository's result goes straight to callback:
                                            // the stored item on success, or onError when it
                                            // reports no data. The call is made only when
                                            // repository is non-null.
                                            repository?.createLocalCareFeedItem(
                                                object : GetCareFeedItemCallback {
                                                    override fun onCareFeedItemReturned(careFeedItem: CareFeedItem) {
                                                        callback.onSuccess(careFeedItem)
                                                    }

                                                    override fun onDataNotAvailable() {
                                                        callback.onError()
                                                    }
                                                }, careFeedItem
                                            )
                                        }

                                        override fun onDataNotAvailable() {
                                            callback.onError()
                                        }
                                    }, selectedProviderUrl
                                )
                            } else {
                                callback.onError()
                            }
                        }

                        override fun onDataNotAvailable() {
                            callback.onError()
                        }
                    }, oAuthUser.userUrl ?: "")
                }

                override fun onDataNotAvailable() {
                    callback.onError()
                }
            })
        }

        /**
         * Turns extras into a JSON array of its note_types, kept in order. For example, note_types
         * ["med", "meal"] gives ["med","meal"], a null note_types gives [], and null extras gives
         * null.
         */
        private fun getExtras(extras: CareFeed.Embedded.Extras?): String? {
            return if (extras != null) {
                val extraObject = JSONArray()
                // map is used only for its side effect of appending each entry, and the list it
                // builds is discarded.
                extras.note_types?.map {
                    extraObject.put(it)
                }
                extraObject.toString()
            } else {
                null
            }
        }

        /**
         * Serializes shareWith to JSON text, or returns null when it is null. Users and contacts
         * always appear, even with empty recipients. For example, users ["u1"] with null contacts
         * gives {"users":{"recipients":["u1"]},"contacts":{"recipients":[]}}.
         */
        private fun getSharedWith(shareWith: CareFeed.Embedded.CareFeedItem.ShareWith?): String? {
            return if (shareWith != null) {
                val shareWithObject = JSONObject()
                shareWithObject.put("users", JSONObject().put("recipients", JSONArray()))
                // With org.json, putting a null value removes the key, so "providers" never
                // appears in the output, as the example above shows.
                shareWithObject.put("providers", null)
                shareWithObject.put("contacts", JSONObject().put("recipients", JSONArray()))
                // Recipients are appended to the arrays created above, which are read back by key,
                // so their order follows the input lists.
                shareWith.users?.recipients?.map {
                    shareWithObject.getJSONObject("users").getJSONArray("recipients").put(it)
                }
                shareWith.contacts?.recipients?.map {
                    shareWithObject.getJSONObject("contacts").getJSONArray("recipients").put(it)
                }
                shareWithObject.toString()
            } else {
                null
            }
        }
    }
}
