/*
 * Copies the key and value of a community Activity into a new Realm Activity.
 */
package app.galretro.community.data.mapper.realm

import app.galretro.community.data.mapper.BaseMapper
import app.galretro.community.data.realm.Activity
import app.galretro.community.model.Activity as CommunityActivity

class RealmActivityMapper : BaseMapper<Activity, CommunityActivity>() {

    override fun map1(o2: CommunityActivity): Activity {
        return Activity().apply {
            // Both fields are copied as they stand, with no null or empty checks.
            this.key = o2.key
            this.value = o2.value
        }
    }

}
