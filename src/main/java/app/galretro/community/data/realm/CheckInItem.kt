/*
 * Holds one check-in visit as a Realm object keyed by href, with scalar fields and several
 * RealmList collections, and flattens it to a Parcel and back. writeToParcel writes thirteen
 * values in a fixed order, and createFromParcel passes its reads by position into the constructor,
 * so the two must change together. A mismatch would shift every later field. Each list field goes
 * through its own parceler object of type RealmListParceler.
 */
package app.galretro.community.data.realm

import android.os.Parcel
import android.os.Parcelable

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import java.util.Date

open class CheckInItem(
    @PrimaryKey var href: String? = null,
    var comment: String? = null,
    var visitDateTime: Date? = null,
    var visitType: String? = null,
    var activities: RealmList<Activity>? = null,
    var concerns: RealmList<Concern>? = null,
    var mood: RealmList<Mood>? = null,
    var activityImageUrl: String? = null,
    var moodImageUrl: String? = null,
    var creator: CareFeedItemCreator? = null,
    var vitals: RealmList<Vital>? = null,
    var observations: RealmList<Observation>? = null,
    var shareWith: String? = null
) : RealmObject() , Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(href)
            writeString(comment)
            // The Date goes through Java serialization; readSerializable gives back null when null
            // was written, so a missing visit time survives the round trip.
            writeSerializable(visitDateTime)
            writeString(visitType)
            RealmListActivitiesParceler.write(activities, this, flags)
            RealmListConcernsParceler.write(concerns, this, flags)
            RealmListMoodsParceler.write(mood, this, flags)
            writeString(activityImageUrl)
            writeString(moodImageUrl)
            writeParcelable(creator, flags)
            RealmListVitalsParceler.write(vitals, this, flags)
            RealmListObservationsParceler.write(observations, this, flags)
            writeString(shareWith)
        }
    }

    /**
     * Only the element class is supplied here; the write and create calls used above and below
     * come from RealmListParceler itself.
     */
    object RealmListVitalsParceler: RealmListParceler<Vital>{
        override val clazz = Vital::class.java
    }

    object RealmListObservationsParceler: RealmListParceler<Observation>{
        override val clazz = Observation::class.java
    }

    companion object CREATOR: Parcelable.Creator<CheckInItem>{
        override fun createFromParcel(source: Parcel): CheckInItem{
            source.run {
                // The constructor arguments are positional and mirror the write order exactly; for
                // example, the third read is the Date and the tenth is the creator.
                return CheckInItem(
                    readString(),
                    readString(),
                    readSerializable() as Date?,
                    readString(),
                    RealmListActivitiesParceler.create(this),
                    RealmListConcernsParceler.create(this),
                    RealmListMoodsParceler.create(this),
                    readString(),
                    readString(),
                    readParcelable(CheckInItem::class.java.classLoader),
                    RealmListVitalsParceler.create(this),
                    RealmListObservationsParceler.create(this),
                    readString()
                )
            }
        }

        override fun newArray(size: Int): Array<CheckInItem?> = arrayOfNulls(size)

    }

}
