/*
 * Fetches the community feed item of p1, adds a reaction to it, and reads its reactions back
 * through the app's CareFeed interface. It maps them with RealmReactionsMapper and opens
 * ReactionsDialog in a bare AppCompat host. The test then lays out the dialog's list and compares
 * the names it shows with the reacting users.
 */
package app.galretro.community

import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.galretro.community.api.CareFeed
import app.galretro.community.data.mapper.realm.RealmReactionsMapper
import app.galretro.community.ui.main.subviews.community.ReactionsDialog
import com.facebook.drawee.backends.pipeline.Fresco
import kotlinx.serialization.json.Json
import okhttp3.MediaType
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/**
 * Job 14 from the nearest entry the app offers while CommunityFragment waits on the detail and post
 * screens and the main shell: the reactions list opened with what CommunityFragment.onReactionsClicked
 * hands it (the stand-in's reactions, mapped by the app's own mapper as CareFeedRemoteDataSource does).
 */
@RunWith(RobolectricTestRunner::class)
class ReactionsListTest {

    @get:Rule
    val standIn = StandInRule()

    /**
     * The interceptor asks the server state for a fresh token for userId on every request, so the
     * calls skip the login flow.
     */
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
     * The care feed URL of provider p1 on the test server.
     */
    private val careFeedUrl get() = standIn.server.href("providers/p1/carefeed")

    /**
     * Runs every task queued on the main looper, so the shown dialog fragment gets its view.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun theReactionsListNamesWhoReacted() {
        // single() requires exactly one item in p1's Provider feed.
        val item = careFeedApi().getCareFeed(careFeedUrl, "Provider").execute().body()!!.embedded.careFeedItems.single()
        // Adds a like by u1, so the list includes the test user next to any reactions that were
        // seeded.
        careFeedApi().createReaction(item.links!!.reactions!!.href, hashMapOf("reaction" to "like")).execute()
        // map1 turns the API reactions into the types list that the dialog receives.
        val reactions = RealmReactionsMapper().map1(careFeedApi().getReactions(item.links!!.reactions!!.href).execute().body()!!)

        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // An AppCompat theme is set on the host before the dialog is shown.
        host.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
        // Fresco is initialised before the dialog's rows are bound.
        Fresco.initialize(host)
        ReactionsDialog.newInstance(reactions.types?.toMutableList()).show(host.supportFragmentManager, null)
        // The show only commits the fragment transaction; idling the looper is what runs it.
        idle()

        val dialog = host.supportFragmentManager.fragments.filterIsInstance<ReactionsDialog>().single()
        val list = dialog.requireView().findViewById<RecyclerView>(R.id.reactionsRecyclerView)
        // Measuring and laying out the list in a 1000 by 2000 box makes it bind rows without a
        // window.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        val names = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.textViewName).text.toString() }
        // Sorting makes the check independent of the order the dialog lists the reactions in.
        assertEquals(listOf("Dana Reyes", "Sam Okafor"), names.sorted())
    }
}
