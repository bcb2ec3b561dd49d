package app.galretro.community.ui.lovedones

import app.galretro.community.StandInRule
import app.galretro.community.repository.entrypoint.EntryPointRepository
import app.galretro.community.repository.entrypoint.GetEntryPointLinksCallback
import app.galretro.community.repository.oauth.LoginCallback
import app.galretro.community.repository.oauth.OauthRepository
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The tab's view model, signed in through the app's own OauthRepository, loads the provider's loved ones from the stand-in with the search term, the
 * care-circle filters and the sort order of jobs 27 and 28, through LovedOneRepository, Client and
 * the Realm mappers.
 */
@RunWith(RobolectricTestRunner::class)
class LovedOnesViewModelTest {

    @get:Rule
    val standIn = StandInRule()

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Fetches the entry point as the splash screen does and signs in as LoginFragment does.
     */
    private fun signIn() {
        var linked = false
        EntryPointRepository.getInstance(app).getEntryPointLinks(object : GetEntryPointLinksCallback {
            override fun onEntryPointLinksReturned(entrypointLinks: HashMap<String, String>) { linked = true }
            override fun onDataNotAvailable() {}
        })
        standIn.await { linked.takeIf { it } }
        var signedIn = false
        OauthRepository.getInstance(app).login(app, "dana@maplegrove.example", "Care-2024!", object : LoginCallback {
            override fun onLoginSuccessful() { signedIn = true }
            override fun onLoginUnsuccessful() {}
            override fun onDataNotAvailable() {}
        })
        standIn.await { signedIn.takeIf { it } }
    }

    private fun LovedOnesViewModel.awaitNames(expected: List<String>) =
        assertEquals(expected, standIn.await { lovedOnes.value?.map { it.firstName + " " + it.lastName }?.takeIf { it == expected } })

    @Test
    fun theTabsQueryIsSearchedFilteredAndSortedByTheServer() {
        signIn()
        val model = LovedOnesViewModel(app)
        // The provider's p:loved_ones link, as FamiliesFragment posts it.
        model.baseUrl.value = standIn.server.href("providers/p1/loved_ones")
        model.reload()
        model.awaitNames(listOf("Alma Castillo", "George Tan", "Ruth Miller", "Walter Brooks"))

        model.search("mil")
        model.awaitNames(listOf("Ruth Miller"))

        // As FamiliesFragment applies the filter screen's result: members, then the sort.
        model.selectMember("HasMembers")
        model.sortDescend()
        model.awaitNames(listOf("Ruth Miller", "Alma Castillo"))

        // Only a last-touch light: the app's filter string starts with a comma.
        model.selectMember(null)
        model.selectLastTouch("Yellow")
        model.sortAscend()
        model.awaitNames(listOf("George Tan"))
    }
}
