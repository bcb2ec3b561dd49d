package app.galretro.community.ui.providers

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import app.galretro.community.R
import app.galretro.community.data.realm.Provider
import app.galretro.community.data.realm.Providers
import app.galretro.community.repository.provider.GetProviderUsersCallback
import app.galretro.community.repository.provider.ProviderRepository
import app.galretro.community.service.ConnectivityReceiver
import app.galretro.community.util.Utils

import io.realm.RealmResults

private const val SORT_FIELD_NAME = "name"

class ProvidersViewModel(private val context: Context) : ViewModel() {
    private var providersRef: Providers? = null
    private val repository = ProviderRepository.getInstance(context)

    val baseUrl: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    val userUrl = MutableLiveData<String>()
    val searchTerm = MutableLiveData<String>()
    var sortOrder = "ASC"
    var sortField = SORT_FIELD_NAME

    private val providersData: MutableLiveData<List<Provider>> by lazy {
        MutableLiveData<List<Provider>>()
    }

    val providers: LiveData<List<Provider>>
        get() = providersData

    fun reload() {
        // Clearing is posted so observers show an empty list before the new results arrive; an
        // already empty list is left alone.
        if (providersData.value?.isEmpty() == false) {
            providersData.postValue(null)
        }
        load(searchTerm.value)
    }

    fun next() {
        if (hasMoreItems()) {
            // A non-null url sends load down the append path, so this page is added to the current
            // list. The link is cleared while the page loads, so a scroll at the bottom meanwhile
            // asks for nothing.
            val nextLink = providersRef?.nextLink
            providersRef?.nextLink = null
            load(url = nextLink)
        }
    }

    /**
     * The term is passed straight through and not stored in searchTerm, so reload and sort keep
     * using whatever searchTerm holds.
     */
    fun search(searchTerm: String) {
        load(searchTerm = searchTerm)
    }

    fun sortAscend() {
        sort(SORT_FIELD_NAME, "ASC")
    }

    fun sortDescend() {
        sort(SORT_FIELD_NAME, "DESC")
    }

    /**
     * This is always false after a local load, because that path sets providersRef to null.
     */
    fun hasMoreItems(): Boolean {
        return providersRef?.nextLink != null
    }

    fun load(searchTerm: String? = null, url: String? = null) {
        // When online, a base URL is required before loading
        if (!ConnectivityReceiver().isConnectedOrConnecting(context) || !baseUrl.value.isNullOrEmpty()) {
            repository.getProviderUsers(
                    object : GetProviderUsersCallback {
                        override fun onProviderUsersReturned(providersResponse: Providers) {
                            // Update the providers reference with the most recent response
                            providersRef = providersResponse

                            // Update the providers data
                            if (url != null && providersData.value?.isNotEmpty() == true) {
                                // If this is additional data then add it to the existing list
                                (providersData.value as MutableList<Provider>?)?.addAll(providersResponse.embedded)
                                // The list was changed in place, so the same list is posted again
                                // to notify observers.
                                providersData.postValue(providersData.value)
                            } else {
                                providersData.value = providersResponse.embedded
                            }
                        }

                        override fun onLocalProviderUsersReturned(providersResponse: RealmResults<Provider>) {
                            // Local only mode so set the providers reference to null
                            providersRef = null

                            // Update the providers data
                            val providers = ArrayList<Provider>()
                            providers.addAll(providersResponse)
                            providersData.value = providers
                        }

                        override fun onDataNotAvailable() {
                            Utils.displayToastMessage(context, R.string.unknown_error)
                        }
                    },
                    url ?: baseUrl.value,
                    searchTerm,
                    sortField,
                    sortOrder,
                    userUrl.value
            )
        }
    }

    /**
     * The url is null here, so sorting restarts from the first page with the current search term.
     */
    private fun sort(field: String, order: String) {
        sortField = field
        sortOrder = order
        load(searchTerm.value)
    }
}
