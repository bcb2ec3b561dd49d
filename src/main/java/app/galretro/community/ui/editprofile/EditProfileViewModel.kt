/*
 * Holds the editable profile fields as LiveData for an edit screen, filling them from
 * ProfileRepository and writing them back. getProfileInformation loads the stored profile into the
 * fields, the screen changes them through the setters, and saveProfileInformation saves them. When
 * a new image was picked, the save first uploads that image and then calls updateProfile.
 * isLoading turns true when a load or save starts and false when its callback ends. updated turns
 * true only after the repository confirms the update, and failures show a toast instead.
 */
package app.galretro.community.ui.editprofile

import android.app.Application
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.galretro.community.R
import app.galretro.community.data.realm.Profile
import app.galretro.community.repository.profile.GetProfileCallback
import app.galretro.community.repository.profile.GetUploadPhotoCallback
import app.galretro.community.repository.profile.ProfileRepository
import app.galretro.community.repository.profile.UpdateProfileCallback
import app.galretro.community.ui.base.uploadimage.UploadImageViewModel
import app.galretro.community.util.Utils

class EditProfileViewModel(application: Application) : UploadImageViewModel(application) {
    internal val repository: ProfileRepository = ProfileRepository.getInstance(getApplication())

    private val _email = MutableLiveData<String>()
    private val _name = MutableLiveData<String>()
    private val _title = MutableLiveData<String>()
    private val _phone = MutableLiveData<String>()
    private val _phoneWithoutCode = MutableLiveData<String>()
    private val _fullPhone = MutableLiveData<String>()
    private val _photo = MutableLiveData<String>()
    private val _isLoading = MutableLiveData<Boolean>()
    private val _updated = MutableLiveData<Boolean>()
    private val _lastProfile = MutableLiveData<Profile>()
    private val _isPhoneNumberValid = MutableLiveData<Boolean>()

    val email: LiveData<String>
        get() = _email
    val name: LiveData<String>
        get() = _name
    val title: LiveData<String>
        get() = _title
    val phone: LiveData<String>
        get() = _phone
    val fullPhone: LiveData<String>
        get() = _fullPhone
    val phoneWithoutCode: LiveData<String>
        get() = _phoneWithoutCode
    val photo: LiveData<String>
        get() = _photo
    val isLoading: LiveData<Boolean>
        get() = _isLoading
    val updated: LiveData<Boolean>
        get() = _updated
    val lastProfile: LiveData<Profile>
        get() = _lastProfile
    val isPhoneNumberValid: LiveData<Boolean>
        get() = _isPhoneNumberValid

    /**
     * Seeds the text fields with empty strings so the !! reads in updateProfile do not fail before
     * a profile is loaded. imageUri starts as Uri.EMPTY, which saveProfileInformation reads as no
     * new photo picked.
     */
    init {
        _email.value = ""
        _name.value = ""
        _phone.value = ""
        _title.value = ""
        _photo.value = ""
        _isLoading.value = false
        _updated.value = false
        _imageUri.value = Uri.EMPTY
        _showCropImage.value = false
    }

    fun setIsPhoneNumberValid(value: Boolean) {
        _isPhoneNumberValid.value = value
    }

    fun setEmail(value: String) {
        _email.value = value
    }

    fun setName(value: String) {
        _name.value = value
    }

    fun setTitle(value: String) {
        _title.value = value
    }

    fun setPhone(value: String?) {
        _phone.value = value
    }

    fun setFullPhone(value: String?) {
        _fullPhone.value = value
    }

    fun setPhoto(value: String) {
        _photo.value = value
    }

    fun setPhoneWithoutCode(value: String?) {
        _phoneWithoutCode.value = value
    }

    fun setIsLoading(value: Boolean) {
        _isLoading.value = value
    }

    fun setFinished(value: Boolean) {
        _updated.value = value
    }

    fun setProfile(value: Profile) {
        _lastProfile.value = value
    }

    fun getProfileInformation() {
        setIsLoading(true)
        // phone, fullPhone and phoneWithoutCode all receive the same stored phone string, and
        // lastProfile keeps the whole returned object. name, title, email and photoUrl are read
        // with !!, so this path expects the repository to return them non-null.
        repository.getProfile(object : GetProfileCallback {
            override fun onProfileReturned(profile: Profile) {
                setName(profile.name!!)
                setTitle(profile.title!!)
                setEmail(profile.email!!)
                setPhone(profile.phone)
                setPhone(profile.phone)
                setFullPhone(profile.phone)
                setPhoneWithoutCode(profile.phone)
                setPhoto(profile.photoUrl!!)
                setProfile(profile)
                setIsLoading(false)
            }

            override fun onDataNotAvailable() {
                Utils.displayToastMessage(getApplication(), R.string.unknown_error)
                setIsLoading(false)
            }

        })
    }

    fun saveProfileInformation() {
        setIsLoading(true)

        // Uri.EMPTY is only replaced by the inherited image-picking code. Until then the save goes
        // straight to updateProfile and sends the current photo string unchanged.
        if (_imageUri.value!! == Uri.EMPTY) {
            updateProfile()
        } else {
            // Upload the new photo first, then save the rest of the profile
            repository.getProfile(object : GetProfileCallback {
                // The profile is fetched again only to get photoUploadUrl, so the upload target
                // comes from the repository's copy rather than from lastProfile.
                override fun onProfileReturned(profile: Profile) {
                    repository.uploadPhoto(object : GetUploadPhotoCallback {
                        override fun onSuccessResponse() {
                            updateProfile()
                        }

                        // If the upload fails, the text fields are not saved: loading ends and
                        // updated keeps its previous value.
                        override fun onErrorResponse() {
                            Utils.displayToastMessage(getApplication(), R.string.unknown_error)
                            setIsLoading(false)
                        }
                    }, profile.photoUploadUrl!!, imageUri.value!!)
                }

                override fun onDataNotAvailable() {
                    Utils.displayToastMessage(getApplication(), R.string.unknown_error)
                    setIsLoading(false)
                }
            })
        }
    }

    internal fun updateProfile() {
        // The full number is only sent when a local number was entered
        val phone = if (phoneWithoutCode.value != "") fullPhone.value else ""
        // The profile sent is built from the current field values, and the two trailing arguments
        // are always empty strings.
        repository.updateProfile(
            Profile.buildProfile(email.value!!, phone, name.value!!, title.value!!,
                    photo.value!!, "", ""), object : UpdateProfileCallback {
                // The fields are refreshed from the profile the repository returns rather than
                // from what was sent, but fullPhone and phoneWithoutCode are left as they were.
                // Setting updated to true signals the screen that the save finished.
                override fun onProfileUpdated(profile: Profile) {
                    setName(profile.name!!)
                    setTitle(profile.title!!)
                    setEmail(profile.email!!)
                    setPhone(profile.phone)
                    setPhoto(profile.photoUrl!!)
                    setFinished(true)
                    setIsLoading(false)
                }

                override fun onDataNotAvailable() {
                    Utils.displayToastMessage(getApplication(), R.string.unknown_error)
                    setIsLoading(false)
                }

            })
    }

}
