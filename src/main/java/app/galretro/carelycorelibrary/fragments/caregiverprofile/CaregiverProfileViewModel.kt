/*
 * Holds a caregiver's profile fields as LiveData for a profile screen. The init block seeds each
 * string field with an empty string and sets isLoading to true, so observers first see
 * placeholders. init(caregiver, messagePermission) then copies the caregiver's fields in,
 * substitutes string resources when the phone or zip is missing, and sets isLoading to false last.
 * Each public field is a read-only view of a private MutableLiveData, except caregiver, which
 * callers can set directly.
 */
package app.galretro.carelycorelibrary.fragments.caregiverprofile

import android.app.Application
import android.content.Context

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.galretro.carelycorelibrary.R
import app.galretro.carelycorelibrary.models.Authority
import app.galretro.carelycorelibrary.models.Caregiver
import app.galretro.carelycorelibrary.utils.ImageUtils

class CaregiverProfileViewModel(application: Application) : AndroidViewModel(application) {
    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean>
        get() = _isLoading
    private val _selfLink = MutableLiveData<String>()
    val selfLink: LiveData<String>
        get() = _selfLink
    private val _name = MutableLiveData<String>()
    val name: LiveData<String>
        get() = _name
    private val _phone = MutableLiveData<String>()
    val phone: LiveData<String>
        get() = _phone
    private val _email = MutableLiveData<String>()
    val email: LiveData<String>
        get() = _email
    private val _relationship = MutableLiveData<String>()
    val relationship: LiveData<String>
        get() = _relationship
    private val _photoUrl = MutableLiveData<String>()
    val photoUrl: LiveData<String>
        get() = _photoUrl
    private val _zip = MutableLiveData<String>()
    val zip: LiveData<String>
        get() = _zip
    /**
     * Lazy and not seeded in the init block, so authorities holds null until init(caregiver, ...)
     * runs.
     */
    private val _authorities: MutableLiveData<List<Authority>> by lazy { MutableLiveData<List<Authority>>() }
    val authorities: LiveData<List<Authority>>
        get() = _authorities
    /**
     * Setting this from outside does not refresh name, phone or the other fields; only
     * init(caregiver, ...) fills them.
     */
    val caregiver: MutableLiveData<Caregiver> by lazy { MutableLiveData<Caregiver>() }
    private val _messagePermission = MutableLiveData<String>()
    val messagePermission: LiveData<String>
        get() = _messagePermission
    private val _chatUrl = MutableLiveData<String>()
    val chatUrl: LiveData<String>
        get() = _chatUrl
    /**
     * Uses the application context rather than an activity's, so the ViewModel does not hold a
     * screen that may be destroyed.
     */
    private val context: Context

    init {
        context = getApplication<Application>().applicationContext
        _selfLink.value = ""
        _name.value = ""
        _phone.value = ""
        _email.value = ""
        _relationship.value = ""
        _isLoading.value = true
        _photoUrl.value = ""
        _zip.value = ""
        caregiver.value = null
        _chatUrl.value = ""
        _messagePermission.value = ""
    }

    fun init(caregiver: Caregiver, messagePermission: String?){
        this.caregiver.value = caregiver
        // A null photo URL is passed on as an empty string, and a 480 size is requested.
        _photoUrl.value = ImageUtils.getImageUrl(caregiver.photoUrl ?: "", size = 480)
        _name.value = caregiver.name
        // Both null and empty numbers show no_phone_message, so a phoneNumber of "" displays that
        // message rather than a blank.
        _phone.value = if (caregiver.phoneNumber.isNullOrEmpty()) {
            context.getString(R.string.no_phone_message)
        }
        else {
            caregiver.phoneNumber
        }
        _email.value = caregiver.email
        _chatUrl.value = caregiver.chatHref
        _selfLink.value = caregiver.href
        _zip.value = if (caregiver.zipcode.isNullOrEmpty()) {
            context.getString(R.string.no_zip_message)
        }
        else {
            caregiver.zipcode
        }
        _relationship.value = caregiver.relationship
        _authorities.value = caregiver.authorities
        // A null messagePermission is stored as null, which replaces the empty-string seed.
        _messagePermission.value = messagePermission

        // Runs after every field is set, so an observer of isLoading that sees false can read the
        // new values from the other fields.
        _isLoading.value = false
    }

    fun setIsLoading(value: Boolean) {
        _isLoading.value = value
    }
}
