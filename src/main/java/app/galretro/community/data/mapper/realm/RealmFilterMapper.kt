/*
 * Copies the key and value of a model alert filter into a Realm Filter record, field for field,
 * with no conversion.
 */
package app.galretro.community.data.mapper.realm

import app.galretro.community.data.mapper.BaseMapper
import app.galretro.community.data.realm.Filter

class RealmFilterMapper : BaseMapper<
        Filter,
        app.galretro.community.model.AlertFilter.Filter>() {
    override fun map1(source: app.galretro.community.model.AlertFilter.Filter): Filter {
        return Filter().apply {
            key = source.key
            value = source.value
        }
    }
}
