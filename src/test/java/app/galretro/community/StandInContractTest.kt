/*
 * Calls the backend that StandInRule runs on loopback through the app's own Retrofit interfaces,
 * login body helper and models, one hop at a time. The entry point's links lead to app init and to
 * the token URL. The login's profile link is then read with the issued bearer token. Each test
 * builds its clients through retrofit(), so an anonymous client and one client per token can be
 * used side by side.
 */
package app.galretro.community

import app.galretro.community.api.Chat
import app.galretro.community.api.Entrypoint
import app.galretro.community.api.Galretro
import app.galretro.community.api.Oauth
import app.galretro.community.api.OauthRequestHelper
import app.galretro.community.api.Profile
import app.galretro.community.api.User
import kotlinx.serialization.json.Json
import okhttp3.MediaType
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/**
 * Until the splash screen comes into the build: the start path's calls, made through the app's
 * own Retrofit interfaces and request bodies and decoded into its own models, against the
 * stand-in backend.
 */
@RunWith(RobolectricTestRunner::class)
class StandInContractTest {

    @get:Rule
    val standIn = StandInRule()

    /**
     * With a token, an interceptor adds a Bearer Authorization header to every request; without
     * one, requests go out unchanged. Unknown JSON keys are ignored, so the models need not name
     * every field the server sends.
     */
    private fun retrofit(accessToken: String? = null) = Retrofit.Builder()
        .baseUrl(standIn.server.baseUrl)
        .client(OkHttpClient.Builder().addInterceptor { chain ->
            val request = chain.request().newBuilder()
            if (accessToken != null) request.addHeader("Authorization", "Bearer $accessToken")
            chain.proceed(request.build())
        }.build())
        .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory(MediaType.get("application/json")))
        .build()

    @Test
    fun entryPointLinksLeadToAppInitThatOffersANewerVersion() {
        val links = retrofit().create(Entrypoint::class.java).entrypointLinks.execute().body()!!.links
        val appInitUrl = links.appInit!!.href + "?store=google&os=android&ver=1.12.1"
        val galretro = retrofit().create(Galretro::class.java)

        // Before the latest version is raised, the answer for ver 1.12.1 offers no update. Once it
        // is set to 1.13.0, an update is offered but not marked mandatory.
        assertFalse(galretro.appInit(appInitUrl).execute().body()!!.version.available)

        standIn.server.state.latestVersion = "1.13.0"
        val version = galretro.appInit(appInitUrl).execute().body()!!.version
        assertTrue(version.available)
        assertFalse(version.mandatory)
    }

    @Test
    fun passwordGrantGivesTokensWhoseProfileReadsAsUserAndProfile() {
        val context = RuntimeEnvironment.getApplication()
        val tokenUrl = retrofit().create(Entrypoint::class.java).entrypointLinks.execute().body()!!
            .links.providerUserOauth!!.href
        val oauth = retrofit().create(Oauth::class.java)

        // The same token URL first gets a wrong password and must answer 400 instead of tokens.
        val refused = oauth.login(tokenUrl,
            OauthRequestHelper.buildLoginRequestBody(context, "dana@maplegrove.example", "wrong")).execute()
        assertEquals(400, refused.code())

        val login = oauth.login(tokenUrl,
            OauthRequestHelper.buildLoginRequestBody(context, "dana@maplegrove.example", "Care-2024!")).execute().body()!!
        val profileUrl = login.links.profile!!.href
        val authorized = retrofit(login.access_token)
        assertEquals("Dana Reyes", authorized.create(User::class.java).getUser(profileUrl).execute().body()!!.name)
        assertTrue(authorized.create(Profile::class.java).getProfile(profileUrl).execute().body()!!.links.registerDeviceUrl.href.isNotEmpty())

        // A token the server never issued is refused with 401 on the same profile link that worked
        // above.
        assertEquals(401, retrofit("expired").create(User::class.java).getUser(profileUrl).execute().code())
    }

    // Job 57: a chat push hands ChatActivity the chat's self link, which it reads as the chat.
    @Test
    fun aChatsSelfLinkAnswersTheChat() {
        val self = standIn.server.href("chats/c1")
        // Tokens come straight from the server state for u1, skipping the login. The self link
        // must come back unchanged, with the messages link under it.
        val chat = retrofit(standIn.server.state.issueTokens("u1").accessToken).create(Chat::class.java).getChat(self).execute().body()!!
        assertEquals(self, chat.links.self.href)
        assertEquals(standIn.server.href("chats/c1/messages"), chat.links.get_messages!!.href)
    }
}
