/*
 * Hosts a media picker that swaps one container between an all-photos grid, an album list and a
 * single album's contents, and tracks which is shown with an integer index that drives the header
 * buttons. Child fragments report back through the contract methods, which update the album list,
 * current album and selected media held here. Next returns the selection to the caller as an array
 * extra with result code 1 or 3. The camera path stores the output URI, and on a successful result
 * opens a full-screen dialog with a square crop view whose cropped bitmap is turned into a URI and
 * handed to the current detail fragment. The selection, index, photo path and shown fragment are
 * saved and restored when the activity is recreated.
 */
package app.galretro.carelycorelibrary.activities

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import app.galretro.carelycorelibrary.R
import app.galretro.carelycorelibrary.activities.subviews.PostAlbumDetailFragment
import app.galretro.carelycorelibrary.activities.subviews.PostAlbumsContract
import app.galretro.carelycorelibrary.activities.subviews.PostAlbumsFragment
import app.galretro.carelycorelibrary.models.Album
import app.galretro.carelycorelibrary.models.Media
import app.galretro.carelycorelibrary.utils.BaseFragment
import app.galretro.carelycorelibrary.utils.FragmentUtils
import app.galretro.carelycorelibrary.utils.Util
import com.theartofdev.edmodo.cropper.CropImageView
import java.io.File

class PostAlbumsActivity : AppCompatActivity(), PostAlbumsContract, CropImageView.OnCropImageCompleteListener, CropImageView.OnSetImageUriCompleteListener {

    companion object
    {
        // Key under which the shown fragment is put into the saved-state bundle and looked up
        // again in onCreate.
        const val FRAGMENT_KEY = "FRAGMENT"
        // currentFragmentIndex holds one of these three values, or -1 until onCreate assigns it.
        private const val ALL_PHOTOS_INDEX = 0
        private const val ALBUMS_INDEX = 1
        private const val ALBUM_DETAIL_INDEX = 2
        private const val CURRENT_FRAGMENT_INDEX_KEY = "CURRENT_FRAGMENT_KEY "
        private const val CURRENT_PHOTO_PATH_KEY = "CURRENT_PHOTO_PATH_KEY"
        // Lives in the companion, so it is shared by every instance of the activity; loadFragment
        // sets it, and onSaveInstanceState and onCropImageComplete read it.
        var currentFragment: BaseFragment? = null
    }

