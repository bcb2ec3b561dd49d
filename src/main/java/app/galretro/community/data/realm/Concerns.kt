/*
 * Groups a list of Concern entries under an href as a Realm object. It parcels the object by
 * writing the href string and then handing the list to TypeRealmListConcernsTypeParceler.
 */
package app.galretro.community.data.realm

import android.os.Parcel
import android.os.Parcelable

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class Concerns(
    @PrimaryKey
    var href: String? = null,
    var types: RealmList<Concern>? = null
): RealmObject() , Parcelable{
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(href)
            TypeRealmListConcernsTypeParceler.write(types, this, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR: Parcelable.Creator<Concerns>{
        /**
         * Reads href before the list, matching writeToParcel; swapping the two would misread the
         * Parcel.
         */
        override fun createFromParcel(parcel: Parcel): Concerns = parcel.run {
            Concerns(readString(), TypeRealmListConcernsTypeParceler.create(this))
        }

        override fun newArray(size: Int): Array<Concerns?> = arrayOfNulls(size)
    }
}
