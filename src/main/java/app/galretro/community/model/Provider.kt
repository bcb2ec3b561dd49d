/*
 * Serializable model of a provider with nested type, address, links and embedded permission and
 * billing objects. The nested classes are @Parcelize. Provider itself writes its fields in
 * writeToParcel and reads them back in CREATOR.createFromParcel, so the two must keep the same
 * field order and types. Dates use DateTimeSerializer for JSON and Java serialization inside
 * parcels.
 */
package app.galretro.community.model

import android.os.Parcel
import android.os.Parcelable
import app.galretro.community.serializer.DateTimeSerializer
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.util.Date

/**
 * A provider (care organisation) as the API sends it: in a user's provider list, on its own
 * self link, and embedded in a loved one.
 */
@Serializable
data class Provider(
    var about: String,
    var active: Boolean,
    var email: String,
    var name: String,
    var phone_number: String,
    var website: String,
    var id: String,
    var title: String? = null,
    @Serializable(with = DateTimeSerializer::class)
    var date_added: Date? = null,
    @SerialName("last_login")
    @Serializable(with = DateTimeSerializer::class)
    var lastLogin: Date? = null,
    @SerialName("last_update")
    @Serializable(with = DateTimeSerializer::class)
    var lastUpdate: Date? = null,
    var type: Array<Type>? = null,
    var address: Address,
    @SerialName("_links")
    var links: Links,
    @SerialName("_embedded")
    var embedded: Embedded? = null
) : Parcelable {

    /**
     * A key/value pair; type holds a list of them.
     */
    @Parcelize
    @Serializable
    data class Type(var key: String, var value: String) : Parcelable

    /**
     * Every address part is optional, and geocordinates defaults to an empty Geocordinates, so
     * readers get an object whose three fields are null rather than a null object.
     */
    @Parcelize
    @Serializable
    data class Address(
        var address_line1: String? = null,
        var address_line2: String? = null,
        var city: String? = null,
        var region: String? = null,
        var zip_code: String? = null,
        var country: String? = null,
        var geocordinates: Geocordinates = Geocordinates()
    ) : Parcelable {

        @Parcelize
        @Serializable
        data class Geocordinates(
            var invalid: Boolean? = null,
            var latitude: Double? = null,
            var longitude: Double? = null
        ) : Parcelable
    }

    /**
     * Links other than self are present only where the user may use them.
     */
    @Parcelize
    @Serializable
    data class Links(
        var self: Link,
        @SerialName("p:logo")
        var logo: Array<Link?>? = null,
        @SerialName("p:loved_ones")
        var lovedOnes: Link? = null,
        @SerialName("p:alerts_unread")
        var alertsUnread: Link? = null,
        @SerialName("p:alerts_type_messages")
        var alertsTypeMessages: Link? = null,
        @SerialName("p:alerts_type_activity")
        var alertsTypeActivity: Link? = null,
        @SerialName("p:provider_wide_post")
        var providerWidePost: Link? = null,
        @SerialName("p:alerts_management")
        var alertsManagement: Link? = null,
        @SerialName("p:carefeed")
        var careFeed: Link? = null,
        @SerialName("p:add_loved_one")
        var addLovedOne: Link? = null,
        @SerialName("p:provider_users")
        var usersProvider: Link? = null
    ) : Parcelable

    /**
     * Both parts default to null, so a provider decodes without _embedded contents.
     */
    @Parcelize
    @Serializable
    data class Embedded(
        @SerialName("p:integration_permissions")
        var integrationPermissions: IntegrationPermission? = null,
        @SerialName("p:billing_account")
        var billingAccount: BillingAccount? = null
    ) : Parcelable {

        /**
         * Each permission is "enabled", "disabled" or "none".
         */
        @Parcelize
        @Serializable
        data class IntegrationPermission(
            @SerialName("_links")
            var links: SelfLinks? = null,
            @SerialName("create_chat")
            var createChat: String? = null,
            @SerialName("create_chat_message")
            var createChatMessage: String? = null,
            @SerialName("create_resident_care_feed_item")
            var createResidentCareFeedItem: String? = null,
            @SerialName("create_resident_team_notes")
            var createResidentTeamNotes: String? = null
        ) : Parcelable

        /**
         * status is e.g. "Active", "Trial", "TrialExtended" or "Suspended"; trialExpiration is
         * date-time text.
         */
        @Parcelize
        @Serializable
        data class BillingAccount(
            @SerialName("_links")
            var links: SelfLinks? = null,
            var status: String? = null,
            @SerialName("trial_expiration")
            var trialExpiration: String? = null
        ) : Parcelable

        /**
         * self has no default, so a _links object without self fails to decode.
         */
        @Parcelize
        @Serializable
        data class SelfLinks(var self: Link) : Parcelable
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(about)
        // Boolean written as 1 or 0; createFromParcel reads it back with != 0.
        parcel.writeInt(if (active) 1 else 0)
        parcel.writeString(email)
        parcel.writeString(name)
        parcel.writeString(phone_number)
        parcel.writeString(website)
        parcel.writeString(id)
        // title may be null; writeString and readString carry a null through.
        parcel.writeString(title)
        // Date is java.io.Serializable; a null date is written and read back as null.
        parcel.writeSerializable(date_added)
        parcel.writeSerializable(lastLogin)
        parcel.writeSerializable(lastUpdate)
        // A null array reads back as null; readParcelableArray yields Parcelable elements, hence
        // the cast to Type and toTypedArray on read.
        parcel.writeParcelableArray(type, flags)
        // address and links are non-null here and read back with !!; embedded below may be null.
        parcel.writeParcelable(address, flags)
        parcel.writeParcelable(links, flags)
        parcel.writeParcelable(embedded, flags)
    }

    override fun describeContents(): Int = 0

    /**
     * Declared by hand so that Kotlin readers (LovedOne.Embedded) can call Provider.CREATOR.
     */
    companion object CREATOR : Parcelable.Creator<Provider> {
        /**
         * Arguments are positional in constructor order, matching the write order. The first seven
         * reads fill about, active, email, name, phone_number, website, id, so reordering
         * constructor parameters silently shifts values.
         */
        override fun createFromParcel(parcel: Parcel): Provider = Provider(
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readSerializable() as Date?,
            parcel.readSerializable() as Date?,
            parcel.readSerializable() as Date?,
            parcel.readParcelableArray(Type::class.java.classLoader)?.map { it as Type }?.toTypedArray(),
            parcel.readParcelable(Address::class.java.classLoader)!!,
            parcel.readParcelable(Links::class.java.classLoader)!!,
            parcel.readParcelable(Embedded::class.java.classLoader)
        )

        /**
         * Array slots start null, as Parcelable.Creator requires.
         */
        override fun newArray(size: Int): Array<Provider?> = arrayOfNulls(size)
    }
}
