package app.galretro.carelycorelibrary.utils

import android.text.InputFilter
import android.text.Spanned

/**
 * Keeps a decimal field to at most [digitsBeforeZero] digits before the point and
 * [digitsAfterZero] after it: an edit whose result doesn't fit is refused.
 */
class DecimalInputFilter(digitsBeforeZero: Int, digitsAfterZero: Int) : InputFilter {

    private val pattern = Regex("\\d{0,$digitsBeforeZero}(\\.\\d{0,$digitsAfterZero})?")

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length)
        return if (pattern.matches(result)) null else ""
    }
}
