package app.galretro.community.ui.checkin

import android.content.Intent
import android.widget.Button
import app.galretro.community.R
import app.galretro.community.StandInRule
import app.galretro.community.data.realm.LovedOne
import app.galretro.community.ui.checkin.subviews.checkinndate.CheckInDateFragment
import app.galretro.community.ui.checkin.subviews.checkinvitals.CheckInVitalsFragment
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The check-in's step order, on the real screen launched with the extras CareFeedFragment's
 * "New check-in" button sets: it opens on the date step, whose Next leads to the vitals step.
 */
@RunWith(RobolectricTestRunner::class)
class CheckInStepOrderTest {

    @get:Rule
    val standIn = StandInRule()

    @Test
    fun dateStepComesFirstAndLeadsToVitals() {
        val intent = Intent(RuntimeEnvironment.getApplication(), CheckInActivity::class.java)
            .putExtra("app.galretro.carelycommunity.ui.messages.messagesfragment::LOVED_ONE",
                LovedOne(href = standIn.server.href("loved_ones/l1"), id = "l1", firstName = "Rose", lastName = "Alvarez", providerUrl = standIn.server.href("providers/p1")))
            .putExtra("app.galretro.carelycommunity.ui.post.subviews.checkin::ADD_CHECK_IN_ITEM_URL", standIn.server.href("loved_ones/l1/checkins"))
        val activity = Robolectric.buildActivity(CheckInActivity::class.java, intent).setup().get()
        val current = { activity.supportFragmentManager.findFragmentById(R.id.container) }
        assertEquals(CheckInDateFragment::class.java, current()!!::class.java)

        current()!!.requireView().findViewById<Button>(R.id.nextButton).performClick()
        activity.supportFragmentManager.executePendingTransactions()
        assertEquals(CheckInVitalsFragment::class.java, current()!!::class.java)
    }
}
