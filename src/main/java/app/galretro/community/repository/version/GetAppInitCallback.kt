/*
 * Receives the outcome of an app-init request: parsed data or none.
 */
package app.galretro.community.repository.version

import app.galretro.community.model.AppInit

interface GetAppInitCallback {
    fun onSuccessResponse(appInit: AppInit)
    fun onDataNotAvailable()
}
