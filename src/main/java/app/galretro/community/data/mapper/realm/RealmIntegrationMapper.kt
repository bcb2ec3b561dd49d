/*
 * Builds a Realm Integration from a model Integration by storing its self href, mapping its
 * embedded features through RealmFeatureMapper into a RealmList, and attaching the embedded
 * integration info converted by RealmIntegrationInfoMapper.
 */
package app.galretro.community.data.mapper.realm

import app.galretro.community.data.mapper.BaseMapper
import app.galretro.community.data.realm.Feature
import app.galretro.community.data.realm.Integration
import io.realm.RealmList

class RealmIntegrationMapper
    : BaseMapper<
        Integration,
        app.galretro.community.model.Integration>() {

    override fun map1(source: app.galretro.community.model.Integration): Integration {
        return Integration().apply {
            href = source.links.self.href
            // When the feature list mapping returns null, features is left at the new record's
            // default.
            RealmFeatureMapper().map1(source.embedded.features.toMutableList())
                ?.let { features ->
                    this.features = RealmList<Feature>().apply {
                        addAll(features)
                    }
                }
            integrationInfo = RealmIntegrationInfoMapper().map1(
                source.embedded
                    .integration
            )
        }
    }
}
