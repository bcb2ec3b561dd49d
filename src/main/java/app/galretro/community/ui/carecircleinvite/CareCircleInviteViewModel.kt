/*
 * Holds the invite form's state: the name and email text, a touched flag for each field, and a
 * loading flag. All of these are exposed read-only as LiveData. Validity is derived from the text:
 * the name is valid when it is non-empty, and the email is valid when it is non-empty and matches
 * Android's EMAIL_ADDRESS pattern. saveContact builds a Contact from the current values and
 * submits it through CaregiverRepository. Loading stays true until either repository callback
 * fires, and each callback shows a toast.
 */
package app.galretro.community.ui.carecircleinvite

import android.app.Application
import android.text.Editable
import android.util.Patterns
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.galretro.community.R
import app.galretro.community.model.Contact
import app.galretro.community.repository.caregiver.CaregiverRepository
import app.galretro.community.repository.caregiver.InviteContactCallback
import app.galretro.community.util.Utils

class CareCircleInviteViewModel(application: Application) : AndroidViewModel(application) {

    private val _repository: CaregiverRepository = CaregiverRepository.getInstance(getApplication())
    private val _isLoading = MutableLiveData<Boolean>()
    private val _name: MutableLiveData<String> = MutableLiveData()
    private val _nameTouched: MutableLiveData<Boolean> = MutableLiveData()
    private val _email: MutableLiveData<String> = MutableLiveData()
    private val _emailTouched: MutableLiveData<Boolean> = MutableLiveData()
    private val isNameValid: LiveData<Boolean>
    private val isEmailValid: LiveData<Boolean>

    val isLoading: LiveData<Boolean>
        get() = _isLoading
    val name: LiveData<String>
        get() = _name
    val email: LiveData<String>
        get() = _email
    val nameTouched: LiveData<Boolean>
        get() = _nameTouched
    val emailTouched: LiveData<Boolean>
        get() = _emailTouched

    /**
     * Seeding every value means observers never see null. Since the setters only store toString
     * results, the !! in saveContact never fails.
     */
    init {
        _isLoading.value = false
        _name.value = ""
        _email.value = ""
        _nameTouched.value = false
        _emailTouched.value = false

        this.isNameValid = Transformations.map(name) { name -> !name.isNullOrEmpty() }
        this.isEmailValid = Transformations.map(email) { email ->
            !email.isNullOrEmpty() && Patterns.EMAIL_ADDRESS.matcher(
                email
            ).matches()
        }
    }

    fun isNameValid(): LiveData<Boolean> {
        return this.isNameValid
    }

    fun isEmailValid(): LiveData<Boolean> {
        return this.isEmailValid
    }

    fun setName(value: Editable) {
        _name.value = value.toString()
    }

    fun setEmail(value: Editable) {
        _email.value = value.toString()
    }

    fun setNameTouched(value: Boolean) {
        _nameTouched.value = value
    }

    fun setEmailTouched(value: Boolean) {
        _emailTouched.value = value
    }

    /**
     * The current text is sent as it is; the validity LiveData is not consulted here.
     */
    fun saveContact(href: String, successCallback: () -> Unit) {
        _isLoading.value = true
        // inviterType is always "Email" for contacts created on this screen.
        val contact = Contact(
            email = _email.value!!, name = _name.value!!, inviterType = "Email"
        )

        _repository.saveContact(contact, href, object : InviteContactCallback {
            override fun onItemReturned() {
                Utils.displayToastMessage(getApplication(), R.string.invite_member_sent)
                _isLoading.value = false
                successCallback()
            }

            // A null or empty message falls back to the unknown_error string. Loading is cleared,
            // but successCallback is not run, so the screen stays open for a retry.
            override fun onDataNotAvailable(errorMsg: String?) {
                if (!errorMsg.isNullOrEmpty()) {
                    Utils.displayToastMessage(getApplication(), errorMsg)
                } else {
                    Utils.displayToastMessage(getApplication(), R.string.unknown_error)
                }
                _isLoading.value = false
            }
        })
    }
}
