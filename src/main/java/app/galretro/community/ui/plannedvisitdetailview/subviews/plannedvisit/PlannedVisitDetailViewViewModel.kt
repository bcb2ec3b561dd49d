/*
 * Holds the display state of a planned-visit detail screen as LiveData: title, date, description,
 * loading flag, whether activities exist, and whether the cancel and options buttons are visible.
 * Each value lives in a private mutable holder that the constructor fills with empty or false
 * defaults and exposes through a read-only reference. init copies the visit's values in, and
 * setShowCancelButton derives the options button from the ownership flag. Ownership therefore has
 * to be set through init before that call can show the options button.
 */
package app.galretro.community.ui.plannedvisitdetailview.subviews.plannedvisit

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.galretro.community.ui.base.detailedviewsubitems.DetailedViewSubItemsViewModel

class PlannedVisitDetailViewViewModel(application: Application) :
        DetailedViewSubItemsViewModel(application = application) {

    private val _title = MutableLiveData<String>()
    private val _date = MutableLiveData<String>()
    private val _description = MutableLiveData<String>()
    private val _isLoading = MutableLiveData<Boolean>()
    private val _hasActivities = MutableLiveData<Boolean>()
    private val _showCancelButton = MutableLiveData<Boolean>()
    private val _isTheOwner = MutableLiveData<Boolean>()
    private val _showOptionsButton = MutableLiveData<Boolean>()

    /**
     * These start out pointing at the private holders. The LiveData setters below can swap in
     * another source, after which the getter returns that source and the String and Boolean
     * setters no longer show through it.
     */
    private lateinit var title: LiveData<String>
    private lateinit var date: LiveData<String>
    private lateinit var description: LiveData<String>
    private lateinit var isLoading: LiveData<Boolean>
    private lateinit var hasActivities: LiveData<Boolean>
    private lateinit var showCancelButton: LiveData<Boolean>

    fun setTitle(title: LiveData<String>) {
        this.title = title
    }

    fun getTitle(): LiveData<String> = title

    fun setDate(date: LiveData<String>) {
        this.date = date
    }

    fun getDate(): LiveData<String> = date

    fun setDescription(description: LiveData<String>) {
        this.description = description
    }

    fun getDescription(): LiveData<String> = description

    fun setLoading(isLoading: LiveData<Boolean>) {
        this.isLoading = isLoading
    }

    fun isLoading(): LiveData<Boolean> = isLoading

    fun setHasActivities(hasActivities: LiveData<Boolean>) {
        this.hasActivities = hasActivities
    }

    fun getHasActivities(): LiveData<Boolean> = hasActivities

    fun setShowCancelButton(showCancelButton: LiveData<Boolean>) {
        this.showCancelButton = showCancelButton
    }

    fun getShowCancelButton(): LiveData<Boolean> = showCancelButton

    /**
     * These two have no replaceable reference and always return the private holders.
     */
    fun isTheOwner(): LiveData<Boolean> = _isTheOwner
    fun getShowOptionsButton(): LiveData<Boolean> = _showOptionsButton

    /**
     * The showOptionsButton argument sets the ownership flag, not the options button itself; that
     * button is only recomputed in setShowCancelButton.
     */
    fun init(
            title: String,
            date: String,
            description: String,
            hasActivities: Boolean,
            editButtonText: String,
            deleteButtonText: String,
            showOptionsButton: Boolean
    ) {
        this._title.value = title
        this._date.value = date
        this._description.value = description
        this._hasActivities.value = hasActivities
        this._editButtonText.value = editButtonText
        this._deleteButtonText.value = deleteButtonText
        this._isTheOwner.value = showOptionsButton
    }

    fun setTitle(value: String) {
        this._title.value = value
    }

    fun setIsLoading(isLoading: Boolean) {
        this._isLoading.value = isLoading
    }

    /**
     * Options show only for an owner while cancel is hidden: owner with cancel true gives false,
     * owner with cancel false gives true, and a non-owner always gets false.
     */
    fun setShowCancelButton(value: Boolean) {
        this._showCancelButton.value = value
        this._showOptionsButton.value =
                if (_isTheOwner.value == true) !value
                else false
    }

    /**
     * This runs after the property initializers above, so the holders already exist when the
     * lateinit references are pointed at them, and each holder has a value before anything can
     * observe it.
     */
    init {
        title = _title
        date = _date
        description = _description
        isLoading = _isLoading
        hasActivities = _hasActivities
        showCancelButton = _showCancelButton

        _title.value = ""
        _date.value = ""
        _description.value = ""
        _isLoading.value = false
        _hasActivities.value = false
        _showCancelButton.value = false
        _isTheOwner.value = false
        _showOptionsButton.value = false
    }
}
