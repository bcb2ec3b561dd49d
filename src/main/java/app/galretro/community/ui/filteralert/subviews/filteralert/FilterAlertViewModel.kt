/*
 * Holds the filter screen's loading flag and exposes it to the layout binding only as read-only
 * LiveData.
 */
package app.galretro.community.ui.filteralert.subviews.filteralert

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class FilterAlertViewModel : ViewModel() {

    private val _isLoading = MutableLiveData<Boolean>()

    init {
        // Starts as false so observers get a value before any load begins.
        _isLoading.value = false
    }

    fun isLoading(): LiveData<Boolean> {
        return _isLoading
    }

    fun setIsLoading(isLoading: Boolean) {
        _isLoading.value = isLoading
    }
}
