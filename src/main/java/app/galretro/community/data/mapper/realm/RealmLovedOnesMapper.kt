/*
 * Maps a page of loved ones into a Realm LovedOnes record, converting the embedded list with
 * RealmLovedOneMapper and keeping the next and previous hrefs for paging.
 */
package app.galretro.community.data.mapper.realm

import app.galretro.community.data.mapper.BaseMapper
import app.galretro.community.data.realm.LovedOne
import app.galretro.community.data.realm.LovedOnes
import io.realm.RealmList

class RealmLovedOnesMapper : BaseMapper<LovedOnes, app.galretro.community.model.LovedOnes>() {
    override fun map1(source: app.galretro.community.model.LovedOnes): LovedOnes {
        return LovedOnes().apply {
            href = source.links.self.href
            // A null result from the list mapping leaves embedded at its default.
            RealmLovedOneMapper().map1(source.embedded.lovedOnes)
                ?.let {
                    embedded = RealmList<LovedOne>().apply {
                        addAll(it)
                    }
                }
            // Either paging link may be absent, in which case null is stored.
            nextLink = source.links.next?.href
            prevLink = source.links.prev?.href
        }
    }

}
