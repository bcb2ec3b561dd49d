/*
 * Callbacks a view implements to receive albums, the current album, selected photos and requests
 * to open an album's detail.
 */
package app.galretro.carelycorelibrary.activities.subviews

import app.galretro.carelycorelibrary.models.Album
import app.galretro.carelycorelibrary.models.Media

interface PostAlbumsContract {
    fun setAlbums(albums: List<Album>)
    fun setCurrentAlbum(album: Album)
    fun setPhotosSelected(photosSelected: List<Media>)
    fun goToAlbumDetailView(album: Album)
}
