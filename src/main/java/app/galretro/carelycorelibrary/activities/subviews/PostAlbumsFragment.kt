/*
 * Shows the albums passed in at creation as a list and hands taps on them to the host activity.
 * newInstance puts the albums into the arguments, and onViewCreated moves them into the
 * fragment-scoped PostAlbumsModel. onActivityCreated then binds that model to the layout and
 * observes its albums, building a new adapter for each list.
 */
package app.galretro.carelycorelibrary.activities.subviews

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.galretro.carelycorelibrary.R
import app.galretro.carelycorelibrary.databinding.PhotoAlbumsFragmentBinding
import app.galretro.carelycorelibrary.models.Album
import app.galretro.carelycorelibrary.utils.BaseFragment

class PostAlbumsFragment : BaseFragment() {

    companion object {

        /**
         * Instances must come from here, since onViewCreated reads the ALBUMS argument and fails
         * if it is missing.
         */
        fun newInstance(albums: List<Album>) = PostAlbumsFragment().apply {
            arguments = Bundle().apply {
                putParcelableArray(ALBUMS, albums.toTypedArray())
            }
        }
        const val ALBUMS = "ALBUMS"
    }

    private lateinit var binding: PhotoAlbumsFragmentBinding

    private lateinit var viewManager: RecyclerView.LayoutManager
    /**
     * Set in onActivityCreated, so goToAlbumDetailView depends on that step having run.
     */
    private lateinit var parent: PostAlbumsContract
    internal lateinit var postAlbumsModel: PostAlbumsModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.photo_albums_fragment, container, false
        )
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        activity?.let {
            setParent(it as AppCompatActivity)
        }
        // onViewCreated normally runs first and has already set the model, and ViewModelProviders
        // returns the same fragment-scoped instance either way.
        if (!::postAlbumsModel.isInitialized) {
            postAlbumsModel = ViewModelProviders.of(this).get(PostAlbumsModel::class.java)
        }
        binding.apply {
            viewModel = postAlbumsModel
            fragment = this@PostAlbumsFragment
            lifecycleOwner = this@PostAlbumsFragment
        }
        observeViewModel(postAlbumsModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewManager = LinearLayoutManager(context)
        postAlbumsModel = ViewModelProviders.of(this).get(PostAlbumsModel::class.java)
        // A missing ALBUMS argument makes the cast to Array throw, and each element is cast to
        // Album.
        @Suppress("UNCHECKED_CAST")
        postAlbumsModel.setAlbums((arguments?.getParcelableArray(ALBUMS) as Array<*>).map { it as Album }.toMutableList())
    }

    override fun setParent(parent: AppCompatActivity) {
        // Throws ClassCastException unless the host activity implements PostAlbumsContract.
        this.parent = parent as PostAlbumsContract
    }

    private fun observeViewModel(viewModel: PostAlbumsModel) {
        // Updates stop once the view is destroyed. Each list replaces the adapter, and a null
        // context sets a null adapter.
        viewModel.albums.observe(viewLifecycleOwner, Observer { albums ->
            context?.let { context ->
                PostAlbumsAdapter(context, albums, ::goToAlbumDetailView)
            }.also {
                requireView().findViewById<RecyclerView>(R.id.albumsRecyclerView)?.apply {
                    setHasFixedSize(false)
                    layoutManager = viewManager
                    adapter = it
                }
            }
        })
    }

    internal fun goToAlbumDetailView(album: Album) {
        parent.goToAlbumDetailView(album)
    }
}
