/*
 * Facade over the integrations data sources. Both operations are forwarded to the shared remote
 * source, and each result or failure is relayed to the caller's callback through a wrapping
 * anonymous callback. The local source is also obtained at construction. Only one repository
 * exists, built from the first context given to getInstance, and that context is also the one used
 * to build the remote source.
 */
package app.galretro.community.repository.integrations

import android.content.Context
import app.galretro.community.data.realm.Integration
import app.galretro.community.data.realm.Integrations
import app.galretro.community.model.Feature

class IntegrationsRepository(context: Context) : IntegrationsDataSource {

    private var remoteDataSource: IntegrationsRemoteDataSource? = null
    private var localDataSource: IntegrationsLocalDataSource? = null

    init {
        remoteDataSource = IntegrationsRemoteDataSource.getInstance(context)
        localDataSource = IntegrationsLocalDataSource.getInstance()
    }

    companion object {
        private lateinit var INSTANCE: IntegrationsRepository
        fun getInstance(context: Context): IntegrationsRepository {
            if (!Companion::INSTANCE.isInitialized) {
                INSTANCE = IntegrationsRepository(context)
            }
            return INSTANCE
        }
    }

    override fun getIntegrations(callback: GetIntegrationsCallback, url:String) {
        // The wrapper passes the realm integrations through unchanged, so the caller receives
        // exactly what the remote mapper produced.
        remoteDataSource?.getIntegrations(object : GetIntegrationsCallback {
            override fun onIntegrationsReturned(integrations: Integrations) {
                callback.onIntegrationsReturned(integrations)
            }

            override fun onDataNotAvailable() {
                callback.onDataNotAvailable()
            }

        }, url)
    }

    override fun updateIntegrationFeature(callback: UpdateIntegrationFeatureCallback, url: String, feature: Feature) {
        // Updates follow the same relay pattern: the single returned integration, or the failure
        // signal, goes straight to the caller.
        remoteDataSource?.updateIntegrationFeature(object:UpdateIntegrationFeatureCallback {
            override fun onIntegrationReturned(integration: Integration) {
                callback.onIntegrationReturned(integration)
            }

            override fun onDataNotAvailable() {
                callback.onDataNotAvailable()
            }
        }, url, feature)
    }
}
