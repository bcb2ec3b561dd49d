/*
 * Holds the screen's loading flag, which starts false and is set by the fragment around each
 * repository update, exposed read-only as LiveData.
 */
package app.galretro.community.ui.featuresconfiguration.subviews.featuresconfiguration

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class FeaturesConfigurationViewModel : ViewModel() {
    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading

    init {
        _isLoading.value = false
    }

    fun setIsLoading(isLoading: Boolean) {
        _isLoading.value = isLoading
    }
}
