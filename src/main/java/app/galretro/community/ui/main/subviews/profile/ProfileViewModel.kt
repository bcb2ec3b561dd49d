/*
 * Holds the profile screen's state in private MutableLiveData, exposed through read-only LiveData
 * getters and written by plain setters. The fragment writes this state and the data-bound layout
 * observes it. The init block seeds the text fields with empty strings, loading with false and the
 * profile with null, so observers see defined values before any fetch. Each setter assigns value
 * directly, so it must be called on the main thread.
 */
package app.galretro.community.ui.main.subviews.profile

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.galretro.community.data.realm.Profile

class ProfileViewModel(application: Application) : AndroidViewModel(application) {
    private val _email = MutableLiveData<String>()
    private val _name = MutableLiveData<String>()
    private val _title = MutableLiveData<String>()
    private val _phone = MutableLiveData<String>()
    private val _photo = MutableLiveData<String>()
    private val _isLoading = MutableLiveData<Boolean>()
    /**
     * The fragment observes only this field; it skips the null initial value.
     */
    private val _profile = MutableLiveData<Profile?>()

    init{
        _email.value = ""
        _name.value = ""
        _phone.value = ""
        _title.value = ""
        _photo.value = ""
        _isLoading.value = false
        _profile.value = null
    }

    fun getEmail() : LiveData<String> {
        return _email
    }

    fun getName() : LiveData<String> {
        return _name
    }

    fun getTitle() : LiveData<String> {
        return _title
    }

    fun getPhone() : LiveData<String> {
        return _phone
    }

    fun getPhoto() : LiveData<String> {
        return _photo
    }

    fun isLoading() : LiveData<Boolean> {
        return _isLoading
    }

    fun getProfile() : LiveData<Profile?> {
        return _profile
    }

    /**
     * Text setters accept null, which replaces the empty-string default.
     */
    fun setEmail(email: String?){
        _email.value = email
    }

    fun setName(name: String?){
        _name.value = name
    }

    fun setTitle(title: String?){
        _title.value = title
    }

    fun setPhone(phone: String?){
        _phone.value = phone
    }

    fun setPhoto(photo: String?) {
        _photo.value = photo
    }

    fun setIsLoading(isLoading: Boolean) {
        _isLoading.value = isLoading
    }

    fun setProfile(profile: Profile) {
        _profile.value = profile
    }
}
