/*
 * Holds the comment label, reaction count and reaction-popup flag as LiveData on top of the edit
 * view model. Subclasses write the protected mutable fields directly, while observers read only
 * the read-only views.
 */
package app.galretro.community.ui.base.detailedviewsubitems

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.galretro.community.ui.base.detailedviewedit.DetailedViewEditViewModel

open class DetailedViewSubItemsViewModel(application: Application) : DetailedViewEditViewModel(application) {
    protected val _comments = MutableLiveData<String>()
    protected val _reactionsNumber = MutableLiveData<String>()
    protected val _isReactionPopupOpened = MutableLiveData<Boolean>()

    /**
     * The popup flag is left unset here, so it has no value until initSubItems or
     * setIsReactionPopupOpened runs.
     */
    init {
        _comments.value = ""
        _reactionsNumber.value = ""
    }

    val comments: LiveData<String>
        get() = _comments

    val reactionsNumber: LiveData<String>
        get() = _reactionsNumber

    val isReactionPopupOpened: LiveData<Boolean>
        get() = _isReactionPopupOpened

    /**
     * Loads both labels and resets the popup to closed in one step.
     */
    fun initSubItems(comments: String, reactionsNumber: String) {
        _comments.value = comments
        _reactionsNumber.value = reactionsNumber
        _isReactionPopupOpened.value = false
    }

    fun setCommentsLabel(comments: String) {
        _comments.value = comments
    }

    fun setReactionsNumber(reactionsNumber: String) {
        _reactionsNumber.value = reactionsNumber
    }

    fun setIsReactionPopupOpened(value: Boolean) {
        _isReactionPopupOpened.value = value
    }
}
