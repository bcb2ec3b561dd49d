/*
 * Pairs a share type string with an optional caregiver and contact, each null by default.
 */
package app.galretro.community.model

import app.galretro.community.data.realm.Caregiver
import app.galretro.community.data.realm.Contact

data class ShareWith(
    var type: String,
    var caregiver: Caregiver? = null,
    var contact: Contact? = null
)
