/*
 * Converts a community Activities model into its Realm counterpart, copying the self and image
 * hrefs and turning each listed type into a Realm Activity.
 */
package app.galretro.community.data.mapper.realm

import app.galretro.community.data.mapper.BaseMapper
import app.galretro.community.data.realm.Activities
import app.galretro.community.data.realm.Activity
import io.realm.RealmList
import app.galretro.community.model.Activities as CommunityActivities

class RealmActivitiesMapper : BaseMapper<Activities, CommunityActivities>() {

    override fun map1(o2: CommunityActivities): Activities {
        return Activities().apply {
            this.href = o2.links.self.href
            this.imageHref = o2.links.imageUrl.href
            // When o2.types is null, the list mapper returns null, so types stays unset. When it
            // is empty, types becomes an empty RealmList.
            RealmActivityMapper().map1(o2.types?.toMutableList())?.let { list ->
                this.types = RealmList<Activity>().also {
                    it.addAll(list.toTypedArray())
                }
            }
        }
    }

}
