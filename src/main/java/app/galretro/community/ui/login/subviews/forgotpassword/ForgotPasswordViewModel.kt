/*
 * Holds the forgot-password email, a validity flag and a loading flag as LiveData for the fragment
 * and its data-bound layout. init starts them as an empty string and false. initData loads a given
 * email and resets both flags.
 */
package app.galretro.community.ui.login.subviews.forgotpassword

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class ForgotPasswordViewModel : ViewModel() {

    private val _email = MutableLiveData<String>()
    private val _isInformationValid = MutableLiveData<Boolean>()
    private val _isLoading = MutableLiveData<Boolean>()

    /**
     * The getters return the backing MutableLiveData directly, not these fields. Replacing these
     * fields through the LiveData setters therefore does not change what callers observe.
     */
    private var email: LiveData<String> = _email

    private var isInformationValid: LiveData<Boolean> = _isInformationValid
    private var isLoading: LiveData<Boolean> = _isLoading

    init{
        _email.value = ""
        _isInformationValid.value = false
        _isLoading.value = false
    }

    fun setEmail(email: LiveData<String>) {
        this.email = email
    }

    fun getEmail(): LiveData<String> {
        return _email
    }

    fun setInformationValid(isInformationValid: LiveData<Boolean>){
        this.isInformationValid = isInformationValid
    }

    fun isInformationValid(): LiveData<Boolean> {
        return _isInformationValid
    }

    fun setLoading(isLoading: LiveData<Boolean>){
        this.isLoading = isLoading
    }

    fun isLoading(): LiveData<Boolean> {
        return _isLoading
    }

    /**
     * Both flags are reset whatever the email is, so validity stays false until the fragment
     * re-checks the email on a text change.
     */
    fun initData(email:String?){
        _email.value = email
        _isInformationValid.value = false
        _isLoading.value = false
    }

    fun setEmail(email: String) {
        _email.value = email
    }

    fun setInformationValid(isInformationValid: Boolean){
        _isInformationValid.value = isInformationValid
    }

    fun setIsLoading(isLoading: Boolean){
        _isLoading.value = isLoading
    }
}
