/*
 * Copies a concern model's key and value into a new Realm Concern, used for concern lists by
 * RealmConcernsMapper and RealmCheckInMapper.
 */
package app.galretro.community.data.mapper.realm

import app.galretro.community.data.mapper.BaseMapper
import app.galretro.community.data.realm.Concern

class RealmConcernMapper : BaseMapper<Concern, app.galretro.community.model.Concern>() {
    override fun map1(o2: app.galretro.community.model.Concern): Concern {
        return Concern().apply {
            this.key = o2.key
            this.value = o2.value
        }
    }
}
