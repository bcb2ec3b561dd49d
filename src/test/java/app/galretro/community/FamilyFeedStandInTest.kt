package app.galretro.community

import app.galretro.community.api.CareFeed
import app.galretro.community.api.LovedOne
import app.galretro.community.model.CareFeed.Embedded.CareFeedItem
import kotlinx.serialization.json.Json
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/**
 * Until the family and care feed screens come into the build (they wait on the detail screens,
 * FillCoreModels, HandleFloatingMenu, DetailsFragment and MessagesFragment of other issues): the
 * family screen's calls (jobs 31, 32, 33, 35), made through the app's own Retrofit interfaces and
 * decoded into its models, against the stand-in backend, signed in as a login leaves the user.
 */
@RunWith(RobolectricTestRunner::class)
class FamilyFeedStandInTest {

    @get:Rule
    val standIn = StandInRule()

    private fun retrofit(userId: String) = Retrofit.Builder()
        .baseUrl(standIn.server.baseUrl)
        .client(OkHttpClient.Builder().addInterceptor { chain ->
            val accessToken = standIn.server.state.issueTokens(userId).accessToken
            chain.proceed(chain.request().newBuilder().addHeader("Authorization", "Bearer $accessToken").build())
        }.build())
        .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory(MediaType.get("application/json")))
        .build()

    private fun careFeedApi(userId: String = "u1") = retrofit(userId).create(CareFeed::class.java)

    private fun careFeedUrl() =
        retrofit("u1").create(LovedOne::class.java).getLovedOne(standIn.server.href("loved_ones/l1")).execute().body()!!
            .links.get_carefeed!!.href

    private fun upload(imageRef: String, name: String) {
        val file = MultipartBody.Part.createFormData("file", name, RequestBody.create(MediaType.get("image/jpeg"), byteArrayOf(1, 2, 3)))
        val reply = careFeedApi().uploadSinglePhoto(standIn.server.href("images"), file,
            RequestBody.create(MediaType.get("multipart/form-data"), imageRef)).execute()
        assertTrue(reply.isSuccessful)
    }

    private fun onlyTo(userHref: String) = CareFeedItem.ShareWith(
        CareFeedItem.ShareWithUsers(false, arrayOf()),
        CareFeedItem.ShareWithProviders(false, arrayOf(CareFeedItem.ShareWithProvidersUsers(false, "p1", arrayOf<String?>(userHref)))),
        CareFeedItem.ShareWithContacts(false, arrayOf())
    )

    @Test
    fun lovedOneLeadsToItsCareFeed() {
        val lovedOne = retrofit("u1").create(LovedOne::class.java).getLovedOne(standIn.server.href("loved_ones/l1")).execute().body()!!
        assertEquals("Ruth", lovedOne.first_name)
        val feed = careFeedApi().getCareFeed(lovedOne.links.get_carefeed!!.href).execute().body()!!
        assertEquals(standIn.server.href("loved_ones/l1/carefeed"), feed.links.add_feeditem!!.href)
    }

    @Test
    fun postWithTwoPhotosIsInTheFeedWithBothPhotosAndOnlyForWhomItIsShared() {
        val url = careFeedUrl()
        upload("ref-1", "a.jpg")
        upload("ref-1", "b.jpg")
        careFeedApi().createCareFeedItem(url, CareFeedItem(comment = "Garden walk", type = "Picture", sub_type = "Family",
            share_with = onlyTo(standIn.server.href("users/u1")), imageRef = "ref-1")).execute()

        val mine = careFeedApi().getCareFeed(url).execute().body()!!.embedded.careFeedItems.single()
        assertEquals("Garden walk", mine.comment)
        assertEquals(2, mine.links!!.photo!!.size)
        assertTrue(careFeedApi("u2").getCareFeed(url).execute().body()!!.embedded.careFeedItems.isEmpty())

        careFeedApi().createCareFeedItem(url, CareFeedItem(comment = "Lunch with family", type = "Comment", sub_type = "Family",
            share_with = onlyTo(standIn.server.href("users/u2")))).execute()
        assertEquals(listOf("Lunch with family"), careFeedApi("u2").getCareFeed(url).execute().body()!!.embedded.careFeedItems.map { it.comment })
    }

    @Test
    fun pictureWithoutUploadedPhotosIsRefused() {
        val reply = careFeedApi().createCareFeedItem(careFeedUrl(), CareFeedItem(comment = "x", type = "Picture", imageRef = "none")).execute()
        assertEquals(400, reply.code())
    }
}
