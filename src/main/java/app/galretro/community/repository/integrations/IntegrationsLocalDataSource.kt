/*
 * Shared implementation of IntegrationsDataSource that needs no context. Both of its operations
 * have empty bodies, so calling them never invokes the supplied callback. getInstance creates the
 * single instance on first use and returns it afterwards.
 */
package app.galretro.community.repository.integrations

import app.galretro.community.model.Feature

class IntegrationsLocalDataSource : IntegrationsDataSource {

    companion object {
        private lateinit var INSTANCE: IntegrationsLocalDataSource
        fun getInstance(): IntegrationsLocalDataSource {
            if (!Companion::INSTANCE.isInitialized) {
                INSTANCE = IntegrationsLocalDataSource()
            }
            return INSTANCE
        }
    }

    override fun getIntegrations(callback: GetIntegrationsCallback, url:String) {
    }

    override fun updateIntegrationFeature(callback: UpdateIntegrationFeatureCallback, url: String, feature: Feature) {
    }
}
