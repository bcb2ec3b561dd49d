/*
 * Holds a user attached to a reaction, decoded by kotlinx.serialization from JSON keys such as
 * entity_name and _links, and passed between Android components as a Parcelable. Writing and
 * reading must mirror each other. ReactionUser writes entityName, then name, then hands off to
 * Links. Links writes each photo array as a count followed by its elements, then the self link.
 * Each CREATOR reads the fields back in that same order.
 */
package app.galretro.community.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ReactionUser(

    @SerialName("entity_name")
    var entityName: String? = null,

    var name: String,

    @SerialName("_links")
    var links: Links

) : Parcelable {

    @Serializable
    data class Links(
        @SerialName("cf:profile_photo")
        var profilePhoto: Array<Photo>,
        @SerialName("cf:provider_logo")
        var providerLogo: Array<Photo>,
        var self: Link
    ) : Parcelable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Links> =
                object : Parcelable.Creator<Links>{
                    override fun createFromParcel(source: Parcel): Links {
                        // The count read first sets how many Photo records follow. For example, a
                        // count of 2 consumes the next two Photo records before providerLogo's
                        // count is read, so any change here must match writeToParcel.
                        val profilePhotoSize = source.readInt()
                        val profilePhotoArray = Array(profilePhotoSize){ Photo.CREATOR.createFromParcel(source) }
                        val providerLogoSize = source.readInt()
                        val providerLogoArray = Array(providerLogoSize){ Photo.CREATOR.createFromParcel(source) }
                        val self = Link.CREATOR.createFromParcel(source)
                        return Links(profilePhotoArray, providerLogoArray, self)
                    }

                    override fun newArray(size: Int): Array<Links?> {
                        return arrayOfNulls(size)
                    }
                }
        }
        /**
         * Zero reports no special contents such as file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
           // Each size is written before its elements so createFromParcel can rebuild arrays of
           // the right length.
           parcel.writeInt(profilePhoto.size)
            profilePhoto.forEach {
                it.writeToParcel(parcel,0)
            }
            parcel.writeInt(providerLogo.size)
            providerLogo.forEach {
                it.writeToParcel(parcel,0)
            }
            self.writeToParcel(parcel,0)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReactionUser> =
            object : Parcelable.Creator<ReactionUser> {
                override fun createFromParcel(source: Parcel): ReactionUser {
                    val entityName = source.readString()
                    // name is non-null, so a null string in this slot makes the !! throw instead
                    // of building a ReactionUser.
                    val name = source.readString()!!
                    val links = Links.CREATOR.createFromParcel(source)
                    return ReactionUser(entityName, name, links)
                }

                override fun newArray(size: Int): Array<ReactionUser?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.entityName)
        parcel.writeString(this.name)
        // Links comes last, after both strings, matching the read order in createFromParcel.
        this.links.writeToParcel(parcel,0)
    }

}
