/*
 * Holds the fingerprint login screen's email, password, validity flag and loading flag as
 * LiveData. The public properties are read-only views, and only the setters below write them. init
 * starts every value as an empty string or false, so observers never see an unset value at first.
 */
package app.galretro.community.ui.login.subviews.fingerprintlogin

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class FingerprintLoginViewModel : ViewModel() {

    private val _email = MutableLiveData<String>()
    private val _password = MutableLiveData<String>()
    private val _isInformationValid = MutableLiveData<Boolean>()
    private val _isLoading = MutableLiveData<Boolean>()

    val email: LiveData<String>
        get() = _email

    val password: LiveData<String>
        get() = _password

    val isInformationValid: LiveData<Boolean>
        get() = _isInformationValid

    val isLoading: LiveData<Boolean>
        get() = _isLoading

    init {
        _email.value = ""
        _password.value = ""
        _isInformationValid.value = false
        _isLoading.value = false

    }

    /**
     * Unlike init, this may store a null email, and the validity comes from the caller. The
     * password and loading flag are always reset, so an earlier entry or spinner does not carry
     * over when the screen is re-initialised.
     */
    fun initData(email: String?, isInformationValid: Boolean) {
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

    fun setIsLoading(isLoading: Boolean) {
        _isLoading.value = isLoading
    }

}
