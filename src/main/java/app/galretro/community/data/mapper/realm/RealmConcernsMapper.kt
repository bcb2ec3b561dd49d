/*
 * Builds a Realm Concerns entity from a concerns model, made of its self href plus its types
 * converted by RealmConcernMapper into a fresh RealmList.
 */
package app.galretro.community.data.mapper.realm

import app.galretro.community.data.mapper.BaseMapper
import app.galretro.community.data.realm.Concern as RealmConcern
import app.galretro.community.data.realm.Concerns

import io.realm.RealmList

class RealmConcernsMapper : BaseMapper<Concerns, app.galretro.community.model.Concerns>() {
    override fun map1(o2: app.galretro.community.model.Concerns):Concerns {
        return Concerns().apply {
            this.href = o2.links.self.href
            with(RealmList<RealmConcern>()) {
                // Types are copied to a mutable list for the mapper, and the types field stays
                // unset whenever the mapper returns null.
                val concernList = RealmConcernMapper().map1(o2.types?.toMutableList())
                if (concernList != null) {
                    this.addAll(concernList)
                    this@apply.types = this
                }

            }
        }
    }
}
