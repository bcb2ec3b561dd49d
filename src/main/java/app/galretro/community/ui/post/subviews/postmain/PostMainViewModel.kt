/*
 * Holds the compose-post screen state as LiveData. Each value lives in a private MutableLiveData
 * that only this class writes, through init or the setters, and is exposed read-only through a
 * public property. The get methods return current values directly for callers that do not observe.
 */
package app.galretro.community.ui.post.subviews.postmain

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class PostMainViewModel : ViewModel() {
    private val _comment = MutableLiveData<String>()
    /**
     * The getter always returns _comment, so observers of comment see every setComment and init
     * update.
     */
    var comment: LiveData<String> = _comment
        get() = _comment

    private val _realPathFromUriList = MutableLiveData<List<String>>()
    var realPathFromUriList: LiveData<List<String>> = _realPathFromUriList
        get() = _realPathFromUriList

    private val _isLoading = MutableLiveData<Boolean>()

    var isLoading: LiveData<Boolean> = _isLoading
        get() = _isLoading

    private val _title = MutableLiveData<String>()
    var title: LiveData<String> = _title
        get() = _title

    private val _buttonText = MutableLiveData<String>()
    var buttonText: LiveData<String> = _buttonText
        get() = _buttonText

    private val _isButtonEnabled = MutableLiveData<Boolean>()
    var isButtonEnabled: LiveData<Boolean> = _isButtonEnabled
        get() = _isButtonEnabled

    private val _isEditPost = MutableLiveData<Boolean>()

    val isEditPost: LiveData<Boolean>
        get() = _isEditPost

    private val _showMultiplePhoto = MutableLiveData<Boolean>()
    var showMultiplePhoto: LiveData<Boolean> = _showMultiplePhoto
        get() = _showMultiplePhoto

    private val _selectedUriList = MutableLiveData<List<String>>()
    var selectedUriList: LiveData<List<String>> = _selectedUriList
        get() = _selectedUriList

    private val _postSubType = MutableLiveData<String>()

    /**
     * Defaults before init runs: empty comment and subtype, every flag false and both photo lists
     * null. Title and button text stay unset until init.
     */
    init {
        _comment.value = ""
        _realPathFromUriList.value = null
        _isLoading.value = false
        _isButtonEnabled.value = false
        _isEditPost.value = false
        _postSubType.value = ""
        _showMultiplePhoto.value = false
        _selectedUriList.value = null
    }

    /**
     * Applies the values that depend on how the screen was opened. A null comment replaces the
     * empty default. Like every setter here it uses setValue, so it must run on the main thread.
     */
    fun init(
        title: String,
        comment: String?,
        buttonText: String,
        isEditPost: Boolean,
        postSubType: String
    ) {
        _title.value = title
        _comment.value = comment
        _buttonText.value = buttonText
        _isEditPost.value = isEditPost
        _postSubType.value = postSubType
    }

    fun setComment(comment: String) {
        _comment.value = comment
    }

    /**
     * Stores the list that getRealPathFromUriList and realPathFromUriList read back; passing null
     * clears it.
     */
    fun setRealmPhotoFromUriList(result: List<String>?) {
        _realPathFromUriList.value = result
    }

    fun setIsLoading(isLoading: Boolean) {
        _isLoading.value = isLoading
    }

    fun setButtonEnabled(isEnabled: Boolean) {
        _isButtonEnabled.value = isEnabled
    }

    fun setShowMultiplePhoto(shouldShow: Boolean) {
        _showMultiplePhoto.value = shouldShow
    }

    fun setSelectedUriList(selectedUriList: List<String>?) {
        _selectedUriList.value = selectedUriList
    }

    fun getRealPathFromUriList(): List<String>? {
        return _realPathFromUriList.value
    }

    fun getSelectedUriList(): List<String>? {
        return _selectedUriList.value
    }

    /**
     * The JVM name getCommentValue is needed because the getter of the comment property already
     * takes getComment on the JVM.
     */
    @JvmName("getCommentValue")
    fun getComment(): String? {
        return _comment.value
    }
}
