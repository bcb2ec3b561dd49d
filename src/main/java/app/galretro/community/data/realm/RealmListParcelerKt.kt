/*
 * Encodes a nullable RealmList as a presence flag followed by its size and elements, and
 * readRealmList mirrors that layout.
 */
@file:JvmName("RealmListParcelerKt")

package app.galretro.community.data.realm

import android.os.Parcel
import android.os.Parcelable
import io.realm.RealmList

fun <T : Parcelable> Parcel.readRealmList(clazz: Class<T>): RealmList<T>? {
    // A flag of 0 gives null; for example, 1, 2, a, b rebuilds two elements, and 1, 0 gives an
    // empty list.
    return if (readInt() > 0) RealmList<T>().apply { repeat(readInt()) { add(readParcelable(clazz.classLoader)) } } else null
}

fun <T : Parcelable> Parcel.writeRealmList(realmList: RealmList<T>?, @Suppress("UNUSED_PARAMETER") clazz: Class<T>) {
    writeInt(if (realmList == null) 0 else 1)
    realmList?.let {
        writeInt(it.size)
        it.forEach { this.writeParcelable(it, 0) }
    }
}

fun <T : Parcelable> RealmListParceler<T>.write(realmList: RealmList<T>?, parcel: Parcel, flags: Int) = realmList.write(parcel, flags)
