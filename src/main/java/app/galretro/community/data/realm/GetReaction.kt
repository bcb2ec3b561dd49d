/*
 * Realm-stored reaction keyed by href, holding a reaction string and an optional ReactionUser, and
 * parcelable for Android transfer. Fields are written to the Parcel as href, reaction, user and
 * read back in that order.
 */
package app.galretro.community.data.realm

import android.os.Parcel
import android.os.Parcelable
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class GetReaction(
    @PrimaryKey
    var href: String? = null,

    var reaction: String,

    var user: ReactionUser? = null
) : RealmObject(), Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.href)
        dest.writeString(this.reaction)
        dest.writeParcelable(this.user, flags)
    }

    override fun describeContents() = 0

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<GetReaction> {
            override fun createFromParcel(source: Parcel): GetReaction {
                // reaction is non-null, so a null string read back throws a NullPointerException.
                // The user is rebuilt using this class's class loader.
                return GetReaction(
                    source.readString(),
                    source.readString()!!,
                    source.readParcelable<ReactionUser>(GetReaction::class.java.classLoader)
                )
            }

            override fun newArray(size: Int): Array<GetReaction?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Leaves href null, reaction empty and user null.
     */
    constructor() : this(
        reaction = "",
        user = null
    )
}
