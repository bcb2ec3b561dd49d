/*
 * Shows a gallery's photos one per page in a ViewPager inside an expanded bottom sheet, with a
 * "position of total" counter and a download action for the current photo. newInstance packs the
 * gallery and start index as arguments, and onViewCreated reads them to build the pager adapter,
 * the counter and a page listener. When the user selects the last page and the gallery reports
 * more items, touches are blocked, a progress bar is shown and the parent is asked for more.
 * updateViewPager then takes the grown gallery, lifts the block and rebuilds the pager at the same
 * position. setParent has to be called before a back click or a last-page load, since parent is
 * lateinit.
 */
package app.galretro.carelycorelibrary.fragments.lovedoneprofile.fragments.photos

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager

import app.galretro.carelycorelibrary.R
import app.galretro.carelycorelibrary.databinding.PhotoDialogFragmentBinding
import app.galretro.carelycorelibrary.models.Gallery
import app.galretro.carelycorelibrary.models.Photo
import app.galretro.carelycorelibrary.utils.ImageUtils

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class PhotoDetailDialogFragment : BottomSheetDialogFragment() {

    companion object {
        const val GALLERY: String = "GALLERY"
        const val POSITION: String = "POSITION"

        /**
         * Stores the gallery as a Parcelable under GALLERY and the start index under POSITION;
         * onViewCreated reads them back, with the position defaulting to 0.
         */
        fun newInstance(gallery: Gallery, position: Int): PhotoDetailDialogFragment = PhotoDetailDialogFragment().apply {
            arguments = Bundle().apply {
                putParcelable(GALLERY, gallery)
                putInt(POSITION, position)
            }
        }
    }

    private lateinit var dialog: BottomSheetDialog
    private lateinit var binding: PhotoDialogFragmentBinding
    private lateinit var photoGallerySlidingImageAdapter: PhotoGallerySlidingImageAdapter
    /**
     * Assigned only in setParent; onBackClicked or reaching the last page before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var parent: PhotoDetailDialogContract

    private var gallery: Gallery? = null

    /**
     * Stays empty when no gallery argument or photo list is present, so the counter total is then
     * 0.
     */
    private var photos: List<Photo> = ArrayList()

    /**
     * Zero-based index of the shown page; the counter displays it plus one.
     */
    private var currentPosition = 0
    private var currentSize = 0

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Kept so onStart can expand this sheet and the paging code can set and clear window flags
        // on it.
        dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.photo_dialog_fragment, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        (view?.parent as View).setBackgroundColor(Color.TRANSPARENT)

        // Gives the sheet's container a top margin of 8; setMargins takes pixels, not dp.
        if (view != null) {
            val view = (view?.parent as View)
            val params = view.layoutParams as CoordinatorLayout.LayoutParams
            params.setMargins(0, 8, 0, 0)
            view.layoutParams = params
        }

        // Exposes this fragment to the layout's binding and ties the binding to the fragment's
        // lifecycle.
        binding.apply {
            fragment = this@PhotoDetailDialogFragment
            lifecycleOwner = this@PhotoDetailDialogFragment
        }
    }

    override fun onStart() {
        super.onStart()
        val behavior: BottomSheetBehavior<FrameLayout> = dialog.behavior
        // Opens the sheet fully expanded instead of at its peek height.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        context?.let {

            gallery = arguments?.getParcelable(GALLERY)

            // The adapter is built only when a gallery argument exists; the counter and page
            // listener are set up either way.
            gallery?.let { _ ->
                run {
                    gallery?.photos?.let { photos ->
                        this.photos = photos
                    }
                }

                photoGallerySlidingImageAdapter = PhotoGallerySlidingImageAdapter(this.photos, resources)
                requireView().findViewById<ViewPager>(R.id.viewPager).adapter = photoGallerySlidingImageAdapter
            }

            // E.g. position 2 with 10 photos makes the counter show 3 of 10.
            currentPosition = arguments?.getInt(POSITION, 0) ?: 0
            currentSize = photos.size

            setTitleCounter()

            setViewPagerListener()

        }
    }

    fun setParent(parent: PhotoDetailDialogContract) {
        this.parent = parent
    }

    fun onBackClicked(view: View) {
        parent.closePhotoDetailDialog()
    }

    fun onDownloadClicked(view: View) {
        activity?.let { act ->
            gallery?.let { gallery ->
                gallery.photos?.let {
                    // Takes the photo at currentPosition, fills the {size} placeholder with 480
                    // and hands downloadPhoto to the permission check as the saving callback.
                    it[currentPosition].url?.replace("{size}", "480")?.let { url ->
                        ImageUtils.validateStoragePermission(act as Activity, resources, url, ::downloadPhoto)
                    }
                }
            }
        }
    }

    /**
     * Clears the touch block and progress bar set in pageSelected, installs a new adapter over the
     * full photo list and jumps back to currentPosition without animation, so the user stays on
     * the same photo.
     */
    fun updateViewPager(gallery: Gallery) {
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        dialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        requireView().findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.INVISIBLE
        this.gallery = gallery
        this.photos = gallery.photos
        currentSize = photos.size
        photoGallerySlidingImageAdapter = PhotoGallerySlidingImageAdapter(this.photos, resources)
        requireView().findViewById<ViewPager>(R.id.viewPager).adapter = photoGallerySlidingImageAdapter
        requireView().findViewById<ViewPager>(R.id.viewPager).setCurrentItem(currentPosition, false)
        setTitleCounter()
        photoGallerySlidingImageAdapter.notifyDataSetChanged()
    }

    /**
     * Fills the gallery_header placeholders by plain text replacement rather than String.format;
     * e.g. currentPosition 4 and currentSize 12 put 5 and 12 into the string.
     */
    private fun setTitleCounter() {
        val title = resources.getString(R.string.gallery_header)
            .replace("%1\$s", (currentPosition + 1).toString())
            .replace("%2\$s", currentSize.toString())
        requireView().findViewById<TextView>(R.id.photoCounter)?.text = title
    }

    private fun setViewPagerListener() {
        // Moves to the start page before the listener is attached.
        requireView().findViewById<ViewPager>(R.id.viewPager).setCurrentItem(currentPosition)
        val size = photos.size - 1
        currentSize = photos.size

        requireView().findViewById<ViewPager>(R.id.viewPager)?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageSelected(position: Int) {
                // The last index is computed from photos on each selection, so it matches the list
                // that updateViewPager installs.
                pageSelected(position, photos.size - 1)
            }

        })
    }

    private fun pageSelected(position: Int, size: Int) {
        this.currentPosition = position
        setTitleCounter()

        // More items are requested only on the last page; e.g. with 20 photos, selecting index 19
        // while hasMoreItems is true starts a load.
        if (currentPosition == size && gallery?.hasMoreItems == true) {

            // Block touches while the next batch of photos is loading
            activity?.window?.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            dialog.window?.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE

            // Touches on the activity and the dialog stay blocked until updateViewPager clears the
            // flags.
            parent.getMoreItems()
        }
    }

    /**
     * Passed as a callback to ImageUtils.validateStoragePermission from onDownloadClicked.
     */
    private fun downloadPhoto(currentContext: Context, url: String) {
        ImageUtils.savePhoto(currentContext, url)
    }

}
