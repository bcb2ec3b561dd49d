/*
 * Models a visit report that kotlinx.serialization decodes from JSON, where "_links", "_embedded"
 * and the "vr:"-prefixed keys map onto Kotlin properties and the visit time goes through
 * DateTimeSerializer. The same types implement Parcelable so that a report can be passed through
 * an Android Parcel. Each writeToParcel writes its fields in a fixed order, and the matching
 * Creator reads them back in that order, handing nested objects to their own CREATOR. A Parcel
 * carries no field names, so the writer and the reader must always be changed together.
 */
package app.galretro.community.model

import android.os.Parcel
import android.os.Parcelable
import app.galretro.community.serializer.DateTimeSerializer
import java.util.Date
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * visit_date_time is the only property with a default, so JSON without it decodes to null; a
 * missing value for any other property makes decoding fail.
 */
@Serializable
data class VisitReport(var comment: String,
                       @Serializable(with = DateTimeSerializer::class) var visit_date_time: Date? = null,
                       var visit_type: String,
                       var activities: Array<Activity>,
                       var concerns: Array<Concern>,
                       var mood: Array<Mood>,
                       @SerialName("_links") var links: Links,
                       @SerialName("_embedded") var embedded: Embedded) : Parcelable {

    // Arrays are written as their length followed by each element
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // comment and visit_type are non-null Strings, so the reader's !! on readString holds for
        // parcels written here.
        parcel.writeString(comment)
        // Date is java.io.Serializable, so the value goes through Java serialization; a null is
        // written as null and comes back as null through the cast to Date? in the reader.
        parcel.writeSerializable(visit_date_time)
        parcel.writeString(visit_type)
        parcel.writeInt(activities.size)
        for (activity in activities) activity.writeToParcel(parcel, 0)
        parcel.writeInt(concerns.size)
        for (concern in concerns) concern.writeToParcel(parcel, 0)
        parcel.writeInt(mood.size)
        for (item in mood) item.writeToParcel(parcel, 0)
        // links and embedded are single objects, so unlike the arrays they get no count before
        // them.
        links.writeToParcel(parcel, 0)
        embedded.writeToParcel(parcel, 0)
    }

    /**
     * Zero says the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<VisitReport> {
        override fun createFromParcel(parcel: Parcel): VisitReport {
            val comment = parcel.readString()!!
            val visit_date_time = parcel.readSerializable() as Date?
            val visit_type = parcel.readString()!!
            // If a report has 2 activities, the writer put 2 and then two Activity records; here
            // readInt returns 2 and Array(2) calls Activity.CREATOR twice, which leaves the read
            // position at the concern count.
            val activity_size = parcel.readInt()
            val activity = Array(activity_size) { _ -> Activity.CREATOR.createFromParcel(parcel) }
            val concern_size = parcel.readInt()
            val concern = Array(concern_size) { _ -> Concern.CREATOR.createFromParcel(parcel) }
            val mood_size = parcel.readInt()
            val mood = Array(mood_size) { _ -> Mood.CREATOR.createFromParcel(parcel) }
            val links = Links.CREATOR.createFromParcel(parcel)
            val embedded = Embedded.CREATOR.createFromParcel(parcel)

            // The arguments follow the constructor's order, which is also the order in which the
            // fields were written.
            return VisitReport(comment,visit_date_time,visit_type,activity,concern,mood,links,embedded)
        }

        /**
         * For size 3 this returns an array of three nulls, which the caller fills.
         */
        override fun newArray(size: Int): Array<VisitReport?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VisitReport> = Creator()
    }

    /**
     * JSON keys carry a "vr:" prefix, except for self, which keeps its plain name.
     */
    @Serializable
    data class Links(@SerialName("vr:activity_image_url") var activity_image_url: Photo,
                     @SerialName("vr:update_delete_visit_report") var update_delete_visit: Link,
                     @SerialName("vr:visit_report_creator") var visit_report_creator: Link,
                     @SerialName("vr:mood_image_url") var mood_image_url: Photo,
                     var self: Link
    ) : Parcelable {

        /**
         * The order is Photo, Link, Link, Photo, Link, and Links.Creator below reads the same
         * sequence.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            activity_image_url.writeToParcel(parcel, 0)
            update_delete_visit.writeToParcel(parcel, 0)
            visit_report_creator.writeToParcel(parcel, 0)
            mood_image_url.writeToParcel(parcel, 0)
            self.writeToParcel(parcel, 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        class Creator : Parcelable.Creator<Links> {
            override fun createFromParcel(parcel: Parcel): Links {
                val activity_image_url = Photo.CREATOR.createFromParcel(parcel)
                val update_delete_visit = Link.CREATOR.createFromParcel(parcel)
                val visit_report_creator = Link.CREATOR.createFromParcel(parcel)
                val mood_image_url = Photo.CREATOR.createFromParcel(parcel)
                val self = Link.CREATOR.createFromParcel(parcel)
                return Links(activity_image_url,update_delete_visit,visit_report_creator,mood_image_url,self)
            }

            override fun newArray(size: Int): Array<Links?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Links> = Creator()
        }

    }

    /**
     * Wraps the embedded report creator, whose JSON key is "vr:visit_report_creator".
     */
    @Serializable
    data class Embedded(@SerialName("vr:visit_report_creator") var visit_report_creator: app.galretro.community.model.Creator) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            visit_report_creator.writeToParcel(parcel, 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        class Creator : Parcelable.Creator<Embedded> {
            override fun createFromParcel(parcel: Parcel): Embedded {
                // The name is fully qualified because inside Embedded the nested class called
                // Creator hides the model class app.galretro.community.model.Creator.
                return Embedded(app.galretro.community.model.Creator.CREATOR.createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<Embedded?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Embedded> = Creator()
        }
    }

    /**
     * A plain key/value pair, parcelled as two strings with key first.
     */
    @Serializable
    data class Concern(var key: String,
                       var value: String) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(key)
            parcel.writeString(value)
        }

        override fun describeContents(): Int {
            return 0
        }

        class Creator : Parcelable.Creator<Concern> {
            override fun createFromParcel(parcel: Parcel): Concern {
                // If either string is read back as null, !! throws a NullPointerException instead
                // of building a Concern with a null field.
                val key=parcel.readString()!!
                val value=parcel.readString()!!
                return Concern(key,value)
            }

            override fun newArray(size: Int): Array<Concern?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Concern> = Creator()
        }
    }

    @Serializable
    data class Mood(var key: String,
                    var `value`: String
    ) : Parcelable {

        // Implement the Parcelable interface
        override fun describeContents(): Int = 0

        /**
         * Mood uses the same two-string layout as Concern: key, then value.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(key)
            dest.writeString(value)
        }

        // Implement Parcelable.Creator
        class Creator : Parcelable.Creator<Mood> {
            /**
             * Kotlin evaluates arguments from left to right, so the first string read becomes key
             * and the second becomes value, matching writeToParcel.
             */
            override fun createFromParcel(source: Parcel): Mood {
                return Mood(
                    source.readString()!!,
                    source.readString()!!,
                )
            }

            override fun newArray(size: Int): Array<Mood?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Mood> = Creator()
        }
    }
}
