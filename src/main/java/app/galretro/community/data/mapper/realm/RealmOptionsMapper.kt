/*
 * Copies a feature option's key, value and order unchanged into a new Realm Option object.
 */
package app.galretro.community.data.mapper.realm

import app.galretro.community.data.mapper.BaseMapper
import app.galretro.community.data.realm.Option
import app.galretro.community.model.Feature

class RealmOptionsMapper : BaseMapper<Option, Feature.Option>() {

    override fun map1(o2: Feature.Option): Option {
        return Option().apply {
            key = o2.key
            value = o2.value
            order = o2.order
        }
    }
}
