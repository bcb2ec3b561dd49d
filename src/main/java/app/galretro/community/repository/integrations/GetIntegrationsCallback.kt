/*
 * Receives fetched integrations already mapped to the realm type, or a failure signal.
 */
package app.galretro.community.repository.integrations

import app.galretro.community.data.realm.Integrations

interface GetIntegrationsCallback {
    fun onIntegrationsReturned(integrations: Integrations)

    fun onDataNotAvailable()
}
