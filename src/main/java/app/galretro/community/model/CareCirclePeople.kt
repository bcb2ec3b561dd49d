/*
 * Immutable entry with a required string type and an optional title, caregiver and contact that
 * each default to null, so any mix of them may be present.
 */
package app.galretro.community.model

import app.galretro.community.data.realm.Caregiver
import app.galretro.community.data.realm.Contact

data class CareCirclePeople(val type: String,
                            val title : String? = null,
                            val caregiver : Caregiver? = null,
                            val contact : Contact? = null)
