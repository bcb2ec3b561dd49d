/*
 * Holds the comment being typed and whether a send is in progress, as LiveData that the fragment
 * writes through the setters. Both start non-null, as "" and false, so observers never read a
 * missing value. The setters assign value directly, so they must be called on the main thread.
 */
package app.galretro.community.ui.base.detailedviewcomment

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

@Suppress("UNCHECKED_CAST")
open class DetailedViewCommentViewModel(application: Application) :
    AndroidViewModel(application) {

    protected val _comment = MutableLiveData<String>()
    val comment: LiveData<String>
        get() = _comment

    protected val _isSendingMessage = MutableLiveData<Boolean>()
    val isSendingMessage: LiveData<Boolean>
        get() = _isSendingMessage

    init {
        _comment.value = ""
        _isSendingMessage.value = false
    }

    fun setComment(comment: String) {
        _comment.value = comment
    }

    fun setIsSendingMessage(value: Boolean) {
        _isSendingMessage.value = value
    }

}
