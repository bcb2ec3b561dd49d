/*
 * Holds one check-in record and moves it between Android components through a Parcel. The parcel
 * constructor and writeToParcel must handle the same fields in the same order, because a Parcel
 * stores only values and no field names. Each nullable list is framed as a presence flag, then a
 * size, then its elements, so a null list and an empty list come back as different values. The
 * count properties and mood helpers read the lists each time they are called and give zero or an
 * empty string when a list is missing.
 */
package app.galretro.carelycorelibrary.models

import android.os.Parcel
import android.os.Parcelable

import java.util.Date

/**
 * Every parameter except observations has a default, so callers must always pass observations,
 * even if only as null.
 */
class CheckInItem(var href: String? = null, var comment: String? = null,
                       var visitDateTime: Date? = null, var visitType: String? = null,
                       var creator: CareFeedItemCreatorImpl? = null,
                       var activities: MutableList<Activity>? = null,
                       var concerns: MutableList<Concern>? = null,
                       var mood: MutableList<Mood>? = null,
                       var activityImageUrl: String? = null,
                       var moodImageUrl: String? = null,
                       var vitals: MutableList<VitalImpl>? = null,
                       var observations: MutableList<ObservationImpl>?) : Parcelable {

    /**
     * A null list counts as 0, so callers need no null check before using the count.
     */
    val vitalsCount: Int
        get() {
            return vitals?.size ?: 0
        }

    val observationsCount: Int
        get() {
            return observations?.size ?: 0
        }

    val activitiesCount: Int
        get() = activities?.size ?: 0

    val concernsCount: Int
        get() = concerns?.size ?: 0

    /**
     * Gives false when mood is null or empty, or when the first entry's key is null or empty. For
     * example, a null mood makes mood?.isEmpty() null rather than true, so the else branch runs
     * and finds a null key.
     */
    fun hasMood(): Boolean = if (mood?.isEmpty() == true) false else !(mood?.get(0)?.key.isNullOrEmpty())

    /**
     * Only the first mood entry is used, and any later entries are ignored.
     */
    val moodValue : String
        get() = when {
            mood.isNullOrEmpty() -> ""
            else -> mood?.get(0)?.value.toString()
        }

    val moodKey : String
        get() = when {
            mood.isNullOrEmpty() -> ""
            else -> mood?.get(0)?.key.toString()
        }

    /**
     * Reads fields in exactly the order writeToParcel writes them. A list flag of 0 yields null,
     * and any other value is followed by a size and that many elements.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readSerializable() as Date?,
        parcel.readString(),
        parcel.readParcelable(CheckInItem::class.java.classLoader),
        if (parcel.readInt() != 0) {
            val size = parcel.readInt()
            // The !! means that a null element read from the parcel throws, so every element
            // written must be non-null.
            MutableList(size) { parcel.readParcelable<Activity>(CheckInItem::class.java.classLoader)!! }
        } else null,
        if (parcel.readInt() != 0) {
            val size = parcel.readInt()
            MutableList(size) { parcel.readParcelable<Concern>(CheckInItem::class.java.classLoader)!! }
        } else null,
        if (parcel.readInt() != 0) {
            val size = parcel.readInt()
            MutableList(size) { parcel.readParcelable<Mood>(CheckInItem::class.java.classLoader)!! }
        } else null,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                MutableList(size) { parcel.readParcelable<VitalImpl>(CheckInItem::class.java.classLoader)!! }
            } else null,
        if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                MutableList(size) { parcel.readParcelable<ObservationImpl>(CheckInItem::class.java.classLoader)!! }
            } else null)

    /**
     * Returns 0 because no fields hold file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(href)
        parcel.writeString(comment)
        // The Date is written with Java serialization, and the constructor casts it back.
        parcel.writeSerializable(visitDateTime)
        parcel.writeString(visitType)
        parcel.writeParcelable(creator, flags)
        // For example, two activities are written as 1, 2, element, element, and a null list is
        // written as the single int 0.
        activities?.let {
            // write not null flag
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { activity -> parcel.writeParcelable(activity, flags) }
        } ?: parcel.writeInt(0)
        concerns?.let {
            // write not null flag
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { concern -> parcel.writeParcelable(concern, flags) }
        } ?: parcel.writeInt(0)
        mood?.let {
            // write not null flag
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { mood-> parcel.writeParcelable(mood, flags) }
        } ?: parcel.writeInt(0)
        parcel.writeString(activityImageUrl)
        parcel.writeString(moodImageUrl)
        vitals?.let {
            // write not null flag
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { vital -> parcel.writeParcelable(vital, flags) }
        } ?: parcel.writeInt(0)
        observations?.let {
            // write not null flag
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { observation -> parcel.writeParcelable(observation, flags) }
        } ?: parcel.writeInt(0)
    }

    companion object {
        @JvmField
        val CREATOR : Parcelable.Creator<CheckInItem> = object : Parcelable.Creator<CheckInItem> {
            // Delegates to the private parcel constructor, the only way to rebuild an instance
            // from a parcel.
            override fun createFromParcel(parcel: Parcel) : CheckInItem = CheckInItem(parcel)

            override fun newArray(size: Int): Array<CheckInItem?> = arrayOfNulls(size)
        }
    }
}
