/*
 * Calls the backend the way the location list and the main screen do, through the app's own
 * Retrofit interfaces and models. It follows the links the server returns: entry point, then the
 * token URL, then the profile, then the providers list, then each provider. It checks the sort
 * order, the search result and each provider's billing status, including a status changed in the
 * server state during the test.
 */
package app.galretro.community

import app.galretro.community.api.Entrypoint
import app.galretro.community.api.Oauth
import app.galretro.community.api.OauthRequestHelper
import app.galretro.community.api.Provider
import app.galretro.community.api.User
import kotlinx.serialization.json.Json
import okhttp3.MediaType
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/**
 * Until the location list and the main screen come into the build (they wait on api.Client and
 * the Realm provider): the calls behind jobs 10 and 58, made through the app's own Retrofit
 * interface and decoded into its own models, against the stand-in backend.
 */
@RunWith(RobolectricTestRunner::class)
class ProviderContractTest {

    @get:Rule
    val standIn = StandInRule()

    /**
     * A new Retrofit instance per call; with a token, every request gets a bearer Authorization
     * header, and without one requests go out unchanged.
     */
    private fun retrofit(accessToken: String? = null) = Retrofit.Builder()
        .baseUrl(standIn.server.baseUrl)
        .client(OkHttpClient.Builder().addInterceptor { chain ->
            val request = chain.request().newBuilder()
            // The header is only added when a token is given, which covers the entry-point and
            // login calls.
            if (accessToken != null) request.addHeader("Authorization", "Bearer $accessToken")
            chain.proceed(request.build())
        }.build())
        .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory(MediaType.get("application/json")))
        .build()

    @Test
    fun usersLocationsAreSearchedAndSortedAndEachAnswersItsBillingAccount() {
        // The token URL is not fixed; it is read from the entry point's links.
        val tokenUrl = retrofit().create(Entrypoint::class.java).entrypointLinks.execute().body()!!
            .links.providerUserOauth!!.href
        // The login body is built by the app's own OauthRequestHelper with the seeded user's
        // credentials.
        val login = retrofit().create(Oauth::class.java).login(tokenUrl, OauthRequestHelper.buildLoginRequestBody(
            RuntimeEnvironment.getApplication(), "dana@maplegrove.example", "Care-2024!")).execute().body()!!
        val authorized = retrofit(login.access_token)
        // The profile link in the login response leads to the user, whose links give the providers
        // list URL.
        val providersUrl = authorized.create(User::class.java).getUser(login.links.profile!!.href).execute().body()!!
            .links.providers.href
        val api = authorized.create(Provider::class.java)

        // Sorted by name in descending order, with no search term.
        val descending = api.getUserProviders(providersUrl, null, "name", "DESC").execute().body()!!.embedded.providers
        assertEquals(listOf("Maple Grove Care", "Cedar Hills Home", "Birchwood Manor"), descending.map { it.name })
        // The search term returns a single location, sorted by name in ascending order.
        val found = api.getUserProviders(providersUrl, "shelby", "name", "ASC").execute().body()!!.embedded.providers
        assertEquals(listOf("Birchwood Manor"), found.map { it.name })

        val mapleGrove = descending[0].links.self.href
        // p1 is suspended as seeded, and the searched location's account is on trial.
        assertEquals("Suspended", api.getProvider(mapleGrove).execute().body()!!.embedded!!.billingAccount!!.status)
        assertEquals("Trial", api.getProvider(found[0].links.self.href).execute().body()!!.embedded!!.billingAccount!!.status)
        // Changing the status in the server state affects the next provider fetch, without logging
        // in again.
        standIn.server.state.setBillingStatus("p1", "Active")
        val paid = api.getProvider(mapleGrove).execute().body()!!.embedded!!
        assertEquals("Active", paid.billingAccount!!.status)
        // The embedded integration permissions decode as the plain string "disabled".
        assertEquals("disabled", paid.integrationPermissions!!.createResidentTeamNotes)
    }
}
