/*
 * Holds the provider post detail screen's state as LiveData: title, description, a loading flag,
 * an ownership flag, and whether the cancel and options buttons are shown. Observers read through
 * the get and is methods, which return the backing MutableLiveData fields. init copies in the post
 * text, the button labels and whether the viewer owns the post. Ownership then limits the options
 * button: setShowCancelButton shows options only for an owner, and only while cancel is hidden.
 */
package app.galretro.community.ui.providerpostdetailview.subviews.post

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.galretro.community.ui.base.detailedviewsubitems.DetailedViewSubItemsViewModel

class ProviderPostDetailViewViewModel(application: Application) :
    DetailedViewSubItemsViewModel(application) {

    private val _title = MutableLiveData<String>()
    private var title: LiveData<String> = _title

    private val _description = MutableLiveData<String>()
    private var description: LiveData<String> = _description

    private val _isLoading = MutableLiveData<Boolean>()
    private var isLoading: LiveData<Boolean> = _isLoading

    /**
     * This field has no setter of its own. Only init writes it, from the showOptionsButton
     * argument, and it stays false until then.
     */
    private val _isTheOwner = MutableLiveData<Boolean>()

    private val _showCancelButton = MutableLiveData<Boolean>()
    private var showCancelButton: LiveData<Boolean> = _showCancelButton

    private val _showOptionsButton = MutableLiveData<Boolean>()
    private var showOptionsButton: LiveData<Boolean> = _showOptionsButton

    init {
        _title.value = ""
        _description.value = ""
        _isLoading.value = false
        _isTheOwner.value = false
        _showCancelButton.value = false
        _showOptionsButton.value = false
    }

    fun setTitle(title: LiveData<String>) {
        this.title = title
    }

    fun getTitle(): LiveData<String> {
        return this._title
    }

    fun setDescription(description: LiveData<String>) {
        this.description = description
    }

    fun getDescription(): LiveData<String> {
        return this._description
    }

    fun setLoading(isLoading: LiveData<Boolean>) {
        this.isLoading = isLoading
    }

    fun isLoading(): LiveData<Boolean> {
        return this._isLoading
    }

    fun setShowCancelButton(showCancelButton: LiveData<Boolean>) {
        this.showCancelButton = showCancelButton
    }

    fun getShowCancelButton(): LiveData<Boolean> {
        return this._showCancelButton
    }

    fun setShowOptionsButton(showOptionsButton: LiveData<Boolean>) {
        this.showOptionsButton = showOptionsButton
    }

    fun getShowOptionsButton(): LiveData<Boolean> {
        return this._showOptionsButton
    }

    fun isTheOwner(): LiveData<Boolean> {
        return this._isTheOwner
    }

    fun init(
        title: String,
        description: String?,
        showOptionsButton: Boolean,
        editButtonText: String,
        deleteButtonText: String
    ) {
        this._title.value = title
        this._description.value = description
        this._showOptionsButton.value = showOptionsButton
        this._editButtonText.value = editButtonText
        this._deleteButtonText.value = deleteButtonText
        // Ownership comes from the same flag that first shows the options button.
        this._isTheOwner.value = showOptionsButton
    }

    fun setTitle(value: String) {
        _title.value = value
    }

    fun setIsLoading(isLoading: Boolean) {
        _isLoading.value = isLoading
    }

    fun setShowCancelButton(value: Boolean) {
        _showCancelButton.value = value
        // For an owner, showing cancel (true) hides options and hiding cancel shows them. A
        // non-owner always gets false, and a null owner value counts as not owner.
        _showOptionsButton.value = if (_isTheOwner.value == true) !value else false
    }

    /**
     * Sets options directly and skips the ownership check in setShowCancelButton.
     */
    fun setOptionsButton(value: Boolean) {
        _showOptionsButton.value = value
    }


}
