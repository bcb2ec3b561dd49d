/*
 * Callback that receives alert filters or a no-data signal.
 */
package app.galretro.community.repository.alerts

import app.galretro.community.data.realm.AlertFilter

interface GetFiltersCallback {
    fun onFiltersReturned(filters: AlertFilter)
    fun onDataNotAvailable()
}
