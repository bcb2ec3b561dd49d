/*
 * Builds a Realm Moods record holding the self and image hrefs and the mood types, converted
 * through RealmMoodMapper into a RealmList.
 */
package app.galretro.community.data.mapper.realm

import app.galretro.community.data.mapper.BaseMapper
import app.galretro.community.data.realm.Moods
import io.realm.RealmList

class RealmMoodsMapper : BaseMapper<Moods, app.galretro.community.model.Moods>() {
    override fun map1(source: app.galretro.community.model.Moods): Moods {
        return Moods().apply {
            href = source.links.self.href
            imageHref = source.links.imageUrl.href
            // types may be null; a null result from the list mapping leaves the types field at its
            // default.
            RealmMoodMapper().map1(source.types?.toMutableList())
                ?.let {
                    types = RealmList<app.galretro.community.data.realm.Mood>().apply {
                        addAll(it)
                    }
                }

        }
    }

}
