package app.galretro.community

import app.galretro.community.api.Entrypoint
import app.galretro.community.api.Feedback
import app.galretro.community.api.Oauth
import app.galretro.community.api.OauthRequestHelper
import app.galretro.community.api.Profile
import app.galretro.standin.string
import kotlinx.serialization.json.Json
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/**
 * Until the profile screens come into the build (they wait on BaseFragment, Utils, Client and the
 * main shell of issues 4, 6 and 7): the own-profile jobs' calls (52-56), made through the app's
 * own Retrofit interfaces with the bodies ProfileRemoteDataSource and FeedbackRemoteDataSource
 * build, against the stand-in backend, signed in as a login leaves the user.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileStandInTest {

    @get:Rule
    val standIn = StandInRule()

    private val json = MediaType.parse("application/json")

    private fun retrofit(accessToken: String? = null) = Retrofit.Builder()
        .baseUrl(standIn.server.baseUrl)
        .client(OkHttpClient.Builder().addInterceptor { chain ->
            val request = chain.request().newBuilder()
            if (accessToken != null) request.addHeader("Authorization", "Bearer $accessToken")
            chain.proceed(request.build())
        }.build())
        .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory(MediaType.get("application/json")))
        .build()

    private fun login(password: String): Int {
        val tokenUrl = retrofit().create(Entrypoint::class.java).entrypointLinks.execute().body()!!
            .links.providerUserOauth!!.href
        return retrofit().create(Oauth::class.java).login(tokenUrl, OauthRequestHelper.buildLoginRequestBody(
            RuntimeEnvironment.getApplication(), "dana@maplegrove.example", password)).execute().code()
    }

    private fun profileApi(userId: String = "u1") =
        retrofit(standIn.server.state.issueTokens(userId).accessToken).create(Profile::class.java)

    @Test
    fun newPasswordServesTheNextLoginAndOneTheAppsRuleRefusesIsRefused() {
        val userUrl = standIn.server.href("users/u1")
        assertEquals(400, profileApi().updateProfile(userUrl, RequestBody.create(json, "{\"password\":\"short\"}")).execute().code())
        assertEquals(200, login("Care-2024!"))

        assertEquals(403, profileApi("u2").updateProfile(userUrl, RequestBody.create(json, "{\"password\":\"Other-2025!\"}")).execute().code())
        assertEquals(200, profileApi().updateProfile(userUrl, RequestBody.create(json, "{\"password\":\"Fresh-2025!\"}")).execute().code())
        assertEquals(400, login("Care-2024!"))
        assertEquals(200, login("Fresh-2025!"))
    }

    @Test
    fun profileEditAndUploadedPhotoAreOnTheServer() {
        val userUrl = standIn.server.href("users/u1")
        val edit = "{\"name\":\"Dana R. Reyes\",\"email\":\"dana@maplegrove.example\",\"phone_number\":\"+15550199\",\"title\":\"Head nurse\"}"
        val updated = profileApi().updateProfile(userUrl, RequestBody.create(json, edit)).execute().body()!!
        assertEquals("Dana R. Reyes", updated.name)
        assertEquals("Head nurse", profileApi().getProfile(userUrl).execute().body()!!.title)

        val part = MultipartBody.Part.createFormData("file", "cropped.jpg", RequestBody.create(MediaType.parse("image/*"), "jpeg-bytes"))
        assertEquals(204, profileApi().uploadPhoto(updated.links.uploadPhotoUrl.href, part).execute().code())
        val photo = standIn.server.state.find("photos", "u1")!!
        assertEquals("cropped.jpg", photo.string("filename"))
        assertEquals("jpeg-bytes", photo.string("content"))
    }

    @Test
    fun feedbackIsStoredWithItsAuthor() {
        val feedbackUrl = standIn.server.href("feedback")
        val feedback = retrofit(standIn.server.state.issueTokens("u1").accessToken).create(Feedback::class.java)
        assertEquals(400, feedback.postFeedback(feedbackUrl, RequestBody.create(json, "{\"comment\":\" \"}")).execute().code())
        assertEquals(201, feedback.postFeedback(feedbackUrl, RequestBody.create(json, "{\"comment\":\"Love the check-ins\"}")).execute().code())
        val stored = standIn.server.state.collection("feedback").single()
        assertEquals("u1" to "Love the check-ins", stored.string("user_id") to stored.string("comment"))
    }
}
