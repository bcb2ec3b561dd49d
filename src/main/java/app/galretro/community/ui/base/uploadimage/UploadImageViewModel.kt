/*
 * Keeps the chosen image URI and whether the crop view is shown. Both start with a value,
 * Uri.EMPTY and false, so observers have something before the first set call.
 */
package app.galretro.community.ui.base.uploadimage

import android.app.Application
import android.net.Uri

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

open class UploadImageViewModel(application: Application) : AndroidViewModel(application) {
    protected val _imageUri = MutableLiveData<Uri>()
    protected val _showCropImage = MutableLiveData<Boolean>()

    init {
        _imageUri.value = Uri.EMPTY
        _showCropImage.value = false
    }

    val imageUri: LiveData<Uri>
        get() = _imageUri

    val showCropImage: LiveData<Boolean>
        get() = _showCropImage

    fun setImageUri(imageUri: Uri) {
        _imageUri.value = imageUri
    }

    fun setCropImageVisibility(isVisible: Boolean) {
        _showCropImage.value = isVisible
    }
}
