/*
 * Holds a visit as a Realm object that can also be sent through a Parcel. writeToParcel writes the
 * fields in a fixed order and CREATOR.createFromParcel reads them back by position in that same
 * order, so a change to either side must be made to both. The activities list goes through
 * RealmListActivitiesParceler's write and create pair rather than a plain Parcel call.
 */
package app.galretro.community.data.realm

import android.os.Parcel
import android.os.Parcelable
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Date

/**
 * Every constructor parameter has a default, so Kotlin also generates the no-argument constructor
 * that Realm uses to create instances.
 */
open class Visit(
    @PrimaryKey
    var href: String? = null,
    var comment: String? = null,
    var visitDateTime: Date? = null,
    var visitType: String? = null,
    var activities: RealmList<Activity>? = null,
    var activityImageUrl: String? = null,
    var updateDeleteVisit: String? = null,
    var visitCreator: CareFeedItemCreator? = null
) : RealmObject(), Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(href)
        parcel.writeString(comment)
        // The Date is written as a Serializable, so a null visitDateTime survives and comes back
        // through the nullable cast.
        parcel.writeSerializable(visitDateTime)
        parcel.writeString(visitType)
        RealmListActivitiesParceler.write(activities, parcel, flags)
        parcel.writeString(activityImageUrl)
        parcel.writeString(updateDeleteVisit)
        // The creator is read back with Visit's class loader, which is used to resolve the
        // CareFeedItemCreator class.
        parcel.writeParcelable(visitCreator, flags)
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * to rebuild Parcelable objects.
     */
    companion object CREATOR : Parcelable.Creator<Visit> {
        override fun createFromParcel(parcel: Parcel): Visit =
            Visit(
                parcel.readString(),
                parcel.readString(),
                parcel.readSerializable() as Date?,
                parcel.readString(),
                RealmListActivitiesParceler.create(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable<CareFeedItemCreator>(Visit::class.java.classLoader))

        override fun newArray(size: Int): Array<Visit?> = arrayOfNulls(size)
    }
}
