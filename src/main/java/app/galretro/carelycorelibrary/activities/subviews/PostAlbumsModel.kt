/*
 * Holds the album list that PostAlbumsFragment observes, and setAlbums delivers it later on the
 * main thread.
 */
package app.galretro.carelycorelibrary.activities.subviews

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import app.galretro.carelycorelibrary.models.Album

class PostAlbumsModel : ViewModel() {

    val albums by lazy {
        MutableLiveData<List<Album>>()
    }

    fun setAlbums(value: List<Album>){
        albums.postValue(value)
    }
}
