/*
 * Implements Vital as a Parcelable so that a reading can travel in an Android Parcel.
 * writeToParcel writes the fields in a fixed order, and CREATOR.createFromParcel reads them back
 * in that same order. A Parcel holds no field names, so the two methods must change together.
 * Nullable Int and Boolean fields are written as a presence flag followed by the value.
 */
package app.galretro.carelycorelibrary.models

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator

class VitalImpl(
        override var name: Int?,
        override var icon: Int?,
        override var type: String,
        override var isFilled: Boolean?,
        override var amount: String?,
        override var measurement: String?,
        override var mealTime: Int?,
        override var note: String?,
        override var mealTimeLabel: String?): Vital, Parcelable {
        /**
         * 0 means the parcel holds no special objects such as file descriptors.
         */
        override fun describeContents(): Int {
                return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
                // A flag of 1 is followed by the value, and a flag of 0 stands alone for null; for
                // example, name=5 writes 1 then 5, while a null name writes only 0.
                if (name != null) {
                        dest.writeInt(1)
                        dest.writeInt(name as Int)
                } else dest.writeInt(0)
                if (icon != null) {
                        dest.writeInt(1)
                        dest.writeInt(icon as Int)
                } else dest.writeInt(0)
                // Strings go in directly because writeString accepts null, so they need no
                // presence flag.
                dest.writeString(type)
                if (isFilled != null) {
                        dest.writeInt(1)
                        // The Boolean is stored as 1 or 0 after its flag and is read back as value
                        // != 0.
                        dest.writeInt(if (isFilled as Boolean) 1 else 0)
                } else dest.writeInt(0)
                dest.writeString(amount)
                dest.writeString(measurement)
                if (mealTime != null) {
                        dest.writeInt(1)
                        dest.writeInt(mealTime as Int)
                } else dest.writeInt(0)
                dest.writeString(note)
                dest.writeString(mealTimeLabel)
        }

        companion object CREATOR : Creator<VitalImpl> {
                override fun createFromParcel(parcel: Parcel): VitalImpl {
                        // Arguments are evaluated left to right, so each read takes the next value
                        // in write order; a flag of 0 gives null without reading a value.
                        return VitalImpl(
                                if (parcel.readInt() != 0) parcel.readInt() else null,
                                if (parcel.readInt() != 0) parcel.readInt() else null,
                                parcel.readString(),
                                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                                parcel.readString(),
                                parcel.readString(),
                                if (parcel.readInt() != 0) parcel.readInt() else null,
                                parcel.readString(),
                                parcel.readString())
                }

                /**
                 * Returns an array of the requested size with every slot null, as
                 * Parcelable.Creator requires.
                 */
                override fun newArray(size: Int): Array<VitalImpl?> {
                        return arrayOfNulls(size)
                }
        }
}
