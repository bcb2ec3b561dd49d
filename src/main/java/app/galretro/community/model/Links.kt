/*
 * Groups the next, prev and self Link values so they can be serialized and sent through a Parcel.
 */
package app.galretro.community.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class Links (
	var next: Link,
	var prev: Link,
	var self: Link
):Parcelable
