/*
 * Shows a loved one's photos in a three-column grid and opens a detail dialog when one is tapped.
 * Pages are fetched through the parent fragment's getPhotoGallery: loadGallery hands the result to
 * callback, which replaces the list and builds a new adapter. Scrolling to the bottom while more
 * items remain blocks touches and calls getMoreItems, whose result goes to addMoreItems; that
 * appends to the shared photos list and refreshes an open dialog. setParent has to be called
 * before onActivityCreated, or the first load is skipped.
 */
package app.galretro.carelycorelibrary.fragments.lovedoneprofile.fragments.photos

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.galretro.carelycorelibrary.R
import app.galretro.carelycorelibrary.databinding.PhotoGalleryFragmentBinding
import app.galretro.carelycorelibrary.fragments.lovedoneprofile.LovedOneProfileFamilyFragment
import app.galretro.carelycorelibrary.models.Gallery
import app.galretro.carelycorelibrary.models.LovedOne
import app.galretro.carelycorelibrary.models.Photo
import app.galretro.carelycorelibrary.utils.Util

import kotlinx.android.synthetic.main.photo_gallery_fragment.*

class PhotoGalleryFragment : Fragment(), PhotoDetailDialogContract{

    private lateinit var photoGalleryViewModel: PhotoGalleryViewModel
    private lateinit var binding: PhotoGalleryFragmentBinding
    private lateinit var viewManager: GridLayoutManager

    private lateinit var parent: LovedOneProfileFamilyFragment
    private lateinit var viewAdapter: PhotoGalleryAdapter

    // Data
    private var lovedOne: LovedOne? = null
    // The list the adapter shows. callback swaps in a new list, and addMoreItems appends to this
    // one in place so the adapter sees the new rows.
    private var photos: MutableList<Photo> = mutableListOf()
    private var currentGallery: Gallery? = null

    // Utility
    private var nextUrl: String? = null
    // Set from the latest page together with nextUrl. While it is false, reaching the bottom of
    // the list requests nothing.
    private var hasMoreItems: Boolean = false

    // Dialog
    private var isDialogOpen: Boolean = false
    // Held so closePhotoDetailDialog and addMoreItems can reach the dialog that is showing.
    private var photoDetailDialogFragment: PhotoDetailDialogFragment? = null

    companion object {
        /**
         * The loved one goes into the arguments bundle so it is restored with the fragment;
         * onActivityCreated reads it back under the same key.
         */
        fun newInstance(lovedOne: LovedOne?): PhotoGalleryFragment {
            val bundle = Bundle()
            val fragment = PhotoGalleryFragment()
            bundle.putParcelable("LovedOne", lovedOne)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.photo_gallery_fragment, container, false)
        viewManager = GridLayoutManager(context, 3)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoped to this fragment, so the view model and its loading and size state outlive a
        // configuration change.
        photoGalleryViewModel = ViewModelProviders.of(this as Fragment).get(
            PhotoGalleryViewModel::class.java)

        binding.viewModel = photoGalleryViewModel
        binding.fragment = this
        binding.lifecycleOwner = this

        // A null loved one, or one without a gallery URL, means no request is made and the grid
        // stays empty.
        lovedOne = arguments?.getParcelable("LovedOne")
        loadGallery()
        setListeners()
        swipeRefreshLayout?.setColorSchemeResources(R.color.colorPurpley)
        swipeRefreshLayout?.setProgressBackgroundColorSchemeResource(R.color.colorPaleMauve)
    }

    fun setParent(parent: LovedOneProfileFamilyFragment) {
        this.parent = parent
    }

    override fun closePhotoDetailDialog() {
        photoDetailDialogFragment?.let {
            isDialogOpen = false
            it.dismiss()
        }
    }

    // Requests the page after the last one loaded, passing the saved cursor and flag, and routes
    // the result to addMoreItems.
    override fun getMoreItems() {
        lovedOne?.photoGalleryUrl?.let { parent.getPhotoGallery(
            it, nextUrl, hasMoreItems, ::addMoreItems) }
    }

//    ================
//    LOAD GALLERY
//    ================

    private fun loadGallery() {
        // Without a parent there is nothing to fetch through, so the spinner is never switched on.
        if (this::parent.isInitialized) {
            photoGalleryViewModel.setLoading(true)
            lovedOne?.photoGalleryUrl?.let { parent.getPhotoGallery(
                it, null, false, ::callback) }
        }
    }

