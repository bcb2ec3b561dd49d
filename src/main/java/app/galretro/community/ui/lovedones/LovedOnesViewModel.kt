/*
 * Holds the paged list of loved ones that the screen observes, loaded through LovedOneRepository
 * using the current search term, sort, member and last-touch filters. The reload, next, search and
 * sort actions all go through load. Load does nothing until baseUrl has a value, and it skips a
 * call while another request is running. A remote result either replaces the list or, when a
 * next-page link was followed, is appended to it. A local Realm result replaces the list and
 * clears lovedOnesRef, so hasMoreItems turns false.
 */
package app.galretro.community.ui.lovedones

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.galretro.community.R
import app.galretro.community.data.realm.LovedOne
import app.galretro.community.data.realm.LovedOnes
import app.galretro.community.repository.lovedone.GetLovedOnesCallback
import app.galretro.community.repository.lovedone.LovedOneRepository
import app.galretro.community.util.Utils
import io.realm.RealmResults

private const val SORT_FIELD_NAME = "name"

class LovedOnesViewModel(context: Context) : ViewModel() {

    /**
     * Page size sent with every request, so each remote response asks for 10 items.
     */
    private val NUMBER_OF_LOVED_ONES = 10

    /**
     * Last remote page received; its nextLink drives next() and hasMoreItems(), and it is null
     * after local results.
     */
    private var lovedOnesRef: LovedOnes? = null

    /**
     * Keeps one repository request running at a time; each of the three callbacks clears it.
     */
    private var isLoading: Boolean = false

    val baseUrl: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }

    val providerUrl = MutableLiveData<String>()

    val addLovedOneUrl = MutableLiveData<String>()

    val searchTerm = MutableLiveData<String>()

    private val repository = LovedOneRepository.getInstance(context)

    private val lovedOnesData: MutableLiveData<List<LovedOne>> by lazy {
        MutableLiveData<List<LovedOne>>()
    }

    val lovedOnes: LiveData<List<LovedOne>>
        get() = lovedOnesData

    var sortOrder: String = "ASC"
    var sortField: String = SORT_FIELD_NAME

    var member: String? = null
    var lastTouch: String? = null

    private val context: Context = context

    /**
     * Clears the next link so paging stops until a response arrives, empties a non-empty list by
     * posting null, then fetches the first page with the current search term.
     */
    fun reload() {
        lovedOnesRef?.nextLink = null
        val lovedOnesValue = lovedOnesData.value
        if (lovedOnesValue != null && lovedOnesValue.isNotEmpty()) {
            lovedOnesData.postValue(null)
        }
        load(searchTerm.value)
    }

    fun next() {
        if (hasMoreItems()) {
            // Passing the link makes load append the response instead of replacing the list.
            load(null, lovedOnesRef?.nextLink)
        }
    }

    fun search(searchTerm: String) {
        load(searchTerm)
    }

    fun selectMember(selectedMember: String?) {
        this.member = selectedMember
    }

    fun selectLastTouch(selectedLastTouch: String?) {
        this.lastTouch = selectedLastTouch
    }

    fun sortAscend() {
        sort(SORT_FIELD_NAME, "ASC")
    }

    fun sortDescend() {
        sort(SORT_FIELD_NAME, "DESC")
    }

    fun hasMoreItems(): Boolean {
        return lovedOnesRef != null && lovedOnesRef?.nextLink != null
    }

    private fun load(searchTerm: String?, url: String? = null) {
        // With no base URL there is nothing to request, so the call is dropped silently.
        if (baseUrl.value.isNullOrEmpty()) {
            return
        }

        if (!isLoading) {
            isLoading = true

            // The request URL is the next-page link when one is given, otherwise baseUrl; page
            // size, sort and all filters go with it.
            repository.getAllLovedOnesForProvider(
                object : GetLovedOnesCallback {
                    override fun onLovedOnesReturned(items: LovedOnes) {
                        lovedOnesRef = items
                        val lovedOnesValue = lovedOnesData.value
                        // A first-page load (url null) or an empty current list replaces the
                        // contents; a later page with items already shown is appended.
                        if (url == null || lovedOnesValue.isNullOrEmpty()) {
                            lovedOnesData.value = lovedOnesRef?.embedded
                        } else {
                            // A next page was loaded: append it to the items already shown
                            (lovedOnesValue as MutableList<LovedOne>).addAll(items.embedded)
                            // The list was changed in place, so the same instance is posted again
                            // to notify observers.
                            lovedOnesData.postValue(lovedOnesData.value)
                        }
                        isLoading = false
                    }

                    override fun onLocalLovedOnesReturned(items: RealmResults<LovedOne>) {
                        // Local data carries no next link, so clearing the reference ends paging.
                        lovedOnesRef = null
                        val itemList = arrayListOf<LovedOne>()
                        itemList.addAll(items)
                        lovedOnesData.value = itemList
                        isLoading = false
                    }

                    override fun onDataNotAvailable() {
                        Utils.displayToastMessage(context, R.string.unknown_error)
                        isLoading = false
                    }
                },
                url ?: baseUrl.value!!,
                searchTerm,
                sortField,
                sortOrder,
                NUMBER_OF_LOVED_ONES,
                providerUrl.value,
                member,
                lastTouch
            )
        }
    }

    /**
     * Url is null here, so the sorted result replaces the list from its first page and keeps the
     * current search term.
     */
    private fun sort(field: String, order: String) {
        sortField = field
        sortOrder = order
        load(searchTerm.value)
    }

    /**
     * Sets the list directly, bypassing the repository and leaving lovedOnesRef unchanged.
     */
    fun setLovedOnes(items: List<LovedOne>?) {
        lovedOnesData.value = items
    }
}
