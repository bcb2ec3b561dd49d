/*
 * Lists meal-relation options, each with an optional string resource for its label, and parcels
 * them by constant name.
 */
package app.galretro.carelycorelibrary.models

import android.os.Parcel
import android.os.Parcelable
import app.galretro.carelycorelibrary.R

enum class MealTime(val value: Int? = null) : Parcelable {
    UNSPECIFIED(R.string.unspecified),
    BEFORE_MEAL(R.string.before_meal),
    AFTER_MEAL(R.string.after_meal),
    /**
     * This is the only constant without a label resource, so its value is null.
     */
    NULLABLE_MEALTIME(null);

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writing the name lets the reader get the same enum instance back through valueOf.
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MealTime> {
        override fun createFromParcel(parcel: Parcel): MealTime {
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<MealTime?> {
            return arrayOfNulls(size)
        }
    }
}
