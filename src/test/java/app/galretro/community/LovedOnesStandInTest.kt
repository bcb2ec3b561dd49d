package app.galretro.community

import app.galretro.community.api.LovedOne
import app.galretro.community.model.Condition
import app.galretro.community.model.Link
import app.galretro.community.repository.entrypoint.EntryPointRepository
import app.galretro.community.repository.entrypoint.GetEntryPointLinksCallback
import app.galretro.community.repository.lovedone.CreateLovedOneCallback
import app.galretro.community.repository.lovedone.CreateLovedOneConditionCallback
import app.galretro.community.repository.lovedone.LovedOneRepository
import app.galretro.community.repository.oauth.LoginCallback
import app.galretro.community.repository.oauth.OauthRepository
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
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/**
 * Until the loved-ones screens can be reached (the tab waits on FamiliesFragment and the main
 * screen, issue 7; the binding screens on the app's DataBinderMapperImpl; their job tests are
 * parked in src/test/pending): the list's paging through the app's Retrofit interface, and the
 * add form's calls of jobs 29 and 30 through the app's LovedOneRepository, against the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class LovedOnesStandInTest {

    @get:Rule
    val standIn = StandInRule()

    private val context get() = RuntimeEnvironment.getApplication()

    /**
     * Fetches the entry point as the splash screen does and signs in as LoginFragment does.
     */
    private fun signIn() {
        var linked = false
        EntryPointRepository.getInstance(context).getEntryPointLinks(object : GetEntryPointLinksCallback {
            override fun onEntryPointLinksReturned(entrypointLinks: HashMap<String, String>) { linked = true }
            override fun onDataNotAvailable() {}
        })
        standIn.await { linked.takeIf { it } }
        var signedIn = false
        OauthRepository.getInstance(context).login(context, "dana@maplegrove.example", "Care-2024!", object : LoginCallback {
            override fun onLoginSuccessful() { signedIn = true }
            override fun onLoginUnsuccessful() {}
            override fun onDataNotAvailable() {}
        })
        standIn.await { signedIn.takeIf { it } }
    }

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
        signIn()
        val repository = LovedOneRepository.getInstance(context)
        // As AddLovedOneFragment.onSaveClicked builds it.
        val form = app.galretro.community.model.LovedOne(first_name = "Ivy", last_name = "", gender = "Female", links = app.galretro.community.model.LovedOne.Links(Link("")))
        var refused = false
        repository.createLovedOne(object : CreateLovedOneCallback {
            override fun onItemReturned(item: app.galretro.community.data.realm.LovedOne) {}
            override fun onDataNotAvailable() { refused = true }
        }, form, lovedOnesUrl)
        standIn.await { refused.takeIf { it } }

        var created: app.galretro.community.data.realm.LovedOne? = null
        repository.createLovedOne(object : CreateLovedOneCallback {
            override fun onItemReturned(item: app.galretro.community.data.realm.LovedOne) { created = item }
            override fun onDataNotAvailable() {}
        }, form.copy(last_name = "Park"), lovedOnesUrl)
        val addConditionUrl = standIn.await { created?.addConditionUrl }
        val answers = mutableListOf<String?>()
        for ((index, name) in listOf("Diabetes", "Homesick").withIndex()) {
            repository.createLovedOneCondition(object : CreateLovedOneConditionCallback {
                override fun onItemReturned(item: app.galretro.community.data.realm.Condition) { answers.add(item.name) }
                override fun onDataNotAvailable() { answers.add(null) }
            }, Condition(name, null, Condition.Links(Link(""))), addConditionUrl)
            standIn.await { answers.size.takeIf { it == index + 1 } }
        }
        assertEquals(listOf("Diabetes", null), answers)

        val stored = standIn.server.state.find("loved_ones", created!!.id!!)!!
        assertEquals(listOf("Diabetes"), LovedOnesArea.conditions(stored))
        assertEquals(listOf("Ivy"), names(search = "park").embedded.lovedOnes.map { it.first_name })
    }
}
