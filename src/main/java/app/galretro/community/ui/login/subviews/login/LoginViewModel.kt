/*
 * Holds the login form state as four LiveData values. They are exposed read-only, while the
 * private mutable copies change only through the setters. Every value starts non-null, as "" or
 * false, and the fragment's `!!` reads rely on that.
 */
package app.galretro.community.ui.login.subviews.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class LoginViewModel : ViewModel() {

    private val _email = MutableLiveData<String>()
    private val _password = MutableLiveData<String>()
    private val _isInformationValid = MutableLiveData<Boolean>()
    private val _isLoading = MutableLiveData<Boolean>()

    val email: LiveData<String> = _email
    val password: LiveData<String> = _password
    val isInformationValid: LiveData<Boolean> = _isInformationValid
    val isLoading: LiveData<Boolean> = _isLoading

    init {
        _email.value = ""
        _password.value = ""
        _isInformationValid.value = false
        _isLoading.value = false
    }

    /**
     * Resets the password and loading state together with the email, so re-entering the screen
     * never keeps a stale password.
     */
    fun initData(email: String, isInformationValid: Boolean) {
        _email.value = email
        _password.value = ""
        _isInformationValid.value = isInformationValid
        _isLoading.value = false
    }

    fun setEmail(email: String) {
        _email.value = email
    }

    fun setPassword(password: String) {
        _password.value = password
    }

    fun setInformationValid(isInformationValid: Boolean) {
        _isInformationValid.value = isInformationValid
    }

    /**
     * LoginFragment uses this flag to block forgot-password navigation while a sign-in is pending.
     */
    fun setIsLoading(isLoading: Boolean) {
        _isLoading.value = isLoading
    }
}
