/*
 * Stores a Realm record keyed by href with an optional reaction string, and parcels both values as
 * nullable strings.
 */
package app.galretro.community.data.realm

import android.os.Parcel
import android.os.Parcelable
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Default values give Realm its no-argument constructor.
 */
open class CurrentUser(
    @PrimaryKey
    var href: String? = null,
    var reaction: String? = null
) : RealmObject(), Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest){
        writeString(href)
        writeString(reaction)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CurrentUser> = object : Parcelable.Creator<CurrentUser> {
            // Reads href then reaction, the order writeToParcel writes them; either may come back
            // null.
            override fun createFromParcel(source: Parcel): CurrentUser = CurrentUser(
                source.readString(),
                source.readString()
            )
            override fun newArray(size: Int): Array<CurrentUser?> = arrayOfNulls(size)
        }
    }

}
