/*
 * Holds the provider-users state for the share-settings screen: the href to fetch from, the
 * fetched users, and loading and header flags, all exposed as read-only LiveData. The fragment
 * sets the href and observes it to call load. load asks ProviderRepository for the list and
 * publishes it through init, or shows an error toast.
 */
package app.galretro.community.ui.sharesettings

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.galretro.community.R
import app.galretro.community.data.realm.ProviderUser
import app.galretro.community.data.realm.ProviderUsers
import app.galretro.community.repository.provider.GetProviderUsersListCallback
import app.galretro.community.repository.provider.ProviderRepository
import app.galretro.community.util.Utils

class ShareSettingsViewModel(application: Application): AndroidViewModel(application) {
    private val _providerUsers = MutableLiveData<List<ProviderUser>>()
    private val _providerUsersHref = MutableLiveData<String>()
    /**
     * Obtained once per view model from ProviderRepository.getInstance with the application.
     */
    private val repository = ProviderRepository.getInstance(getApplication())
    private val _isLoading = MutableLiveData<Boolean>()
    private val _isHeaderVisibility = MutableLiveData<Boolean>()

    var providerUsers: LiveData<List<ProviderUser>> = _providerUsers
        get() = _providerUsers
    val providerUsersHref: LiveData<String> = _providerUsersHref
    val isLoading: LiveData<Boolean> = _isLoading
    val isHeaderVisibility: LiveData<Boolean> = _isHeaderVisibility

    /**
     * Defaults are an empty href, which load refuses, not loading, and the header shown.
     */
    init {
        _providerUsersHref.value = ""
        _isLoading.value = false
        _isHeaderVisibility.value = true
    }

    /**
     * Replaces the whole list and notifies observers; setValue must be called on the main thread.
     */
    fun init(providerUsers: MutableList<ProviderUser>) {
        _providerUsers.value = providerUsers
    }

    fun load() {
        // Guards both a null and an empty href; no request is made in that case.
        if (_providerUsersHref.value.isNullOrEmpty()) {
            Utils.displayToastMessage(getApplication<Application>().applicationContext, R.string.unknown_error)
            return
        }

        repository.getProviderUsersList(object :
            GetProviderUsersListCallback {
            // Remote and local results both replace the list through init, so observers cannot
            // tell which source it came from.
            override fun onSuccessResponse(providerUsers: ProviderUsers) {
                init(providerUsers.embedded.toMutableList())
            }

            override fun onLocalProviderUsersReturned(providerUsers: ProviderUsers) {
                val providerUserList = mutableListOf<ProviderUser>()
                providerUserList.addAll(providerUsers.embedded)
                init(providerUserList)
            }

            // On failure the list keeps its previous value, and isLoading is not changed here.
            override fun onErrorResponse() {
                Utils.displayToastMessage(getApplication<Application>().applicationContext,
                    R.string.unknown_error)
            }
        }, _providerUsersHref.value)
    }

    fun setIsLoading(value: Boolean) {
        _isLoading.value = value
    }

    fun setProviderUsersHref(providerUsersHref: String?) {
        // Accepts null; load treats null the same as empty.
        _providerUsersHref.value = providerUsersHref
    }

    fun setHeaderVisibility(isHeaderVisibility: Boolean) {
        _isHeaderVisibility.value = isHeaderVisibility
    }
}
