/*
 * Holds the check-in comment as observable text that starts empty; the String setter changes the
 * value that getComment exposes to the fragment.
 */
package app.galretro.community.ui.checkin.subviews.checkincomment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class CheckInCommentViewModel : ViewModel() {

    private var comment: LiveData<String> = MutableLiveData<String>("")
    private val _comment = comment as MutableLiveData<String>

    fun setComment(comment: LiveData<String>) {
        this.comment = comment
    }

    fun getComment(): LiveData<String> = _comment


    fun setComment(comment: String) {
        _comment.value = comment
    }
}
