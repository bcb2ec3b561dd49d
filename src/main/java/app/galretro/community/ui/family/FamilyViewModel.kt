/*
 * Holds the display state of one loved one for the family screen. load fetches the loved one from
 * LovedOneRepository using baseUrl and providerUrl. setLovedOne then splits the result into name,
 * photo URL, last-touch text, caregivers and contacts, and apiLovedOne receives the fetched
 * object. Every update uses postValue, so observers see it later on the main thread.
 */
package app.galretro.community.ui.family

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.galretro.community.R
import app.galretro.community.data.realm.Caregiver
import app.galretro.community.data.realm.Contact
import app.galretro.community.data.realm.LovedOne
import app.galretro.community.repository.lovedone.GetLovedOneCallback
import app.galretro.community.repository.lovedone.LovedOneRepository
import app.galretro.community.util.TimeAgo
import app.galretro.community.util.Utils

class FamilyViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * FamilyActivity observes this and calls load on each post.
     */
    val baseUrl: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }

    private val _lovedOne: MutableLiveData<LovedOne> by lazy {
        MutableLiveData<LovedOne>()
    }

    /**
     * Set only by a successful load, unlike lovedOne, which any call to setLovedOne also sets.
     */
    val apiLovedOne: MutableLiveData<LovedOne> by lazy {
        MutableLiveData<LovedOne>()
    }

    val providerUrl = MutableLiveData<String>()

    private val repository =
        LovedOneRepository.getInstance(getApplication())

    private val _photoUrl = MutableLiveData<String>()
    val photoUrl: LiveData<String>
        get() = _photoUrl

    private val _name = MutableLiveData<String>()
    val name: LiveData<String>
        get() = _name

    private val _lastTouch = MutableLiveData<String>()
    val lastTouch: LiveData<String>
        get() = _lastTouch

    private val _caregivers: MutableLiveData<List<Caregiver>> by lazy {
        MutableLiveData<List<Caregiver>>()
    }
    val caregivers: LiveData<List<Caregiver>>
        get() = _caregivers

    val lovedOne: LiveData<LovedOne>
        get() = _lovedOne

    private val _contacts: MutableLiveData<List<Contact>> by lazy {
        MutableLiveData<List<Contact>>()
    }

    fun setLovedOne(lovedOne: LovedOne?) {
        _lovedOne.postValue(lovedOne)
        // Null parts format as the text null: for example, first name Ann with no last name gives
        // "Ann null".
        val fullName = String.format("%s %s", lovedOne?.firstName, lovedOne?.lastName)
        _name.postValue(fullName)

        // drop the size placeholder from the photo URL
        var photoUrl = lovedOne?.photoUrl
        // For example, "abc=s{size}" becomes "abc", and a URL without the placeholder stays
        // unchanged.
        photoUrl = photoUrl?.replace("=s{size}", "")
        _photoUrl.postValue(photoUrl)

        _lastTouch.postValue(TimeAgo.getTimeAgo(lovedOne?.lastTouch?.time))

        _caregivers.postValue(lovedOne?.caregivers)
        _contacts.postValue(lovedOne?.contacts)
    }

    fun load() {
        // With no URL no request is made, which also keeps the !! below from throwing.
        if (baseUrl.value != null) {
            repository.getLovedOne(
                object : GetLovedOneCallback {
                    override fun onItemReturned(item: LovedOne) {
                        setLovedOne(item)
                        apiLovedOne.postValue(item)
                    }

                    // On failure the current values stay as they are, and only a generic error
                    // toast shows.
                    override fun onDataNotAvailable() {
                        Utils.displayToastMessage(
                            getApplication<Application>().applicationContext,
                            getApplication<Application>().applicationContext.getString(R.string.unknown_error))
                    }
                },
                baseUrl.value!!,
                providerUrl.value
            )
        }
    }
}
