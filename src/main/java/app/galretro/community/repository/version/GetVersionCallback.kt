/*
 * Receives the outcome of a version check: parsed data or none.
 */
package app.galretro.community.repository.version

import app.galretro.community.model.Version

interface GetVersionCallback {
    fun onSuccessResponse(version: Version)
    fun onDataNotAvailable()
}
