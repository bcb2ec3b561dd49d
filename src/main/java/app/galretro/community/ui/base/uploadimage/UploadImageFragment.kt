/*
 * Lets the user pick a gallery photo or take a camera shot, crops it square in a full-screen
 * dialog, and passes the result to the view model and to the uploadImage hook. The chain starts at
 * openPictureDialog. Permission checks launch an activity with request code 1 for the gallery or 2
 * for the camera, and onActivityResult loads the returned image into the crop view. The crop
 * button then starts an async crop that ends in onCropImageComplete. The crop view and dialog are
 * built in onActivityCreated, so the other methods depend on that having run first.
 */
package app.galretro.community.ui.base.uploadimage

import android.app.Activity.RESULT_OK
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.Toast

import app.galretro.carelycorelibrary.utils.Util
import app.galretro.community.R
import app.galretro.community.ui.BaseFragment
import app.galretro.community.util.Utils

import com.theartofdev.edmodo.cropper.CropImageView

open class UploadImageFragment : BaseFragment(), CropImageView.OnCropImageCompleteListener,
        CropImageView.OnSetImageUriCompleteListener {
    /**
     * Carries the camera output URI, as a string, from launchCamera to the request-code-2 result.
     * It stays empty until the camera has been launched.
     */
    protected var currentPhotoPath = ""
    protected open lateinit var uploadImageViewModel: UploadImageViewModel
    private lateinit var cropImageView: CropImageView
    private lateinit var cropImageUri: Uri
    private var dialog: Dialog? = null
    /**
     * If there is no context here, dialog stays null and later show and dismiss calls do nothing,
     * although cropImageView is still assigned.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.crop_image, null)
        cropImageView = view.findViewById(R.id.cropImageView)
        cropImageView.setAspectRatio(1, 1)
        context?.let {
            dialog = Dialog(it, android.R.style.Theme_DeviceDefault_NoActionBar_Fullscreen)
            dialog?.setContentView(view)
            view.findViewById<ImageView>(R.id.backArrow).setOnClickListener {
                dialog?.dismiss()
            }
            view.findViewById<Button>(R.id.cropImageButton).setOnClickListener {
                cropImageView.getCroppedImageAsync()
            }
        }

    }

    /**
     * Listeners are attached only while the fragment is started and are cleared in onStop, so crop
     * callbacks do not reach a stopped fragment.
     */
    override fun onStart() {
        super.onStart()
        cropImageView.setOnSetImageUriCompleteListener(this)
        cropImageView.setOnCropImageCompleteListener(this)
    }

    override fun onStop() {
        super.onStop()
        cropImageView.setOnSetImageUriCompleteListener(null)
        cropImageView.setOnCropImageCompleteListener(null)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // For a gallery pick, resultCode is not checked; only the presence of a URI in data
            // is.
            1 -> if (data != null && data.data != null) {
                val contentURI = data.data
                dialog?.show()
                cropImageUri = contentURI!!
                activity?.window?.setSoftInputMode(
                        WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                )
                cropImageView.setImageUriAsync(cropImageUri)
            }
            // The camera wrote its image to the URI saved in currentPhotoPath, so that path is
            // parsed back instead of being read from data.
            2 -> if (resultCode == RESULT_OK) {
                dialog?.show()
                cropImageUri = Uri.parse(currentPhotoPath)
                activity?.window?.setSoftInputMode(
                        WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                )
                cropImageView.setImageUriAsync(cropImageUri)
            }
        }
    }

    private fun validateGalleryPermissions() {
        activity?.let { activity ->
            context?.let { context ->
                Utils().validateGalleryPermissions(activity, context, resources, null) { choosePhotoFromGallery() }
            }
        }
    }

    private fun validateCameraPermission() {
        activity?.let { activity ->
            context?.let { context ->
                Utils().validateCameraPermission(activity, context, resources) { launchCamera() }
            }
        }
    }

    private fun choosePhotoFromGallery() {
        val galleryIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        startActivityForResult(galleryIntent, 1)
    }

    private fun launchCamera() {
        context?.let { context ->
            val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            // When no camera app can handle the intent, resolveActivity returns null and nothing
            // is launched.
            cameraIntent.resolveActivity(context.packageManager)?.also {
                val photoUri: Uri = Util().createUriForLaunchCamera(it, context, "app.galretro.community")
                currentPhotoPath = photoUri.toString()
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
                startActivityForResult(cameraIntent, 2)
            }
        }
    }

    fun openPictureDialog(view: View) {
        Utils().showPictureDialog(context!!, resources,
                { validateGalleryPermissions() }) { validateCameraPermission() }
    }

    fun onBackCropClicked(view: View) {
        uploadImageViewModel.setCropImageVisibility(false)
    }

    /**
     * The bitmap comes from the view, not from result. If no URI can be made for it, a toast is
     * shown and the dialog stays open.
     */
    override fun onCropImageComplete(view: CropImageView?, result: CropImageView.CropResult?) {
        val bitmapImage = view?.getCroppedImage()
        bitmapImage?.let {
            cropImageView.setImageBitmap(bitmapImage)
            context?.let {
                val uri = Utils().getImageUri(bitmapImage, it) ?: let {
                    Utils().showMessage(resources.getString(R.string.camera_error_message), Toast.LENGTH_SHORT, context)
                    return
                }
                val realPath = Utils().getRealPathFromUri(it, uri)
                // The view model gets the file path only when one resolves, while uploadImage
                // receives the content URI either way.
                realPath?.let { realPath -> uploadImageViewModel.setImageUri(realPath) }
                uploadImage(uri)
                dialog?.dismiss()
            } ?: Utils().showMessage(resources.getString(R.string.camera_error_message), Toast.LENGTH_SHORT, context)

        }
    }

    // Hook for subclasses to upload the cropped image.
    open fun uploadImage(uri: Uri) {

    }

    /**
     * Only load failures are reported; a successful load needs no action because the dialog is
     * already showing.
     */
    override fun onSetImageUriComplete(view: CropImageView?, uri: Uri?, error: java.lang.Exception?) {
        error?.let {
            Utils().showMessage(resources.getString(R.string.camera_error_message), Toast.LENGTH_SHORT, context)
        }
    }

    val croppedImageView: CropImageView
        get() {
            return cropImageView
        }

}
