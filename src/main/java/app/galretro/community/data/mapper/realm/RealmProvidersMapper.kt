/*
 * Maps a paged provider collection into Realm Providers, made up of its self href, every embedded
 * provider mapped through RealmProviderMapper, and the next and previous page links.
 */
package app.galretro.community.data.mapper.realm

import app.galretro.community.data.mapper.BaseMapper
import app.galretro.community.data.realm.Provider
import app.galretro.community.data.realm.Providers
import io.realm.RealmList

class RealmProvidersMapper : BaseMapper<Providers, app.galretro.community.model.Providers>() {

    override fun map1(o2: app.galretro.community.model.Providers): Providers {
        return Providers().also {
            it.href = o2.links.self.href
            val providersMapper = RealmProviderMapper()
            // If the mapping result is null, embedded stays unassigned; otherwise a fresh
            // RealmList receives every mapped provider.
            providersMapper.map1(o2.embedded.providers)
                ?.let { list ->
                    it.embedded = RealmList<Provider>()
                    it.embedded?.addAll(list)
                }
            // A missing next or prev link leaves the matching field null.
            it.nextLink = o2.links.next?.href
            it.prevLink = o2.links.prev?.href
        }
    }
}
