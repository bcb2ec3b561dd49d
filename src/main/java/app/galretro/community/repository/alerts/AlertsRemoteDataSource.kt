/*
 * Fetches alerts, unread status and filters from the server and updates the read or starred flag
 * of an alert, all through Retrofit. Each call creates the Alert service from the shared client
 * and enqueues the request asynchronously. A successful response with a body is converted to the
 * Realm model with the matching mapper and then passed to the callback. The unread status is the
 * one result passed through unconverted. Network failures, non-2xx codes and empty bodies all end
 * in onDataNotAvailable, and the throwable or status code is not passed on. One instance is shared
 * through getInstance.
 */
package app.galretro.community.repository.alerts

import android.content.Context
import app.galretro.community.api.Alert
import app.galretro.community.api.Client
import app.galretro.community.data.mapper.realm.RealmAlertMapper
import app.galretro.community.data.mapper.realm.RealmAlertsFiltersMapper
import app.galretro.community.data.mapper.realm.RealmAlertsMapper
import app.galretro.community.data.realm.AlertFilter
import app.galretro.community.data.realm.Alerts
import app.galretro.community.model.UnreadAlert
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

class AlertsRemoteDataSource(context: Context) : AlertsDataSource {

    /**
     * Retrofit is built once from the constructor's context, and every request creates its service
     * interface from it.
     */
    private var client: Retrofit = Client.getClient(context)

    companion object {

        private var instance: AlertsRemoteDataSource? = null

        // Only the first call's context builds the instance. Later calls ignore their context
        // argument.
        fun getInstance(context: Context): AlertsRemoteDataSource {
            if (instance == null) instance = AlertsRemoteDataSource(context)
            return requireNotNull(instance)
        }
    }

    /**
     * The filter body is converted by RealmAlertsFiltersMapper.map1 into the Realm AlertFilter
     * that the callback expects.
     */
    override fun getFilters(callback: GetFiltersCallback, url: String) {
        client.create(Alert::class.java).getFilters(url)
                .enqueue(
                        object : Callback<app.galretro.community.model.AlertFilter?> {
                            // Retrofit calls onFailure for network errors and for unexpected
                            // errors while building the request or converting the response. Both
                            // are reported the same way as missing data.
                            override fun onFailure(call: Call<app.galretro.community.model.AlertFilter?>, t: Throwable) {
                                callback.onDataNotAvailable()
                            }

                            override fun onResponse(call: Call<app.galretro.community.model.AlertFilter?>, response: Response<app.galretro.community.model.AlertFilter?>) {
                                // isSuccessful is true only for codes 200 to 299, so a code such
                                // as 404 goes to onDataNotAvailable. A 2xx response can still
                                // carry a null body, for example 204, which is handled separately.
                                if (response.isSuccessful) {
                                    val actFilter = response.body()
                                    if (actFilter != null) {
                                        val realmAlertsFiltersMapper = RealmAlertsFiltersMapper()
                                        callback.onFiltersReturned(realmAlertsFiltersMapper.map1(actFilter))
                                    } else {
                                        callback.onDataNotAvailable()
                                    }
                                } else {
                                    callback.onDataNotAvailable()
                                }
                            }


                        })
    }

    override fun getAlerts(callback: GetAlertsCallback, url: String, limit: Int?, type: String?, status: String?) {
        // limit, type and status go to the server as request arguments. Here, unlike in the local
        // source, no type or status filtering is done on the client.
        client.create(Alert::class.java).getActivitiesAlerts(url, limit, type, status)
                .enqueue(
                        object : Callback<app.galretro.community.model.Alerts?> {
                            override fun onFailure(call: Call<app.galretro.community.model.Alerts?>, t: Throwable) {
                                callback.onDataNotAvailable()
                            }

                            override fun onResponse(call: Call<app.galretro.community.model.Alerts?>, response: Response<app.galretro.community.model.Alerts?>) {
                                if (response.isSuccessful) {
                                    val activitiesAlerts = response.body()
                                    if (activitiesAlerts != null) {
                                        val realmAlertsMapper = RealmAlertsMapper()
                                        // The result is handed straight to the callback. Nothing
                                        // in this method writes it to Realm.
                                        callback.onAlertsReturned(realmAlertsMapper.map1(activitiesAlerts))
                                    } else {
                                        callback.onDataNotAvailable()
                                    }
                                } else {
                                    callback.onDataNotAvailable()
                                }
                            }


                        })
    }

