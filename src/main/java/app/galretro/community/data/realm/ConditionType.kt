/*
 * Stores a Realm key-value record, unique per key, that Condition holds in its types list. It
 * parcels the same way as Condition: only a presence flag is written, so an unparcelled
 * ConditionType has null key and value.
 */
package app.galretro.community.data.realm

import android.os.Parcel
import android.os.Parcelable
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class ConditionType: RealmObject, Parcelable {
    @PrimaryKey
    var key: String? = null
    var value: String? = null

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConditionType?> = object : Parcelable.Creator<ConditionType?> {
            override fun createFromParcel(source: Parcel): ConditionType? {
                // A zero flag reads as null.
                return if (source.readInt() != 0) ConditionType() else null
            }

            override fun newArray(size: Int): Array<ConditionType?> {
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
