/*
 * Flattens a model IntegrationInfo into a Realm IntegrationInfo: the self link becomes a plain
 * href string, and the descriptive, logo and pricing fields are copied unchanged.
 */
package app.galretro.community.data.mapper.realm

import app.galretro.community.data.mapper.BaseMapper
import app.galretro.community.data.realm.IntegrationInfo

class RealmIntegrationInfoMapper
    : BaseMapper<
        IntegrationInfo,
        app.galretro.community.model.IntegrationInfo>() {
    override fun map1(source: app.galretro.community.model.IntegrationInfo): IntegrationInfo {
        return IntegrationInfo().apply {
            href = source.links.self.href
            longDescription = source.longDescription
            logo = source.logo
            name = source.name
            pricePeriod = source.pricePeriod
            shortPeriod = source.shortPeriod
        }
    }
}
