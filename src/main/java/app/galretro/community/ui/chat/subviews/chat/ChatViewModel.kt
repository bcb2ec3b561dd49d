/*
 * Holds the chat screen's state as LiveData on top of UploadImageViewModel's image-upload state:
 * the chat name, the draft text, the attached photo Uri and whether a send is in progress. Each
 * mutable field is private and exposed read-only, and it changes only through the setters and
 * initData.
 */
package app.galretro.community.ui.chat.subviews.chat

import android.app.Application
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.galretro.community.ui.base.uploadimage.UploadImageViewModel

class ChatViewModel(application: Application) : UploadImageViewModel(application) {

    /**
     * Resets the draft and the attachment for a newly opened chat and leaves isSendingMessage
     * unchanged.
     */
    fun initData(name: String?) {
        _name.value = name
        _message.value = ""
        _attachmentPhotoURL.value = null
    }

    private val _name = MutableLiveData<String>()
    /**
     * The getter always returns _name, so assigning to this var never changes what observers read.
     */
    var name: LiveData<String> = _name
        get() = _name

    private val _message = MutableLiveData<String>()
    fun getMessage(): LiveData<String> = _message


    fun setMessage(message: String) {
        _message.value = message
    }

    private val _attachmentPhotoURL = MutableLiveData<Uri>()
    fun getAttachmentPhotoURL(): LiveData<Uri> = _attachmentPhotoURL

    fun setAttachmentURL(attachmentPhotoURL: Uri?) {
        _attachmentPhotoURL.value = attachmentPhotoURL
    }

    private val _isSendingMessage = MutableLiveData<Boolean>()
    var isSendingMessage: LiveData<Boolean> = _isSendingMessage
        get() = _isSendingMessage

    /**
     * This runs after the fields above are created, because Kotlin initializes in declaration
     * order.
     */
    init {
        _name.value = ""
        _message.value = ""
        _showCropImage.value = false
        _isSendingMessage.value = false
    }

    fun setIsSendingImage(isSendingImage: Boolean) {
        _isSendingMessage.value = isSendingImage
    }

}
