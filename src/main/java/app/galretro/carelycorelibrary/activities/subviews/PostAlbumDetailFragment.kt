/*
 * Shows a three-column grid of media for picking photos, filled either from all device media or
 * from the media of one album. newInstance packs the album, the all-media flag and earlier picks
 * into the arguments. onActivityCreated reads them back, wires the view model and then requests
 * storage permission, loads device media or sets the album's list. Each emission of the view
 * model's currentMediaList updates the parent, re-marks earlier picks and builds or refreshes the
 * grid adapter. The adapter's selection callback goes back to the parent through
 * setPhotosSelected.
 */
package app.galretro.carelycorelibrary.activities.subviews

import android.Manifest
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.galretro.carelycorelibrary.R
import app.galretro.carelycorelibrary.databinding.PhotoAlbumDetailFragmentBinding
import app.galretro.carelycorelibrary.models.Album
import app.galretro.carelycorelibrary.models.Media
import app.galretro.carelycorelibrary.utils.BaseFragment
import app.galretro.carelycorelibrary.utils.Util
import app.galretro.carelycorelibrary.utils.hasStoragePermission

class PostAlbumDetailFragment: BaseFragment(){

    private lateinit var viewManager: RecyclerView.LayoutManager
    /**
     * Used together with adapterMediaList: the adapter is rebuilt only when the emitted list is a
     * different instance from the one it was built on.
     */
    private var postAlbumDetailAdapter: PostAlbumDetailAdapter? = null
    private var adapterMediaList: List<Media>? = null
    private var album: Album? = null
    /**
     * Replaced from the arguments. If newInstance got a null flag, the key is never written, so
     * getBoolean returns false and album mode is used.
     */
    private var showAllAlbums: Boolean = true
    /**
     * Set when the user refuses the permission, so onActivityCreated does not prompt again.
     * onPause clears it.
     */
    private var permissionDenied: Boolean = false
    private lateinit var postAlbumDetailModel: PostAlbumDetailModel
    /**
     * Earlier picks, matched by id against each emitted list to restore their selection and badge
     * counts.
     */
    private var alreadySelectedMediaList = mutableListOf<Media>()
    /**
     * Set only through setParent. Every use checks isInitialized first, so the fragment works
     * without a parent.
     */
    private lateinit var parent: PostAlbumsContract
    companion object {
        private const val REQUEST_PERMISSION_MEDIA = 100
        /**
         * Handed to every adapter built in observeViewModel, together with the selection callback.
         */
        private const val LIMIT_SELECTED = 7
        fun newInstance(album: Album?,
                        getAllAlbums: Boolean? = true,
                        alreadySelectedMediaList: List<Media>?)
                : PostAlbumDetailFragment {
            val bundle = Bundle()
            bundle.putParcelable("com.caremonster.appcelerator.view.postalbums.subviews.PostAlbumDetailFragment::ALBUM_OBJECT", album)
            // A null flag leaves the key out of the bundle rather than storing a default.
            getAllAlbums?.let {
                bundle.putBoolean("com.caremonster.appcelerator.view.postalbums.subviews.PostAlbumDetailFragment::GET_ALL_ALBUMS", it)
            }
            alreadySelectedMediaList?.let {
                // The list is copied into an ArrayList because putParcelableArrayList needs that
                // type.
                bundle.putParcelableArrayList("com.caremonster.appcelerator.view.postalbums.subviews.PostAlbumDetailFragment::ALREADY_MEDIA_SELECTED",
                        ArrayList(alreadySelectedMediaList)
                )
            }
            val fragment = PostAlbumDetailFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var binding: PhotoAlbumDetailFragmentBinding
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.photo_album_detail_fragment, container, false)
        return binding.root
    }
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoped to this fragment, so the model and its list survive configuration changes of this
        // fragment.
        postAlbumDetailModel = ViewModelProviders.of(this).get(PostAlbumDetailModel::class.java)
        binding.viewModel = postAlbumDetailModel
        binding.fragment = this
        binding.lifecycleOwner = this
        // The observer is registered before any of the load calls below can set the list.
        observeViewModel(postAlbumDetailModel)
        arguments?.let {
            album = it.getParcelable("com.caremonster.appcelerator.view.postalbums.subviews.PostAlbumDetailFragment::ALBUM_OBJECT")
            showAllAlbums = it.getBoolean("com.caremonster.appcelerator.view.postalbums.subviews.PostAlbumDetailFragment::GET_ALL_ALBUMS")
            it.getParcelableArrayList<Media>("com.caremonster.appcelerator.view.postalbums.subviews.PostAlbumDetailFragment::ALREADY_MEDIA_SELECTED")?.let {
                    mediaList -> alreadySelectedMediaList = mediaList
            }
        }
        if(showAllAlbums){
            // Only device-wide media needs the storage permission. An album's list arrives in the
            // arguments.
            if (!hasStoragePermission(requireContext())) {
                if(!permissionDenied){
                    requestPermissions(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), REQUEST_PERMISSION_MEDIA)
                }

                // Binding and observer are already set. Loading waits for
                // onRequestPermissionsResult, and after a denial nothing is loaded.
                return
            }else{
                context?.let { postAlbumDetailModel.loadImages(it, alreadySelectedMediaList) }
            }
        }else{
            album?.mediaList?.let { postAlbumDetailModel.setCurrentMediaList(it)}
        }
    }

    override fun onPause() {
        permissionDenied = false
        super.onPause()
    }

    override fun onRequestPermissionsResult(code: Int, permission: Array<out String>, res: IntArray) {
        if (code == REQUEST_PERMISSION_MEDIA) {
            // An empty result, as when the request is cancelled, counts as a denial.
            if (res.isNotEmpty() && res[0] == PackageManager.PERMISSION_GRANTED) {
                activity?.resources?.getString(R.string.permission_garanted)?.let {
                    message ->
                    Util().showMessage(message, Toast.LENGTH_LONG, activity)
                }
                context?.let { postAlbumDetailModel.loadImages(it, alreadySelectedMediaList) }
            } else {
                // Keeps onActivityCreated from asking again until the next onPause.
                permissionDenied = true
                activity?.resources?.getString(R.string.permission_denied)?.let {
                    message ->
                    Util().showMessage(message, Toast.LENGTH_LONG, activity)
                }
            }
        }
    }
    override fun setParent(parent: AppCompatActivity) {
        // Throws ClassCastException if the activity does not implement PostAlbumsContract.
        this.parent = parent as PostAlbumsContract
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs before onActivityCreated, so the layout manager exists before the first emission
        // reaches the observer.
        this.viewManager = GridLayoutManager(context, 3)
    }

    fun addImage(uri: Uri, path: String) {
        // Works on a copy and prepends the new item, so the model gets a new list instance and the
        // observer rebuilds the adapter. If the model has no list yet, nothing happens.
        val mediaList = postAlbumDetailModel.getMediaList()?.toMutableList()
        val newMedia = Media(null, uri, path)
        mediaList?.add(0, newMedia)
        mediaList?.let{
            postAlbumDetailModel.setCurrentMediaList(it)
        }
    }
    fun setPhotosSelected(selectedMediaList: MutableList<Media>){
        // Kept in the arguments too, so a recreated screen marks the same picks.
        arguments?.putParcelableArrayList("com.caremonster.appcelerator.view.postalbums.subviews.PostAlbumDetailFragment::ALREADY_MEDIA_SELECTED", ArrayList(selectedMediaList))
        if (::parent.isInitialized)
            parent.setPhotosSelected(selectedMediaList)
    }
    private fun observeViewModel(viewModel: PostAlbumDetailModel) {
        viewModel.currentMediaList.observe(this, Observer { mediaList ->
            if (::parent.isInitialized) {
                // Albums and the current album are pushed to the parent on every emission, not
                // only the first.
                parent.setAlbums(postAlbumDetailModel.getAlbums())
                album?.let { parent.setCurrentAlbum(it) }
            }
            // Restore the selection state of media that was chosen before
            if(alreadySelectedMediaList.size > 0) {
                for (item in alreadySelectedMediaList) {
                    // For example, an earlier pick with a matching id at index 4 of the emitted
                    // list makes item 4 selected and copies its badge count. Picks with no match
                    // are skipped.
                    mediaList.indexOfFirst { it.id == item.id }.let {
                        if(it != -1){
                            mediaList[it].isSelected = true
                            mediaList[it].badgeCount = item.badgeCount
                        }
                    }
                }
            }
            // The adapter is built from each newly emitted list; emissions of the same list only
            // refresh it. If the context is null it stays null and the next emission tries again.
            if (postAlbumDetailAdapter != null && adapterMediaList === mediaList) {
                postAlbumDetailAdapter?.notifyDataSetChanged()
            } else {
                postAlbumDetailAdapter = context?.let {
                    adapterMediaList = mediaList
                    PostAlbumDetailAdapter(
                            it,
                            mediaList,
                            LIMIT_SELECTED,
                            this::setPhotosSelected
                    )
                }
            }

            // view can be null after the view is destroyed, and then the grid is not touched.
            view?.findViewById<RecyclerView>(R.id.mediaRecyclerView)?.apply {
                setHasFixedSize(false)
                layoutManager = viewManager
                adapter = postAlbumDetailAdapter
            }
            // Clears the loading flag after each emission, whether the adapter was rebuilt or
            // refreshed.
            viewModel.setIsLoading(false)
        })
    }
}
