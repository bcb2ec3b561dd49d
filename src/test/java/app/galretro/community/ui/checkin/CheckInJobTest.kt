/*
 * Walks the check-in flow that starts on a loved one's family screen. Helpers sign in, open the
 * family screen, tap the check-in button and build CheckInActivity from the started intent. Its
 * steps are fragments swapped into R.id.container, so every lookup goes through the currently
 * shown step. Tests advance by tapping that step's Next button, then read what the server stored
 * in checkin_items. submit expects exactly one record there. Beyond the full walk-through, tests
 * cover an earlier time on today's date, a mood kept across going back, a draft saved after
 * recreation, and restoring the observations step from state passed through a Parcel.
 */
package app.galretro.community.ui.checkin

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.galretro.community.LauncherFlow
import app.galretro.community.R
import app.galretro.community.StandInRule
import app.galretro.community.ui.checkin.subviews.checkinmoods.CheckInMoodsFragment
import app.galretro.community.ui.checkin.subviews.checkinndate.CheckInDateFragment
import app.galretro.community.ui.checkin.subviews.checkinobservations.CheckInObservationsFragment
import app.galretro.community.ui.checkin.subviews.checkinvitals.CheckInVitalsFragment
import app.galretro.community.ui.family.FamilyActivity
import app.galretro.standin.string
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Job 39 from the launcher: the loved ones tab, Ruth Miller's family screen, "New check-in" in its
 * floating menu, then every step in order (date first, then vitals, ...) as the user fills it,
 * ending with the check-in on the server and, once the family screen refreshes, in Ruth's feed.
 */
@RunWith(RobolectricTestRunner::class)
class CheckInJobTest {

    @get:Rule
    val standIn = StandInRule()

