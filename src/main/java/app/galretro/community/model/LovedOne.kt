/*
 * Models a loved-one record that is decoded from JSON with kotlinx.serialization and passed
 * between Android components as a Parcelable. On the JSON side, SerialName maps wire keys such as
 * _links, _embedded and the lo: prefixed link names onto properties, and two custom serializers
 * convert the date fields. On the Parcel side, each writeToParcel emits its fields in a fixed
 * order, and the matching CREATOR or secondary constructor reads them back in that same order; the
 * stream contains no field names. Nullable Int, Boolean, array and nested-object values carry an
 * int presence flag before their payload. Arrays and lists carry their length before their
 * elements, and nested types write themselves inline into the same Parcel.
 */
package app.galretro.community.model

import android.os.Parcel
import android.os.Parcelable
import app.galretro.community.serializer.DateSerializer
import app.galretro.community.serializer.DateTimeSerializer
import java.util.Arrays
import java.util.Date
import kotlinx.parcelize.parcelableCreator
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Holds one person's profile fields, counters, status strings, a required Links block and optional
 * embedded collections. first_name, last_name and links have no default, so JSON missing any of
 * them fails to decode. equals and hashCode are overridden below because a data class compares
 * Array properties by reference; the overrides compare provider_code and analytics element by
 * element.
 */
