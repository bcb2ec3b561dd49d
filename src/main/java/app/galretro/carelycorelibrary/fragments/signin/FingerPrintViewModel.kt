/*
 * Holds the fingerprint sign-in form's email, password, validity and loading state in LiveData,
 * with read-only views for observers and the view model's setters as the only writers. The two
 * input-layout methods choose the start icon and its tint from whether the stored value is empty,
 * then re-run verifyInformationValid. Callers should therefore store the latest text with setEmail
 * or setPassword before calling them. Validity comes from Util's email and password checks on the
 * stored values and is published through isInformationValid.
 */
package app.galretro.carelycorelibrary.fragments.signin

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import app.galretro.carelycorelibrary.R
import app.galretro.carelycorelibrary.utils.Util

import com.google.android.material.textfield.TextInputLayout

/**
 * FingerPrint ViewModel
 */
class FingerPrintViewModel : ViewModel() {

    /**
     * LiveData email
     */
    private val _email = MutableLiveData<String>()
    val email: LiveData<String>
        get() = _email

    /**
     * LiveData password
     */
    private val _password = MutableLiveData<String>()
    val password: LiveData<String>
        get() = _password

    /**
     * LiveData email and password valid
     */
    private val _isInformationValid = MutableLiveData<Boolean>()
    val isInformationValid: LiveData<Boolean>
        get() = _isInformationValid

    /**
     * LiveData loading
     */
    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean>
        get() = _isLoading

    /**
     * Init FingerPrintViewModel state
     */
    init {
        // All four values are seeded with non-null values, so observers first see an empty,
        // invalid form that is not loading.
        _email.value = ""
        _password.value = ""
        _isInformationValid.value = false
        _isLoading.value = false
    }

    /**
     * Init sign in data
     */
    fun initData(email: String?, isInformationValid: Boolean) {
        // The email may be null here, and the validity flag is taken from the caller rather than
        // recomputed. The password is always cleared, so a prefilled email still needs a fresh
        // password.
        _email.value = email
        _password.value = ""
        _isInformationValid.value = isInformationValid
        _isLoading.value = false
    }

    /**
     * Set email value
     */
    fun setEmail(email: String) {
        _email.value = email
    }

    /**
     * Set password value
     */
    fun setPassword(password: String) {
        _password.value = password
    }

    /**
     * Set information valid
     */
    fun setInformationValid(isInformationValid: Boolean) {
        _isInformationValid.value = isInformationValid
    }

    /**
     * Set is loading
     */
    fun setIsLoading(isLoading: Boolean) {
        _isLoading.value = isLoading
    }

    /**
     * Set email text input layout layout
     */
    fun setEmailTextInputLayout(
        emailTextInputLayout: TextInputLayout,
        resources: Resources,
        context: Context?
    ) {
        // Because of the ?. call, a null email compares as not true and falls into the else
        // branch. The enabled icon with the white tint then shows; only an empty string selects
        // the disabled icon with the lilac tint.
        if (_email.value?.isEmpty() == true) {
            emailTextInputLayout.setStartIconDrawable(R.drawable.disable_email_edit_text)
            emailTextInputLayout.setStartIconTintList(
                ColorStateList.valueOf(
                    Util().getColor(
                        resources,
                        context?.theme,
                        R.color.colorTintLilac
                    )
                )
            )
        } else {
            emailTextInputLayout.setStartIconDrawable(R.drawable.enable_email_edit_text)
            emailTextInputLayout.setStartIconTintList(
                ColorStateList.valueOf(
                    Util().getColor(
                        resources,
                        context?.theme,
                        R.color.colorWhite
                    )
                )
            )
        }
        // Validity is recomputed after every icon update, so the flag follows the stored email and
        // password at that moment.
        verifyInformationValid()
    }

    /**
     * Set password text input layout icon
     */
    fun setPasswordInputLayout(
        passwordTextInputLayout: TextInputLayout,
        resources: Resources,
        context: Context?
    ) {
        // Both colors are resolved before branching because each branch applies one color to both
        // the start and the end icon.
        val lilacTint = Util().getColor(resources, context?.theme, R.color.colorTintLilac)
        val whiteTint = Util().getColor(resources, context?.theme, R.color.colorWhite)
        if (_password.value?.isEmpty() == true) {
            passwordTextInputLayout.setStartIconDrawable(R.drawable.disable_password_edit_text)
            passwordTextInputLayout.setStartIconTintList(
                ColorStateList.valueOf(
                    lilacTint
                )
            )
            // The end icon takes the same tint as the start icon, so both icons change together
            // when the password empties or fills.
            passwordTextInputLayout.setEndIconTintList(ColorStateList.valueOf(lilacTint))
        } else {
            passwordTextInputLayout.setStartIconDrawable(R.drawable.enable_password_edit_text)
            passwordTextInputLayout.setStartIconTintList(
                ColorStateList.valueOf(
                    whiteTint
                )
            )
            passwordTextInputLayout.setEndIconTintList(ColorStateList.valueOf(whiteTint))
        }
        verifyInformationValid()
    }

    /**
     * Verify email and password are valid and update the information valid state
     */
    fun verifyInformationValid() {
        // The flag is true only when both Util checks pass, and false otherwise. The password
        // check runs before the email check, so it runs even when the email is invalid.
        Util().ifNotNull(_email.value, _password.value) { email, password ->
            val isPasswordValid = Util().isPasswordValid(password)
            if (Util().isEmailValid(email) && isPasswordValid) {
                setInformationValid(true)
            } else {
                setInformationValid(false)
            }
        }
    }
}
