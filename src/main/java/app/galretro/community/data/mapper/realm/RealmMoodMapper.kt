/*
 * Copies a model mood's key and value into a Realm Mood record; RealmMoodsMapper passes its mood
 * types through this mapper.
 */
package app.galretro.community.data.mapper.realm

import app.galretro.community.data.mapper.BaseMapper
import app.galretro.community.data.realm.Mood

class RealmMoodMapper : BaseMapper<Mood, app.galretro.community.model.Mood>(){
    override fun map1(source: app.galretro.community.model.Mood): Mood {
        return Mood().apply {
            key = source.key
            this.value = source.value
        }
    }
}
