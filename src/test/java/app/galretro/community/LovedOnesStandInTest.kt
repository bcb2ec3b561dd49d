package app.galretro.community

import app.galretro.community.api.LovedOne
import app.galretro.community.model.Condition
import app.galretro.community.model.Link
import app.galretro.standin.LovedOnesArea
import kotlinx.serialization.json.Json
import okhttp3.MediaType
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/**
 * Until the loved-ones screens come into the build (they wait on BaseFragment, Utils, Client, the
 * provider repository and the main shell of issues 4, 6 and 7; their job tests are parked in
 * src/test/pending): the calls of jobs 27-30, made through the app's own Retrofit interface and
 * models as LovedOneRemoteDataSource sends them, against the stand-in backend, signed in as a
 * login leaves the user.
 */
@RunWith(RobolectricTestRunner::class)
class LovedOnesStandInTest {

    @get:Rule
    val standIn = StandInRule()

    private fun lovedOneApi(userId: String = "u1") = Retrofit.Builder()
        .baseUrl(standIn.server.baseUrl)
        .client(OkHttpClient.Builder().addInterceptor { chain ->
            val token = standIn.server.state.issueTokens(userId).accessToken
            chain.proceed(chain.request().newBuilder().addHeader("Authorization", "Bearer $token").build())
        }.build())
        .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory(MediaType.get("application/json")))
        .build()
        .create(LovedOne::class.java)

    /**
     * The provider's p:loved_ones and p:add_loved_one link.
     */
    private val lovedOnesUrl get() = standIn.server.href("providers/p1/loved_ones")

    private fun names(search: String? = null, order: String = "ASC", limit: Int = 10, filters: String = "", url: String = lovedOnesUrl) =
        lovedOneApi().getAllLovedOnesForProvider(url, search, "name", order, limit, filters).execute().body()!!

    @Test
    fun listIsSearchedFilteredSortedAndPaged() {
        assertEquals(listOf("Alma", "George", "Ruth", "Walter"), names().embedded.lovedOnes.map { it.first_name })
        assertEquals(listOf("Walter", "Ruth", "George", "Alma"), names(order = "DESC").embedded.lovedOnes.map { it.first_name })
        assertEquals(listOf("Ruth"), names(search = "mil").embedded.lovedOnes.map { it.first_name })
        assertEquals(listOf("Alma", "Ruth"), names(filters = "Member:HasMembers").embedded.lovedOnes.map { it.first_name })
        // Only LastTouch set: the app's filter string starts with a comma.
        assertEquals(listOf("Ruth"), names(filters = ",LastTouch:Green").embedded.lovedOnes.map { it.first_name })
        assertEquals(listOf("George"), names(filters = "Member:NoMembers,LastTouch:Yellow").embedded.lovedOnes.map { it.first_name })

        val firstPage = names(limit = 3)
        assertEquals(3, firstPage.embedded.lovedOnes.size)
        val secondPage = names(limit = 3, url = firstPage.links.next!!.href)
        assertEquals(listOf("Walter"), secondPage.embedded.lovedOnes.map { it.first_name })
        assertNull(secondPage.links.next)
    }

    @Test
    fun createRefusesAnEmptyRequiredNameAndStoresTheConditions() {
        val noLastName = app.galretro.community.model.LovedOne(first_name = "Ivy", last_name = "", links = app.galretro.community.model.LovedOne.Links(Link("")))
        assertEquals(400, lovedOneApi().createLovedOne(lovedOnesUrl, noLastName).execute().code())

        val created = lovedOneApi().createLovedOne(lovedOnesUrl, noLastName.copy(last_name = "Park", gender = "Female")).execute().body()!!
        val addConditions = created.links.add_conditions!!.href
        assertNotNull(lovedOneApi().createLovedOneCondition(addConditions, Condition("Diabetes", null, Condition.Links(Link("")))).execute().body())
        assertEquals(400, lovedOneApi().createLovedOneCondition(addConditions, Condition("Homesick", null, Condition.Links(Link("")))).execute().code())

        val stored = standIn.server.state.find("loved_ones", created.id!!)!!
        assertEquals(listOf("Diabetes"), LovedOnesArea.conditions(stored))
        assertEquals(listOf("Ivy"), names(search = "park").embedded.lovedOnes.map { it.first_name })
    }
}