    private var allAlbums = listOf<Album>()
    private var photosSelected = listOf<Media>()
    private var currentAlbum: Album? = null
    /**
     * URI string of the camera output, empty until launchCamera runs; it is saved so it survives
     * recreation while the camera app is in front.
     */
    private var currentPhotoPath : String = ""
    private var dialog: Dialog?  = null
    /**
     * Assigned in createCropDialog at the end of onCreate; onStart, onStop and onActivityResult
     * all depend on it being set by then.
     */
    private lateinit var cropImageView: CropImageView
    private var currentFragmentIndex = -1
    /**
     * Passed to createUriForLaunchCamera; falls back to empty when the caller supplied no extra.
     */
    private var applicationId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.post_albums_activity)
        Util().setStatusBarColor(activity = this, resources = resources, colorId = R.color.colorWhite)

        if (savedInstanceState == null)
        {
            // The first fragment has to be added
            currentFragmentIndex = ALL_PHOTOS_INDEX
            // Media the caller had already picked, so they appear preselected.
            intent.getParcelableArrayListExtra<Media>("com.caremonster.appcelerator.view.postalbums.subviews.PostAlbumDetailFragment::ALREADY_MEDIA_SELECTED")?.let {
                photosSelected = it
            }
            applicationId = intent.getStringExtra("com.caremonster.appcelerator.view.postmain.subviews.PostMainFragment::APPLICATION_ID") ?: ""
            // The first screen is the detail fragment in all-albums mode, not PostAlbumsFragment.
            val fragment = PostAlbumDetailFragment.newInstance(album = null, getAllAlbums = true, alreadySelectedMediaList = photosSelected)
            loadFragment(fragment = fragment, isFirstFragment = false)
        }
        else
        {
            //Recover state
            val fragment = supportFragmentManager.getFragment(savedInstanceState, FRAGMENT_KEY)
            // getInt yields 0 when the key is absent, which equals ALL_PHOTOS_INDEX.
            currentFragmentIndex = savedInstanceState.getInt(CURRENT_FRAGMENT_INDEX_KEY)
            currentPhotoPath = savedInstanceState.getString(CURRENT_PHOTO_PATH_KEY) ?: ""
            if (fragment != null)
            {
                // The selection comes from the saved bundle rather than the intent, so picks made
                // before recreation are kept.
                savedInstanceState.getParcelableArrayList<Media>("com.caremonster.appcelerator.view.postalbums.subviews.PostAlbumDetailFragment::ALREADY_MEDIA_SELECTED")?.let {
                    photosSelected = it
                }
                applicationId = intent.getStringExtra("com.caremonster.appcelerator.view.postmain.subviews.PostMainFragment::APPLICATION_ID") ?: ""
                // needRecover tells FragmentUtils that the fragment came back from saved state.
                loadFragment(fragment = fragment as BaseFragment, isFirstFragment = false, needRecover = true)
            }
            else
            {
                //First fragment
                val firstFragment = PostAlbumDetailFragment.newInstance(album = null, getAllAlbums = true, alreadySelectedMediaList = photosSelected)
                // In this branch photosSelected has not been read from the bundle, so the new
                // fragment starts from the empty list while the saved index is kept.
                loadFragment(fragment = firstFragment, isFirstFragment = true)
            }
        }
        // Refreshes the header for the index, which may have been restored from the bundle.
        headerHandler()

        // Must run before onStart, which registers listeners on cropImageView.
        createCropDialog()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // All own values are written before super, and the fragment after it.
        outState.putInt(CURRENT_FRAGMENT_INDEX_KEY, currentFragmentIndex)
        outState.putParcelableArrayList("com.caremonster.appcelerator.view.postalbums.subviews.PostAlbumDetailFragment::ALREADY_MEDIA_SELECTED", ArrayList(photosSelected))
        outState.putString(CURRENT_PHOTO_PATH_KEY, currentPhotoPath)
        super.onSaveInstanceState(outState)
        currentFragment?.let {
            // putFragment needs the fragment to be attached to this manager, so a detached one is
            // not saved.
            if (it.isAdded)
                supportFragmentManager.putFragment(outState, FRAGMENT_KEY, it)
        }
    }

    override fun onBackPressed() {
        // super may already finish the activity; the result is then marked canceled and finish is
        // called in any case.
        super.onBackPressed()
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 2 is the camera request code used in launchCamera
        if (requestCode == 2)
        {
            // The crop dialog is not opened while the album list is shown.
            if (resultCode == Activity.RESULT_OK && currentFragmentIndex != ALBUMS_INDEX) {
                dialog?.show()
                // Loads the captured file asynchronously; the outcome is reported to
                // onSetImageUriComplete.
                cropImageView.setImageUriAsync(Uri.parse(currentPhotoPath))
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Listeners exist only between onStart and onStop, so crop callbacks do not arrive while
        // the activity is stopped.
        cropImageView.setOnSetImageUriCompleteListener(this)
        cropImageView.setOnCropImageCompleteListener(this)
    }

    override fun onStop() {
        super.onStop()
        cropImageView.setOnSetImageUriCompleteListener(null)
        cropImageView.setOnCropImageCompleteListener(null)
    }

    /***********************************************************************************************
     * PostAlbumsContract
     **********************************************************************************************/

    override fun goToAlbumDetailView(album: Album) {
        // Stores the album so headerHandler can show its name, then opens its contents seeded with
        // the current selection.
        currentAlbum = album
        currentFragmentIndex = ALBUM_DETAIL_INDEX
        val fragment = PostAlbumDetailFragment.newInstance(album = album, getAllAlbums = false, alreadySelectedMediaList = photosSelected)
        loadFragment(fragment = fragment, isFirstFragment = false)
    }

    override fun setCurrentAlbum(album: Album) {
        currentAlbum = album
    }

    override fun setAlbums(albums: List<Album>) {
        allAlbums = albums
    }

    override fun setPhotosSelected(photosSelected: List<Media>) {
        // Replaces the list reference, so a fragment has to pass the full selection each time.
        this.photosSelected = photosSelected
    }


    /***********************************************************************************************
     * Buttons Handler
     **********************************************************************************************/
    fun onBackClicked(view: View)
    {
        // Steps the index back one level and refreshes the header before onBackPressed, which then
        // finishes the activity.
        when(currentFragmentIndex) {
            ALL_PHOTOS_INDEX -> {
                //Nothing happens here
            }
            ALBUMS_INDEX -> currentFragmentIndex = ALL_PHOTOS_INDEX
            ALBUM_DETAIL_INDEX -> currentFragmentIndex = ALBUMS_INDEX
        }
        headerHandler()
        onBackPressed()
    }

    fun onNextClicked(view: View)
    {
        val returnIntent = Intent()
        val photoArray = photosSelected.toTypedArray()
        // Sent as an array of Parcelable under the same key the caller uses to read it.
        returnIntent.putExtra("com.caremonster.appcelerator.view.postmain.subviews.PostMainFragment::PHOTOS_SELECTED", photoArray)

        // 3: no media selected, 1: media selected
        if (photosSelected.isEmpty())
            // Example: an empty selection gives result code 3, one or more items give 1.
            setResult(3, returnIntent)
        else
            setResult(1, returnIntent)

        finish()
    }

    fun onTitleClicked(view: View)
    {
        // The title toggles between all photos and the album list; in an album's detail view it
        // does nothing.
        when(currentFragmentIndex) {
            ALL_PHOTOS_INDEX -> {
                currentFragmentIndex = ALBUMS_INDEX
                // Uses whatever a fragment last reported through setAlbums, which is the empty
                // list if none has.
                val fragment = PostAlbumsFragment.newInstance(allAlbums)
                loadFragment(fragment = fragment, isFirstFragment = false)
            }
            ALBUMS_INDEX -> {
                currentFragmentIndex = ALL_PHOTOS_INDEX
                val fragment = PostAlbumDetailFragment.newInstance(album = null, getAllAlbums = true, alreadySelectedMediaList = photosSelected)
                loadFragment(fragment = fragment, isFirstFragment = false)
            }
            ALBUM_DETAIL_INDEX -> {
                //Doesn't do anything
            }
        }
        headerHandler()
    }

    fun onCameraClicked(view: View)
    {
        // launchCamera runs only through the callback handed to validateCameraPermission.
        Util().validateCameraPermission(this, this, resources) {
            launchCamera()
        }
    }

    fun onCloseClicked(view: View)
    {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    /***********************************************************************************************
     * Private Methods
     **********************************************************************************************/

    private fun loadFragment(fragment: BaseFragment, isFirstFragment: Boolean, needRecover: Boolean = false)
    {
        // Lets the fragment call back into the contract methods above.
        fragment.setParent(this)
        // The header is drawn from currentFragmentIndex, so callers set the index before calling
        // this.
        headerHandler()
        currentFragment = fragment
        // The flag is negated here: a call passing isFirstFragment = false reaches replaceFragment
        // with true.
        FragmentUtils().replaceFragment(supportFragmentManager = supportFragmentManager,
            fragment = fragment,
            isFirstFragment = !isFirstFragment,
            isRecoveredFragment = needRecover)
    }

    private fun launchCamera()
    {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

        // resolveActivity returns null when no app can take the picture, in which case nothing is
        // launched.
        takePictureIntent.resolveActivity(packageManager)?.also {
            // The URI is built from the resolved component and applicationId and stored before
            // launch, so onActivityResult can load the file afterwards.
            Util().createUriForLaunchCamera(it, this, applicationId).also {uri ->
                currentPhotoPath = uri.toString()
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
                // Request code 2 is the value onActivityResult checks.
                startActivityForResult(takePictureIntent, 2)
            }
        }
    }

    private fun headerHandler() {
        // An index of -1 matches no branch and leaves the header as the layout defines it.
        when(currentFragmentIndex)
        {
            ALL_PHOTOS_INDEX ->
            {
                findViewById<ImageView>(R.id.backButton).apply {
                    visibility = View.GONE
                }
                findViewById<TextView>(R.id.headerTitle).apply {
                    text = getString(R.string.all_photos)
                }
                findViewById<ImageView>(R.id.cameraButton).apply {
                    visibility = View.VISIBLE
                    isEnabled = true
                }
                findViewById<TextView>(R.id.nextButton).apply {
                    visibility = View.VISIBLE
                    isEnabled = true
                }
                findViewById<ImageView>(R.id.closeButton).apply {
                    visibility = View.VISIBLE
                }
            }
            ALBUMS_INDEX ->
            {
                findViewById<ImageView>(R.id.backButton).apply {
                    visibility = View.VISIBLE
                }
                findViewById<TextView>(R.id.headerTitle).apply {
                    text = getString(R.string.all_albums)
                }
                findViewById<ImageView>(R.id.cameraButton).apply {
                    // INVISIBLE keeps the view's space in the layout, while GONE on the close
                    // button removes it.
                    visibility = View.INVISIBLE
                    isEnabled = false
                }
                findViewById<TextView>(R.id.nextButton).apply {
                    visibility = View.INVISIBLE
                    isEnabled = false
                }
                findViewById<ImageView>(R.id.closeButton).apply {
                    visibility = View.GONE
                }
            }
            ALBUM_DETAIL_INDEX ->
            {
                findViewById<ImageView>(R.id.backButton).apply {
                    visibility = View.VISIBLE
                }
                findViewById<TextView>(R.id.headerTitle).apply {
                    // Falls back to an empty title when no album is current.
                    text = currentAlbum?.name ?: ""
                }
                findViewById<ImageView>(R.id.cameraButton).apply {
                    visibility = View.INVISIBLE
                    isEnabled = true
                }
                findViewById<TextView>(R.id.nextButton).apply {
                    visibility = View.VISIBLE
                    isEnabled = true
                }
                findViewById<ImageView>(R.id.closeButton).apply {
                    visibility = View.GONE
                }
            }
        }
    }

    /***********************************************************************************************
     * Crop View Image
     **********************************************************************************************/

    private fun createCropDialog() {
        // Inflated without a parent because it becomes the dialog's content view.
        val view = layoutInflater.inflate(R.layout.crop_image, null)
        cropImageView = view.findViewById(R.id.cropImageView)

        // Locks the crop box to a square.
        cropImageView.setAspectRatio(1, 1)
        dialog = Dialog(this, android.R.style.Theme_DeviceDefault_NoActionBar_Fullscreen)
        val newDialog = dialog
        newDialog?.setContentView(view)

        val backArrow = view.findViewById<ImageView>(R.id.backArrow)
        backArrow.setOnClickListener {
            newDialog?.dismiss()
        }

        val cropImageButton: Button = view.findViewById(R.id.cropImageButton)

        cropImageButton.setOnClickListener {
            // Cropping runs asynchronously; the result arrives in onCropImageComplete while the
            // listener is registered.
            cropImageView.getCroppedImageAsync()
        }
    }

    override fun onCropImageComplete(view: CropImageView?, result: CropImageView.CropResult?) {
        view?.let { itCropView->
            val cropImageResult = itCropView.croppedImage
            if (cropImageResult != null)
            {
                cropImageView.setImageBitmap(cropImageResult)
                // The cast requires the shown fragment to be PostAlbumDetailFragment; if no URI is
                // produced an error toast is shown and the dialog stays open.
                Util().getImageUri(cropImageResult, this)?.let { itImage->
                    (currentFragment as PostAlbumDetailFragment).addImage(itImage, currentPhotoPath)
                    dialog?.dismiss()
                } ?: Util().showMessage(resources.getString(R.string.error_message), Toast.LENGTH_SHORT, this)
            }
        }
    }

    override fun onSetImageUriComplete(view: CropImageView?, uri: Uri?, error: Exception?) {
        // Only failures are reported; on success the image stays in the crop view for the user to
        // adjust.
        if (error != null)
            Util().showMessage(resources.getString(R.string.error_message), Toast.LENGTH_SHORT, this)
    }

    private fun deleteFile(imageToDelete : Uri)
    {
        // Uri.EMPTY and a null path are ignored, and a file is deleted only if it exists at that
        // path.
        if (imageToDelete != Uri.EMPTY)
        {
            val filePath : String? = imageToDelete.path
            filePath?.let { itPath->
                val file = File(itPath)
                if (file.exists()) file.delete()
            }
        }
    }
}
