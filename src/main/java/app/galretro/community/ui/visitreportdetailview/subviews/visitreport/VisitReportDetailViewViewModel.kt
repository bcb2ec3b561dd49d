/*
 * Holds the visible fields of a visit report as LiveData, each exposed read-only over a private
 * MutableLiveData that starts empty or false. init fills every field at once; setTitle,
 * setIsLoading and setShowCancelButton then change single fields. The owner flag is taken from the
 * showOptionsButton argument of init and later decides whether the options button may come back
 * when the cancel button is hidden. Reaction, comment and edit/delete text state is inherited from
 * DetailedViewSubItemsViewModel.
 */
package app.galretro.community.ui.visitreportdetailview.subviews.visitreport

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.galretro.community.ui.base.detailedviewsubitems.DetailedViewSubItemsViewModel

class VisitReportDetailViewViewModel(application: Application) :
    DetailedViewSubItemsViewModel(application) {

    /**
     * Defaults are assigned at construction so observers receive a value before init is called.
     */
    private val _title = MutableLiveData<String>().apply {
        value = ""
    }
    var title: LiveData<String> = _title
        get() = _title

    private val _date = MutableLiveData<String>().apply {
        value = ""
    }
    var date: LiveData<String> = _date
        get() = _date

    private val _description = MutableLiveData<String>().apply {
        value = ""
    }
    var description: LiveData<String> = _description
        get() = _description

    private val _mood = MutableLiveData<String>().apply {
        value = ""
    }
    var mood: LiveData<String> = _mood
        get() = _mood

    private val _concerns = MutableLiveData<String>().apply {
        value = ""
    }
    var concerns: LiveData<String> = _concerns
        get() = _concerns

    private val _isLoading = MutableLiveData<Boolean>().apply {
        value = false
    }
    var isLoading: LiveData<Boolean> = _isLoading
        get() = _isLoading

    private val _hasActivities = MutableLiveData<Boolean>().apply {
        value = false
    }
    var hasActivities: LiveData<Boolean> = _hasActivities
        get() = _hasActivities

    private val _hasMood = MutableLiveData<Boolean>().apply {
        value = false
    }
    var hasMood: LiveData<Boolean> = _hasMood
        get() = _hasMood

    private val _showCancelButton = MutableLiveData<Boolean>().apply {
        value = false
    }
    var showCancelButton: LiveData<Boolean> = _showCancelButton
        get() = _showCancelButton

    private val _showOptionsButton = MutableLiveData<Boolean>().apply {
        value = false
    }
    var showOptionsButton: LiveData<Boolean> = _showOptionsButton
        get() = _showOptionsButton

    /**
     * Only init writes this flag; it has no separate setter.
     */
    private val _isTheOwner = MutableLiveData<Boolean>().apply {
        value = false
    }

    val isTheOwner: LiveData<Boolean>
        get() = _isTheOwner

    /**
     * Seeds inherited fields so their observers get empty values rather than nothing before the
     * report is loaded.
     */
    init {
        _isReactionPopupOpened.value = false
        _comments.value = ""
        _reactionsNumber.value = ""
    }

    /**
     * Uses setValue throughout, so callers must be on the main thread, as LiveData requires.
     */
    fun init(
        title: String, date: String, description: String, mood: String,
        concerns: String, hasActivities: Boolean, hasMood: Boolean,
        editButtonText: String, deleteButtonText: String, showOptionsButton: Boolean
    ) {
        _title.value = title
        _date.value = date
        _description.value = description
        _mood.value = mood
        _concerns.value = concerns
        _hasActivities.value = hasActivities
        _hasMood.value = hasMood
        _editButtonText.value = editButtonText
        _deleteButtonText.value = deleteButtonText
        _showOptionsButton.value = showOptionsButton
        // Ownership mirrors the initial options visibility, so only a caller passing true can
        // later get the options button back.
        _isTheOwner.value = showOptionsButton
    }

    fun setTitle(value: String) {
        _title.value = value
    }

    fun setIsLoading(isLoading: Boolean) {
        _isLoading.value = isLoading
    }

    fun setShowCancelButton(value: Boolean) {
        _showCancelButton.value = value
        // Cancel and options buttons are never shown together: an owner with value true hides
        // options, with false shows them; a non-owner stays false either way.
        _showOptionsButton.value = if (_isTheOwner.value == true) !value else false
    }
}
