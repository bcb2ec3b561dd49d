/*
 * Carries the ten Filters flags, all false by default, and passes them through a Parcel as ten
 * ints. Each flag is written as 1 or 0 in declaration order and read back with != 0. The parcel
 * constructor and writeToParcel must therefore list the flags in the same order, or one flag's
 * value would silently land in another.
 */
package app.galretro.carelycorelibrary.models

import android.os.Parcel
import android.os.Parcelable

/**
 * Only checkInSelected is mutable, matching the var in Filters, and the other flags are fixed once
 * the object is built.
 */
class FiltersImpl(override val areSelected: Boolean = false,
                       override val visitReportSelected: Boolean = false,
                       override val plannedVisitSelected: Boolean = false,
                       override val textSelected: Boolean = false,
                       override val pictureSelected: Boolean = false,
                       override val teamNoteSelected: Boolean = false,
                       override val communityWidePostSelected: Boolean = false,
                       override val providerSelected: Boolean = false,
                       override val communityTeamNoteSelected: Boolean = false,
                       override var checkInSelected: Boolean = false) : Filters, Parcelable {

    /**
     * Works by position: the nth readInt fills the nth constructor parameter. For example, a
     * filter with only checkInSelected true writes nine zeros then 1, and reads back the same.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0)

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (areSelected) 1 else 0)
        parcel.writeInt(if (visitReportSelected) 1 else 0)
        parcel.writeInt(if (plannedVisitSelected) 1 else 0)
        parcel.writeInt(if (textSelected) 1 else 0)
        parcel.writeInt(if (pictureSelected) 1 else 0)
        parcel.writeInt(if (teamNoteSelected) 1 else 0)
        parcel.writeInt(if (communityWidePostSelected) 1 else 0)
        parcel.writeInt(if (providerSelected) 1 else 0)
        parcel.writeInt(if (communityTeamNoteSelected) 1 else 0)
        parcel.writeInt(if (checkInSelected) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR : Parcelable.Creator<FiltersImpl> = object : Parcelable.Creator<FiltersImpl> {
            override fun createFromParcel(parcel: Parcel): FiltersImpl = FiltersImpl(parcel)

            // Gives an array of nulls of the requested size, as the Parcelable.Creator contract
            // expects.
            override fun newArray(size: Int): Array<FiltersImpl?> = arrayOfNulls(size)
        }
    }
}
