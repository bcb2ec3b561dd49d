/*
 * Copies a model Feature into a Realm Feature, turning the self and icon links into plain href
 * strings and converting its options through RealmOptionsMapper into a RealmList.
 */
package app.galretro.community.data.mapper.realm

import app.galretro.community.data.mapper.BaseMapper
import app.galretro.community.data.realm.Feature
import app.galretro.community.data.realm.Option
import io.realm.RealmList

class RealmFeatureMapper : BaseMapper<
        Feature,
        app.galretro.community.model.Feature>() {
    override fun map1(source: app.galretro.community.model.Feature): Feature {
        return Feature().apply {
            description = source.description
            featureId = source.featureId
            href = source.links.self.href
            integrationId = source.integrationId
            name = source.name
            order = source.order
            parentFeatureId = source.parentFeature
            enabled = source.enabled
            type = source.type
            value = source.value
            icon = source.links.icon.href
            // The options go through the list form of map1; if that returns null, the options
            // field keeps whatever the new Feature holds by default.
            RealmOptionsMapper().map1(source.options.toMutableList())
                ?.let { options ->
                    this.options = RealmList<Option>().apply {
                        addAll(options)
                    }
                }
        }
    }
}
