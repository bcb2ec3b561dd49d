/*
 * Stores one key/value concern entry as a Realm object keyed by key, and parcels it as two
 * strings.
 */
package app.galretro.community.data.realm

import android.os.Parcel
import android.os.Parcelable

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class Concern(
    @PrimaryKey
    var key: String? = null,
    var value: String? = null
): RealmObject() , Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(key)
            writeString(value)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR: Parcelable.Creator<Concern>{
       /**
        * Reads key and then value, in the order writeToParcel wrote them; either may come back
        * null, which the nullable fields accept.
        */
       override fun createFromParcel(parcel: Parcel): Concern = parcel.run {
           Concern(readString(), readString())
       }

        override fun newArray(size: Int): Array<Concern?> = arrayOfNulls(size)
    }


}
