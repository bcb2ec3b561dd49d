/*
 * A Realm-stored, Parcelable feature setting with mostly nullable fields and a list of options. A
 * nullable Boolean or Int is parcelled as a presence int followed by its value. Reading and
 * writing must keep the same order.
 */
package app.galretro.community.data.realm

import android.os.Parcel
import android.os.Parcelable

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class Feature(
    @PrimaryKey
    var href: String? = null,
    var description: String? = null,
    var enabled: Boolean? = null,
    var featureId: String? = null,
    var integrationId: String? = null,
    var name: String? = null,
    var order: Int? = null,
    var parentFeatureId: String? = null,
    var type: String? = null,
    var value: String? = null,
    var options: RealmList<Option>? = null,
    var icon: String? = null
) : RealmObject(), Parcelable {

    /**
     * Gives an empty href and an empty options list instead of null.
     */
    constructor() : this("", null, null, null, null, null, null, null, null, null, RealmList<Option>(), null)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Feature> = Creator()
    }

    class Creator : Parcelable.Creator<Feature> {
        override fun createFromParcel(parcel: Parcel): Feature {
            val href = parcel.readString()
            val description = parcel.readString()
            // A leading 0 means null and no value follows. For example, false is written as 1 then
            // 0 and is read back as false, while null is written as 0 alone.
            val enabled = if (parcel.readInt() != 0) parcel.readInt() != 0 else null
            val featureId = parcel.readString()
            val integrationId = parcel.readString()
            val name = parcel.readString()
            // For example, order 5 is written as 1 then 5 and is read back as 5.
            val order = if (parcel.readInt() != 0) parcel.readInt() else null
            val parentFeatureId = parcel.readString()
            val type = parcel.readString()
            val value = parcel.readString()
            // The options come through RealmListOptionParceler in the same slot where
            // writeToParcel puts them.
            val options = RealmListOptionParceler.create(parcel)
            val icon = parcel.readString()
            return Feature(href, description, enabled, featureId, integrationId, name, order, parentFeatureId, type, value, options, icon)
        }

        override fun newArray(size: Int): Array<Feature?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(href)
        parcel.writeString(description)
        // The flag int always comes first, so the reader knows whether a value int follows.
        when {
            enabled != null -> {
                parcel.writeInt(1)
                parcel.writeInt(if (enabled!!) 1 else 0)
            }
            else -> parcel.writeInt(0)
        }
        parcel.writeString(featureId)
        parcel.writeString(integrationId)
        parcel.writeString(name)
        when {
            order != null -> {
                parcel.writeInt(1)
                parcel.writeInt(order!!)
            }
            else -> parcel.writeInt(0)
        }
        parcel.writeString(parentFeatureId)
        parcel.writeString(type)
        parcel.writeString(value)
        RealmListOptionParceler.write(options, parcel, flags)
        parcel.writeString(icon)
    }
}
