package app.galretro.community.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.Serializable

/**
 * Both fields lack defaults, so decoding fails if either is missing.
 */
@Parcelize
@Serializable
data class Photo(
    var href: String,
    var templated: Boolean,
) : Parcelable
