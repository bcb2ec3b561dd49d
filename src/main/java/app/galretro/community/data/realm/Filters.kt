/*
 * Realm-stored set of ten boolean selection flags that also implements the core library's Filters
 * interface and can be passed through an Android Parcel. writeToParcel stores each flag as an int,
 * 1 or 0, and CREATOR rebuilds a Filters by reading ten ints in the same order, treating any
 * non-zero value as true. Default arguments make every flag false.
 */
package app.galretro.community.data.realm

import android.os.Parcel
import android.os.Parcelable
import io.realm.RealmObject

open class Filters(
    override var areSelected: Boolean = false,
    override var visitReportSelected: Boolean = false,
    override var plannedVisitSelected: Boolean = false,
    override var textSelected: Boolean = false,
    override var pictureSelected: Boolean = false,
    override var teamNoteSelected: Boolean = false,
    override var communityWidePostSelected: Boolean = false,
    override var providerSelected: Boolean = false,
    override var communityTeamNoteSelected: Boolean = false,
    override var checkInSelected: Boolean = false
) : RealmObject(), Parcelable, app.galretro.carelycorelibrary.models.Filters {
    /**
     * The write order is the wire format. createFromParcel reads by position, so any reordering,
     * addition or removal of a flag here must be mirrored there, or values shift into the wrong
     * fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (areSelected) 1 else 0)
        dest.writeInt(if (visitReportSelected) 1 else 0)
        dest.writeInt(if (plannedVisitSelected) 1 else 0)
        dest.writeInt(if (textSelected) 1 else 0)
        dest.writeInt(if (pictureSelected) 1 else 0)
        dest.writeInt(if (teamNoteSelected) 1 else 0)
        dest.writeInt(if (communityWidePostSelected) 1 else 0)
        dest.writeInt(if (providerSelected) 1 else 0)
        dest.writeInt(if (communityTeamNoteSelected) 1 else 0)
        dest.writeInt(if (checkInSelected) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Filters> = object :
            Parcelable.Creator<Filters> {
            // Arguments are filled by position: the first int read becomes areSelected and the
            // tenth becomes checkInSelected. For example, a parcel holding 1 followed by nine 0s
            // yields only areSelected true.
            override fun createFromParcel(source: Parcel): Filters = Filters(
                source.readInt() != 0,
                source.readInt() != 0,
                source.readInt() != 0,
                source.readInt() != 0,
                source.readInt() != 0,
                source.readInt() != 0,
                source.readInt() != 0,
                source.readInt() != 0,
                source.readInt() != 0,
                source.readInt() != 0
            )

            override fun newArray(size: Int): Array<Filters?> = arrayOfNulls(size)
        }
    }
}
