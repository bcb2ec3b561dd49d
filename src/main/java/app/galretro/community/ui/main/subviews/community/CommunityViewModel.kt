/*
 * Holds a provider name that observers read through name and callers replace with setProviderName.
 */
package app.galretro.community.ui.main.subviews.community

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class CommunityViewModel : ViewModel() {
    /**
     * Starts as an empty string, so name has a value before any set.
     */
    private val _name = MutableLiveData<String>().apply {
        value = ""
    }
    val name: LiveData<String> = _name

    fun setProviderName(value: String) {
        _name.value = value
    }
}
