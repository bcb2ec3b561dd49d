/*
 * Holds two LiveData flags for the integrations screen, whether radio features exist and whether a
 * load is in progress, and both start false. The setters assign through value, so they must be
 * called on the main thread.
 */
package app.galretro.community.ui.integrations.subviews.integrations

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class IntegrationsViewModel : ViewModel() {
    private val _hasFeatures = MutableLiveData<Boolean>()
    private val _isLoading = MutableLiveData<Boolean>()

    val hasFeatures: LiveData<Boolean> get() = _hasFeatures
    val isLoading: LiveData<Boolean> get() = _isLoading

    init {
        _hasFeatures.value = false
        _isLoading.value = false
    }

    fun setHasFeatures(hasFeatures: Boolean) {
        _hasFeatures.value = hasFeatures
    }

    fun setIsLoading(isLoading: Boolean) {
        _isLoading.value = isLoading
    }
}
