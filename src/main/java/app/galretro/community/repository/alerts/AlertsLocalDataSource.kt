/*
 * Serves alerts and alert filters from the default Realm, and is shared through a lazily created
 * singleton. Each implemented method opens Realm and begins a write transaction. It then commits
 * on success, cancels on any exception, and closes Realm in finally. Reads find the parent record
 * by href and collect its alerts by parentHref, and they call the callback synchronously before
 * the commit. Saves stamp the href links first, so that later reads with the same url find what
 * was written.
 */
package app.galretro.community.repository.alerts

import app.galretro.community.data.realm.Alert
import app.galretro.community.data.realm.AlertFilter
import app.galretro.community.data.realm.Alerts
import io.realm.Realm
import io.realm.RealmList
import io.realm.Sort

class AlertsLocalDataSource : AlertsDataSource {

    companion object {

        /**
         * These constants are Realm field names passed to equalTo and sort, so each must match a
         * property name on Alert, Alerts or AlertFilter.
         */
        const val HREF = "href"

        const val DATE_ADDED = "dateAdded"

        /**
         * saveAlert writes this field on each Alert, and getAlerts matches it against the url of
         * the Alerts page.
         */
        const val PARENT_URL = "parentHref"

        const val TYPE = "type"

        const val SUBTYPE = "subType"

        const val STARRED = "starred"

        const val READ = "read"

        private var instance: AlertsLocalDataSource? = null

        /**
         * The first call creates the instance and every later call returns that same object.
         */
        fun getInstance(): AlertsLocalDataSource {
            if (instance == null) instance = AlertsLocalDataSource()
            return requireNotNull(instance)
        }
    }

    /**
     * If no filter has an href equal to url, the callback gets onDataNotAvailable. If the query or
     * the callback throws, the transaction is cancelled and the exception is swallowed, so the
     * caller gets no further signal.
     */
    override fun getFilters(callback: GetFiltersCallback, url: String) {
        val realm = Realm.getDefaultInstance()
        realm.beginTransaction()
        try {
            val alertsFilters = realm.where(AlertFilter::class.java).equalTo(HREF, url).findFirst()
            if (alertsFilters != null) {
                callback.onFiltersReturned(alertsFilters)
            } else callback.onDataNotAvailable()
            realm.commitTransaction()

        } catch (e: Exception) {
            realm.cancelTransaction()
        } finally {
            realm.close()
        }
    }

    override fun getAlerts(callback: GetAlertsCallback, url: String, limit: Int?, type: String?, status: String?) {
        val realm = Realm.getDefaultInstance()
        realm.beginTransaction()
        try {
            val alerts = realm.where(Alerts::class.java).equalTo(HREF, url).findFirst()
            // This runs inside the write transaction, so clearing nextLink is committed to the
            // stored Alerts record and not only to the object handed back.
            alerts?.nextLink = null
            // The base query keeps alerts whose parentHref equals url. Both the type and status
            // conditions are ANDed onto it.
            var alertsResults = realm.where(Alert::class.java).equalTo(PARENT_URL, url)
            type?.run {
                // Each type maps to a field match. For example, "ChatMessage" matches TYPE
                // "Message" and "TeamNote" matches SUBTYPE "NewTeamNote". Any other type adds no
                // condition.
                when (type){
                  "TeamNote" -> alertsResults = alertsResults.equalTo(SUBTYPE, "NewTeamNote")
                  "ChatMessage" -> alertsResults = alertsResults.equalTo(TYPE, "Message")
                  "NewCareCircleMember" -> alertsResults = alertsResults.equalTo(SUBTYPE, "NewCaregiver")
                  "NewLovedOne" -> alertsResults = alertsResults.equalTo(SUBTYPE, "NewLovedOne")
                  "CommunityWidePost" -> alertsResults = alertsResults.equalTo(SUBTYPE, "NewCommunityWideShare")
                  "CareFeedItemPost" -> alertsResults = alertsResults.equalTo(SUBTYPE, "NewCareFeedShare")
                }
            }
            status?.run {
                // For example, type "ChatMessage" with status "Unread" keeps only Message alerts
                // whose read flag is false. An unknown status adds nothing.
                when (status){
                  "Read" -> alertsResults = alertsResults.equalTo(READ, true)
                  "Unread" -> alertsResults = alertsResults.equalTo(READ, false)
                  "Starred" -> alertsResults = alertsResults.equalTo(STARRED, true)
                }
            }
            // The results are ordered newest first by dateAdded.
            val realmResults = alertsResults.sort(DATE_ADDED, Sort.DESCENDING).findAll()
            // Assigning the filtered list inside the transaction replaces the stored alerts list
            // of this record on commit. With no Alerts record for url, the results are dropped.
            if (alerts != null) {
                val alertsResultList: RealmList<Alert> = RealmList<Alert>()
                alertsResultList.addAll(realmResults)
                alerts.alerts = alertsResultList
            }
            if (alerts != null) {
                callback.onAlertsReturned(alerts)
            } else callback.onDataNotAvailable()
            realm.commitTransaction()

        } catch (e: Exception) {
            realm.cancelTransaction()
        } finally {
            realm.close()
        }
    }

    override fun getUnreadAlertsStatus(callback: GetUnreadAlertsCallback, url: String) {

    }

    override fun setAlertRead(callback: GetAlertCallback, url: String, alertsHref: String?) {

    }

    override fun setAlertStarred(callback: GetAlertCallback, url: String, alertsHref: String?) {

    }

    /**
     * Setting href before the copy lets getAlerts find this record by HREF. copyToRealmOrUpdate
     * inserts the record, or overwrites an existing one that has the same primary key.
     */
    override fun saveAlerts(alerts: Alerts, href: String) {
        val realm = Realm.getDefaultInstance()
        realm.beginTransaction()
        alerts.href = href
        try {
            realm.copyToRealmOrUpdate(alerts)
            realm.commitTransaction()
        } catch (e: Exception) {
            realm.cancelTransaction()
        } finally {
            realm.close()
        }
    }

    /**
     * With parentHref set, getAlerts for that url includes this alert. A null href never matches,
     * because getAlerts always queries with a non-null url.
     */
    override fun saveAlert(alert: Alert, href: String?) {
        alert.parentHref = href
        val realm = Realm.getDefaultInstance()
        realm.beginTransaction()
        try {
            realm.copyToRealmOrUpdate(alert)
            realm.commitTransaction()
        } catch (e: Exception) {
            realm.cancelTransaction()
        } finally {
            realm.close()
        }
    }

    /**
     * The filters are stored as given. getFilters finds them only if their href was already set to
     * the url it queries.
     */
    override fun saveFilters(filters: AlertFilter) {
        val realm = Realm.getDefaultInstance()
        realm.beginTransaction()
        try {
            realm.copyToRealmOrUpdate(filters)
            realm.commitTransaction()

        } catch (e: Exception) {
            realm.cancelTransaction()
        } finally {
            realm.close()
        }
    }
}
