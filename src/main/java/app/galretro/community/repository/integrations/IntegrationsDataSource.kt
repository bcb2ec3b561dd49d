/*
 * Contract for fetching integrations from a URL and updating one integration feature, with results
 * returned through callbacks.
 */
package app.galretro.community.repository.integrations

import app.galretro.community.model.Feature

interface IntegrationsDataSource {
    fun getIntegrations(callback: GetIntegrationsCallback, url:String)

    fun updateIntegrationFeature(callback: UpdateIntegrationFeatureCallback, url:String, feature: Feature)
}
