/*
 * Holds no state; the confirmation fragment binds it to its layout.
 */
package app.galretro.carelycorelibrary.fragments.signin.forgotPasswordconfirmation

import androidx.lifecycle.ViewModel

class ForgotPasswordConfirmationViewModel : ViewModel() {

}
