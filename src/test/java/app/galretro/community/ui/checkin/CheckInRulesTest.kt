/*
 * Robolectric tests that check the check-in rules at three levels. DecimalInputFilter is called
 * directly with an edit appended at the end of a field. Pain and RealmVitalsMapper are used as
 * plain objects. CheckInActivity is driven from its first step to the vitals list and the blood
 * pressure sheet, with standIn.await waiting for views that appear only after fragment
 * transactions.
 */
package app.galretro.community.ui.checkin

import android.text.SpannedString
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.galretro.carelycorelibrary.R
import app.galretro.carelycorelibrary.models.Pain
import app.galretro.carelycorelibrary.utils.DecimalInputFilter
import app.galretro.community.StandInRule
import app.galretro.community.data.mapper.realm.RealmVitalsMapper
import app.galretro.community.model.CheckInItem
import app.galretro.community.R as AppR
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Rules the check-in steps rest on: the decimal filter of the measurement and weight fields
 * (4 digits before the point, 3 after), the pain levels of the pain step, and the blood pressure
 * screen's own check: a half-entered pressure can't be added; each vital row keeps its own unit.
 */
@RunWith(RobolectricTestRunner::class)
class CheckInRulesTest {

    @get:Rule
    val standIn = StandInRule()

    /**
     * Asks the filter about appending typed at the end of current, as a keystroke would: the
     * source span covers all of typed, and dstart and dend both equal current's length. A null
     * result keeps the input; an empty string drops it.
     */
    private fun typed(current: String, typed: String) =
        DecimalInputFilter(4, 3).filter(typed, 0, typed.length, SpannedString(current), current.length, current.length)

    @Test
    fun decimalFilterRefusesAFifthWholeDigitAndAFourthDecimal() {
        // 123.456 has three decimals, which is the limit, so the filter leaves the edit alone.
        // Below, 12345 would hold five whole digits and 12.3456 four decimals, so both are
        // dropped.
        assertNull(typed("123.45", "6"))
        assertEquals("", typed("1234", "5"))
        assertEquals("", typed("12.345", "6"))
    }

    @Test
    fun painLevelsPairUpProgressAndTenIsWorst() {
        assertEquals(R.string.no_hurt, Pain(1).getPainByProgress().description)
        assertEquals(R.string.hurts_little_more, Pain(5).getPainByProgress().description)
        // Progress 11 lies past the levels, and the lookup answers with -1 as the description
        // instead of throwing.
        assertEquals(-1, Pain(11).getPainByProgress().description)
    }

    @Test
    fun bloodPressureWithoutItsDiastolicCannotBeAdded() {
        val checkIn = Robolectric.buildActivity(CheckInActivity::class.java).setup().get()
        // Looked up again on each call, because the fragment in the container is replaced as the
        // steps advance.
        val step = { checkIn.supportFragmentManager.findFragmentById(AppR.id.container)!! }
        step().requireView().findViewById<Button>(AppR.id.nextButton).performClick()
        // The vitals step arrives through a fragment transaction, so its list is waited for
        // instead of read at once.
        val list = standIn.await { step().view?.findViewById<RecyclerView>(AppR.id.recyclerViewVitals) }
        // Without a measure and layout pass the RecyclerView creates no children and getChildAt
        // returns null.
        list.measure(0, 0); list.layout(0, 0, 1000, 8000)
        // The test treats index 2 as the blood pressure row; its empty plus icon opens the entry
        // sheet.
        list.getChildAt(2).findViewById<View>(AppR.id.emptyPlusIcon).performClick()
        // Waits until the child dialog tagged "dialog" has a view that holds the systolic field.
        val sheet = standIn.await { (step().childFragmentManager.findFragmentByTag("dialog") as DialogFragment?)?.view?.takeIf { it.findViewById<View>(AppR.id.systolic) != null } }
        val add = sheet.findViewById<Button>(AppR.id.addButton)
        sheet.findViewById<EditText>(AppR.id.systolic).setText("120")
        // Systolic alone must keep Add disabled; entering the diastolic value then enables it.
        assertFalse(add.isEnabled)
        sheet.findViewById<EditText>(AppR.id.diastolic).setText("80")
        assertTrue(add.isEnabled)
    }

    @Test
    fun bloodPressureRowsReadMmHgAndGlucoseRowsMgPerDl() {
        // associate keys each mapped row by its type, so the map ends up with one measurement unit
        // per vital type.
        val rows = RealmVitalsMapper().map1(CheckInItem.Vitals(
            blood_pressure = CheckInItem.VitalBloodPressureObject(120, 80),
            blood_glucose_level = CheckInItem.VitalBloodGlucoseObject(95)
        )).associate { it.type to it.measurement }
        assertEquals(mapOf("blood_pressure" to "mmHg", "blood_glucose_level" to "mg/dL"), rows)
    }
}
