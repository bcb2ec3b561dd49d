/*
 * Holds an unfinished post for a provider or a loved one: its comment, sharing choice, selected
 * types, photos and check-in item. Realm stores it, and it can travel through a Parcel. The
 * companion helpers do nothing when the Context is null. They save, delete and load drafts through
 * the ProviderRepository and LovedOneRepository singletons. A provider holds one draft, and a
 * loved one's drafts are found by their type. writeToParcel and Creator must keep the same field
 * order.
 */
package app.galretro.community.data.realm

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import app.galretro.carelycorelibrary.utils.Util
import app.galretro.community.repository.lovedone.GetDeleteLovedOneCallback
import app.galretro.community.repository.lovedone.LovedOneRepository
import app.galretro.community.repository.provider.GetDeleteProviderCallback
import app.galretro.community.repository.provider.ProviderRepository
import app.galretro.community.util.SharedPreferencesHelper

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class Draft(
    @PrimaryKey
    var href: String? = null,
    var comment: String? = null,
    var shareWith: String? = null,
    var selectedTypes: String? = null,
    var photos: RealmList<Photo>? = null,
    var type: String? = null,
    var providerHref: String? = null,
    var lovedOneHref: String? = null,
    var checkInItem: CheckInItem? = null

) : RealmObject(), Parcelable {

    /**
     * The first four string fields become empty strings rather than null, and photos stays null.
     * The remaining fields keep their null defaults.
     */
    constructor() : this("", "", "", "", null)

    /**
     * Returns each photo's href in list order, an empty list when photos is empty, and null when
     * photos is null.
     */
    fun getPhotosList(): MutableList<String>? = photos?.map { it.href }?.toMutableList()

    companion object {
        // @JvmField exposes CREATOR as a static field, which Android needs to find when it
        // rebuilds a Draft from a Parcel.
        @JvmField
        val CREATOR: Parcelable.Creator<Draft> = Creator()


        // Nothing is saved if the context or the provider is null. The logged-in user's URL from
        // shared preferences goes into the save along with the draft.
        fun onSaveProviderDraft(context: Context?, draft: Draft, provider: Provider?) {
            context?.let {
                val userUrl = SharedPreferencesHelper.getLoggedUserUrl(it)
                val dataProviderRepository = ProviderRepository.getInstance(it)
                provider?.let { currentProvider ->
                    dataProviderRepository.saveProviderDraft(currentProvider, userUrl, draft)
                }
            }
        }

        // Nothing is saved if the context or the loved one is null. The repository gets only the
        // loved one and the draft.
        fun onSaveLovedOneDraft(context: Context?, draft: Draft, lovedOne: LovedOne?) {
            context?.let {
                val userUrl = SharedPreferencesHelper.getLoggedUserUrl(it)
                val dataLovedOneRepository = LovedOneRepository.getInstance(it)
                lovedOne?.let { currentLovedOne ->
                    dataLovedOneRepository.saveLovedOneDraft(currentLovedOne, draft)
                }
            }
        }

        // Deletes the draft of the provider currently selected in shared preferences, not a draft
        // passed in. The callbacks are empty, so the caller never learns if it failed.
        fun onDeleteProviderDraft(context: Context?) {
            context?.let {
                val dataProviderRepository = ProviderRepository.getInstance(it)
                val providerUrl = SharedPreferencesHelper.getSelectedProviderUrl(it)
                providerUrl?.let {
                    dataProviderRepository.deleteProviderDraft(object : GetDeleteProviderCallback {
                        override fun onErrorResponse() {
                        }

                        override fun onSuccessResponse() {
                        }
                    }, providerUrl)
                }
            }
        }

        // The loved one is looked up locally by the currentLovedOne href. The repository delete is
        // keyed by that loved one's href and the draft's type, the same type that
        // loadLovedOneDraft matches on.
        fun onDeleteLovedOneDraft(context: Context?, currentDraft: Draft?, currentLovedOne: String) {
            context?.let {
                val localLlovedOne = LovedOne.getLocalLovedOneWithDrafts(it, currentLovedOne)
                val dataLovedOneRepository = LovedOneRepository.getInstance(it)
                Util().ifNotNull(localLlovedOne?.href , currentDraft?.type) { href, type ->
                    dataLovedOneRepository.deleteLovedOneDraft(object : GetDeleteLovedOneCallback {
                        override fun onErrorResponse() {
                        }

                        override fun onSuccessResponse() {
                        }
                    }, href, type)
                }
            }
        }

        // Returns null when the context is null or no local provider is found.
        fun loadProviderDraft(context: Context?): Draft? {
            return context?.let {
                val localProvider = Provider.getLocalProviderWithDrafts(it)
                localProvider?.draft
            }
        }

        // Returns the first stored draft whose type equals the given type, or null if none
        // matches.
        fun loadLovedOneDraft(context: Context?, type: String, lovedOneHref: String?): Draft? {
            return context?.let {
                val localLovedOne = LovedOne.getLocalLovedOneWithDrafts(it, lovedOneHref)
                localLovedOne?.drafts?.find { draft -> draft.type == type }
            }
        }
    }


    /**
     * Reads the fields in exactly the order writeToParcel writes them. Any mismatch would shift
     * every later value into the wrong field.
     */
    class Creator : Parcelable.Creator<Draft> {
        override fun createFromParcel(parcel: Parcel): Draft {
            val href = parcel.readString()
            val comment = parcel.readString()
            val shareWith = parcel.readString()
            val selectedTypes = parcel.readString()
            val photos = RealmListPhotosParceler.create(parcel)
            val type = parcel.readString()
            val providerHref = parcel.readString()
            val lovedOneHref = parcel.readString()
            // Draft's class loader is used to build the nested CheckInItem.
            val checkInItem = parcel.readParcelable<CheckInItem>(Draft::class.java.classLoader)
            return Draft(href, comment, shareWith, selectedTypes, photos, type, providerHref, lovedOneHref, checkInItem)
        }

        override fun newArray(size: Int): Array<Draft?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * No file descriptors are carried, so no flags are set.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The photos list goes fifth through RealmListPhotosParceler, between selectedTypes and type,
     * matching its slot in Creator.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(href)
        parcel.writeString(comment)
        parcel.writeString(shareWith)
        parcel.writeString(selectedTypes)
        RealmListPhotosParceler.write(photos, parcel, flags)
        parcel.writeString(type)
        parcel.writeString(providerHref)
        parcel.writeString(lovedOneHref)
        parcel.writeParcelable(checkInItem, flags)
    }

}
