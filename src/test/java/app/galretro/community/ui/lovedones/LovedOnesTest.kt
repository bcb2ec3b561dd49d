/*
 * Tests the loved-ones tab of BottomNavigationActivity under Robolectric after
 * LauncherFlow.signIn, by reading the names that the laid-out RecyclerView rows show. Child
 * screens (the care-circle filter, the add form and the conditions list) are built from the
 * intents the main screen starts and clicked through. Their result code and intent are then handed
 * back to the waiting activity with receiveResult. Assertions check the shown list, its order, and
 * the loved_ones collection on the server of the standIn rule. Most checks poll through
 * standIn.await, because loading and saving happen in the background.
 */
package app.galretro.community.ui.lovedones

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ListView
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import app.galretro.community.LauncherFlow
import app.galretro.community.R
import app.galretro.community.ui.family.FamilyActivity
import app.galretro.community.StandInRule
import app.galretro.community.ui.addlovedone.AddLovedOneActivity
import app.galretro.community.ui.filtercarecircles.FilterCareCircleActivity
import app.galretro.community.ui.lovedoneconditions.LovedOneConditionsActivity
import app.galretro.community.ui.main.BottomNavigationActivity
import app.galretro.community.util.SharedPreferencesHelper
import app.galretro.standin.LovedOnesArea
import app.galretro.standin.string
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Jobs 27-30: the loved-ones tab of the main screen reached from the launcher after a sign-in
 * against the stand-in (seed: Alma Castillo, George Tan, Ruth Miller, Walter Brooks at Maple
 * Grove Care), its search, the care-circle filter, and adding a loved one with conditions.
 */
@RunWith(RobolectricTestRunner::class)
class LovedOnesTest {

    @get:Rule
    val standIn = StandInRule()

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * nextStartedActivity removes what it returns, so each call consumes one started intent in
     * order.
     */
    private fun nextActivity(): Intent = standIn.await { shadowOf(app).nextStartedActivity }

    /**
     * Signs in from the launcher, picks Maple Grove Care in the location list the main screen asks
     * for, and opens the loved-ones tab.
     */
    private fun lovedOnesTab(): ActivityController<BottomNavigationActivity> {
        // Sets provider p1's billing status on the server before signing in, so the main screen
        // loads with an active status.
        standIn.server.state.setBillingStatus("p1", "Active")
        val main = LauncherFlow.signIn(standIn)
        // Setting selectedItemId behaves like a tap on that navigation item and switches to the
        // tab.
        main.get().findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.navigation_loved_ones
        return main
    }

    /**
     * A RecyclerView creates its child rows only when measured and laid out. The fixed 1000 by
     * 4000 area sets how many rows exist to search. Returns the first row whose textId view shows
     * exactly text, or null, so callers can await it.
     */
    private fun rowWith(rows: RecyclerView, textId: Int, text: String): View? {
        rows.measure(0, 0); rows.layout(0, 0, 1000, 4000)
        return (0 until rows.childCount).map { rows.getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(textId)?.text?.toString() == text }
    }

    private fun shownNames(main: BottomNavigationActivity): List<String> {
        val rows = main.findViewById<RecyclerView>(R.id.loved_ones_recycler_view)
        rows.measure(0, 0); rows.layout(0, 0, 1000, 4000)
        // Rows come back in screen order. A row with no R.id.name view would make this throw.
        return (0 until rows.childCount).map { rows.getChildAt(it).findViewById<TextView>(R.id.name).text.toString() }
    }

    /**
     * Keeps polling until exactly the expected names are shown, in that order. A partial or
     * reordered list does not pass.
     */
    private fun awaitNames(main: BottomNavigationActivity, expected: List<String>) =
        assertEquals(expected, standIn.await { shownNames(main).takeIf { it == expected } })

    @Test
    fun job27TheTabListsTheProvidersLovedOnesAndTheSearchNarrowsThem() {
        val main = lovedOnesTab().get()
        awaitNames(main, listOf("Alma Castillo", "George Tan", "Ruth Miller", "Walter Brooks"))

        // The search sits in the main toolbar's menu (ToolbarActivity inflates it there).
        val search = main.findViewById<Toolbar>(R.id.main_toolbar).menu.findItem(R.id.menu_search).actionView as SearchView
        // false sets the query without submitting it. The list narrows through the search view's
        // text changes.
        search.setQuery("mil", false)
        awaitNames(main, listOf("Ruth Miller"))
    }

