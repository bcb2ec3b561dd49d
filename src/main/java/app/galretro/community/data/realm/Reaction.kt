/*
 * Records one reaction type with its count and the users who gave it, as a Realm object that can
 * also be passed in a Parcel. Writing and reading both go href, count, type and then the
 * reactionUsers list. TypeRealmListReactionUserParceler writes and reads that list, separately
 * from the plain fields.
 */
package app.galretro.community.data.realm

import android.os.Parcel
import android.os.Parcelable

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class Reaction(
    @PrimaryKey
    var href: String? = null,
    var count: Int,
    var type: String,
    var reactionUsers: RealmList<ReactionUser>? = null
    ): RealmObject(), Parcelable {

    /**
     * Sets a null href, a count of zero, an empty type and no user list.
     */
    constructor() : this(null, 0, "")

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Reaction?> = object : Parcelable.Creator<Reaction?> {
            override fun createFromParcel(parcel: Parcel): Reaction? {
                return Reaction(
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    TypeRealmListReactionUserParceler.create(parcel)
                )
            }

            override fun newArray(size: Int): Array<Reaction?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.href)
        parcel.writeInt(this.count)
        parcel.writeString(this.type)
        TypeRealmListReactionUserParceler.write(this.reactionUsers, parcel, flags)
    }
}
