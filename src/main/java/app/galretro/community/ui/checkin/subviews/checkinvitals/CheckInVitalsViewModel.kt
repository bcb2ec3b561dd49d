package app.galretro.community.ui.checkin.subviews.checkinvitals

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class CheckInVitalsViewModel: ViewModel() {

    // region variables
    private val _isLoading = MutableLiveData<Boolean>()
    private var isLoading: LiveData<Boolean> = _isLoading
    // endregion

    // region default functions
    init {
        // Starts false so observers get a value at once.
        _isLoading.value = false
    }
    // endregion

    // region setter
    fun setLoading(isLoading: LiveData<Boolean>) {
        this.isLoading = isLoading
    }
    // endregion

    // region getters
    fun isLoading(): LiveData<Boolean> {
        // Exposes the mutable backing data only as read-only LiveData.
        return _isLoading
    }
    // endregion

    // region setters
    fun setIsLoading(isLoading: Boolean) {
        // Uses setValue, so it must be called on the main thread.
        _isLoading.value = isLoading
    }
    // endregion
}
