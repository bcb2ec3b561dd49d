/*
 * Maps one reaction type and its count into a Realm Reaction, and maps the users who reacted
 * through RealmReactionUserMapper.
 */
package app.galretro.community.data.mapper.realm

import app.galretro.community.data.mapper.BaseMapper
import app.galretro.community.data.realm.Reaction
import io.realm.RealmList

class RealmReactionMapper : BaseMapper<Reaction, app.galretro.community.model.Reaction>() {

    override fun map1(o2: app.galretro.community.model.Reaction): Reaction {
        return Reaction().also {
            it.href = o2.links.self.href
            it.count = o2.count
            it.type = o2.type

            val reactionUserMapper = RealmReactionUserMapper()
            // If embedded, its user list or the mapping result is null, reactionUsers stays
            // unassigned; otherwise a new RealmList receives the mapped users in their incoming
            // order.
            reactionUserMapper.map1(o2.embedded?.reactionUsers?.toMutableList())
                ?.let { list ->
                    it.reactionUsers = RealmList<app.galretro.community.data.realm.ReactionUser>()
                    it.reactionUsers?.addAll(list)
                }
        }
    }
}
