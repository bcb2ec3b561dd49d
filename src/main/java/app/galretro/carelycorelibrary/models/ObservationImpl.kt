/*
 * A parcelable implementation of Observation. Each nullable field is written as a presence flag
 * followed by its value, while type and note are written as strings. createFromParcel reads in
 * exactly the order writeToParcel writes, so the two must change together.
 */
package app.galretro.carelycorelibrary.models

import android.os.Parcel
import android.os.Parcelable

open class ObservationImpl(
        override var name:Int?,
        override var icon:Int?,
        override var type:String,
        override var isFilled: Boolean?,
        override var value:Boolean?,
        override var note:String?,
        override var weightValue:Float?,
): Observation, Parcelable {
    companion object CREATOR : Parcelable.Creator<ObservationImpl> {

        /**
         * type is always written from a non-null property, so the read asserts non-null; the
         * inline boolean reads turn the second int back into true when it is not zero.
         */
        override fun createFromParcel(parcel: Parcel): ObservationImpl {
            return ObservationImpl(
                if(parcel.readInt() != 0) parcel.readInt() else null,
                if(parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString()!!,
                if(parcel.readInt() != 0)  parcel.readInt() != 0 else null,
                if(parcel.readInt() != 0)  parcel.readInt() != 0 else null,
                parcel.readString(),
                if(parcel.readInt() != 0)  parcel.readFloat() else null,
                )
        }

        override fun newArray(size: Int): Array<ObservationImpl?> {
            return arrayOfNulls(size)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        name?.let{
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)

        icon?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)

        parcel.writeString(type)
        isFilled?.let{
            parcel.writeInt(1)
            parcel.writeInt(if(it) 1 else 0)
        } ?: parcel.writeInt(0)

        value?.let{
            parcel.writeInt(1)
            parcel.writeInt(if(it) 1 else 0)
        } ?: parcel.writeInt(0)

        parcel.writeString(note)

        // weightValue is the only Float, so after its 1 flag the reader must call readFloat rather
        // than readInt to stay aligned.
        weightValue?.let {
            parcel.writeInt(1)
            parcel.writeFloat(it)
        } ?: parcel.writeInt(0)
    }
}
