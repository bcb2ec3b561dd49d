/*
 * Maps a contact model into a Realm Contact, copying its id, name, email, phone number, inviter
 * name and type, and locked flag.
 */
package app.galretro.community.data.mapper.realm

import app.galretro.community.data.mapper.BaseMapper
import app.galretro.community.data.realm.Contact

class RealmContactMapper: BaseMapper<Contact, app.galretro.community.model.Contact>() {
    override fun map1(o2: app.galretro.community.model.Contact): Contact {
        return Contact().apply {
            // Links and self are read through safe calls here, so a contact without them gets a
            // null href.
            this.href = o2.links?.self?.href
            this.id= o2.id
            this.email = o2.email
            this.phoneNumber = o2.phone_number
            this.inviterName = o2.inviterName
            this.inviterType = o2.inviterType
            this.locked = o2.locked
            this.name = o2.name
        }
    }
}
