/*
 * Holds the change-password screen's state as LiveData and sends the trimmed password to the
 * profile repository. Every field starts at an empty string or false, so observers never see null.
 * changePassword keeps isLoading true until the repository's callback arrives, then either sets
 * finished or shows a generic error toast.
 */
package app.galretro.community.ui.changepassword

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.galretro.community.R
import app.galretro.community.repository.profile.ChangePasswordCallback
import app.galretro.community.repository.profile.ProfileRepository
import app.galretro.community.util.Utils

class ChangePasswordViewModel(application: Application) : AndroidViewModel(application) {

    private val repository: ProfileRepository = ProfileRepository.getInstance(getApplication())

    /**
     * Read-only views of the private MutableLiveData fields below; only this class's setters
     * change them.
     */
    val password: LiveData<String> get() = _password
    val isLoading: LiveData<Boolean> get() = _isLoading
    val finished: LiveData<Boolean> get() = _finished
    val confirmPassword: LiveData<String> get() = _confirmPassword
    val isValid: LiveData<Boolean> get() = _isValid
    val isSaveEnable: LiveData<Boolean> get() = _isSaveEnable

    private val _password = MutableLiveData<String>()
    private val _isLoading = MutableLiveData<Boolean>()
    private val _finished = MutableLiveData<Boolean>()
    private val _isValid = MutableLiveData<Boolean>()
    private val _confirmPassword = MutableLiveData<String>()
    private val _isSaveEnable = MutableLiveData<Boolean>()

    init {
        _password.value = ""
        _confirmPassword.value = ""
        _isLoading.value = false
        _finished.value = false
        _isValid.value = false
        _isSaveEnable.value = false
    }

    fun setPassword(password: String) {
        this._password.value = password
    }

    fun setIsLoading(isLoading: Boolean) {
        this._isLoading.value = isLoading
    }

    fun setFinished(finished: Boolean) {
        this._finished.value = finished
    }

    fun setConfirmPassword(confirmPassword: String) {
        this._confirmPassword.value = confirmPassword
    }

    fun setIsValid(isValid: Boolean) {
        this._isValid.value = isValid
    }

    fun setIsSaveEnable(isSaveEnable: Boolean) {
        this._isSaveEnable.value = isSaveEnable
    }

    /**
     * The non-null assertion relies on init having set _password to a string. Surrounding
     * whitespace is trimmed before sending, so "  abc " is sent as "abc". isLoading stays true
     * until one of the two callback methods runs.
     */
    fun changePassword() {
        setIsLoading(true)
        repository.changePassword(
            password = _password.value!!.trim(),
            callback = object : ChangePasswordCallback {
                override fun onPasswordChanged() {
                    setIsLoading(false)
                    setFinished(true)
                }

                // A failure leaves finished false, so the screen stays open for another attempt.
                override fun onDataNotAvailable() {
                    setIsLoading(false)
                    Utils.displayToastMessage(getApplication(), R.string.unknown_error)
                }
            }
        )
    }
}
