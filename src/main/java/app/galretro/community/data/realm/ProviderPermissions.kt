/*
 * Stores a provider's permission links as a Realm object keyed by href and lets it be passed
 * between Android components as a Parcelable. writeToParcel and CREATOR must agree on field order,
 * because parcel strings are read back by position.
 */
package app.galretro.community.data.realm

import android.os.Parcel
import android.os.Parcelable

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class ProviderPermissions(
    @PrimaryKey
    var href : String? = null,
    var createChat : String? = null,
    var createChatMessage : String? = null,
    var createResidentCareFeedItem : String? = null,
    var createResidentTeamNote : String? = null

    ): RealmObject(), Parcelable {

    /**
     * Sets href, createChat, createChatMessage and createResidentCareFeedItem to empty strings,
     * while createResidentTeamNote keeps its null default.
     */
    constructor() : this("", "", "", "")

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProviderPermissions?> = object : Parcelable.Creator<ProviderPermissions?> {
            override fun createFromParcel(parcel: Parcel): ProviderPermissions? {
                // Reads five strings in the same order writeToParcel writes them, so a field
                // written as null comes back as null.
                return ProviderPermissions(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<ProviderPermissions?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.href)
        parcel.writeString(this.createChat)
        parcel.writeString(this.createChatMessage)
        parcel.writeString(this.createResidentCareFeedItem)
        parcel.writeString(this.createResidentTeamNote)
    }
}
