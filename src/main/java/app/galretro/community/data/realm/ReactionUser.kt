/*
 * Holds one reacting user as a Realm record keyed by href that can also be passed between Android
 * components as a Parcelable.
 */
package app.galretro.community.data.realm

import android.os.Parcel
import android.os.Parcelable
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class ReactionUser(

    @PrimaryKey
    open var href: String? = null,
    open var providerLogo: String? = null,
    open var profilePhoto: String? = null,
    open var entityName: String? = null,
    open var name: String? = null

) : RealmObject(), Parcelable {

    override fun describeContents() = 0

    /**
     * Writes the five nullable strings in constructor order; createFromParcel reads them back by
     * position, so reordering either side swaps values between properties.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(href)
        writeString(providerLogo)
        writeString(profilePhoto)
        writeString(entityName)
        writeString(name)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ReactionUser> = object : Parcelable.Creator<ReactionUser> {

            override fun createFromParcel(source: Parcel): ReactionUser = with(source) {
                ReactionUser(
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString()
                )
            }

            override fun newArray(size: Int): Array<ReactionUser?> = arrayOfNulls(size)

        }

    }
}
