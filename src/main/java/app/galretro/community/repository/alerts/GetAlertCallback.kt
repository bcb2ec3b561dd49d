/*
 * Callback that receives a single alert or a no-data signal.
 */
package app.galretro.community.repository.alerts

import app.galretro.community.data.realm.Alert

interface GetAlertCallback {
    fun onAlertReturned(alert: Alert)
    fun onDataNotAvailable()
}
