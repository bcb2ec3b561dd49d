/*
 * A key-value mood entry stored in Realm, keyed by key, and made Parcelable by hand as two
 * strings.
 */
package app.galretro.community.data.realm

import android.os.Parcel
import android.os.Parcelable
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class Mood(
    @PrimaryKey
    var key: String? = null,
    var value: String? = null
) : RealmObject(), Parcelable {
    override fun describeContents(): Int = 0

    /**
     * createFromParcel reads key and then value, so this write order must stay the same, and
     * either string may be null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(key)
        dest.writeString(value)
    }

    companion object CREATOR : Parcelable.Creator<Mood> {
        override fun createFromParcel(parcel: Parcel): Mood {
            return Mood(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Mood?> {
            return arrayOfNulls(size)
        }
    }
}
