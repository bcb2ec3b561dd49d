/*
 * Contract for configuring a TextInputLayout by MaterialTextInputType and receiving focus and text
 * changes separately for email, name and password fields. defaultFocus defaults to false.
 */
package app.galretro.carelycorelibrary.interfaces

import app.galretro.carelycorelibrary.models.MaterialTextInputType
import com.google.android.material.textfield.TextInputLayout

interface IMaterialTextInputLayout {

    fun loadTextInputLayout(textInputLayout: TextInputLayout, type: MaterialTextInputType, defaultFocus: Boolean = false)

    fun onEmailChanged(hasFocus: Boolean, text: String)

    fun onNameChanged(hasFocus: Boolean, text: String)

    fun onPasswordChanged(hasFocus: Boolean, text: String)

}
