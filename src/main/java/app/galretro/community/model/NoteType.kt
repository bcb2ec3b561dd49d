/*
 * Parcelable note type; only selected is a var, so it can change after construction.
 */
package app.galretro.community.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class NoteType(val key: String,
                    val text: CharSequence,
                    val icon: Int,
                    var selected: Boolean) : Parcelable
