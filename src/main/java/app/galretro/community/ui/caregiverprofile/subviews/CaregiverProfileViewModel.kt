package app.galretro.community.ui.caregiverprofile.subviews

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.galretro.community.R
import app.galretro.community.data.realm.Caregiver
import app.galretro.community.repository.caregiver.CaregiverRepository
import app.galretro.community.repository.caregiver.GetCaregiverCallback
import app.galretro.community.util.Utils

class CaregiverProfileViewModel(application: Application) : AndroidViewModel(application) {

    // This variable is delegated to a property which is lazily instantiated on the first get()
    // call. The thread safety is ensured. The property is observable.
    val baseUrl: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }

    // This variable is delegated to a property which is lazily instantiated on the first get()
    // call. The thread safety is ensured. The property is observable.
    val baseLocalUrl: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }

    // This variable is delegated to a property which is lazily instantiated on the first get()
    // call. The thread safety is ensured. The property is observable.
    val caregiver: MutableLiveData<Caregiver> by lazy {
        MutableLiveData<Caregiver>()
    }

    // This variable is delegated to a property which is lazily instantiated on the first get()
    // call. The thread safety is ensured. The property is observable.
    val lovedOneFirstName: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }

    private val _chatUrl = MutableLiveData<String>()

    private val _selfLink = MutableLiveData<String>()

    private val _isLoading = MutableLiveData<Boolean>()
    /**
     * Read-only view, so only setIsLoading changes the flag.
     */
    fun isLoading(): LiveData<Boolean> {
        return _isLoading
    }

    private val repository = CaregiverRepository.getInstance(getApplication())

    /**
     * Initialize chat URL and caregiver self URL
     */
    init {
        _chatUrl.value = ""
        _selfLink.value = ""
        _isLoading.value = false
    }

    /**
     * Changes the given caregiver in place. It assigns LiveData values directly, so it must run on
     * the main thread, including when called from repository callbacks.
     */
    fun init(caregiver: Caregiver) {

        // Set Chat Url
        if (caregiver.chatHref.isNullOrEmpty()) {
            // A caregiver without its own chat link takes the URL kept here, from an earlier
            // caregiver or setChatUrl. One with a link replaces the kept URL.
            caregiver.chatHref = _chatUrl.value
        } else {
            _chatUrl.value = caregiver.chatHref
        }

        // Set after chatHref is filled, so observers get the caregiver with its chat link already
        // in place.
        this.caregiver.value = caregiver

        // Set Self Url
        _selfLink.value = caregiver.href

    }

    /**
     * Queries the remote server for caregiver.
     */
    fun load() {

        // No request is made until baseUrl holds a non-empty value.
        if (baseUrl.value.isNullOrEmpty()) {
            return
        }

        repository.get(baseUrl.value!!, object : GetCaregiverCallback {
            override fun onItemReturned(item: Caregiver) {
                init(item)
            }

            override fun onDataNotAvailable() {
                // On failure this only shows a toast. The current caregiver and the loading flag
                // stay as they were.
                Utils.displayToastMessage(getApplication<Application>().applicationContext, getApplication<Application>().applicationContext.getString(R.string.unknown_error))
            }
        })
    }

    fun getLocalCaregiver() {

        // Same guard as load, applied to the local URL.
        if (baseLocalUrl.value.isNullOrEmpty()) {
            return
        }

        repository.getLocalCaregiver(baseLocalUrl.value!!, object : GetCaregiverCallback {
            override fun onItemReturned(item: Caregiver) {
                init(item)
            }

            override fun onDataNotAvailable() {
                Utils.displayToastMessage(getApplication<Application>().applicationContext, getApplication<Application>().applicationContext.getString(R.string.unknown_error))
            }
        })
    }

    fun setIsLoading(value: Boolean) {
        _isLoading.value = value
    }

    fun setChatUrl(chatUrl: String?) {
        _chatUrl.value = chatUrl
    }
}
