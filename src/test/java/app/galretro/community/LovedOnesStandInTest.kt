package app.galretro.community

import app.galretro.community.api.LovedOne
import app.galretro.community.data.mapper.realm.RealmLovedOneMapper
import app.galretro.community.model.Condition
import app.galretro.community.model.Link
import app.galretro.standin.LovedOnesArea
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
 * Until the loved-ones screens can be reached (the tab waits on FamiliesFragment and the main
 * screen, issue 7; the binding screens on the app's DataBinderMapperImpl; their job tests are
 * parked in src/test/pending): the list's paging, and the add form's calls of jobs 29 and 30, made
 * through the app's own Retrofit interface, models and Realm mapper as LovedOneRemoteDataSource
 * makes them, against the stand-in, signed in as a login leaves the user. (The app's repositories
 * keep the first test's context for the whole run, so only LovedOnesViewModelTest goes through
 * them.)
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

    private fun names(search: String? = null, limit: Int = 10, url: String = lovedOnesUrl) =
        lovedOneApi().getAllLovedOnesForProvider(url, search, "name", "ASC", limit, "").execute().body()!!

    @Test
    fun theListIsPagedByTheNextLink() {
        val firstPage = names(limit = 3)
        assertEquals(listOf("Alma", "George", "Ruth"), firstPage.embedded.lovedOnes.map { it.first_name })
        val secondPage = names(limit = 3, url = firstPage.links.next!!.href)
        assertEquals(listOf("Walter"), secondPage.embedded.lovedOnes.map { it.first_name })
        assertNull(secondPage.links.next)
    }

    @Test
    fun createRefusesAnEmptyRequiredNameAndStoresTheConditions() {
        // As AddLovedOneFragment.onSaveClicked builds it, and as it posts each stored condition.
        val noLastName = app.galretro.community.model.LovedOne(first_name = "Ivy", last_name = "", gender = "Female", links = app.galretro.community.model.LovedOne.Links(Link("")))
        assertEquals(400, lovedOneApi().createLovedOne(lovedOnesUrl, noLastName).execute().code())

        val created = RealmLovedOneMapper().map1(lovedOneApi().createLovedOne(lovedOnesUrl, noLastName.copy(last_name = "Park")).execute().body()!!)
        val addConditionUrl = created.addConditionUrl!!
        assertEquals("Diabetes", lovedOneApi().createLovedOneCondition(addConditionUrl, Condition("Diabetes", null, Condition.Links(Link("")))).execute().body()!!.name)
        assertEquals(400, lovedOneApi().createLovedOneCondition(addConditionUrl, Condition("Homesick", null, Condition.Links(Link("")))).execute().code())

        val stored = standIn.server.state.find("loved_ones", created.id!!)!!
        assertEquals(listOf("Diabetes"), LovedOnesArea.conditions(stored))
        assertEquals(listOf("Ivy"), names(search = "park").embedded.lovedOnes.map { it.first_name })
    }
}
