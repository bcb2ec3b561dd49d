package app.galretro.carelycorelibrary.fragments.signin

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent

import androidx.appcompat.widget.AppCompatEditText

/**
 * Custom password edit text which can clear focus when user taps on the back button
 */
class PasswordCustomEditText : AppCompatEditText {

    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    constructor(context: Context, attributeSet: AttributeSet, defStyle: Int) : super(context, attributeSet, defStyle)

    /**
     * Clear focus when tap back button
     *
     * @see AppCompatEditText.onKeyPreIme
     */
    override fun onKeyPreIme(keyCode: Int, event: KeyEvent?): Boolean {
        // Back reaches this method before the IME uses it to close the keyboard, so focus is
        // cleared at the same moment.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            clearFocus()
        }
        // Return super's result so the back key still gets its normal handling after focus is
        // cleared.
        return super.onKeyPreIme(keyCode, event)
    }
}
