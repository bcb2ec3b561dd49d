/*
 * Realm entity holding an href, an image href and a list of Activity entries, with hand-written
 * Parcelable support. writeToParcel and the private parcel constructor must agree on field order:
 * href, then imageHref, then the list, which TypeRealmListActivitiesTypeParceler handles.
 */
package app.galretro.community.data.realm

import android.os.Parcel
import android.os.Parcelable
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class Activities(
        @PrimaryKey
        var href: String? = null,
        var imageHref: String? = null,
        var types: RealmList<Activity>? = null
) : RealmObject(), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(href)
        writeString(imageHref)
        TypeRealmListActivitiesTypeParceler.write(types, dest, flags)
    }

    /**
     * Named CREATOR so the companion compiles to the static CREATOR field that Android looks up
     * when unparceling.
     */
    companion object CREATOR : Parcelable.Creator<Activities> {
        override fun createFromParcel(parcel: Parcel): Activities {
            return Activities(parcel)
        }

        override fun newArray(size: Int): Array<Activities?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads the values in the exact order writeToParcel wrote them; changing the order on only one
     * side would assign the wrong strings.
     */
    private constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            TypeRealmListActivitiesTypeParceler.create(parcel)
            )
}