    @Test
    fun job28TheCareCircleFilterNarrowsTheListAndTheSortOrderChangesIt() {
        val main = lovedOnesTab()
        awaitNames(main.get(), listOf("Alma Castillo", "George Tan", "Ruth Miller", "Walter Brooks"))

        main.get().findViewById<View>(R.id.filterCareCirclesButton_toolbar).performClick()
        val filterRequest = nextActivity()
        assertEquals(FilterCareCircleActivity::class.java.name, filterRequest.component?.className)
        val filter = Robolectric.buildActivity(FilterCareCircleActivity::class.java, filterRequest).setup().get()
        val options = filter.findViewById<RecyclerView>(R.id.recyclerView)
        // Waits until the filter's option rows are laid out and one shows the with-members label,
        // then picks it.
        standIn.await { rowWith(options, R.id.radioButton, app.getString(R.string.care_circle_filter_with_members)) }
            .findViewById<RadioButton>(R.id.radioButton).performClick()
        rowWith(options, R.id.radioButton, app.getString(R.string.sort_desc))!!.findViewById<RadioButton>(R.id.radioButton).performClick()
        // The apply control is found by its visible text anywhere in the window, and the first
        // match is clicked.
        ArrayList<View>().also { filter.window.decorView.findViewsWithText(it, app.getString(R.string.filter_care_circle_fragment_apply), View.FIND_VIEWS_WITH_TEXT) }
            .first().performClick()
        // Finishing shows the filter has set its result, which the next line hands to the main
        // activity.
        assertTrue(filter.isFinishing)

        shadowOf(main.get()).receiveResult(filterRequest, shadowOf(filter).resultCode, shadowOf(filter).resultIntent)
        // The with-members filter leaves two entries, and the descending sort reverses their
        // order.
        awaitNames(main.get(), listOf("Ruth Miller", "Alma Castillo"))
    }

    /**
     * Opens the add form from the tab's add button, as the user would.
     */
    private fun addForm(main: BottomNavigationActivity,
                        shown: List<String> = listOf("Alma Castillo", "George Tan", "Ruth Miller", "Walter Brooks")
    ): Pair<Intent, ActivityController<AddLovedOneActivity>> {
        // Waits for the expected list first, so the add button is clicked on a loaded tab.
        awaitNames(main, shown)
        main.findViewById<View>(R.id.floatingActionButton).performClick()
        val addRequest = nextActivity()
        assertEquals(AddLovedOneActivity::class.java.name, addRequest.component?.className)
        // The request intent is returned too, because the caller later needs it for receiveResult.
        return addRequest to Robolectric.buildActivity(AddLovedOneActivity::class.java, addRequest).setup()
    }

    /**
     * On the conditions screen opened from the form: types into the search, adds the first match
     * and taps done; the form gets the result.
     */
    private fun pickCondition(form: ActivityController<AddLovedOneActivity>, search: String) {
        form.get().findViewById<View>(R.id.conditionsContainer).performClick()
        val conditionsRequest = nextActivity()
        assertEquals(LovedOneConditionsActivity::class.java.name, conditionsRequest.component?.className)
        val conditions = Robolectric.buildActivity(LovedOneConditionsActivity::class.java, conditionsRequest).setup().get()
        val options = conditions.findViewById<ListView>(R.id.listviewOptions)
        // Waits until the options have loaded, so the search filters a full list.
        standIn.await { options.adapter?.takeIf { it.count > 0 } }
        conditions.findViewById<EditText>(R.id.searchEditText).setText(search)
        // The search text must narrow the adapter to exactly one entry.
        assertEquals(1, options.adapter.count)
        // getView builds a fresh row for position 0 bound to the adapter, and its add button is
        // clicked directly.
        options.adapter.getView(0, null, options).findViewById<Button>(R.id.addButton).performClick()
        conditions.findViewById<Button>(R.id.doneButton).performClick()
        // The form gets code 0 and no intent, so the picks reach it through stored state; job30
        // reads them from SharedPreferencesHelper.getCurrentConditions.
        shadowOf(form.get()).receiveResult(conditionsRequest, 0, null)
    }

