/*
 * Combines a remote and a local alert source. Each request goes to the remote source first. On
 * success, filters and alerts are cached locally before being passed to the caller. When remote
 * data is unavailable, filters and alert lists fall back to the local store, while unread status
 * and read or starred changes report the failure. A single shared instance is created lazily.
 */
package app.galretro.community.repository.alerts

import android.content.Context

import app.galretro.community.data.realm.Alert
import app.galretro.community.data.realm.AlertFilter
import app.galretro.community.data.realm.Alerts
import app.galretro.community.model.UnreadAlert

class AlertsRepository(context: Context) : AlertsDataSource {

    private var remoteDataSource = AlertsRemoteDataSource.getInstance(context)
    private var localDataSource = AlertsLocalDataSource.getInstance()

    companion object {

        // The context given on the first call builds the instance, and later calls ignore their
        // argument.
        fun getInstance(context: Context): AlertsRepository {
            if (SingletonHelper.INSTANCE == null) {
                SingletonHelper.INSTANCE = AlertsRepository(context)
            }
            return SingletonHelper.INSTANCE!!
        }

        private object SingletonHelper {
            internal var INSTANCE: AlertsRepository? = null
        }
    }

    override fun getFilters(callback: GetFiltersCallback, url: String) {
        remoteDataSource.getFilters(object: GetFiltersCallback {
            override fun onFiltersReturned(filters: AlertFilter) {
                // The local save runs before the caller is notified, so the cache already holds
                // these filters when the callback fires.
                localDataSource.saveFilters(filters)
                callback.onFiltersReturned(filters)
            }

            override fun onDataNotAvailable() {
                // The caller's own callback goes to the local source, which answers it directly.
                localDataSource.getFilters(callback, url)
            }
        }, url)
    }

    override fun getAlerts(callback: GetAlertsCallback, url: String, limit: Int?, type: String?, status: String?) {
        remoteDataSource.getAlerts(object: GetAlertsCallback {
            override fun onAlertsReturned(alerts: Alerts) {
                // Splitting at "?" drops the query, so "/alerts?limit=10&type=x" is cached under
                // "/alerts" whatever filters were used.
                localDataSource.saveAlerts(alerts, url.split("?")[0])
                // Each alert is also saved on its own under the same base path, and all saves
                // finish before the list reaches the caller.
                alerts.alerts.forEach {
                    localDataSource.saveAlert(it, url.split("?")[0])
                }
                callback.onAlertsReturned(alerts)
            }

            override fun onDataNotAvailable() {
                // The local lookup gets the full url with its query, plus limit, type and status.
                localDataSource.getAlerts(callback, url, limit, type, status)
            }
        }, url, limit, type, status)
    }

    /**
     * Unread status is neither cached nor read from the local store, so a remote failure is passed
     * straight through.
     */
    override fun getUnreadAlertsStatus(callback: GetUnreadAlertsCallback, url: String) {
        remoteDataSource.getUnreadAlertsStatus(object: GetUnreadAlertsCallback {
            override fun onUnreadAlertsReturned(unreadAlerts: UnreadAlert) {
                callback.onUnreadAlertsReturned(unreadAlerts)
            }

            override fun onDataNotAvailable() {
                callback.onDataNotAvailable()
            }
        }, url)
    }

    override fun setAlertRead(callback: GetAlertCallback, url: String, alertsHref: String?) {
        remoteDataSource.setAlertRead(object : GetAlertCallback {
            // The updated alert from the remote is stored under alertsHref, which may be null,
            // before the caller sees it.
            override fun onAlertReturned(alert: Alert) {
                localDataSource.saveAlert(alert, alertsHref)
                callback.onAlertReturned(alert)
            }

            override fun onDataNotAvailable() {
                // Nothing changes locally on failure, so the cached alert keeps its earlier read
                // state.
                callback.onDataNotAvailable()
            }
        }, url, alertsHref)
    }

    override fun setAlertStarred(callback: GetAlertCallback, url: String, alertsHref: String?) {
        remoteDataSource.setAlertStarred(object : GetAlertCallback {
            override fun onAlertReturned(alert: Alert) {
                localDataSource.saveAlert(alert, alertsHref)
                callback.onAlertReturned(alert)
            }

            override fun onDataNotAvailable() {
                callback.onDataNotAvailable()
            }
        }, url, alertsHref)
    }

    /**
     * Caching happens through localDataSource inside the get methods, so these three overrides are
     * intentionally empty.
     */
    override fun saveFilters(filters: AlertFilter) {
        // Do nothing
    }

    override fun saveAlerts(alerts: Alerts, href: String) {
        // Do nothing
    }

    override fun saveAlert(alert: Alert, href: String?) {
        // Do nothing
    }
}
