/*
 * Holds a loading flag as LiveData that starts as false. setIsLoading writes the flag, and
 * isLoading() returns the same MutableLiveData for observers.
 */
package app.galretro.community.ui.checkin

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class CheckInViewModel : ViewModel() {

    private val _isLoading = MutableLiveData<Boolean>()

    private var isLoading: LiveData<Boolean> = _isLoading

    init {
        _isLoading.value = false
    }

    fun setLoading(isLoading: LiveData<Boolean>) {
        this.isLoading = isLoading
    }

    fun isLoading(): LiveData<Boolean> {
        return _isLoading
    }

    /**
     * Uses setValue, so it must be called on the main thread.
     */
    fun setIsLoading(isLoading: Boolean){
        _isLoading.value = isLoading
    }

}
