/*
 * Holds LiveData for a loading flag, a share title and a share icon that the data-bound layout can
 * observe. Each value has a private mutable holder and a public read-only getter.
 */
package app.galretro.carelycorelibrary.fragments.sharesettings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class ShareSettingsViewModel : ViewModel() {

    private val _isLoading = MutableLiveData<Boolean>()
    var isLoading : LiveData<Boolean> = _isLoading
        get() = _isLoading

    private val _share_title = MutableLiveData<String>()
    var shareTitle : LiveData<String> = _share_title
        get() = _share_title

    private val _share_icon = MutableLiveData<Int>()
    var shareIcon : LiveData<Int> = _share_icon
        get() = _share_icon

    /**
     * Gives observers a value straight away; the fragment calls setTitle only when the Share has a
     * title.
     */
    init {
        _isLoading.value = false
        _share_title.value = ""
        _share_icon.value = -1
    }

    fun init(title: String, icon: Int) {
        _share_title.value = title
        _share_icon.value = icon
    }

    fun setIsLoading(isLoading: Boolean) {
        _isLoading.value = isLoading
    }

    fun setTitle(title: String) {
        _share_title.value = title
    }

    fun setIcon(icon: Int) {
        _share_icon.value = icon
    }

}
