/*
 * Holds two observable values for the photo gallery screen: whether loading is in progress,
 * starting false, and the gallery size, starting at -1 until a size is set.
 */
package app.galretro.carelycorelibrary.fragments.lovedoneprofile.fragments.photos

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class PhotoGalleryViewModel : ViewModel() {

    private val _isLoading = MutableLiveData<Boolean>()

    private val _gallerySize = MutableLiveData<Int>()

    // the getters always expose the internal live data
    var isLoading: LiveData<Boolean> = _isLoading
        get() = _isLoading

    var gallerySize: LiveData<Int> = _gallerySize
        get() = _gallerySize

    init {
        _isLoading.value = false
        _gallerySize.value = -1
    }

    /**
     * Uses LiveData.setValue, so callers must be on the main thread.
     */
    fun setLoading(loading: Boolean) {

        _isLoading.value = loading

    }

    fun setGallerySize(size: Int) {

        _gallerySize.value = size

    }


}
