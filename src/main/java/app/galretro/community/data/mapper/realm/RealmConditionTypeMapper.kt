/*
 * Copies a condition type model's key and value into a new Realm ConditionType, the per-item
 * conversion behind RealmConditionMapper's types list.
 */
package app.galretro.community.data.mapper.realm

import app.galretro.community.data.mapper.BaseMapper
import app.galretro.community.data.realm.ConditionType

class RealmConditionTypeMapper : BaseMapper<ConditionType,app.galretro.community.model.ConditionType>() {
    override fun map1(o2: app.galretro.community.model.ConditionType): ConditionType {
        return ConditionType().apply {
            this.key = o2.key
            this.value = o2.value
        }
    }
}
