/*
 * Mood list plus its links, decodable from JSON by kotlinx.serialization and passable as an
 * Android Parcelable.
 */
package app.galretro.community.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * types stays null when the JSON omits it, while links has no default and must be present.
 */
@Parcelize
@Serializable
data class Moods(var types: Array<Mood>? = null,
                 @SerialName("_links") var links: Links) : Parcelable {

  @Parcelize
  @Serializable
  data class Links(var self: Link, @SerialName("ci:mood_image_url") var imageUrl: Link): Parcelable
}
