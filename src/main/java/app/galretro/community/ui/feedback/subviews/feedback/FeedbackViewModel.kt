/*
 * Holds the feedback comment and loading flag as LiveData, exposes read-only views of both, and
 * changes them only through the two setters.
 */
package app.galretro.community.ui.feedback.subviews.feedback

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class FeedbackViewModel : ViewModel() {
    private val _isLoading: MutableLiveData<Boolean> = MutableLiveData()
    val isLoading: LiveData<Boolean>
        get() = _isLoading

    private val _comment: MutableLiveData<String> = MutableLiveData()
    val comment: LiveData<String>
        get() = _comment

    /**
     * These starting values give observers, and the fragment's comment.value!!, a non-null value
     * before any input.
     */
    init {
        _comment.value = ""
        _isLoading.value = false
    }

    fun setComment(comment: String) {
        _comment.value = comment
    }

    fun setIsLoading(isLoading: Boolean) {
        _isLoading.value = isLoading
    }
}
