/*
 * Empty view model that only gives the confirmation layout's viewmodel variable something to hold.
 */
package app.galretro.community.ui.login.subviews.forgotpasswordconfirmation

import androidx.lifecycle.ViewModel

class ForgotPasswordConfirmationViewModel : ViewModel() {
}
