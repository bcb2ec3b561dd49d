/*
 * Holds a visit report, a visit with added concerns, mood entries and a mood image, as a Realm
 * object that can also be sent through a Parcel. writeToParcel writes eleven values in declaration
 * order and CREATOR.createFromParcel passes each read straight into the full constructor by
 * position. Because every read depends on the one before it, adding or moving a field means
 * changing the write order, the read order and the constructor arguments together.
 */
package app.galretro.community.data.realm

import android.os.Parcel
import android.os.Parcelable
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Date

open class VisitReport : RealmObject, Parcelable {

  @PrimaryKey
  var href: String? = null
  var comment: String? = null
  var visitDateTime: Date? = null
  var visitType: String? = null
  var activities: RealmList<Activity>? = null
  var concerns: RealmList<Concern>? = null
  var mood: RealmList<Mood>? = null
  var activityImageUrl: String? = null
  var updateDeleteVisit: String? = null
  var moodImageUrl: String? = null
  var visitCreator: CareFeedItemCreator? = null


  constructor(
      href: String? = null,
      comment: String? = null,
      visitDateTime: Date? = null,
      visitType: String? = null,
      activities: RealmList<Activity>? = null,
      concerns: RealmList<Concern>? = null,
      mood: RealmList<Mood>? = null,
      activityImageUrl: String? = null,
      updateDeleteVisit: String? = null,
      moodImageUrl: String? = null,
      visitCreator: CareFeedItemCreator? = null) {
    this.href = href
    this.comment = comment
    this.visitDateTime = visitDateTime
    this.visitType = visitType
    this.activities = activities
    this.concerns = concerns
    this.mood = mood
    this.activityImageUrl = activityImageUrl
    this.updateDeleteVisit = updateDeleteVisit
    this.moodImageUrl = moodImageUrl
    this.visitCreator = visitCreator
  }

  /**
   * The full constructor is secondary, so its defaults do not give Realm a no-argument
   * constructor; this one supplies it with all fields null.
   */
  constructor(): this(null, null, null, null, null, null, null, null, null, null, null )

  override fun describeContents() = 0

  /**
   * The three lists go through their own parcelers in the order activities, concerns, mood, and
   * each parceler's create call must read back at the same position.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(href)
    parcel.writeString(comment)
    // Written as a Serializable so that a null date is kept and read back through the nullable
    // cast.
    parcel.writeSerializable(visitDateTime)
    parcel.writeString(visitType)
    RealmListActivitiesParceler.write(activities, parcel, flags)
    RealmListConcernsParceler.write(concerns, parcel, flags)
    RealmListMoodsParceler.write(mood, parcel, flags)
    parcel.writeString(activityImageUrl)
    parcel.writeString(updateDeleteVisit)
    parcel.writeString(moodImageUrl)
    parcel.writeParcelable(visitCreator,flags)
  }

  companion object CREATOR : Parcelable.Creator<VisitReport> {
    /**
     * The reads are positional: the three readString calls after the mood list fill
     * activityImageUrl, updateDeleteVisit and moodImageUrl in that order, so swapping two writes
     * would put one URL into the other field without any error.
     */
    override fun createFromParcel(parcel: Parcel): VisitReport =
        VisitReport(
            parcel.readString(),
            parcel.readString(),
            parcel.readSerializable() as Date?,
            parcel.readString(),
            RealmListActivitiesParceler.create(parcel),
            RealmListConcernsParceler.create(parcel),
            RealmListMoodsParceler.create(parcel),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readParcelable<CareFeedItemCreator>(VisitReport::class.java.classLoader))

    /**
     * Returns an array of the requested size with every slot null, for the platform to fill.
     */
    override fun newArray(size: Int): Array<VisitReport?> = arrayOfNulls(size)
  }
}
