/*
 * Converts a condition model into a Realm Condition with its self href and name. Its types are
 * mapped by RealmConditionTypeMapper into a new RealmList.
 */
package app.galretro.community.data.mapper.realm

import app.galretro.community.data.mapper.BaseMapper
import app.galretro.community.data.realm.Condition
import app.galretro.community.data.realm.ConditionType

import io.realm.RealmList

class RealmConditionMapper : BaseMapper<Condition, app.galretro.community.model.Condition>() {
    override fun map1(o2: app.galretro.community.model.Condition): Condition {
        return Condition().apply {
            this.href = o2.links.self.href
            this.name = o2.name
            with(RealmList<ConditionType>()) {
                // Types are assigned only when the mapper returns a list, so a null return leaves
                // them unset and an empty list gives an empty RealmList.
                val conditionType = RealmConditionTypeMapper().map1(o2.types?.toMutableList())
                if (conditionType != null) {
                    this.addAll(conditionType)
                    this@apply.types = this
                }

            }
        }
    }
}
