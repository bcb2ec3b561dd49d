package app.galretro.community.ui.providers

import app.galretro.community.LauncherFlow
import app.galretro.community.StandInRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The location list's view model, after signing in from the launcher: a scroll to the bottom
 * (next) appends the page the server's next link names, once.
 */
@RunWith(RobolectricTestRunner::class)
class ProvidersViewModelTest {

    @get:Rule
    val standIn = StandInRule()

    @Test
    fun theNextPageIsAppendedAfterTheFirst() {
        LauncherFlow.signIn(standIn, location = null)
        val model = ProvidersViewModel(RuntimeEnvironment.getApplication())
        // The user's providers link, two to a page.
        model.baseUrl.value = standIn.server.href("users/u1/providers?limit=2")
        model.reload()
        standIn.await { model.providers.value?.takeIf { it.size == 2 } }
        model.next()
        // A second scroll at the bottom before the page comes.
        model.next()
        val names = listOf("Birchwood Manor", "Cedar Hills Home", "Maple Grove Care")
        standIn.await { model.providers.value?.takeIf { it.size > 2 } }
        standIn.settle()
        assertEquals(names, model.providers.value?.map { it.name })
    }
}
