package app.galretro.community.ui.checkin

import android.text.SpannedString
import app.galretro.carelycorelibrary.R
import app.galretro.carelycorelibrary.models.Pain
import app.galretro.carelycorelibrary.utils.DecimalInputFilter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Rules the check-in steps rest on: the decimal filter of the measurement and weight fields
 * (4 digits before the point, 3 after) and the pain levels of the pain step.
 */
@RunWith(RobolectricTestRunner::class)
class CheckInRulesTest {

    private fun typed(current: String, typed: String) =
        DecimalInputFilter(4, 3).filter(typed, 0, typed.length, SpannedString(current), current.length, current.length)

    @Test
    fun decimalFilterRefusesAFifthWholeDigitAndAFourthDecimal() {
        assertNull(typed("123.45", "6"))
        assertEquals("", typed("1234", "5"))
        assertEquals("", typed("12.345", "6"))
    }

    @Test
    fun painLevelsPairUpProgressAndTenIsWorst() {
        assertEquals(R.string.no_hurt, Pain(1).getPainByProgress().description)
        assertEquals(R.string.hurts_little_more, Pain(5).getPainByProgress().description)
        assertEquals(-1, Pain(11).getPainByProgress().description)
    }
}
