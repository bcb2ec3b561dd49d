package app.galretro.community.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/**
 * href has no default, so JSON lacking it fails to decode.
 */
@Serializable
data class Link(
	var href: String
):Parcelable {
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(href)
	}

	override fun describeContents(): Int = 0

	/**
	 * Declared by hand (not @Parcelize) so that Kotlin readers can call Link.CREATOR and Link.createFromParcel.
	 */
	companion object CREATOR : Parcelable.Creator<Link> {
		override fun createFromParcel(parcel: Parcel): Link = Link(parcel.readString()!!)

		override fun newArray(size: Int): Array<Link?> = arrayOfNulls(size)
	}
}
