/*
 * Converts the model's embedded current user into a Realm CurrentUser; a null source still yields
 * a record, with href and reaction both null.
 */
package app.galretro.community.data.mapper.realm

import app.galretro.community.data.mapper.BaseMapper
import app.galretro.community.data.realm.CurrentUser
import app.galretro.community.model.Reactions

class RealmCurrentUserMapper : BaseMapper<CurrentUser, Reactions.Embedded.CurrentUser?>() {

    override fun map1(source: Reactions.Embedded.CurrentUser?): CurrentUser {
        return CurrentUser().apply {
            href = source?.links?.self?.href
            reaction = source?.reaction
        }
    }
}
