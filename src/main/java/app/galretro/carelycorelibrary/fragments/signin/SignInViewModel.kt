/*
 * Keeps the sign-in form's email, password, validity and loading state as LiveData. Each value
 * sits in a private MutableLiveData and is exposed read-only through a getter that returns that
 * backing field. The init block gives every field a non-null starting value, initData resets them
 * around a supplied email, and the setters push single changes. verifyInformationValid reads the
 * current email and password and writes the combined result into the validity flag.
 */
package app.galretro.carelycorelibrary.fragments.signin

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import app.galretro.carelycorelibrary.utils.Util

import com.google.android.material.textfield.TextInputLayout

class SignInViewModel : ViewModel() {

    private val _email = MutableLiveData<String>()
    var email : LiveData<String> = _email
        get() = _email

    private val _password = MutableLiveData<String>()
    var password : LiveData<String> = _password
        get() = _password

    private val _isInformationValid = MutableLiveData<Boolean>()
    var isInformationValid : LiveData<Boolean> = _isInformationValid
        get() = _isInformationValid

    private val _isLoading = MutableLiveData<Boolean>()
    var isLoading : LiveData<Boolean> = _isLoading
        get() = _isLoading

    init {
        _email.value = ""
        _password.value = ""
        _isInformationValid.value = false
        _isLoading.value = false
    }

    /**
     * Password and loading are always cleared here, so reopening the form keeps only the given
     * email and validity.
     */
    fun initData(email:String,isInformationValid:Boolean){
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

    fun setIsLoading(isLoading:Boolean){
        _isLoading.value = isLoading
    }

    fun verifyInformationValid(passwordTextInputLayout: TextInputLayout) {
        Util().ifNotNull(_email.value , _password.value){ email,password ->
            val isPasswordValid = Util().isPasswordValid(password)
            // The flag becomes true only when both checks pass; an invalid email or an invalid
            // password sets it to false.
            if(Util().isEmailValid(email) && isPasswordValid){
                setInformationValid(true)
            }else{
                setInformationValid(false)
            }
        }
    }
}