    // Handles a first or refreshed load by replacing everything shown. A null gallery, or a
    // missing recyclerView, zeroes the size, stops paging and shows a network error toast.
    private fun callback(gallery: Gallery?) {
        swipeRefreshLayout.isRefreshing = false
        photoGalleryViewModel.setLoading(false)

        hasMoreItems = gallery?.hasMoreItems ?: false
        nextUrl = gallery?.nextUrl

        gallery?.let { gallery ->
            currentGallery = gallery
            photoGalleryViewModel.setGallerySize(gallery.photos.size)
            photos = gallery.photos.toMutableList()

            // A fresh adapter is built on each full load, bound to the new list, with taps routed
            // to selectPhoto.
            viewAdapter = PhotoGalleryAdapter(photos, ::selectPhoto)
            recyclerView?.let {
                it.setHasFixedSize(true)
                it.layoutManager = viewManager
                it.adapter = viewAdapter
            } ?: run {
                photoGalleryViewModel.setGallerySize(0)
                hasMoreItems = false
                context?.let { context ->
                    val message = resources.getString(R.string.network_error)
                    Util.displayToastMessage(context, message)
                }
            }
        } ?: run {
            photoGalleryViewModel.setGallerySize(0)
            hasMoreItems = false
            context?.let { context ->
                val message = resources.getString(R.string.network_error)
                Util.displayToastMessage(context, message)
            }
        }
    }

//    ================
//    SET LISTENERS
//    ================

    private fun setListeners() {
        recyclerView?.addOnScrollListener(object: RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                scrollRecyclerView(recyclerView, dx, dy)
            }
        })

        swipeRefreshLayout?.setOnRefreshListener {
            photoGalleryViewModel.setLoading(true)
            loadGallery()
        }
    }

    private fun scrollRecyclerView(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Reached the bottom of the list: block touches while the next page loads
        if(!recyclerView.canScrollVertically(1) && hasMoreItems) {
            // Touches stay blocked until addMoreItems clears the flag.
            activity?.window?.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            photoGalleryViewModel.setLoading(true)
            getMoreItems()
        }
    }

//    ================
//    GET MORE ITEMS
//    ================

    private fun addMoreItems(gallery: Gallery?) {
        swipeRefreshLayout.isRefreshing = false
        photoGalleryViewModel.setLoading(false)
        // Lifts the touch block set in scrollRecyclerView.
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)

        hasMoreItems = gallery?.hasMoreItems ?: false
        nextUrl = gallery?.nextUrl

        gallery?.let {
            // Counted before the append so the inserted range can be reported.
            val insertedCount = gallery.photos.size
            if (gallery.photos.size != 0) {
                photos.addAll(gallery.photos)
            }
            photoGalleryViewModel.setGallerySize(photos.size)
            currentGallery = gallery
            // The page's photos are replaced with the whole list, so dialog positions match grid
            // positions.
            gallery.photos = photos
            if (this::viewAdapter.isInitialized) {
                // Example: with 30 photos shown and a page of 12, the list becomes 42 and rows 30
                // to 41 are announced as inserted.
                viewAdapter.notifyItemRangeInserted(photos.size - insertedCount, insertedCount)
            }

            // The dialog is updated only while it is open and still attached, so its pager also
            // covers the new photos.
            if (isDialogOpen) photoDetailDialogFragment?.takeIf { it.isAdded }?.let {
                currentGallery?.let { currentGallery ->
                    it.updateViewPager(currentGallery)
                }
            }

        } ?: run {
            // A failed page sets the size to zero but leaves the loaded photos in place.
            photoGalleryViewModel.setGallerySize(0)
            context?.let {
                val message = resources.getString(R.string.network_error)
                Util.displayToastMessage(it, message)
            }
        }
    }

//    ================
//    PHOTO
//    ================

    private fun selectPhoto(position: Int) {
        openPhotoDetailDialog(position)
    }

    private fun openPhotoDetailDialog(position: Int) {
        // With no gallery loaded yet, no dialog is created and the tap does nothing.
        photoDetailDialogFragment = currentGallery?.let {
            PhotoDetailDialogFragment.newInstance(it, position) }
        photoDetailDialogFragment?.let {
            it.setParent(this@PhotoGalleryFragment)
            isDialogOpen = true
            it.show(childFragmentManager, "dialog")
        }
    }
}
