/*
 * Defines a caregiver record that kotlinx.serialization maps to and from JSON and that Android can
 * pass around as a Parcelable. The nested Links, Embedded, CareGiverAuthorities and
 * CareGiverAuthority types follow the same pattern, each with a hand-written writeToParcel and a
 * CREATOR whose createFromParcel reads the same fields in the same order. Any nullable member is
 * written as an int flag, 1 for present followed by its data or 0 alone for null, and every reader
 * checks that flag before reading. Adding, removing or reordering a field means changing the
 * writer and its reader together, or every later value in the parcel is read from the wrong
 * position.
 */
package app.galretro.community.model

import android.os.Parcel
import android.os.Parcelable
import app.galretro.community.serializer.DateSerializer
import java.util.Date
import kotlinx.parcelize.parcelableCreator
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SerialName maps underscore-prefixed and "u:"-prefixed JSON keys onto plain property names, and
 * birthday is converted by DateSerializer in JSON but passed through a parcel with
 * writeSerializable.
 */
@Serializable
data class CareGiver(
    @Serializable(with = DateSerializer::class)
    var birthday: Date? = null,
    var email: String,
    var name: String,
    var gender: String,
    var phone_number: String,
    var relationship: String,
    var zipcode: String,
    @SerialName("_links") var links: Links,
    var selected: Boolean? = false,
    var analytics: Array<Analytic>? = null,
    @SerialName("_embedded") var embedded: Embedded? = null
) : Parcelable {
    @Serializable
    data class Links(
        @SerialName("u:photo") var photo: Array<Photo>,
        var self: Link,
        @SerialName("u:chat") var chatHref: Link? = null
    ) : Parcelable {
        companion object CREATOR : Parcelable.Creator<Links> {
            /**
             * Reads in the order writeToParcel writes: photo count, that many photos, the self
             * link, then a presence flag and an optional chat link. An empty photo array
             * round-trips as a count of 0 with no photo data after it.
             */
            override fun createFromParcel(parcel: Parcel) = Links(
                Array(parcel.readInt()) { Photo.createFromParcel(parcel) },
                Link.createFromParcel(parcel),
                if (parcel.readInt() != 0) Link.createFromParcel(parcel) else null
            )

            override fun newArray(size: Int) = arrayOfNulls<Links>(size)
        }

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(photo.size)
            photo.forEach {
                it.writeToParcel(parcel, 0)
            }
            self.writeToParcel(parcel, 0)
            // A non-null chat link writes 1 and then the link, and null writes only 0, which
            // matches the flag check in createFromParcel.
            chatHref?.let {
                parcel.writeInt(1)
                chatHref!!.writeToParcel(parcel, 0)
            } ?: run { parcel.writeInt(0) }
        }
    }

    /**
     * Holds one required CareGiverAuthorities, so the parcel has no presence flag for it, unlike
     * the optional embedded field on CareGiver.
     */
    @Serializable
    data class Embedded(
        @SerialName("u:caregiver_authorities") var careGiverAuthorities: Embedded.CareGiverAuthorities
    ) : Parcelable {
        companion object CREATOR : Parcelable.Creator<Embedded> {
            override fun createFromParcel(parcel: Parcel) = Embedded(
                CareGiverAuthorities.createFromParcel(parcel)
            )

            override fun newArray(size: Int) = arrayOfNulls<Embedded>(size)
        }

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            careGiverAuthorities.writeToParcel(parcel, 0)
        }

        @Serializable
        data class CareGiverAuthorities(
            @SerialName("_links") var links: CareGiver.Embedded.CareGiverAuthorities.Links,
            @SerialName("caregiver_authorities") var careGiverAuthorities: Array<CareGiver.Embedded.CareGiverAuthorities.CareGiverAuthority>? = null,
            @SerialName("_embedded") var embedded: CareGiver.Embedded.CareGiverAuthorities.Embedded? = null
        ) : Parcelable {
            companion object CREATOR : Parcelable.Creator<CareGiver.Embedded.CareGiverAuthorities> {
                /**
                 * Inside this class, Links means CareGiverAuthorities.Links, which reads only a
                 * self link, not the photo and chat layout of CareGiver.Links.
                 */
                override fun createFromParcel(parcel: Parcel) = CareGiver.Embedded.CareGiverAuthorities(
                    Links.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null
                    else Array(parcel.readInt()) { CareGiver.Embedded.CareGiverAuthorities.CareGiverAuthority.createFromParcel(parcel) },
                    if (parcel.readInt() == 0) null
                    else CareGiver.Embedded.CareGiverAuthorities.Embedded.createFromParcel(parcel)
                )

                override fun newArray(size: Int) = arrayOfNulls<CareGiver.Embedded.CareGiverAuthorities>(size)
            }

            override fun describeContents() = 0

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                links.writeToParcel(parcel, 0)
                // The write order of links, the authority array and embedded must stay in line
                // with the three arguments read in CREATOR above.
                careGiverAuthorities?.let {
                    parcel.writeInt(1)
                    parcel.writeInt(it.size)
                    it.forEach { authority -> authority.writeToParcel(parcel, 0) }
                } ?: run { parcel.writeInt(0) }
                embedded?.let {
                    parcel.writeInt(1)
                    it.writeToParcel(parcel, 0)
                } ?: run { parcel.writeInt(0) }
            }

            @Serializable
            data class Links(
                var self: Link
            ) : Parcelable {
                companion object CREATOR : Parcelable.Creator<CareGiver.Embedded.CareGiverAuthorities.Links> {
                    override fun createFromParcel(parcel: Parcel) =
                        CareGiver.Embedded.CareGiverAuthorities.Links(Link.createFromParcel(parcel))

                    override fun newArray(size: Int) =
                        arrayOfNulls<CareGiver.Embedded.CareGiverAuthorities.Links>(size)
                }

                override fun describeContents() = 0

                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    self.writeToParcel(parcel, 0)
                }
            }

            /**
             * In this scope Embedded means CareGiverAuthorities.Embedded, whose CREATOR reads only
             * the optional authority list.
             */
            @Serializable
            data class Embedded(
                @SerialName("u:authorities") var authorities: List<Authority>? = null
            ) : Parcelable {
                companion object CREATOR : Parcelable.Creator<Embedded> {
                    override fun createFromParcel(parcel: Parcel) = Embedded(
                        if (parcel.readInt() == 0) null
                        else {
                            val size = parcel.readInt()
                            List(size) {
                                // parcelableCreator from kotlinx.parcelize finds the CREATOR of
                                // Authority at runtime, so Authority must be a Parcelable that has
                                // one.
                                parcelableCreator<Authority>().createFromParcel(parcel)
                            }
                        }
                    )

                    override fun newArray(size: Int) =
                        arrayOfNulls<Embedded>(size)
                }

                override fun describeContents() = 0

                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    // Uses the same flag-then-size layout as the authority array: a null list
                    // writes 0 and an empty list writes 1, 0.
                    authorities?.let {
                        parcel.writeInt(1)
                        parcel.writeInt(authorities!!.size)
                        it.forEach { authority ->
                            authority.writeToParcel(parcel, 0)
                        }
                    } ?: run { parcel.writeInt(0) }
                }
            }

            @Serializable
            data class CareGiverAuthority(
                var key: String? = null,
                var value: String? = null
            ) : Parcelable {
                companion object CREATOR : Parcelable.Creator<CareGiver.Embedded.CareGiverAuthorities.CareGiverAuthority> {
                    /**
                     * Reads key and then value, the same order as writeToParcel; readString and
                     * writeString carry null, so either field may be absent.
                     */
                    override fun createFromParcel(parcel: Parcel) =
                        CareGiver.Embedded.CareGiverAuthorities.CareGiverAuthority(
                            parcel.readString(),
                            parcel.readString()
                        )

                    override fun newArray(size: Int) =
                        arrayOfNulls<CareGiver.Embedded.CareGiverAuthorities.CareGiverAuthority>(size)
                }

                override fun describeContents() = 0

                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeString(key)
                    parcel.writeString(value)
                }
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<CareGiver> {
        /**
         * Fields are read in exactly the order writeToParcel writes them. The six required strings
         * are asserted non-null because the writer always writes them from non-null properties.
         */
        override fun createFromParcel(parcel: Parcel): CareGiver = CareGiver(
            parcel.readSerializable() as Date?,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            Links.createFromParcel(parcel),
            if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
            if (parcel.readInt() != 0) Array(parcel.readInt()) { Analytic.CREATOR.createFromParcel(parcel) } else null,
            if (parcel.readInt() != 0) Embedded.createFromParcel(parcel) else null
        )

        override fun newArray(size: Int) = arrayOfNulls<CareGiver>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeSerializable accepts null, so a missing birthday is read back as null by
        // readSerializable.
        parcel.writeSerializable(birthday)
        parcel.writeString(email)
        parcel.writeString(name)
        parcel.writeString(gender)
        parcel.writeString(phone_number)
        parcel.writeString(relationship)
        parcel.writeString(zipcode)
        // links has no presence flag because it is non-null. Its photo, self and chat data come
        // right after zipcode.
        links.writeToParcel(parcel, 0)
        // Example: selected = true writes 1, 1; false writes 1, 0; null writes 0.
        selected?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (selected!!) 1 else 0)
        } ?: run { parcel.writeInt(0) }
        // Mirrors the analytics read. Three analytics write 1, 3 and then each Analytic's own
        // parcel data.
        analytics?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { analytic ->
                analytic.writeToParcel(parcel, 0)
            }
        } ?: run { parcel.writeInt(0) }
        embedded?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: run { parcel.writeInt(0) }
    }
}
