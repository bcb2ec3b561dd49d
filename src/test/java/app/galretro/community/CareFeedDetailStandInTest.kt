package app.galretro.community

import app.galretro.community.api.CareFeed
import app.galretro.community.model.CareFeed.Embedded.CareFeedItem
import app.galretro.community.model.SubItem
import kotlinx.serialization.json.Json
import okhttp3.MediaType
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/**
 * Until the detail screens come into the build (they wait on ShowProfileModalActions, PostActivity,
 * NoteActivity, CheckInActivity and the check-in adapters; see src/test/pending/README.md): the rules
 * of the detail calls (jobs 23-25) the app makes through its own Retrofit interface, against the
 * stand-in backend: comments and posts are changed or removed by their author only.
 */
@RunWith(RobolectricTestRunner::class)
class CareFeedDetailStandInTest {

    @get:Rule
    val standIn = StandInRule()

    private fun careFeedApi(userId: String) = Retrofit.Builder()
        .baseUrl(standIn.server.baseUrl)
        .client(OkHttpClient.Builder().addInterceptor { chain ->
            val accessToken = standIn.server.state.issueTokens(userId).accessToken
            chain.proceed(chain.request().newBuilder().addHeader("Authorization", "Bearer $accessToken").build())
        }.build())
        .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory(MediaType.get("application/json")))
        .build()
        .create(CareFeed::class.java)

    private fun item(userId: String, id: String): CareFeedItem =
        careFeedApi(userId).getCareFeedItem(standIn.server.href("carefeed_items/$id")).execute().body()!!

    @Test
    fun commentIsChangedAndDeletedByItsAuthorOnly() {
        val post = item("u1", "cf1")
        val created = careFeedApi("u2").createCareFeedSubItem(post.links!!.add_subitem!!.href, SubItem("Lovely photos", "Comment")).execute().body()!!
        val commentUrl = created.links.update_delete!!.href

        assertEquals(403, careFeedApi("u1").updateCareFeedSubItem(commentUrl, hashMapOf("comment" to "changed")).execute().code())
        assertEquals(403, careFeedApi("u1").deleteCareFeedSubItem(commentUrl).execute().code())
        careFeedApi("u2").updateCareFeedSubItem(commentUrl, hashMapOf("comment" to "Lovely photos, thanks")).execute()
        val withComment = careFeedApi("u1").getCareFeedItem(post.links!!.get_subitems!!.href).execute().body()!!
        assertEquals(listOf("Lovely photos, thanks"), withComment.embedded!!.carefeed_subitems!!.map { it.comment })

        assertEquals(204, careFeedApi("u2").deleteCareFeedSubItem(commentUrl).execute().code())
        val afterDelete = careFeedApi("u1").getCareFeedItem(post.links!!.get_subitems!!.href).execute().body()!!
        assertEquals(0, afterDelete.embedded!!.carefeed_subitems!!.size)
    }

    @Test
    fun postIsEditedAndDeletedByItsAuthorOnly() {
        assertNull(item("u2", "cf1").links!!.update_delete)
        val postUrl = item("u1", "cf1").links!!.update_delete!!.href
        assertEquals(403, careFeedApi("u2").deleteCareFeedItem(postUrl).execute().code())

        careFeedApi("u1").updateCareFeedItem(postUrl, CareFeedItem(comment = "Garden party at 3pm", type = "Comment", sub_type = "ProviderWide")).execute()
        assertEquals("Garden party at 3pm", item("u2", "cf1").comment)
        assertEquals(204, careFeedApi("u1").deleteCareFeedItem(postUrl).execute().code())
        assertEquals(404, careFeedApi("u1").getCareFeedItem(standIn.server.href("carefeed_items/cf1")).execute().code())
    }
}
