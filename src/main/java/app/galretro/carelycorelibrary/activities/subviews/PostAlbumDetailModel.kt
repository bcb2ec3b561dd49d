/*
 * Keeps the album picker's state as LiveData: the device albums, the media of the current album
 * and a loading flag. loadImages queries the albums on a background coroutine and posts them. It
 * then marks the media that were already selected in the first album and posts that album's media
 * as the current list.
 */
package app.galretro.carelycorelibrary.activities.subviews

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.galretro.carelycorelibrary.models.Album
import app.galretro.carelycorelibrary.models.Media
import app.galretro.carelycorelibrary.utils.FileOperations
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class PostAlbumDetailModel : ViewModel() {
    val currentMediaList: MutableLiveData<List<Media>> by lazy {
        MutableLiveData<List<Media>>()
    }
    val albumsLiveData: MutableLiveData<List<Album>> by lazy {
        MutableLiveData<List<Album>>()
    }
    private val _isLoading : MutableLiveData<Boolean> = MutableLiveData()
    private lateinit var loading: LiveData<Boolean>

    init {
        _isLoading.value = true
        loading = _isLoading
    }

    /**
     * postValue applies the value later on the main thread, so getMediaList can still return the
     * previous list right after this call.
     */
    fun setCurrentMediaList(value: List<Media>) {
        currentMediaList.postValue(value)
    }

    fun getMediaList(): List<Media>? {
        return currentMediaList.value
    }

    private fun setAlbums(value: List<Album>) {
        albumsLiveData.postValue(value)
    }

    /**
     * Returns an empty list until albums have been posted.
     */
    fun getAlbums(): List<Album> {
        return albumsLiveData.value ?: ArrayList()
    }

    fun setLoading(isLoading: LiveData<Boolean>) {
        loading = isLoading
    }

    fun isLoading(): LiveData<Boolean> {
        return _isLoading
    }

    /**
     * Assigns the value directly, so it must run on the main thread, unlike the posting setters.
     */
    fun setIsLoading(isLoading: Boolean) {
        _isLoading.value = isLoading
    }

    fun loadImages(context: Context, alreadySelectedMediaList: List<Media>? = null) {
        GlobalScope.launch {
            val newAlbumList = FileOperations.queryAlbumsOnDevice(context = context)
            setAlbums(newAlbumList)
            // Only the first album fills the current list, and an empty album list makes this
            // index throw.
            val currentAlbum = newAlbumList[0]
            // need to mark the current file list, values previously selected
            if (alreadySelectedMediaList != null) {
                var badgeCnt = 0
                if (alreadySelectedMediaList.isNotEmpty()) {
                    for (img in alreadySelectedMediaList) {
                        // Marking changes the Media objects in place, including the ones inside
                        // the album list already posted above. Badge numbers follow the order of
                        // the selected list: with selected [A, B, C] where B is not in this album,
                        // A gets 1 and C gets 2.
                        val index = currentAlbum.mediaList.indexOfFirst { media -> media.id == img.id }
                        if (index != -1) {
                            badgeCnt += 1
                            currentAlbum.mediaList[index].isSelected = true
                            currentAlbum.mediaList[index].badgeCount = badgeCnt
                        }

                    }
                }
                setCurrentMediaList(currentAlbum.mediaList)
            } else {
                setCurrentMediaList(newAlbumList[0].mediaList)
            }
        }
    }

    companion object {
        private const val REQUEST_PERMISSION_MEDIA = 100
    }
}
