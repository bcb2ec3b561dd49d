/*
 * Gives kotlinx.parcelize a Parceler for nullable Realm lists, whose create and write delegate to
 * readRealmList and writeRealmList.
 */
package app.galretro.community.data.realm

import android.os.Parcel
import android.os.Parcelable
import io.realm.RealmList
import kotlinx.parcelize.Parceler

/**
 * The type of elements must have [Parcelable] implementation
 */
interface RealmListParceler<T : Parcelable> : Parceler<RealmList<T>?> {

    override fun create(source: Parcel): RealmList<T>? = source.readRealmList(clazz)

    override fun RealmList<T>?.write(parcel: Parcel, flags: Int) {
        parcel.writeRealmList(this, clazz)
    }

    /**
     * Element class that implementers supply; readRealmList uses its class loader to rebuild each
     * element.
     */
    val clazz: Class<T>

}
