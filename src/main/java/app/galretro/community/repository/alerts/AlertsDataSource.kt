/*
 * Declares the contract that both the Realm-backed and Retrofit-backed alert sources implement.
 * The get and set calls report their results through callbacks rather than return values. The save
 * calls take alert data that has already been mapped.
 */
package app.galretro.community.repository.alerts

import app.galretro.community.data.realm.Alert
import app.galretro.community.data.realm.AlertFilter
import app.galretro.community.data.realm.Alerts

interface AlertsDataSource {

    /**
     * limit defaults to null, so callers may leave it out. type and status have no defaults and
     * must always be passed, even as null.
     */
    fun getAlerts(callback: GetAlertsCallback, url: String, limit: Int? = null, type: String?, status: String?)

    fun getUnreadAlertsStatus(callback: GetUnreadAlertsCallback, url: String)

    fun setAlertRead(callback: GetAlertCallback, url: String, alertsHref: String?)

    fun setAlertStarred(callback: GetAlertCallback, url: String, alertsHref: String?)

    fun getFilters(callback: GetFiltersCallback, url: String)

    fun saveAlerts(alerts: Alerts, href: String)

    fun saveAlert(alert: Alert, href: String?)

    fun saveFilters(filters: AlertFilter)

}