    override fun getUnreadAlertsStatus(callback: GetUnreadAlertsCallback, url: String) {
        // The UnreadAlert model is passed to the callback without any mapper.
        client.create(Alert::class.java).getUnreadAlertsStatus(url)
                .enqueue(
                        object : Callback<UnreadAlert?> {
                            override fun onFailure(call: Call<UnreadAlert?>, t: Throwable) {
                                callback.onDataNotAvailable()
                            }

                            override fun onResponse(call: Call<UnreadAlert?>, response: Response<UnreadAlert?>) {
                                if (response.isSuccessful) {
                                    val unreadAlert = response.body()
                                    if (unreadAlert != null) {
                                        callback.onUnreadAlertsReturned(unreadAlert)
                                    } else {
                                        callback.onDataNotAvailable()
                                    }
                                } else {
                                    callback.onDataNotAvailable()
                                }
                            }
                        }
                )
    }

    /**
     * url addresses the alert itself, and the server replies with the updated alert.
     * RealmAlertMapper converts that alert to the Realm Alert type before onAlertReturned.
     */
    override fun setAlertRead(callback: GetAlertCallback, url: String, alertsHref: String?) {
        val alertsClientBuilder = client.create(Alert::class.java)
        alertsClientBuilder.setAlertRead(url).enqueue(
                object : Callback<app.galretro.community.model.Alerts.Embedded.Alert?> {
                    override fun onFailure(call: Call<app.galretro.community.model.Alerts.Embedded.Alert?>, t: Throwable) {
                        callback.onDataNotAvailable()
                    }

                    override fun onResponse(call: Call<app.galretro.community.model.Alerts.Embedded.Alert?>, response: Response<app.galretro.community.model.Alerts.Embedded.Alert?>) {
                        if (response.isSuccessful) {
                            val activitiesAlert = response.body()
                            // With a null body, run is skipped and the elvis branch reports
                            // onDataNotAvailable.
                            activitiesAlert?.run {
                                val realmAlertMapper = RealmAlertMapper()
                                callback.onAlertReturned(realmAlertMapper.map1(activitiesAlert))
                            } ?: callback.onDataNotAvailable()
                        } else callback.onDataNotAvailable()

                    }
                }
        )
    }

    /**
     * This follows the same steps as setAlertRead but calls setAlertStarred on the service. The
     * mapping and the failure handling are the same.
     */
    override fun setAlertStarred(callback: GetAlertCallback, url: String, alertsHref: String?) {
        val alertsClientBuilder: Alert = client.create(Alert::class.java)
        alertsClientBuilder.setAlertStarred(url).enqueue(
                object : Callback<app.galretro.community.model.Alerts.Embedded.Alert?> {
                    override fun onFailure(call: Call<app.galretro.community.model.Alerts.Embedded.Alert?>, t: Throwable) {
                        callback.onDataNotAvailable()
                    }

                    override fun onResponse(call: Call<app.galretro.community.model.Alerts.Embedded.Alert?>, response: Response<app.galretro.community.model.Alerts.Embedded.Alert?>) {
                        if (response.isSuccessful) {
                            val activitiesAlert = response.body()
                            // A non-null body is mapped and returned. A null body falls through to
                            // onDataNotAvailable.
                            activitiesAlert?.run {
                                val realmAlertMapper = RealmAlertMapper()
                                callback.onAlertReturned(realmAlertMapper.map1(activitiesAlert))
                            } ?: callback.onDataNotAvailable()

                        } else callback.onDataNotAvailable()

                    }
                }
        )
    }

    override fun saveAlerts(alerts: Alerts, href: String) {}

    override fun saveAlert(alert: app.galretro.community.data.realm.Alert, href: String?) {}

    override fun saveFilters(filters: AlertFilter) {}
}
