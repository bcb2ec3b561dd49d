/*
 * Holds the note screen's UI state as LiveData: comment text, loading and button flags, title,
 * button label, edit mode, five communication-type selections and the chosen photo lists. Each
 * state has a private mutable holder and a read-only view, and plain setters write the holder. The
 * photo lists and showMultiplePhoto also have a swappable LiveData reference, while the "_2"
 * getters read the holders directly. Every write uses LiveData.value, so callers must be on the
 * main thread.
 */
package app.galretro.community.ui.note.subviews.notemain

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.galretro.community.ui.base.uploadimage.UploadImageViewModel

/**
 * Extends UploadImageViewModel, which owns _showCropImage that the init block resets.
 */
class NoteMainViewModel(application: Application) : UploadImageViewModel(application) {

    /**
     * Starts as "" and later follows init and setComment, either of which may store null through
     * init.
     */
    private val _comment = MutableLiveData<String>()
    private val _realPathFromUriList = MutableLiveData<MutableList<String>>()
    private val _isLoading = MutableLiveData<Boolean>()
    private val _isButtonEnabled = MutableLiveData<Boolean>()
    /**
     * _title and _buttonText get no value until init(...) runs, so their observers see nothing
     * before that call.
     */
    private val _title = MutableLiveData<String>()
    private val _buttonText = MutableLiveData<String>()
    private val _isEditPost = MutableLiveData<Boolean>()
    private val _areSelectedNotes = MutableLiveData<Boolean>()
    private val _isSelectedInPersonCommunication = MutableLiveData<Boolean>()
    private val _isSelectedCareConference = MutableLiveData<Boolean>()
    private val _isSelectedEmail = MutableLiveData<Boolean>()
    private val _isSelectedSMS = MutableLiveData<Boolean>()
    private val _isSelectedPhone = MutableLiveData<Boolean>()
    /**
     * This holds the URI strings, while _realPathFromUriList holds resolved file paths.
     */
    private val _selectedUriList = MutableLiveData<MutableList<String>>()
    private val _showMultiplePhoto = MutableLiveData<Boolean>()

    /**
     * These three references start as views of the holders above but can be replaced by the
     * LiveData-taking setters. After a swap, the getters below return the new source while the
     * "_2" getters and Boolean/list setters still use the holders.
     */
    private var realPathFromUriList: LiveData<MutableList<String>> = _realPathFromUriList
    private var selectedUriList: LiveData<MutableList<String>> = _selectedUriList
    private var showMultiplePhoto: LiveData<Boolean> = _showMultiplePhoto


    /**
     * This sets defaults so the Boolean observers get false instead of nothing. Both photo lists
     * start null, meaning no photos chosen.
     */
    init {
        _comment.value = ""
        _isLoading.value = false
        _isButtonEnabled.value = false
        _showCropImage.value = false
        _isEditPost.value = false
        _areSelectedNotes.value = false
        _realPathFromUriList.value = null
        _isSelectedInPersonCommunication.value = false
        _isSelectedCareConference.value = false
        _isSelectedEmail.value = false
        _isSelectedSMS.value = false
        _isSelectedPhone.value = false
        _selectedUriList.value = null
        _showMultiplePhoto.value = false
    }



    val comment: LiveData<String>
        get() = _comment

    val isLoading: LiveData<Boolean>
        get() = _isLoading

    val title: LiveData<String>
        get() = _title

    val buttonText: LiveData<String>
        get() = _buttonText

    val isEditPost: LiveData<Boolean>
        get() = _isEditPost

    val isButtonEnabled: LiveData<Boolean>
        get() = _isButtonEnabled

    val areSelectedNotes: LiveData<Boolean>
        get() = _areSelectedNotes

    val isSelectedInPersonCommunication: LiveData<Boolean>
        get() = _isSelectedInPersonCommunication

    val isSelectedCareConference: LiveData<Boolean>
        get() = _isSelectedCareConference

    val isSelectedEmail: LiveData<Boolean>
        get() = _isSelectedEmail

    val isSelectedSMS: LiveData<Boolean>
        get() = _isSelectedSMS

    val isSelectedPhone: LiveData<Boolean>
        get() = _isSelectedPhone

    fun setRealPathFromUriList(realPathFromUriList: LiveData<MutableList<String>>) {
        this.realPathFromUriList = realPathFromUriList
    }

    fun getRealPathFromUriList() : LiveData<MutableList<String>> {
        return this.realPathFromUriList
    }

    fun setSelectedUriList(selectedUriList: LiveData<MutableList<String>>) {
        this.selectedUriList = selectedUriList
    }

    fun getSelectedUriList() : LiveData<MutableList<String>> {
        return this.selectedUriList
    }

    /**
     * This overload only swaps the reference returned by getShowMultiplePhoto. The Boolean
     * overload below writes the holder instead.
     */
    fun setShowMultiplePhoto(showMultiplePhoto: LiveData<Boolean>) {
        this.showMultiplePhoto = showMultiplePhoto
    }

    fun getShowMultiplePhoto() : LiveData<Boolean> {
        return this.showMultiplePhoto
    }


    /**
     * Fills the per-screen texts and edit mode. It must run before anything reads title or
     * buttonText, and it overwrites any comment typed earlier.
     */
    fun init(
        title: String,
        comment: String?,
        buttonText: String,
        isEditPost: Boolean
    ) {
        _title.value = title
        _comment.value = comment
        _buttonText.value = buttonText
        _isEditPost.value = isEditPost
    }

    fun setAreSelectedNotes(value: Boolean) {
        _areSelectedNotes.value = value
    }

    fun setComment(comment: String) {
        _comment.value = comment
    }

    fun setIsLoading(isLoading: Boolean) {
        _isLoading.value = isLoading
    }

    fun setButtonEnabled(isButtonEnabled: Boolean) {
        _isButtonEnabled.value = isButtonEnabled
    }

    fun setIsSelectedInPersonCommunication(value: Boolean) {
        _isSelectedInPersonCommunication.value = value
    }

    fun setIsSelectedCareConference(value: Boolean) {
        _isSelectedCareConference.value = value
    }

    fun setIsSelectedEmail(value: Boolean) {
        _isSelectedEmail.value = value
    }

    fun setIsSelectedSMS(value: Boolean) {
        _isSelectedSMS.value = value
    }

    fun setIsSelectedPhone(value: Boolean) {
        _isSelectedPhone.value = value
    }

    fun setShowMultiplePhoto(isVisible: Boolean) {
        _showMultiplePhoto.value = isVisible
    }

    /**
     * Writes the holder directly, so a source installed via the LiveData overload is not updated.
     */
    fun setSelectedUriList(selectedUriList: MutableList<String>?) {
        _selectedUriList.value =  selectedUriList
    }

    /**
     * Sets the backing list that getRealPathFromUriList_2 returns, and that getRealPathFromUriList
     * returns unless setRealPathFromUriList gave it another source.
     */
    fun setRealmPhotoFromUriList(realPathFromUriList: MutableList<String>?) {
        _realPathFromUriList.value = realPathFromUriList
    }

    /**
     * This returns the holder's current value, even if setRealPathFromUriList swapped the exposed
     * reference.
     */
    fun getRealPathFromUriList_2() : MutableList<String>? {
        return this._realPathFromUriList.value
    }

    /**
     * This returns the list or null, regardless of the LiveData reference from getSelectedUriList.
     */
    fun getSelectedUriList_2() : MutableList<String>? {
        return this._selectedUriList.value
    }

    /**
     * The result may be null after init(…, null, …).
     */
    fun getComment_2() : String? {
        return this._comment.value
    }
}
