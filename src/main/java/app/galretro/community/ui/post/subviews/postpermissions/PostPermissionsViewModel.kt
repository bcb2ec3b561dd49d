/*
 * Holds a loading flag, exposed as read-only LiveData for the permissions screen's data binding.
 * It starts false and changes only through setIsLoading.
 */
package app.galretro.community.ui.post.subviews.postpermissions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class PostPermissionsViewModel : ViewModel() {

    private val _isLoading = MutableLiveData<Boolean>()
    var isLoading: LiveData<Boolean> = _isLoading
        get() = _isLoading

    init {
        _isLoading.value = false
    }

    fun setIsLoading(loading: Boolean) {
        _isLoading.value = loading
    }


}
