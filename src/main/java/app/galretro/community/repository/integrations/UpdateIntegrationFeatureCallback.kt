/*
 * Receives the updated integration as its realm type, or a failure signal.
 */
package app.galretro.community.repository.integrations

import app.galretro.community.data.realm.Integration

interface UpdateIntegrationFeatureCallback {
    fun onIntegrationReturned(integration: Integration)

    fun onDataNotAvailable()
}
