package app.galretro.community.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.Serializable

/**
 * Answer of the provider's unread alerts link. No caller reads a field of it; it is passed on
 * to AlertsFragment as it came.
 */
@Parcelize
@Serializable
class UnreadAlert() : Parcelable