@Serializable
data class LovedOne (
        @Serializable(with = DateSerializer::class)
        var birthday: Date? = null,
        var first_name: String,
        var gender: String? = null,
        var last_name: String,
        @Serializable(with = DateTimeSerializer::class)
        var last_touch: Date? = null,
        var phone_number: String? = null,
        var zipcode: String? = null,
        @SerialName("user_count")
        var userCount: Int? = null,
        @SerialName("invite_count")
        var inviteCount: Int? = null,
        @SerialName("warning_light")
        var warningLight: String? = null,
        var id: String? = null,
        var relationship: String? = null,
        var provider_code: Array<String>? = null,
        var active: Boolean? = null,
        var analytics: Array<Analytic>? = null,
        @SerialName("_links")
        var links: Links,
        @SerialName("_embedded")
        var embedded: Embedded? = null
): Parcelable {
    /**
     * Rebuilds an instance from a Parcel written by writeToParcel. Arguments are evaluated left to
     * right, so each read takes the next value in the order the writer emitted it. For a flagged
     * Int, the code reads the flag and reads the value only when the flag is nonzero. The stream
     * 1, 7 gives 7, while a lone 0 gives null and leaves the next int for the following field. For
     * active, the stream 1, 0 gives false.
     */
    constructor(parcel: Parcel) : this(
            parcel.readSerializable() as Date?,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readSerializable() as Date?,
            parcel.readString(),
            parcel.readString(),
            parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
            parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.createStringArray(),
            parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
            parcel.readInt().takeIf { it != 0 }?.let { Array(parcel.readInt()) {
                // Runs once per index after the length was read, so an analytics stream of 1, 2,
                // A, B yields a two-element array.
                Analytic.CREATOR.createFromParcel(parcel)
            } },
            Links.CREATOR.createFromParcel(parcel),
            parcel.readInt().takeIf { it != 0 }?.let { Embedded.CREATOR.createFromParcel(parcel) })

    /**
     * Writes fields in exactly the order the Parcel constructor reads them; adding, removing or
     * reordering a field here without the same change there shifts every later read. Strings,
     * dates and the string array pass null through their own Parcel calls, while Int, Boolean,
     * array and embedded values get an explicit 0 or 1 flag. The incoming flags argument is not
     * forwarded: every nested writeToParcel call here receives 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Date is java.io.Serializable, so it goes through Java serialization; a null date is
        // accepted and reads back as null.
        parcel.writeSerializable(birthday)
        parcel.writeString(first_name)
        parcel.writeString(gender)
        parcel.writeString(last_name)
        parcel.writeSerializable(last_touch)
        parcel.writeString(phone_number)
        parcel.writeString(zipcode)
        // userCount 3 becomes the ints 1, 3; null becomes a single 0 with no value after it.
        if(userCount == null){
            parcel.writeInt(0)
        }else {
            parcel.writeInt(1)
            parcel.writeInt(userCount!!)
        }
        if(inviteCount == null){
            parcel.writeInt(0)
        }else {
            parcel.writeInt(1)
            parcel.writeInt(inviteCount!!)
        }
        parcel.writeString(warningLight)
        parcel.writeString(id)
        parcel.writeString(relationship)
        // writeStringArray and createStringArray carry their own null marker and length, so no
        // presence flag precedes this field.
        parcel.writeStringArray(provider_code)
        // active takes two ints, presence and then 1 for true or 0 for false: false becomes 1, 0
        // and null becomes a single 0.
        if(active == null){
            parcel.writeInt(0)
        }else {
            parcel.writeInt(1)
            parcel.writeInt(if(active!!) 1 else 0)
        }
        // Flag, then size, then each Analytic in index order; an empty non-null array writes 1, 0
        // and reads back as an empty array rather than null.
        if(analytics == null){
            parcel.writeInt(0)
        }else {
            parcel.writeInt(1)
            parcel.writeInt(analytics!!.size)
            // Each element writes itself inline, so its bytes sit between the analytics size and
            // the links that follow.
            for(i in analytics!!.indices){
                analytics!![i].writeToParcel(parcel, 0)
            }
        }

        // links is non-null, so it is written without a flag and must be read without one.
        links.writeToParcel(parcel, 0)
        // Embedded goes last, behind its own presence flag.
        if(embedded == null){
            parcel.writeInt(0)
        }else {
            parcel.writeInt(1)
            embedded!!.writeToParcel(parcel, 0)
        }
    }

    /**
     * Maps the lo: prefixed keys of a _links object. self is required, and every other entry is
     * optional: either a single Link or an array of Link or Photo.
     */
    @Serializable
    data class Links (
            var self : Link,
            @SerialName("lo:add_chat")
            var add_chat: Link? = null,
            @SerialName("lo:add_conditions")
            var add_conditions : Link? = null,
            @SerialName("lo:add_disable_provider")
            var add_disable_provider : Link? = null,
            @SerialName("lo:add_provider_chat")
            var add_provider_chat : Link? = null,
            @SerialName("lo:add_visit_report")
            var add_visit_report : Link? = null,
            @SerialName("lo:calendar")
            var calendar : Link? = null,
            @SerialName("lo:care_circle")
            var care_circle : Link? = null,
            @SerialName("lo:care_givers")
            var care_givers: Array<Link>? = null,
            @SerialName("lo:contacts")
            var contacts: Array<Link>? = null,
            @SerialName("lo:get_activities_types")
            var get_activities_types: Link? = null,
            @SerialName("lo:get_activities")
            var get_activities: Link? = null,
            @SerialName("lo:get_carefeed")
            var get_carefeed : Link? = null,
            @SerialName("lo:get_chat_contacts")
            var get_chat_contacts: Link? = null,
            @SerialName("lo:get_chats")
            var get_chats : Link? = null,
            @SerialName("lo:get_concerns_types")
            var get_concerns_types: Link? = null,
            @SerialName("lo:get_concerns")
            var get_concerns: Link? = null,
            @SerialName("lo:get_moods_types")
            var get_moods_types: Link? = null,
            @SerialName("lo:get_moods")
            var get_moods: Link? = null,
            @SerialName("lo:get_provider_carefeed")
            var get_provider_carefeed: Link? = null,
            @SerialName("lo:get_provider_chats")
            var get_provider_chats: Link? = null,
            @SerialName("lo:get_visit_reports")
            var get_visit_reports: Link? = null,
            @SerialName("lo:get_visit_types")
            var get_visit_types: Link? = null,
            @SerialName("lo:get_visits")
            var get_visits: Link? = null,
            @SerialName("lo:photo")
            var photo: Array<Photo>? = null,
            @SerialName("lo:plan_visit")
            var plan_visit: Link? = null,
            @SerialName("lo:providers")
            var providers : Array<Link>? = null,
            @SerialName("lo:send_care_invitations")
            var send_care_invitations : Link? = null,
            @SerialName("lo:upload_photo")
            var upload_photo : Link? = null,
            @SerialName("lo:integration_management")
            var integration_management : Link? = null
    ) : Parcelable {

        // Emits self unflagged, then each optional entry in declaration order. A single Link is
        // written as a flag plus its own encoding; an array is written as a flag, a length and its
        // elements. createFromParcel below must list its arguments in this same order.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            self.writeToParcel(parcel, 0)
            if(add_chat == null){
                parcel.writeInt(0)
            }else {
                parcel.writeInt(1)
                add_chat!!.writeToParcel(parcel, 0)
            }
            if(add_conditions == null){
                parcel.writeInt(0)
            }else {
                parcel.writeInt(1)
                add_conditions!!.writeToParcel(parcel, 0)
            }
            if(add_disable_provider == null){
                parcel.writeInt(0)
            }else {
                parcel.writeInt(1)
                add_disable_provider!!.writeToParcel(parcel, 0)
            }
            if(add_provider_chat == null){
                parcel.writeInt(0)
            }else {
                parcel.writeInt(1)
                add_provider_chat!!.writeToParcel(parcel, 0)
            }
            if(add_visit_report == null){
                parcel.writeInt(0)
            }else {
                parcel.writeInt(1)
                add_visit_report!!.writeToParcel(parcel, 0)
            }
            if(calendar == null){
                parcel.writeInt(0)
            }else {
                parcel.writeInt(1)
                calendar!!.writeToParcel(parcel, 0)
            }
            if(care_circle == null){
                parcel.writeInt(0)
            }else {
                parcel.writeInt(1)
                care_circle!!.writeToParcel(parcel, 0)
            }
            // care_givers and contacts are arrays, so a count follows the flag: two links write 1,
            // 2 and then both links.
            if(care_givers == null){
                parcel.writeInt(0)
            }else {
                parcel.writeInt(1)
                parcel.writeInt(care_givers!!.size)
                for(i in care_givers!!.indices){
                    care_givers!![i].writeToParcel(parcel, 0)
                }
            }
            if(contacts == null){
                parcel.writeInt(0)
            }else {
                parcel.writeInt(1)
                parcel.writeInt(contacts!!.size)
                for(i in contacts!!.indices){
                    contacts!![i].writeToParcel(parcel, 0)
                }
            }
            if(get_activities_types == null){
                parcel.writeInt(0)
            }else {
                parcel.writeInt(1)
                get_activities_types!!.writeToParcel(parcel, 0)
            }
            if(get_activities == null){
                parcel.writeInt(0)
            }else{
                parcel.writeInt(1)
                get_activities!!.writeToParcel(parcel, 0)
            }
            if(get_carefeed == null){
                parcel.writeInt(0)
            }else {
                parcel.writeInt(1)
                get_carefeed!!.writeToParcel(parcel, 0)
            }
            if(get_chat_contacts == null){
                parcel.writeInt(0)
            }else {
                parcel.writeInt(1)
                get_chat_contacts!!.writeToParcel(parcel, 0)
            }
            if(get_chats == null){
                parcel.writeInt(0)
            }else{
                parcel.writeInt(1)
                get_chats!!.writeToParcel(parcel, 0)
            }
            if(get_concerns_types == null){
                parcel.writeInt(0)
            }else {
                parcel.writeInt(1)
                get_concerns_types!!.writeToParcel(parcel, 0)
            }
            if(get_concerns == null){
                parcel.writeInt(0)
            }else{
                parcel.writeInt(1)
                get_concerns!!.writeToParcel(parcel, 0)
            }
            if(get_moods_types == null){
                parcel.writeInt(0)
            }else{
                parcel.writeInt(1)
                get_moods_types!!.writeToParcel(parcel, 0)
            }
            if(get_moods == null){
                parcel.writeInt(0)
            }else{
                parcel.writeInt(1)
                get_moods!!.writeToParcel(parcel, 0)
            }
            if(get_provider_carefeed == null){
                parcel.writeInt(0)
            }else{
                parcel.writeInt(1)
                get_provider_carefeed!!.writeToParcel(parcel, 0)
            }
            if(get_provider_chats == null){
                parcel.writeInt(0)
            }else {
                parcel.writeInt(1)
                get_provider_chats!!.writeToParcel(parcel, 0)
            }
            if(get_visit_reports == null){
                parcel.writeInt(0)
            }else {
                parcel.writeInt(1)
                get_visit_reports!!.writeToParcel(parcel, 0)
            }
            if(get_visit_types == null){
                parcel.writeInt(0)
            }else {
                parcel.writeInt(1)
                get_visit_types!!.writeToParcel(parcel, 0)
            }
            if(get_visits == null){
                parcel.writeInt(0)
            }else {
                parcel.writeInt(1)
                get_visits!!.writeToParcel(parcel, 0)
            }
            // photo holds Photo objects rather than Link, so the reader must use Photo's creator
            // for these elements.
            if(photo == null){
                parcel.writeInt(0)
            }else {
                parcel.writeInt(1)
                parcel.writeInt(photo!!.size)
                for(i in photo!!.indices){
                    photo!![i].writeToParcel(parcel, 0)
                }
            }
            if(plan_visit == null){
                parcel.writeInt(0)
            }else {
                parcel.writeInt(1)
                plan_visit!!.writeToParcel(parcel, 0)
            }
            if(providers == null){
                parcel.writeInt(0)
            }else {
                parcel.writeInt(1)
                parcel.writeInt(providers!!.size)
                for(i in providers!!.indices){
                    providers!![i].writeToParcel(parcel, 0)
                }
            }
            if(send_care_invitations == null){
                parcel.writeInt(0)
            }else{
                parcel.writeInt(1)
                send_care_invitations!!.writeToParcel(parcel, 0)
            }
            if(upload_photo == null){
                parcel.writeInt(0)
            }else {
                parcel.writeInt(1)
                upload_photo!!.writeToParcel(parcel, 0)
            }
            // integration_management is the last entry; an entry appended after it needs a
            // matching read at the end of createFromParcel.
            if(integration_management == null){
                parcel.writeInt(0)
            }else {
                parcel.writeInt(1)
                integration_management!!.writeToParcel(parcel, 0)
            }
        }

        // Returns 0 because nothing written here is a file descriptor.
        override fun describeContents(): Int {
            return 0
        }

        companion object {
            /**
             * JvmField exposes this as a static field, so Android's Parcelable machinery and the
             * outer classes can reach it as Links.CREATOR.
             */
            @JvmField val CREATOR: Parcelable.Creator<Links> = object : Parcelable.Creator<Links> {
                // Reads arguments by position: self first, then one flag-guarded value per
                // optional entry, matching the writer one for one. Because slots are matched only
                // by position, swapping two adjacent Link-typed entries on one side would still
                // compile but load each link into the wrong property.
                override fun createFromParcel(source: Parcel): Links = Links(
                            Link.CREATOR.createFromParcel(source),
                            source.readInt().takeIf { it != 0 }?.let { Link.CREATOR.createFromParcel(source) },
                            source.readInt().takeIf { it != 0 }?.let { Link.CREATOR.createFromParcel(source) },
                            source.readInt().takeIf { it != 0 }?.let { Link.CREATOR.createFromParcel(source) },
                            source.readInt().takeIf { it != 0 }?.let { Link.CREATOR.createFromParcel(source) },
                            source.readInt().takeIf { it != 0 }?.let { Link.CREATOR.createFromParcel(source) },
                            source.readInt().takeIf { it != 0 }?.let { Link.CREATOR.createFromParcel(source) },
                            source.readInt().takeIf { it != 0 }?.let { Link.CREATOR.createFromParcel(source) },
                            source.readInt().takeIf { it != 0 }?.let { Array(source.readInt()) {
                                // The Array lambda runs once per index after the length is read,
                                // pulling consecutive Links from the stream.
                                Link.CREATOR.createFromParcel(source)
                            }},
                            source.readInt().takeIf { it != 0 }?.let { Array(source.readInt()) {
                                Link.CREATOR.createFromParcel(source)
                            }},
                            source.readInt().takeIf { it != 0 }?.let { Link.CREATOR.createFromParcel(source) },
                            source.readInt().takeIf { it != 0 }?.let { Link.CREATOR.createFromParcel(source) },
                            source.readInt().takeIf { it != 0 }?.let { Link.CREATOR.createFromParcel(source) },
                            source.readInt().takeIf { it != 0 }?.let { Link.CREATOR.createFromParcel(source) },
                            source.readInt().takeIf { it != 0 }?.let { Link.CREATOR.createFromParcel(source) },
                            source.readInt().takeIf { it != 0 }?.let { Link.CREATOR.createFromParcel(source) },
                            source.readInt().takeIf { it != 0 }?.let { Link.CREATOR.createFromParcel(source) },
                            source.readInt().takeIf { it != 0 }?.let { Link.CREATOR.createFromParcel(source) },
                            source.readInt().takeIf { it != 0 }?.let { Link.CREATOR.createFromParcel(source) },
                            source.readInt().takeIf { it != 0 }?.let { Link.CREATOR.createFromParcel(source) },
                            source.readInt().takeIf { it != 0 }?.let { Link.CREATOR.createFromParcel(source) },
                            source.readInt().takeIf { it != 0 }?.let { Link.CREATOR.createFromParcel(source) },
                            source.readInt().takeIf { it != 0 }?.let { Link.CREATOR.createFromParcel(source) },
                            source.readInt().takeIf { it != 0 }?.let { Link.CREATOR.createFromParcel(source) },
                            source.readInt().takeIf { it != 0 }?.let { Array(source.readInt()) {
                                // Photo elements, matching the photo entry the writer emits after
                                // get_visits.
                                Photo.CREATOR.createFromParcel(source)
                            } },
                            source.readInt().takeIf { it != 0 }?.let { Link.CREATOR.createFromParcel(source) },
                            source.readInt().takeIf { it != 0 }?.let { Array(source.readInt()) {
                                // The providers array, read after plan_visit as in the writer.
                                Link.CREATOR.createFromParcel(source)
                            }},
                            source.readInt().takeIf { it != 0 }?.let { Link.CREATOR.createFromParcel(source) },
                            source.readInt().takeIf { it != 0 }?.let { Link.CREATOR.createFromParcel(source) },
                            source.readInt().takeIf { it != 0 }?.let { Link.CREATOR.createFromParcel(source) })
                // Required by Parcelable.Creator; returns an array of nulls of the requested size.
                override fun newArray(size: Int): Array<Links?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * Holds the _embedded collections: care givers and contacts as lists, conditions and providers
     * as arrays. None of the four is nullable or has a default, so the JSON must supply every key.
     */
    @Serializable
    data class Embedded (
            @SerialName("lo:care_givers")
            var careGivers: List<CareGiver>,
            @SerialName("lo:contacts")
            var contacts: List<Contact>,
            @SerialName("lo:conditions")
            var conditions : Array<Condition>,
            @SerialName("lo:providers")
            var providers : Array<Provider>
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * No flags here: every collection is non-null, so each is written as its size followed by
         * its elements, and an empty one writes just 0. createFromParcel reads the four groups in
         * this same order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(careGivers.size)
            for(i in careGivers.indices){
                careGivers[i].writeToParcel(parcel, 0)
            }
            parcel.writeInt(contacts.size)
            for(i in contacts.indices){
                contacts[i].writeToParcel(parcel, 0)
            }
            parcel.writeInt(conditions.size)
            for(i in conditions.indices){
                conditions[i].writeToParcel(parcel, 0)
            }
            parcel.writeInt(providers.size)
            for(i in providers.indices){
                providers[i].writeToParcel(parcel, 0)
            }
        }

        /**
         * A named condition with its own links object. Inside this class the name Links resolves
         * to the nested Condition.Links below, which holds only self, not the outer
         * LovedOne.Links.
         */
        @Serializable
        data class Condition(
                var name: String,
                @SerialName("_links")
                var links: Links
        ) : Parcelable{

            override fun describeContents(): Int {
                return 0
            }

            /**
             * Writes name and then links; the creator below reads them in that order.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(name)
                links.writeToParcel(parcel, 0)
            }

            companion object {
                @JvmField val CREATOR: Parcelable.Creator<Condition> = object : Parcelable.Creator<Condition> {
                    // Links.CREATOR here is Condition.Links.CREATOR, which reads a single Link.
                    // The outer LovedOne.Links reader would look for presence flags that this
                    // writer never emits.
                    override fun createFromParcel(source: Parcel): Condition = Condition(
                                source.readString(),
                                Links.CREATOR.createFromParcel(source))

                    override fun newArray(size: Int): Array<Condition?> = arrayOfNulls(size)
                }
            }

            /**
             * Wraps the single required self link of a condition; it writes and reads only that
             * Link, with no flag.
             */
            @Serializable
            data class Links(
                    var self: Link
            ) : Parcelable {

                override fun describeContents(): Int {
                    return 0
                }

                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    self.writeToParcel(parcel, 0)
                }

                companion object {
                    @JvmField val CREATOR: Parcelable.Creator<Links> = object : Parcelable.Creator<Links> {
                        override fun createFromParcel(source: Parcel): Links = Links(
                                    Link.CREATOR.createFromParcel(source))

                        override fun newArray(size: Int): Array<Links?> = arrayOfNulls(size)
                    }
                }

            }
        }

        companion object {
            @JvmField val CREATOR: Parcelable.Creator<Embedded> = object : Parcelable.Creator<Embedded> {
                // Reads each count and then builds exactly that many elements, in the writer's
                // order: care givers, contacts, conditions, providers. A stream of 0, 1, C, 0, 0
                // gives no care givers, one contact, and empty conditions and providers.
                override fun createFromParcel(source: Parcel): Embedded {
                    val careGiverCount = source.readInt()
                    val careGivers = List<CareGiver>(careGiverCount){
                        CareGiver.CREATOR.createFromParcel(source)
                    }
                    val contactCount = source.readInt()
                    val contacts = List<Contact>(contactCount){
                        // Contact's creator is obtained through kotlinx.parcelize's
                        // parcelableCreator rather than a CREATOR field. It still reads the bytes
                        // that Contact's writeToParcel produced.
                        parcelableCreator<Contact>().createFromParcel(source)
                    }
                    val conditionCount = source.readInt()
                    val conditions = Array<Condition>(conditionCount){
                        Condition.CREATOR.createFromParcel(source)
                    }
                    val providerCount = source.readInt()
                    val providers = Array(providerCount){
                        Provider.CREATOR.createFromParcel(source)
                    }
                return Embedded(
                        careGivers,
                        contacts,
                        conditions,
                        providers)
                }
                override fun newArray(size: Int): Array<Embedded?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * Compares every property. provider_code and analytics use Arrays.equals, so two arrays with
     * equal elements in the same order match, and two null arrays match. links and embedded use
     * their own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is LovedOne) return false

        if (birthday != other.birthday) return false
        if (first_name != other.first_name) return false
        if (gender != other.gender) return false
        if (last_name != other.last_name) return false
        if (last_touch != other.last_touch) return false
        if (phone_number != other.phone_number) return false
        if (zipcode != other.zipcode) return false
        if (userCount != other.userCount) return false
        if (inviteCount != other.inviteCount) return false
        if (warningLight != other.warningLight) return false
        if (id != other.id) return false
        if (relationship != other.relationship) return false
        if (!Arrays.equals(provider_code, other.provider_code)) return false
        if (active != other.active) return false
        if (!Arrays.equals(analytics, other.analytics)) return false
        if (links != other.links) return false
        if (embedded != other.embedded) return false

        return true
    }

    /**
     * Combines the property hashes with the multiplier 31 in the same property order as equals,
     * using 0 for null and Arrays.hashCode for the two arrays. Objects that equals treats as equal
     * therefore get the same hash.
     */
    override fun hashCode(): Int {
        var result = birthday?.hashCode() ?: 0
        result = 31 * result + first_name.hashCode()
        result = 31 * result + (gender?.hashCode() ?: 0)
        result = 31 * result + last_name.hashCode()
        result = 31 * result + (last_touch?.hashCode() ?: 0)
        result = 31 * result + (phone_number?.hashCode() ?: 0)
        result = 31 * result + (zipcode?.hashCode() ?: 0)
        result = 31 * result + (userCount?.hashCode() ?: 0)
        result = 31 * result + (inviteCount?.hashCode() ?: 0)
        result = 31 * result + (warningLight?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (relationship?.hashCode() ?: 0)
        result = 31 * result + Arrays.hashCode(provider_code)
        result = 31 * result + (active?.hashCode() ?: 0)
        result = 31 * result + Arrays.hashCode(analytics)
        result = 31 * result + links.hashCode()
        result = 31 * result + (embedded?.hashCode() ?: 0)
        return result
    }

    /**
     * Returns 0 because nothing written for this object is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * Android uses this static creator to rebuild LovedOne objects. createFromParcel hands the
         * Parcel to the secondary constructor, which performs all the reads.
         */
        @JvmField val CREATOR: Parcelable.Creator<LovedOne> = object : Parcelable.Creator<LovedOne> {
            override fun createFromParcel(source: Parcel): LovedOne = LovedOne(
                    source
            )
            // Required by Parcelable.Creator; returns an array of nulls of the requested size.
            override fun newArray(size: Int): Array<LovedOne?> = arrayOfNulls(size)
        }
    }
}
