package app.galretro.community.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.Serializable

/**
 * href has no default, so JSON lacking it fails to decode.
 */
@Parcelize
@Serializable
data class Link(
	var href: String
):Parcelable