    @Test
    fun job29AddingALovedOneThroughTheFormCreatesItAndTheListShowsIt() {
        val main = lovedOnesTab()
        val (addRequest, form) = addForm(main.get())
        form.get().findViewById<EditText>(R.id.editTextName).setText("Ivy")
        form.get().findViewById<EditText>(R.id.editTextLastName).setText("Park")
        pickCondition(form, "diab")
        // Save turns on once the form's binding has the names.
        standIn.await { form.get().findViewById<View>(R.id.buttonSave).takeIf { it.isEnabled } }.performClick()
        // Waits until saving has finished the form.
        standIn.await { form.get().isFinishing.takeIf { it } }

        // The record can exist before its conditions are attached, so polling goes on until both
        // are on the server.
        val created = standIn.await {
            standIn.server.state.collection("loved_ones").toList().firstOrNull { it.string("first_name") == "Ivy" }
                ?.takeIf { LovedOnesArea.conditions(it).isNotEmpty() }
        }
        assertEquals("Park", created.string("last_name"))
        assertEquals(listOf("Diabetes"), LovedOnesArea.conditions(created))
        shadowOf(main.get()).receiveResult(addRequest, shadowOf(form.get()).resultCode, shadowOf(form.get()).resultIntent)
        // The new loved one's family screen opens; back on the main screen's tab, the list.
        assertEquals(FamilyActivity::class.java.name, LauncherFlow.nextStarted(standIn).component!!.className)
        main.get().findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.navigation_loved_ones

        // The next one, saved with no conditions picked, gets none of Ivy's.
        val (nextRequest, next) = addForm(main.get(), listOf("Alma Castillo", "George Tan", "Ivy Park", "Ruth Miller", "Walter Brooks"))
        next.get().findViewById<EditText>(R.id.editTextName).setText("Ada")
        next.get().findViewById<EditText>(R.id.editTextLastName).setText("Lee")
        standIn.await { next.get().findViewById<View>(R.id.buttonSave).takeIf { it.isEnabled } }.performClick()
        standIn.await { next.get().isFinishing.takeIf { it } }
        shadowOf(main.get()).receiveResult(nextRequest, shadowOf(next.get()).resultCode, shadowOf(next.get()).resultIntent)
        assertEquals(FamilyActivity::class.java.name, LauncherFlow.nextStarted(standIn).component!!.className)
        val ada = standIn.server.state.collection("loved_ones").toList().first { it.string("first_name") == "Ada" }
        // Conditions picked for the earlier record do not carry over to this one.
        assertEquals(emptyList<String>(), LovedOnesArea.conditions(ada))
    }

    @Test
    fun job29ClearingAnInvalidPhoneClearsItsErrorAndTurnsSaveBackOn() {
        val (_, form) = addForm(lovedOnesTab().get())
        form.get().findViewById<EditText>(R.id.editTextName).setText("Ivy")
        form.get().findViewById<EditText>(R.id.editTextLastName).setText("Park")
        val phone = form.get().findViewById<EditText>(R.id.editTextPhone)
        val save = form.get().findViewById<View>(R.id.buttonSave)
        // The error label is found among the phone field's siblings by its text.
        val error = (phone.parent as ViewGroup).children
            .first { (it as? TextView)?.text == app.getString(R.string.add_loved_one_fragment_phone_error) }
        // A two-digit number counts as invalid here: the error shows and Save turns off.
        phone.setText("12")
        standIn.await { error.takeIf { it.visibility == View.VISIBLE && !save.isEnabled } }
        // Clearing the field hides the error (GONE) and turns Save back on.
        phone.setText("")
        standIn.await { error.takeIf { it.visibility == View.GONE && save.isEnabled } }
    }

    @Test
    fun job29TheFormKeepsSaveOffWhileARequiredNameIsEmpty() {
        val (_, form) = addForm(lovedOnesTab().get())
        form.get().findViewById<EditText>(R.id.editTextName).setText("Ivy")
        val save = form.get().findViewById<View>(R.id.buttonSave)
        assertFalse(save.isEnabled)
        save.performClick()
        assertFalse(form.get().isFinishing)
        // The server still holds only the four seeded records, so the click saved nothing.
        assertEquals(4, standIn.server.state.collection("loved_ones").size)
    }

    @Test
    fun job30TheConditionsScreenSearchesTheTypesAndTheFormShowsThePicks() {
        val (_, form) = addForm(lovedOnesTab().get())
        pickCondition(form, "arth")
        // The pick is stored in shared preferences, which is where the form reads it from.
        assertEquals(listOf("Arthritis"), SharedPreferencesHelper.getCurrentConditions(app)?.toList())
        val shown = form.get().findViewById<TextView>(R.id.textViewConditions)
        assertEquals("Arthritis", standIn.await { shown.text.toString().takeIf { it.isNotEmpty() } })
    }
}
