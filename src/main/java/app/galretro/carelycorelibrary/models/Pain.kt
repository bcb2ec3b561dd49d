/*
 * Holds a pain level with an optional description string resource and an optional icon drawable
 * resource, parcelled as three flag-prefixed nullable ints. getPainByProgress derives the
 * description and icon from the level alone.
 */
package app.galretro.carelycorelibrary.models

import android.os.Parcel
import android.os.Parcelable
import app.galretro.carelycorelibrary.R

open class Pain(
    val progress:Int? = null,
    val description:Int? = null,
    var icon: Int? = null
): Parcelable {

    companion object CREATOR : Parcelable.Creator<Pain> {
        override fun createFromParcel(parcel: Parcel): Pain? {
            return Pain(
                if(parcel.readInt() != 0) parcel.readInt() else null,
                if(parcel.readInt() != 0) parcel.readInt() else null,
                if(parcel.readInt() != 0) parcel.readInt() else null
            )
        }

        override fun newArray(size: Int): Array<Pain?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        progress?.let{
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        description?.let{
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        icon?.let{
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)

    }
    /**
     * Returns a new Pain and leaves this one unchanged, ignoring its current description and icon.
     * Progress is bucketed in pairs from 0 to 9, with 10 on its own. For example, progress 5 falls
     * in 4..5 and yields hurts_little_more with its icon, while 10 yields hurts_worst.
     */
    fun getPainByProgress():Pain{
        // When progress is null or outside 0..10, no branch matches, so the result carries -1 for
        // both description and icon rather than null.
        var description = -1
        var icon = -1
        when(this.progress){
            in IntRange(0,1)->{
                description = R.string.no_hurt
                icon = R.drawable.no_hurt_icon
            }
            in IntRange(2,3)-> {
                description = R.string.hurts_little_bit
                icon =  R.drawable.hurts_little_bit_icon
            }
            in IntRange(4,5)-> {
                description = R.string.hurts_little_more
                icon = R.drawable.hurts_little_more_icon
            }
            in IntRange(6,7)-> {
                description = R.string.hurts_even_more
                icon = R.drawable.hurts_even_more_icon
            }
            in IntRange(8,9)-> {
                description = R.string.hurts_whole_lot
                icon = R.drawable.hurts_whole_lot_icon
            }
            10-> {
                description = R.string.hurts_worst
                icon = R.drawable.hurts_worst_icon
            }
        }
        return Pain(
            this.progress,
            description,
            icon
        )
    }
}
