/*
 * Holds the reactions for one href as a Realm record, with the current user and a list of Reaction
 * entries, and makes it Parcelable.
 */
package app.galretro.community.data.realm

import android.os.Parcel
import android.os.Parcelable
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class Reactions(

    @PrimaryKey
    open var href: String? = null,
    open var currentUser: CurrentUser? = null,
    open var types: RealmList<Reaction>? = null

) : RealmObject(), Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(href)
        writeParcelable(currentUser, flags)
        // The order is href, currentUser, then types; createFromParcel reads in the same order,
        // and TypeRealmListReactionParceler handles the list on both sides so its encoding
        // matches.
        with(TypeRealmListReactionParceler) { types.write(dest, flags) }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Reactions> = object : Parcelable.Creator<Reactions> {

            override fun createFromParcel(source: Parcel): Reactions = with(source) {
                Reactions(
                    readString(),
                    readParcelable<CurrentUser>(Reactions::class.java.classLoader),
                    TypeRealmListReactionParceler.create(source)
                )
            }

            override fun newArray(size: Int): Array<Reactions?> = arrayOfNulls(size)

        }

    }
}
