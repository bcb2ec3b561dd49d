package app.galretro.community.ui.main.subviews.alerts

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

//view model class holding the pending and loading state of the alerts view
class AlertsViewModel : ViewModel() {
    /**
     * Both flags start as false until a setter runs.
     */
    private val _pendingAlerts = MutableLiveData<Boolean>().apply {
        value = false
        // True: user has pending alerts
        // False: user has no pending alerts
    }

    private val _isLoading = MutableLiveData<Boolean>().apply {
        value = false
    }

    val pendingAlerts: LiveData<Boolean>
        get() = _pendingAlerts

    fun isLoading(): LiveData<Boolean> {
        return _isLoading
    }

    fun setPendingAlerts(pendingAlerts: Boolean){
        // Assigning value requires the main thread; LiveData rejects the call on other threads.
        _pendingAlerts.value = pendingAlerts
    }

    fun setIsLoading(isLoading: Boolean){
        // Observers of isLoading() receive only the latest value.
        _isLoading.value = isLoading
    }
}