    /**
     * RecyclerViews get no layout pass here, so each call measures the list and lays it out on a
     * 1000x8000 frame before reading its children. Only rows created for that frame are returned.
     */
    private fun rows(list: RecyclerView): List<View> {
        list.measure(0, 0); list.layout(0, 0, 1000, 8000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /** The loved ones tab, then Ruth Miller's family screen once her feed has loaded. */
    private fun ruthsFamilyScreen(): FamilyActivity {
        standIn.server.state.setBillingStatus("p1", "Active")
        val main = LauncherFlow.signIn(standIn).get()
        // The loved ones tab is selected explicitly before the row is looked up.
        main.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.navigation_loved_ones
        standIn.await {
            rows(main.findViewById(R.id.loved_ones_recycler_view)).firstOrNull { it.findViewById<TextView>(R.id.name).text == "Ruth Miller" }
        }.performClick()
        val family = LauncherFlow.launch<FamilyActivity>(LauncherFlow.nextStarted(standIn)).get()
        // Waits only until the care feed list has an adapter, not until it has rows.
        standIn.await { family.findViewById<RecyclerView>(R.id.recyclerViewCareFeed)?.adapter }
        return family
    }

    /** Ruth Miller's family screen, "New check-in": the request it starts. */
    private fun checkInRequest(): Intent {
        // Returns only the start request; each test builds the check-in screen from it.
        ruthsFamilyScreen().findViewById<View>(R.id.checkInButton).performClick()
        return LauncherFlow.nextStarted(standIn)
    }

    /**
     * The step fragment now in the check-in container. !! fails if no step is attached.
     */
    private fun shown(checkIn: CheckInActivity) = checkIn.supportFragmentManager.findFragmentById(R.id.container)!!

    /** Taps the shown step's Next and waits until the app is quiet. */
    private fun next(checkIn: CheckInActivity) {
        // Next sits inside each step's own view, so it is looked up from the shown fragment every
        // time. settle then lets the step change finish.
        standIn.await { shown(checkIn).view?.findViewById<Button>(R.id.nextButton) }.performClick()
        standIn.settle()
    }

    /** Next through the remaining steps until the check-in is sent; returns what the server stored. */
    private fun submit(checkIn: CheckInActivity): JsonObject {
        // Up to ten Next taps, each skipped once the activity is finishing. The await then needs
        // exactly one stored check-in: singleOrNull gives null for none or several.
        repeat(10) { if (!checkIn.isFinishing) next(checkIn) }
        return standIn.await { standIn.server.state.collection("checkin_items").singleOrNull() }
    }

    /** The row at position in the shown step's list, once the list has loaded. */
    private fun row(checkIn: CheckInActivity, list: Int, position: Int): View =
        standIn.await { shown(checkIn).view?.findViewById<RecyclerView>(list)?.let { rows(it).getOrNull(position) } }

    @Test
    fun aCheckInFromTheFamilyScreenEndsOnTheServer() {
        val family = ruthsFamilyScreen()
        family.findViewById<View>(R.id.checkInButton).performClick()
        val checkInRequest = LauncherFlow.nextStarted(standIn)
        val checkIn = LauncherFlow.launch<CheckInActivity>(checkInRequest).get()

        // Re-reads the container on each call, since every Next replaces the step fragment.
        val step = { checkIn.supportFragmentManager.findFragmentById(R.id.container)!! }
        fun idle() = standIn.await { true }
        // Unlike the class helper, this takes the fragment explicitly and idles once with await {
        // true } instead of settle.
        fun next(fragment: Fragment) { standIn.await { fragment.requireView().findViewById<Button>(R.id.nextButton) }.performClick(); idle() }
        // Each entry sheet is a DialogFragment in the step's child fragment manager, under tag
        // dialog. Its view is returned after one idle pass.
        fun sheet(fragment: Fragment): View = standIn.await { fragment.childFragmentManager.findFragmentByTag("dialog") as DialogFragment? }.also { idle() }.requireView()
        fun tap(list: Int, position: Int, target: Int) {
            standIn.await { rows(step().requireView().findViewById(list)).getOrNull(position) }.findViewById<View>(target).performClick()
        }
        // The flow opens on the date step; Next keeps the default date.
        assertTrue(step() is CheckInDateFragment)
        next(step())

        val vitals = step() as CheckInVitalsFragment
        // Vitals row 2 takes systolic and diastolic values, and row 3 a single measurement. The
        // assertions below find them under blood_pressure and pulse.
        tap(R.id.recyclerViewVitals, 2, R.id.emptyPlusIcon)
        sheet(vitals).findViewById<EditText>(R.id.systolic).setText("120")
        sheet(vitals).findViewById<EditText>(R.id.diastolic).setText("80")
        sheet(vitals).findViewById<Button>(R.id.addButton).performClick()
        idle()
        tap(R.id.recyclerViewVitals, 3, R.id.emptyPlusIcon)
        sheet(vitals).findViewById<EditText>(R.id.measurement).setText("72")
        sheet(vitals).findViewById<Button>(R.id.addButton).performClick()
        next(vitals)

        val observations = step()
        // Observation row 1 is answered yes with a note. The assertions find it under edema as
        // true.
        tap(R.id.recyclerViewObservations, 1, R.id.emptyPlusIcon)
        sheet(observations).findViewById<View>(R.id.yesRadioButton).performClick()
        sheet(observations).findViewById<EditText>(R.id.note).setText("ankles")
        sheet(observations).findViewById<Button>(R.id.addButton).performClick()
        next(observations)

        // Row 0 of activities, moods and concerns picks the first option of each, which the
        // assertions expect as walk, happy and appetite.
        tap(R.id.recyclerActivities, 0, R.id.draweeViewIcon)
        next(step())
        tap(R.id.recyclerMoods, 0, R.id.draweeViewIcon)
        next(step())
        tap(R.id.recyclerConcerns, 0, R.id.concernContainer)
        next(step())
        step().requireView().findViewById<EditText>(R.id.editTextComment).setText("Good day")
        next(step())
        // The last Next taps pass steps left as they are, until the check-in is sent.
        next(step())
        next(step())

        val stored = standIn.await { standIn.server.state.collection("checkin_items").singleOrNull() }
        assertEquals("l1", stored.string("loved_one_id"))
        assertEquals("Good day", stored.string("comment"))
        assertEquals("walk", (stored["activities"] as JsonArray).single().jsonObject.string("key"))
        assertEquals("happy", (stored["mood"] as JsonArray).single().jsonObject.string("key"))
        assertEquals("appetite", (stored["concerns"] as JsonArray).single().jsonObject.string("key"))
        // Vitals and observations are objects keyed by name, while activities, mood and concerns
        // are arrays of keyed entries.
        val sentVitals = stored["vitals"]!!.jsonObject
        assertEquals("120", sentVitals["blood_pressure"]!!.jsonObject["systolic"]!!.jsonPrimitive.content)
        assertEquals("72", sentVitals["pulse"]!!.jsonObject["value"]!!.jsonPrimitive.content)
        assertEquals("true", stored["observations"]!!.jsonObject["edema"]!!.jsonObject["value"]!!.jsonPrimitive.content)
        standIn.await { checkIn.isFinishing.takeIf { it } }
        assertTrue(checkIn.isFinishing)

        // The check-in's result is handed to the family screen by hand. Its feed must then show a
        // row with the new comment.
        shadowOf(family).receiveResult(checkInRequest, shadowOf(checkIn).resultCode, shadowOf(checkIn).resultIntent)
        standIn.await {
            rows(family.findViewById(R.id.recyclerViewCareFeed)).firstOrNull { it.findViewById<TextView>(R.id.textViewDescriptionCheckIn)?.text == "Good day" }
        }
    }

    /** Today's date picked, then a time an hour earlier (or midnight): that time is shown and sent. */
    @Test
    fun anEarlierTimeOnTodaysDateIsKeptAndSent() {
        val checkIn = LauncherFlow.launch<CheckInActivity>(checkInRequest()).get()
        // earlier is on today's date, one hour back and on the hour, clamped at 0 so it never
        // falls on the previous day. At 14:37 it is 13:00; at 00:20 it is 00:00.
        val now = Calendar.getInstance()
        val earlier = (now.clone() as Calendar).apply {
            set(Calendar.HOUR_OF_DAY, maxOf(now.get(Calendar.HOUR_OF_DAY) - 1, 0)); set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
        }
        checkIn.findViewById<View>(R.id.textViewDate).performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            // Today's date is set and confirmed first, so the time picked next applies to today.
            updateDate(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH))
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        checkIn.findViewById<View>(R.id.textViewTime).performClick()
        (ShadowDialog.getLatestDialog() as TimePickerDialog).apply {
            updateTime(earlier.get(Calendar.HOUR_OF_DAY), 0)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        standIn.settle()
        // Compared in 12-hour form with the AM/PM marker, lowercased on both sides so the marker's
        // case is ignored. For 13:00 this is 01:00 pm.
        assertEquals(SimpleDateFormat("hh:mm aa", Locale.getDefault()).format(earlier.time).lowercase(),
            checkIn.findViewById<TextView>(R.id.textViewTime).text.toString().lowercase())

        val stored = submit(checkIn)
        // visit_timestamp is in seconds. Seconds and millis of earlier were zeroed, so dividing
        // its millis by 1000 is exact.
        assertEquals(earlier.timeInMillis / 1000, stored["visit_timestamp"]!!.jsonPrimitive.content.toLong())
    }

    /** A mood picked, then Next, back and Next again, is still sent (the second Next emptied it). */
    @Test
    fun aMoodPickedBeforeGoingBackIsSent() {
        val checkIn = LauncherFlow.launch<CheckInActivity>(checkInRequest()).get()
        // Next is tapped until the moods step is the one shown.
        while (shown(checkIn) !is CheckInMoodsFragment) next(checkIn)
        row(checkIn, R.id.recyclerMoods, 0).findViewById<View>(R.id.draweeViewIcon).performClick()
        next(checkIn)
        // Back returns to the moods step, and Next is tapped again without picking anew. The
        // picked mood must still be in the sent check-in.
        checkIn.onBackPressed()
        standIn.settle()
        next(checkIn)
        assertEquals("happy", (submit(checkIn)["mood"] as JsonArray).single().jsonObject.string("key"))
    }

    /** Past the date step, the screen turns; Close, then "Save draft" keeps the check-in as a draft. */
    @Test
    fun aDraftSavedAfterTheScreenTurnsClosesTheCheckIn() {
        val controller = LauncherFlow.launch<CheckInActivity>(checkInRequest())
        // One Next moves past the date step. recreate then rebuilds the activity as a
        // configuration change would, and controller.get() returns the new instance.
        next(controller.get())
        controller.recreate()
        standIn.settle()
        val checkIn = controller.get()
        checkIn.findViewById<View>(R.id.closeButton).performClick()
        standIn.settle()
        // The dialog's draft button must finish the screen with a result whose DRAFT extra is
        // true.
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.safeDraftButton).performClick()
        assertTrue(checkIn.isFinishing)
        assertTrue(shadowOf(checkIn).resultIntent.getBooleanExtra("app.galretro.community.ui.post::DRAFT", false))
    }

    /** The app's process ends on the observations step (its saved state goes through a Parcel): the step comes back and works. */
    @Test
    fun theObservationsStepComesBackAfterTheAppWasClosedInTheBackground() {
        val request = checkInRequest()
        val controller = LauncherFlow.launch<CheckInActivity>(request)
        // Two Next taps move past the date and vitals steps, so observations is shown.
        repeat(2) { next(controller.get()) }
        // State is saved after pause and stop, then written to a Parcel and read back with the
        // activity's class loader. Only what survives parceling reaches the new instance.
        val saved = Bundle().also { controller.pause().stop().saveInstanceState(it) }
        val parcel = Parcel.obtain().apply { writeBundle(saved); setDataPosition(0) }
        val restored = parcel.readBundle(CheckInActivity::class.java.classLoader)!!.also { parcel.recycle() }
        // The old activity is destroyed before the new one is built.
        controller.destroy()

        // A new controller from the same request is set up with the restored bundle, as after the
        // process ended.
        val controllerAgain = Robolectric.buildActivity(CheckInActivity::class.java, request)
        // A crash while the step is restored leaves its fragment animation waiting for a draw that never
        // comes; showing the window lets it end, so the crash fails the test instead of hanging it.
        runCatching { controllerAgain.setup(restored) }.exceptionOrNull()?.let { controllerAgain.visible(); standIn.settle(); throw it }
        val again = controllerAgain.get()
        standIn.settle()
        assertTrue(shown(again) is CheckInObservationsFragment)
        // Opening row 1's entry must show the sheet under tag dialog, proving the restored step
        // still works.
        row(again, R.id.recyclerViewObservations, 1).findViewById<View>(R.id.emptyPlusIcon).performClick()
        standIn.await { shown(again).childFragmentManager.findFragmentByTag("dialog") }
    }
}
