/*
 * Turns a model Integrations collection into a Realm Integrations record, keeping its self href
 * and converting the embedded integrations through RealmIntegrationMapper, which in turn maps each
 * integration's features and info.
 */
package app.galretro.community.data.mapper.realm

import app.galretro.community.data.mapper.BaseMapper
import app.galretro.community.data.realm.Integration
import app.galretro.community.data.realm.Integrations
import io.realm.RealmList

class RealmIntegrationsMapper
    : BaseMapper<
        Integrations,
        app.galretro.community.model.Integrations>() {

    override fun map1(source: app.galretro.community.model.Integrations): Integrations {
        return Integrations().apply {
            href = source.links.self.href
            // A null result from the list mapping leaves integrations unset.
            RealmIntegrationMapper().map1(source.embedded.integrations.toMutableList())
                ?.let { integrations ->
                    this.integrations = RealmList<Integration>().apply {
                        addAll(integrations)
                    }
                }

        }
    }
}
