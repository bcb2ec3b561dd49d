/*
 * Stores a loved one as a Realm object keyed by href and lets it travel between Android components
 * as a Parcelable. writeToParcel and Creator.createFromParcel must handle the same fields in the
 * same order, or every later field is read out of place. The companion helpers fetch a locally
 * stored copy through LovedOneRepository and hand the callback's item back as a plain return
 * value.
 */
package app.galretro.community.data.realm

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import app.galretro.community.repository.lovedone.GetLovedOneCallback
import app.galretro.community.repository.lovedone.LovedOneRepository

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import java.util.Date

/**
 * firstName, lastName and providerUrl are non-null, and the parceling code relies on this. Adding
 * or reordering properties also means changing the positional no-arg constructor and both parcel
 * methods.
 */
open class LovedOne(
    @PrimaryKey
    var href: String,
    var id: String? = null,
    var firstName: String,
    var lastName: String,
    var phoneNumber: String? = null,
    var photoUrl: String? = null,
    var zipcode: String? = null,
    var birthday: Date? = null,
    var lastTouch: Date? = null,
    var caregivers: RealmList<Caregiver>? = null,
    var contacts: RealmList<Contact>? = null,
    var providerUrl: String,
    var providerChatsUrl: String? = null,
    var careFeedUrl: String? = null,
    var addChatUrl: String? = null,
    var inviteCount: Int? = 0,
    var userCount: Int? = 0,
    var warningLight: String? = null,
    var sendCareInvitationsUrl: String? = null,
    var addConditionUrl: String? = null,
    var addProviderChatUrl: String? = null,
    var integrationManagementUrl: String? = null,
    var drafts: RealmList<Draft>? = null
) : RealmObject(), Parcelable {

    /**
     * Realm needs a no-argument constructor for model classes. This one fills the non-null strings
     * and id with empty strings and the counts with 0, so an unfilled object is never null in
     * those fields.
     */
    constructor() : this(
        "", "", "", "", "", "", "", null, null, null, null, "", null, null, null, 0, 0,
        null, null, null, null, null
    )

    /**
     * No file descriptors are written, so no content flags apply.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(this@LovedOne.href)
            writeString(this@LovedOne.id)
            writeString(this@LovedOne.firstName)
            writeString(this@LovedOne.lastName)
            writeString(this@LovedOne.phoneNumber)
            writeString(this@LovedOne.photoUrl)
            writeString(this@LovedOne.zipcode)
            // writeSerializable accepts a null Date, and readSerializable in the Creator gives it
            // back as null.
            writeSerializable(this@LovedOne.birthday)
            writeSerializable(this@LovedOne.lastTouch)
            TypeRealmListCaregiversParceler.write(this@LovedOne.caregivers, parcel, flags)
            TypeRealmListContactsParceler.write(this@LovedOne.contacts, parcel, flags)
            writeString(this@LovedOne.providerUrl)
            writeString(this@LovedOne.providerChatsUrl)
            writeString(this@LovedOne.careFeedUrl)
            writeString(this@LovedOne.addChatUrl)

            // A presence flag comes before each nullable Int. For example, inviteCount 3 writes 1
            // then 3, while null writes only 0 and no value.
            if (this@LovedOne.inviteCount != null) {
                writeInt(1)
                writeInt(this@LovedOne.inviteCount!!)
            } else writeInt(0)

            if (this@LovedOne.userCount != null) {
                writeInt(1)
                writeInt(this@LovedOne.userCount!!)
            } else writeInt(0)

            writeString(this@LovedOne.warningLight)
            writeString(this@LovedOne.sendCareInvitationsUrl)
            writeString(this@LovedOne.addConditionUrl)
            writeString(this@LovedOne.addProviderChatUrl)
            writeString(this@LovedOne.integrationManagementUrl)
            TypeRealmListDraftParceler.write(this@LovedOne.drafts, parcel, flags)
        }
    }

    class Creator : Parcelable.Creator<LovedOne> {

        override fun createFromParcel(parcel: Parcel): LovedOne {
            // Arguments are read in the exact order writeToParcel wrote them. Each count reads its
            // flag first and reads the value only when the flag is not 0. The three !! reads line
            // up with href, firstName and lastName, and the later !! read lines up with
            // providerUrl, which are always written non-null.
            return LovedOne(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readSerializable() as Date?,
                parcel.readSerializable() as Date?,
                TypeRealmListCaregiversParceler.create(parcel),
                TypeRealmListContactsParceler.create(parcel),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                TypeRealmListDraftParceler.create(parcel)
            )
        }

        /**
         * The array starts with every slot null, which is why its element type is nullable.
         */
        override fun newArray(size: Int): Array<LovedOne?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<LovedOne> = Creator()

        /**
         * Gives back the item only if the repository calls onItemReturned before getLocalLovedOne
         * returns. A later, asynchronous callback would set the local variable too late. A null
         * context or null lovedOneUrl skips the lookup and returns null.
         */
        fun getLocalLovedOne(context: Context?, lovedOneUrl: String?, providerUrl: String): LovedOne? {
            var currentLovedOne: LovedOne? = null

            context?.let {
                val lovedOneRepository = LovedOneRepository.getInstance(it)

                if (lovedOneUrl != null) {
                    lovedOneRepository.getLocalLovedOne(object : GetLovedOneCallback {

                        override fun onItemReturned(item: LovedOne) {
                            currentLovedOne = item
                        }

                        // No stored match leaves currentLovedOne null, so the caller gets null.
                        override fun onDataNotAvailable() {}

                    }, lovedOneUrl, providerUrl)
                }
            }

            return currentLovedOne
        }

        /**
         * Works like getLocalLovedOne but uses the repository's drafts lookup and takes no
         * providerUrl. It has the same need for a synchronous callback and the same null result.
         */
        fun getLocalLovedOneWithDrafts(context: Context?, lovedOneUrl: String?): LovedOne? {
            var currentLovedOne: LovedOne? = null

            context?.let {
                val lovedOneRepository = LovedOneRepository.getInstance(it)

                if (lovedOneUrl != null) {
                    lovedOneRepository.getLocalLovedOneWithDrafts(object : GetLovedOneCallback {

                        override fun onItemReturned(item: LovedOne) {
                            currentLovedOne = item
                        }

                        override fun onDataNotAvailable() {}

                    }, lovedOneUrl)
                }
            }

            return currentLovedOne
        }
    }


}
