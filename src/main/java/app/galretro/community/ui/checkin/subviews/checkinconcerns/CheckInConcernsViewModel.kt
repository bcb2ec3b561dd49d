/*
 * Holds a loading flag as observable LiveData that starts at false. setIsLoading writes the
 * private mutable holder, and isLoading() hands out the read-only reference to it.
 */
package app.galretro.community.ui.checkin.subviews.checkinconcerns

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class CheckInConcernsViewModel : ViewModel() {

    private val _isLoading = MutableLiveData<Boolean>()

    /** This mutable live data holds true when app is loading data*/
    private var isLoading: LiveData<Boolean> = _isLoading

    init {
        _isLoading.value = false
    }

    /**
     * Repoints the reference that isLoading() returns; setIsLoading still writes only the original
     * holder.
     */
    fun setLoading(value: LiveData<Boolean>) {
        isLoading = value
    }

    fun isLoading(): LiveData<Boolean> {
        return isLoading
    }

    fun setIsLoading(value: Boolean) {
        _isLoading.value = value
    }
}
