/*
 * Realm record keyed by href with a billing status, trial expiry, a check flag and a trial day
 * count. It is also Parcelable: each field is written in a fixed order that createFromParcel reads
 * back.
 */
package app.galretro.community.data.realm

import android.os.Parcel
import android.os.Parcelable

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class BillingAccount(
        @PrimaryKey
        var href: String? = null,
        var status: String? = null,
        var trialExpiration: String? = null,
        var checkBilling: Boolean? = false,
        var trialDays: Int? = null

) : RealmObject(),Parcelable {
    /**
     * Realm needs this no-arg constructor; its defaults are empty strings, false and -1 rather
     * than null.
     */
    constructor() : this("", "", "", false, -1)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(href)
        parcel.writeString(status)
        parcel.writeString(trialExpiration)
        // The nullable Boolean goes out as a presence flag and then 1 or 0, so false writes 1,0
        // and null writes just 0.
        if (checkBilling != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (checkBilling == true) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (trialDays != null) {
            parcel.writeInt(1)
            trialDays?.let { parcel.writeInt(it) }
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BillingAccount> {
        override fun createFromParcel(parcel: Parcel): BillingAccount {
            // Each flag-guarded read takes the second int only when the flag is nonzero, which
            // matches the writer's layout.
            return BillingAccount(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                    if (parcel.readInt() != 0) parcel.readInt() else null)
        }

        override fun newArray(size: Int): Array<BillingAccount?> {
            return arrayOfNulls(size)
        }
    }
}
