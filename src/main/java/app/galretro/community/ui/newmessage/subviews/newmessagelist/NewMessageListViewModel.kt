/*
 * Holds one loading flag as LiveData, false from creation; the fragment switches it around chat
 * creation, and the bound layout reads it through isLoading().
 */
package app.galretro.community.ui.newmessage.subviews.newmessagelist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class NewMessageListViewModel : ViewModel() {

    private val _isLoading = MutableLiveData<Boolean>()
    private var isLoading: LiveData<Boolean> = _isLoading

    fun setLoading(isLoading: LiveData<Boolean>) {
        this.isLoading = isLoading
    }

    fun isLoading(): LiveData<Boolean> {
        return _isLoading
    }

    init {
        _isLoading.value = false
    }

    fun setIsLoading(value: Boolean) {
        _isLoading.value = value
    }
}
