/*
 * Holds the note detail screen's state as private MutableLiveData, each exposed read-only for
 * observers. The init block seeds every field with "" or false, so observers start with a value
 * instead of null. The init method then loads the note text and button labels and ties owner
 * status to the options flag. setShowCancelButton keeps the cancel and options buttons from
 * showing together for an owner, while each other setter writes one value. All writes use .value,
 * so callers must be on the main thread.
 */
package app.galretro.community.ui.notedetailview.subviews.notedetailview

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.galretro.community.ui.base.detailedviewsubitems.DetailedViewSubItemsViewModel

/**
 * The edit and delete labels written by the init method are _editButtonText and _deleteButtonText,
 * fields of the base class.
 */
class NoteDetailViewViewModel(application: Application) : DetailedViewSubItemsViewModel(application) {

    private val _title = MutableLiveData<String>()
    private val _description = MutableLiveData<String>()
    private val _isLoading = MutableLiveData<Boolean>()
    private val _showCancelButton = MutableLiveData<Boolean>()
    private val _areSetTypes = MutableLiveData<Boolean>()
    private val _isSelectedInPersonCommunication = MutableLiveData<Boolean>()
    private val _isSelectedCareConference = MutableLiveData<Boolean>()
    private val _isSelectedEmail = MutableLiveData<Boolean>()
    private val _isSelectedSMS = MutableLiveData<Boolean>()
    private val _isSelectedPhone = MutableLiveData<Boolean>()
    private val _showOptionsButton = MutableLiveData<Boolean>()
    /**
     * Set only by the init method, from its showOptionsButton argument, and read by
     * setShowCancelButton.
     */
    private val _isTheOwner = MutableLiveData<Boolean>()
    val title: LiveData<String> = _title
    val description: LiveData<String> = _description
    val isLoading: LiveData<Boolean> = _isLoading
    val showCancelButton: LiveData<Boolean> = _showCancelButton
    val areSetTypes: LiveData<Boolean> = _areSetTypes
    val isSelectedInPersonCommunication: LiveData<Boolean> = _isSelectedInPersonCommunication
    val isSelectedCareConference: LiveData<Boolean> = _isSelectedCareConference
    val isSelectedEmail: LiveData<Boolean> = _isSelectedEmail
    val isSelectedSMS: LiveData<Boolean> = _isSelectedSMS
    val isSelectedPhone: LiveData<Boolean> = _isSelectedPhone
    // Reads always come from the backing live data, whatever was assigned
    var showOptionsButton: LiveData<Boolean> = _showOptionsButton
        get() = _showOptionsButton
    val isTheOwner: LiveData<Boolean> = _isTheOwner

    /**
     * Runs at construction, before any call to the init method below; despite the shared name, the
     * two are separate.
     */
    init {
        _title.value = ""
        _description.value = ""
        _isLoading.value = false
        _showCancelButton.value = false
        _isTheOwner.value = false
        _areSetTypes.value = false
        _isSelectedInPersonCommunication.value = false
        _isSelectedCareConference.value = false
        _isSelectedEmail.value = false
        _isSelectedSMS.value = false
        _isSelectedPhone.value = false
        _showOptionsButton.value = false
    }

    fun init(
        title: String,
        description: String?,
        editButtonText: String,
        deleteButtonText: String,
        showOptionsButton: Boolean
    ) {
        _title.value = title
        // description may be null, so this field can turn null after starting at "".
        _description.value = description
        _editButtonText.value = editButtonText
        _deleteButtonText.value = deleteButtonText
        _showOptionsButton.value = showOptionsButton
        // Owner status is taken from showOptionsButton: a caller passing true is treated as the
        // owner from then on.
        _isTheOwner.value = showOptionsButton
    }

    fun setTitle(value: String) {
        this._title.value = value
    }

    /**
     * Sets only the loading flag; no other value changes with it.
     */
    fun setIsLoading(isLoading: Boolean) {
        this._isLoading.value = isLoading
    }

    fun setShowCancelButton(value: Boolean) {
        this._showCancelButton.value = value
        // Options show only for an owner and only while cancel is hidden. Example: owner with
        // value true gives false, owner with value false gives true, and a non-owner, or a call
        // before the init method, gives false.
        this._showOptionsButton.value = if (this._isTheOwner.value == true) !value else false
    }

    fun setAreSetTypes(value: Boolean) {
        this._areSetTypes.value = value
    }

    fun setIsSelectedInPersonCommunication(value: Boolean) {
        this._isSelectedInPersonCommunication.value = value
    }

    fun setIsSelectedCareConference(value: Boolean) {
        this._isSelectedCareConference.value = value
    }

    fun setIsSelectedEmail(value: Boolean) {
        this._isSelectedEmail.value = value
    }

    fun setIsSelectedSMS(value: Boolean) {
        this._isSelectedSMS.value = value
    }

    fun setIsSelectedPhone(value: Boolean) {
        this._isSelectedPhone.value = value
    }
}
