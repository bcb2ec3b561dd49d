package app.galretro.community

import app.galretro.community.api.Alert
import app.galretro.community.data.mapper.realm.RealmAlertMapper
import app.galretro.community.data.mapper.realm.RealmAlertsFiltersMapper
import app.galretro.community.data.mapper.realm.RealmAlertsMapper
import kotlinx.serialization.json.Json
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/**
 * What the alerts jobs (48-50, tested from the launcher in ui.AlertsJobsTest) rest on: their calls
 * made through the app's own Retrofit interface, decoded into its models and mapped by its own
 * Realm mappers as AlertsRemoteDataSource does, against the stand-in backend, signed in as a
 * login leaves the user (a Bearer access token).
 */
@RunWith(RobolectricTestRunner::class)
class AlertsStandInTest {

    @get:Rule
    val standIn = StandInRule()

    private fun alertApi(userId: String = "u1") = Retrofit.Builder()
        .baseUrl(standIn.server.baseUrl)
        .client(client(standIn.server.state.issueTokens(userId).accessToken))
        .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory(MediaType.get("application/json")))
        .build()
        .create(Alert::class.java)

    private fun client(accessToken: String) = OkHttpClient.Builder().addInterceptor { chain ->
        chain.proceed(chain.request().newBuilder().addHeader("Authorization", "Bearer $accessToken").build())
    }.build()

    /**
     * The provider's p:alerts_management link (the Realm Provider's alertsManagement).
     */
    private val alertsUrl get() = standIn.server.href("providers/p1/alerts")

    @Test
    fun alertsListPagesTheUsersAlertsNewestFirstAndCountsTheUnread() {
        val firstPage = RealmAlertsMapper().map1(alertApi().getActivitiesAlerts(alertsUrl, 3, null, null).execute().body()!!)
        assertEquals(listOf("a4", "a3", "a2"), firstPage.alerts.map { it.href!!.substringAfterLast("/") })
        assertEquals(listOf(false, false, true), firstPage.alerts.map { it.read })

        val secondPage = RealmAlertsMapper().map1(alertApi().getActivitiesAlerts(firstPage.nextLink!!, 3, null, null).execute().body()!!)
        assertEquals(listOf("a1"), secondPage.alerts.map { it.href!!.substringAfterLast("/") })
        assertNull(secondPage.nextLink)

        val unread = OkHttpClient().newCall(Request.Builder().url(standIn.server.href("providers/p1/alerts/unread"))
            .header("Authorization", "Bearer " + standIn.server.state.issueTokens("u1").accessToken).build()).execute()
        assertEquals("{\"unread\":3}", unread.body()!!.string())
    }

    @Test
    fun filterOptionsNarrowTheListByTypeAndStatus() {
        val list = RealmAlertsMapper().map1(alertApi().getActivitiesAlerts(alertsUrl, 10, null, null).execute().body()!!)
        val filters = RealmAlertsFiltersMapper().map1(alertApi().getFilters(list.filterOptionsHref!!).execute().body()!!)
        assertEquals(listOf("Read", "Unread", "Starred"), filters.status.map { it.key })
        assertTrue(filters.types.any { it.key == "NewLovedOne" })

        val newLovedOnes = alertApi().getActivitiesAlerts(alertsUrl, 10, "NewLovedOne", null).execute().body()!!
        assertEquals(listOf("NewLovedOne"), newLovedOnes.embedded.alerts.map { it.subType })
        val starredMessages = alertApi().getActivitiesAlerts(alertsUrl, 10, "ChatMessage", "Starred").execute().body()!!
        assertEquals(listOf("Message"), starredMessages.embedded.alerts.map { it.type })
        assertEquals(0, alertApi().getActivitiesAlerts(alertsUrl, 10, "NewLovedOne", "Starred").execute().body()!!.embedded.alerts.size)
    }

    @Test
    fun markingAnAlertReadAndStarredChangesItOnTheServer() {
        val unreadAlert = RealmAlertsMapper().map1(alertApi().getActivitiesAlerts(alertsUrl, 10, null, "Unread").execute().body()!!)
            .alerts.first { it.href!!.endsWith("/a1") }

        val read = RealmAlertMapper().map1(alertApi().setAlertRead(unreadAlert.markReadHref!!).execute().body()!!)
        assertTrue(read.read)
        assertNull(read.markReadHref)
        val starred = RealmAlertMapper().map1(alertApi().setAlertStarred(unreadAlert.markStarredHref!!).execute().body()!!)
        assertTrue(starred.starred)

        val readStarred = alertApi().getActivitiesAlerts(alertsUrl, 10, null, "Starred").execute().body()!!.embedded.alerts
        assertTrue(readStarred.any { it.links.self.href.endsWith("/a1") && it.read })

        val unreadAgain = alertApi().setAlertRead(read.markUnreadHref!!).execute().body()!!
        assertFalse(unreadAgain.read)
        assertEquals(403, alertApi("u2").setAlertStarred(starred.markUnstarredHref!!).execute().code())
    }
}
