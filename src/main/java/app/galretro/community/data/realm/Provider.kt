/*
 * Provider is a Realm-stored record that can also cross Android component boundaries as a
 * Parcelable: writeToParcel writes every field in a fixed sequence, and CREATOR reads them back in
 * that same sequence to rebuild an instance. The companion helpers take a Context, get the
 * ProviderRepository singleton and copy whatever its callback delivers into a local variable that
 * is then returned. The two single-provider lookups use the provider URL saved in shared
 * preferences, while the users lookup takes its URL from the caller.
 */
package app.galretro.community.data.realm

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import app.galretro.community.repository.provider.GetProviderCallback
import app.galretro.community.repository.provider.GetProviderUsersListCallback
import app.galretro.community.repository.provider.ProviderRepository
import app.galretro.community.util.SharedPreferencesHelper
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Date

/**
 * href is the Realm primary key, so saving a Provider whose href is already stored targets that
 * same row; the class is open because Realm subclasses model classes.
 */
open class Provider(@PrimaryKey var href: String,
                    var userHref: String? = null,
                    var about: String,
                    var active: Boolean,
                    var email: String,
                    var name: String,
                    var phone_number: String,
                    var type: RealmList<ProviderType>? = null,
                    var website: String,
                    var date_added: Date? = null,
                    var lastLogin: Date? = null,
                    var lastUpdate: Date? = null,
                    var title: String? = null,
                    var logoUrl: String? = null,
                    var lovedOnesHref: String? = null,
                    var alertsUnreadHref: String? = null,
                    var alertsTypeMessagesHref: String? = null,
                    var alertsTypeActivityHref: String? = null,
                    var providerWidePostHref: String? = null,
                    var alertsManagement: String? = null,
                    var id: String,
                    var careFeedUrl: String? = null,
                    var userUrl: String? = null,
                    var addLovedOne: String? = null,
                    var providerPermissions: ProviderPermissions? = null,
                    var draft: Draft? = null,
                    var address: Address? = null,
                    var providerUsersHref: String? = null,
                    var billingAccount: BillingAccount? = null) : RealmObject(), Parcelable {

    // No-argument constructor used by Realm
    constructor() : this("", null, "", false, "", "", "", null, "", null, null, null, "", null, null, null, null,
            null, null, null, "", null, null, null, null, null, null, null, null)

    // Realm does not persist companion members, so CREATOR and the lookup helpers add no stored
    // fields.
    companion object {
        // @JvmField exposes CREATOR as a plain static field, which is where Android looks for a
        // Parcelable's creator.
        @JvmField
        val CREATOR: Parcelable.Creator<Provider> = object : Parcelable.Creator<Provider> {
            // Each read must match writeToParcel in position and type, because a Parcel has no
            // field names; the !! reads belong to non-null String properties, so writeToParcel
            // never wrote null there.
            override fun createFromParcel(parcel: Parcel) = Provider(
                    href = parcel.readString()!!,
                    userHref = parcel.readString(),
                    about = parcel.readString()!!,
                    active = parcel.readInt() != 0,
                    email = parcel.readString()!!,
                    name = parcel.readString()!!,
                    phone_number = parcel.readString()!!,
                    type = TypeRealmListProviderTypesParceler.create(parcel),
                    website = parcel.readString()!!,
                    date_added = parcel.readSerializable() as Date?,
                    lastLogin = parcel.readSerializable() as Date?,
                    lastUpdate = parcel.readSerializable() as Date?,
                    title = parcel.readString(),
                    logoUrl = parcel.readString(),
                    lovedOnesHref = parcel.readString(),
                    alertsUnreadHref = parcel.readString(),
                    alertsTypeMessagesHref = parcel.readString(),
                    alertsTypeActivityHref = parcel.readString(),
                    providerWidePostHref = parcel.readString(),
                    alertsManagement = parcel.readString(),
                    id = parcel.readString()!!,
                    careFeedUrl = parcel.readString(),
                    userUrl = parcel.readString(),
                    addLovedOne = parcel.readString(),
                    providerPermissions = parcel.readParcelable<ProviderPermissions?>(Provider::class.java.classLoader),
                    draft = parcel.readParcelable<Draft?>(Provider::class.java.classLoader),
                    address = parcel.readParcelable<Address?>(Provider::class.java.classLoader),
                    providerUsersHref = parcel.readString(),
                    billingAccount = parcel.readParcelable<BillingAccount?>(Provider::class.java.classLoader)
            )

            // newArray only allocates an array of the requested size with every slot null, as the
            // Parcelable contract expects.
            override fun newArray(size: Int): Array<Provider?> = arrayOfNulls(size)
        }

        // Returns null when the context is null or no provider URL has been saved; otherwise it
        // returns only what the repository's callback set before getLocalProvider returned.
        fun getLocalProvider(context: Context?): Provider? {
            var currentProvider: Provider? = null
            context?.let {
                val providerRepository = ProviderRepository.getInstance(it)
                val selectedProviderUrl = SharedPreferencesHelper.getSelectedProviderUrl(it)
                if (selectedProviderUrl != null) {
                    providerRepository.getLocalProvider(object : GetProviderCallback {
                        override fun onGetProviderReturned(provider: Provider) {
                            currentProvider = provider
                        }

                        // Leaving this empty keeps currentProvider at null, so a caller sees
                        // missing data as a null result.
                        override fun onDataNotAvailable() {

                        }

                    }, selectedProviderUrl)
                }
            }

            return currentProvider
        }

        // Same flow as getLocalProvider, except that it asks the repository for the provider
        // together with its draft.
        fun getLocalProviderWithDrafts(context: Context?) : Provider? {
            var currentProvider: Provider? = null
            context?.let {
                val providerRepository = ProviderRepository.getInstance(it)
                val selectedProviderUrl = SharedPreferencesHelper.getSelectedProviderUrl(it)
                if (selectedProviderUrl != null) {
                    providerRepository.getLocalProviderWithDraft(object : GetProviderCallback {
                        override fun onGetProviderReturned(provider: Provider) {
                            currentProvider = provider
                        }

                        override fun onDataNotAvailable() {

                        }

                    }, selectedProviderUrl)
                }
            }

            return currentProvider
        }

        // Unlike the provider lookups, the URL comes from the caller, and a null context yields an
        // empty list rather than null.
        fun getLocalProviderUsers(context: Context?, url: String) : List<ProviderUser> {
            val localProviderUsers = mutableListOf<ProviderUser>()
            context?.let {
                val providerRepository = ProviderRepository.getInstance(it)
                providerRepository.getLocalProviderUsers(object : GetProviderUsersListCallback {
                    // Only the local-data callback fills the result, and it appends the embedded
                    // ProviderUser entries of the returned ProviderUsers.
                    override fun onLocalProviderUsersReturned(providerUsers: ProviderUsers) {
                        localProviderUsers.addAll(providerUsers.embedded)
                    }

                    // The network success and error callbacks add nothing, so only locally stored
                    // users can appear in the returned list.
                    override fun onSuccessResponse(providerUsers: ProviderUsers) {}

                    override fun onErrorResponse() {}
                }, url)
            }

            return localProviderUsers
        }
    }

    // Returns 0 because none of the written values carries a file descriptor.
    override fun describeContents() = 0

    // The write sequence here defines the wire format that createFromParcel reads, so adding or
    // reordering a field means changing both together.
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(href)
        writeString(userHref)
        writeString(about)
        // A Boolean becomes 1 or 0, and createFromParcel turns it back with != 0, so true
        // round-trips as 1.
        writeInt(if (active) 1 else 0)
        writeString(email)
        writeString(name)
        writeString(phone_number)
        // The extension write from TypeRealmListProviderTypesParceler pairs with
        // TypeRealmListProviderTypesParceler.create in createFromParcel.
        with(TypeRealmListProviderTypesParceler) { type.write(dest, flags) }
        writeString(website)
        // Dates go through Java serialization, which also carries a null Date, matching the
        // nullable casts on read.
        writeSerializable(date_added)
        writeSerializable(lastLogin)
        writeSerializable(lastUpdate)
        writeString(title)
        writeString(logoUrl)
        writeString(lovedOnesHref)
        writeString(alertsUnreadHref)
        writeString(alertsTypeMessagesHref)
        writeString(alertsTypeActivityHref)
        writeString(providerWidePostHref)
        writeString(alertsManagement)
        writeString(id)
        writeString(careFeedUrl)
        writeString(userUrl)
        writeString(addLovedOne)
        // Nested Parcelables are read back with Provider's class loader so their classes can be
        // found when they are recreated.
        writeParcelable(providerPermissions, flags)
        writeParcelable(draft, flags)
        writeParcelable(address, flags)
        writeString(providerUsersHref)
        writeParcelable(billingAccount, flags)
        // with returns its block's last value, so this trailing Unit makes the expression-bodied
        // override return Unit.
        Unit
    }
}
