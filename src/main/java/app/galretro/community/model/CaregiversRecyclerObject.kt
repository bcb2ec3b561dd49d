/*
 * Mutable entry with a string type, nullable text and an optional caregiver that is null when left
 * out.
 */
package app.galretro.community.model

import app.galretro.community.data.realm.Caregiver

data class CaregiversRecyclerObject(var type: String,
                                    var text: String?,
                                    var caregiver: Caregiver? = null)
