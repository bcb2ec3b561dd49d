/*
 * Extends the comment view model with menu state: whether the action menu is open, and the labels
 * of its edit and delete buttons, all as LiveData. The values start as false and "", so the menu
 * begins closed with blank labels until setButtonsText is called.
 */
package app.galretro.community.ui.base.detailedviewedit

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.galretro.community.ui.base.detailedviewcomment.DetailedViewCommentViewModel

@Suppress("UNCHECKED_CAST")
open class DetailedViewEditViewModel(application: Application) :
    DetailedViewCommentViewModel(application) {

    protected val _isMenuOpened = MutableLiveData<Boolean>()
    val isMenuOpened: LiveData<Boolean>
        get() = _isMenuOpened

    protected val _editButtonText = MutableLiveData<String>()
    val editButtonText: LiveData<String>
        get() = _editButtonText

    protected val _deleteButtonText = MutableLiveData<String>()
    val deleteButtonText: LiveData<String>
        get() = _deleteButtonText

    init {
        _isMenuOpened.value = false
        _editButtonText.value = ""
        _deleteButtonText.value = ""
    }

    fun setIsMenuOpened(value: Boolean) {
        _isMenuOpened.value = value
    }

    /**
     * Sets both labels in one call, edit first. Observers of each field still get their own
     * separate notification.
     */
    fun setButtonsText(editText: String, deleteText: String) {
        _editButtonText.value = editText
        _deleteButtonText.value = deleteText
    }

}
