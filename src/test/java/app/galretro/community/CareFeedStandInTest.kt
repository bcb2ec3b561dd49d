package app.galretro.community

import app.galretro.community.api.CareFeed
import app.galretro.community.data.mapper.realm.RealmReactionsMapper
import app.galretro.community.model.CareFeed.Embedded.CareFeedItem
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
 * Until the community screens come into the build (they wait on BaseFragment, Utils, Client and
 * BottomNavigationActivity of issues 4, 6 and 7; job tests parked in src/test/pending): the community
 * feed jobs' calls (11-16), made through the app's own Retrofit interface, decoded into its models
 * (reactions mapped by its own Realm mapper, as CareFeedRemoteDataSource does), against the stand-in
 * backend, signed in as a login leaves the user.
 */
@RunWith(RobolectricTestRunner::class)
class CareFeedStandInTest {

    @get:Rule
    val standIn = StandInRule()

    private fun careFeedApi(userId: String = "u1") = Retrofit.Builder()
        .baseUrl(standIn.server.baseUrl)
        .client(OkHttpClient.Builder().addInterceptor { chain ->
            val accessToken = standIn.server.state.issueTokens(userId).accessToken
            chain.proceed(chain.request().newBuilder().addHeader("Authorization", "Bearer $accessToken").build())
        }.build())
        .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory(MediaType.get("application/json")))
        .build()
        .create(CareFeed::class.java)

    /**
     * The provider's p:carefeed link (the Realm Provider's careFeedUrl), also its p:provider_wide_post.
     */
    private val careFeedUrl get() = standIn.server.href("providers/p1/carefeed")

    @Test
    fun feedIsNewestFirstAndFiltersByPostType() {
        val feed = careFeedApi().getCareFeed(careFeedUrl).execute().body()!!
        assertEquals(listOf("ProviderWide", "Team", "Provider"), feed.embedded.careFeedItems.map { it.sub_type })
        assertEquals("Dana Reyes", feed.embedded.careFeedItems[0].embedded!!.creator!!.name)
        assertNull(feed.links.next)

        val teamNotes = careFeedApi().getCareFeed(careFeedUrl, "Team").execute().body()!!
        assertEquals(listOf("Night shift: the east wing hallway light is out, maintenance has been called."),
            teamNotes.embedded.careFeedItems.map { it.comment })
    }

    @Test
    fun communityWidePostAndTeamNoteAppearAtTheTopOfTheFeed() {
        careFeedApi().createCareFeedItem(careFeedUrl, CareFeedItem(comment = "Movie night moved to Friday", type = "Comment", sub_type = "ProviderWide")).execute()
        careFeedApi("u2").createCareFeedItem(careFeedUrl, CareFeedItem(comment = "Room 4 needs a new call button", type = "Note", sub_type = "Team")).execute()

        val feed = careFeedApi().getCareFeed(careFeedUrl).execute().body()!!.embedded.careFeedItems
        assertEquals(listOf("Room 4 needs a new call button", "Movie night moved to Friday"), feed.take(2).map { it.comment })
        assertEquals("Sam Okafor", feed[0].embedded!!.creator!!.name)
    }

    @Test
    fun reactingCountsPerUserAndListsWhoReacted() {
        val item = careFeedApi().getCareFeed(careFeedUrl, "Provider").execute().body()!!.embedded.careFeedItems.single()
        val reactionsUrl = item.links!!.reactions!!.href

        val afterLike = RealmReactionsMapper().map1(careFeedApi().createReaction(reactionsUrl, hashMapOf("reaction" to "like")).execute().body()!!)
        assertEquals("like", afterLike.currentUser!!.reaction)
        assertEquals(mapOf("like" to 1, "love" to 1), afterLike.types!!.filter { it.count > 0 }.associate { it.type to it.count })
        assertEquals(listOf("Dana Reyes"), afterLike.types!!.first { it.type == "like" }.reactionUsers!!.map { it.name })

        val afterRemove = RealmReactionsMapper().map1(careFeedApi().deleteReaction(reactionsUrl).execute().body()!!)
        assertNull(afterRemove.currentUser?.reaction)
        assertEquals(listOf("Sam Okafor"), afterRemove.types!!.filter { it.count > 0 }.flatMap { it.reactionUsers!!.map { user -> user.name } })
    }
}
