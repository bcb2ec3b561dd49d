/*
 * Lists the observation categories shown in the UI. Each pairs an optional string resource for its
 * label with an optional drawable resource for its icon. Parcelling stores only the constant's
 * name, and reading resolves it back with valueOf, so the resource ids always come from the
 * constant itself.
 */
package app.galretro.carelycorelibrary.models

import android.os.Parcel
import android.os.Parcelable
import app.galretro.carelycorelibrary.R

enum class ObservationsUIDescription(val description: Int? = null, val icon: Int? = null) : Parcelable {
    /**
     * EMPTY has neither a description nor an icon, so both stay null.
     */
    EMPTY(),
    BOWEL_MOVEMENTS(description = R.string.bowel_movements, icon = R.drawable.bowel_movements_icon),
    EDEMA(description = R.string.edema_swelling, icon = R.drawable.edema_icon),
    MENTAL_STATE(description = R.string.change_mental_state, icon = R.drawable.mental_state_icon),
    NEW_WOUNDS(description = R.string.new_wounds, icon = R.drawable.new_wounds_icon),
    SKIN_CHANGES(description = R.string.skin_changes, icon = R.drawable.skin_changes_icon),
    WEIGHT(description = R.string.weight, icon = R.drawable.weight_icon),
    WOUND_CARE(description = R.string.woundcare, icon = R.drawable.wound_care_icon),
    TUBE_FEEDING(description = R.string.tube_feeding, icon = R.drawable.tube_feeding_icon);

    companion object CREATOR : Parcelable.Creator<ObservationsUIDescription> {
        override fun createFromParcel(parcel: Parcel): ObservationsUIDescription {
            // valueOf throws IllegalArgumentException for a name that matches no constant.
            return ObservationsUIDescription.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ObservationsUIDescription?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.name)
    }
}
