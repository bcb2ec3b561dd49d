/*
 * Maps a reactions summary into Realm Reactions. The current user goes through
 * RealmCurrentUserMapper, and each reaction type goes through RealmReactionMapper, which in turn
 * maps that type's users.
 */
package app.galretro.community.data.mapper.realm

import app.galretro.community.data.mapper.BaseMapper
import app.galretro.community.data.realm.Reactions
import io.realm.RealmList

class RealmReactionsMapper : BaseMapper<Reactions, app.galretro.community.model.Reactions>() {

    override fun map1(o2: app.galretro.community.model.Reactions): Reactions {
        return Reactions().also {
            it.href = o2.links.self.href

            val currentUserMapper = RealmCurrentUserMapper()
            // When embedded is null, the current-user mapper receives null.
            it.currentUser = currentUserMapper.map1(o2.embedded?.currentUser)

            val reactionMapper = RealmReactionMapper()
            // If the types list or the mapping result is null, types stays unassigned; otherwise a
            // new RealmList receives every mapped reaction.
            reactionMapper.map1(o2.embedded?.types?.toMutableList())
                ?.let { list ->
                    it.types = RealmList<app.galretro.community.data.realm.Reaction>()
                    it.types?.addAll(list)
                }
        }
    }
}
