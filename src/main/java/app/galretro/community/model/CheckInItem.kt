package app.galretro.community.model

import android.os.Parcel
import android.os.Parcelable
import app.galretro.community.serializer.DateTimeSerializer
import java.util.Date
import kotlinx.serialization.Serializable

@Serializable
data class CheckInItem(
    var visit_type: String? = null,
    var visit_timestamp: Int? = null,
    var mood: List<Mood>? = null,
    var activities: List<Activity>? = null,
    var concerns: List<Concern>? = null,
    var observations: Observation? = null,
    var vitals: Vitals? = null,
    var comment: String? = null,
    var share_with: CareFeed.Embedded.CareFeedItem.ShareWith? = null,
    @Serializable(with = DateTimeSerializer::class)
    var visit_date_time: Date? = null,
    var embedded: Embedded? = null,
    var links: Links? = null
): Parcelable {

    override fun describeContents() = 0

    // Nullable non-string values are preceded by a presence flag: 1 when set, 0 when null.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Values are written in field order, and that sequence is the parcel layout, so reading
        // must consume them in exactly this order. writeString carries null itself, so it needs no
        // flag.
        parcel.writeString(visit_type)
        visit_timestamp?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)

        mood?.let {
            parcel.writeInt(1)
            // The size goes before the elements so a reader knows how many to take. An empty list
            // writes 1 then 0, which stays distinct from null.
            parcel.writeInt(it.size)
            it.forEach { it.writeToParcel(parcel, 0) }
        } ?: parcel.writeInt(0)

        activities?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { it.writeToParcel(parcel, 0) }
        } ?: parcel.writeInt(0)

        concerns?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { it.writeToParcel(parcel, 0) }
        } ?: parcel.writeInt(0)

        observations?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)

        vitals?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)

        parcel.writeString(comment)

        share_with?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)

        // Date is Serializable, and writeSerializable records null itself, so no presence flag is
        // needed.
        parcel.writeSerializable(visit_date_time)

        embedded?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)

        links?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CheckInItem> = Creator()
    }

}
