/*
 * Maps a provider users response into a Realm ProviderUsers that holds its self href and the
 * embedded users, each mapped by RealmProviderUserMapper.
 */
package app.galretro.community.data.mapper.realm

import app.galretro.community.data.mapper.BaseMapper
import app.galretro.community.data.realm.ProviderUser
import app.galretro.community.data.realm.ProviderUsers
import io.realm.RealmList

class RealmProviderUsersMapper : BaseMapper<ProviderUsers, app.galretro.community.model.ProviderUsers>() {

    override fun map1(o2: app.galretro.community.model.ProviderUsers): ProviderUsers {
        return ProviderUsers().also {
            it.href = o2.links.self.href
            val providerUsersMapper = RealmProviderUserMapper()
            // If the mapped user list is null, embedded stays unassigned; otherwise a new
            // RealmList is created and filled in the incoming order.
            providerUsersMapper.map1(o2.embedded.users)
                ?.let { list ->
                    it.embedded = RealmList<ProviderUser>()
                    it.embedded?.addAll(list)
                }
        }
    }
}
