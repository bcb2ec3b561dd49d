package app.galretro.community.api

import app.galretro.community.model.AlertFilter
import app.galretro.community.model.Alerts
import app.galretro.community.model.UnreadAlert
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Query
import retrofit2.http.Url

interface Alert {
    @GET
    fun getFilters(@Url url: String): Call<AlertFilter?>

    /**
     * Retrofit omits each query parameter that is null.
     */
    @GET
    fun getActivitiesAlerts(
        @Url url: String,
        @Query("limit") limit: Int? = null,
        @Query("type") type: String? = null,
        @Query("status") status: String? = null
    ): Call<Alerts?>

    @GET
    fun getUnreadAlertsStatus(@Url url: String): Call<UnreadAlert?>

    /**
     * The url is the alert's mark read or mark unread link; the answer is the updated alert.
     */
    @PUT
    fun setAlertRead(@Url url: String): Call<Alerts.Embedded.Alert?>

    @PUT
    fun setAlertStarred(@Url url: String): Call<Alerts.Embedded.Alert?>
}
