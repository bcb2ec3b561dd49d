/*
 * Callback that receives a list of alerts or a no-data signal.
 */
package app.galretro.community.repository.alerts

import app.galretro.community.data.realm.Alerts

interface GetAlertsCallback {
    fun onAlertsReturned(alerts: Alerts)
    fun onDataNotAvailable()
}
