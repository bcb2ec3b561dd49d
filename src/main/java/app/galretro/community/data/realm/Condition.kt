/*
 * Stores a Realm record keyed by href with a name and a list of ConditionType entries, and lets it
 * pass through a Parcel. Parcelling carries only a presence flag, so the copy built by CREATOR is
 * a new Condition whose fields are all null.
 */
package app.galretro.community.data.realm

import android.os.Parcel
import android.os.Parcelable
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class Condition: RealmObject, Parcelable {
    @PrimaryKey
    var href: String? = null
    var name: String? = null
    var types: RealmList<ConditionType>? = null

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Condition?> = object : Parcelable.Creator<Condition?> {
            override fun createFromParcel(source: Parcel): Condition? {
                return if (source.readInt() != 0) Condition() else null
            }

            override fun newArray(size: Int): Array<Condition?> {
                return arrayOfNulls(size)
            }
        }
    }

    constructor()

    override fun describeContents(): Int = 0

    // Only a presence marker is parcelled; the fields are not written.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }
}
