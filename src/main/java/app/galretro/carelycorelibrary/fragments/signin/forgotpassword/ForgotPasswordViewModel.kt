/*
 * Holds the forgot-password form state as three LiveData properties, each backed by a private
 * MutableLiveData and exposed read-only through a getter. The init block seeds "", false and
 * false, so observers never start from null. The setters assign .value, which LiveData requires to
 * happen on the main thread.
 */
package app.galretro.carelycorelibrary.fragments.signin.forgotpassword

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class ForgotPasswordViewModel : ViewModel() {

    private val _email = MutableLiveData<String>()
    var email: LiveData<String> = _email
        get() = _email

    private val _isInformationValid = MutableLiveData<Boolean>()
    var isInformationValid: LiveData<Boolean> = _isInformationValid
        get() = _isInformationValid

    private val _isLoading = MutableLiveData<Boolean>()
    var isLoading: LiveData<Boolean> = _isLoading
        get() = _isLoading

    init {
        _email.value = ""
        _isInformationValid.value = false
        _isLoading.value = false
    }

    /**
     * Resets the whole form in one call: it sets the given email and clears both the validity and
     * loading flags.
     */
    fun initData(email: String) {
        _email.value = email
        _isInformationValid.value = false
        _isLoading.value = false
    }

    fun setEmail(email: String) {
        _email.value = email
    }

    fun setInformationValid(isInformationValid: Boolean) {
        _isInformationValid.value = isInformationValid
    }

    fun setIsLoading(isLoading: Boolean) {
        _isLoading.value = isLoading
    }

}
