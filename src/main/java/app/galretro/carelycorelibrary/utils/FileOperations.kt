/*
 * Reads image rows from the MediaStore external images table and turns each row into a Media,
 * either as one flat list or grouped into Album objects by bucket. Both queries run on
 * Dispatchers.IO, sort newest-modified first and build their column set from the device SDK.
 * hasSdkHigherThan(Build.VERSION_CODES.Q) is true only on API 30 and above, and every read of a
 * column added under that check must use the same check. Both functions are suspend functions, so
 * callers must invoke them from a coroutine.
 */
package app.galretro.carelycorelibrary.utils

import android.content.ContentUris
import android.content.Context
import android.os.Build
import android.provider.MediaStore
import app.galretro.carelycorelibrary.R
import app.galretro.carelycorelibrary.models.Album
import app.galretro.carelycorelibrary.models.Media
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object FileOperations {

    /**
     * Query all images from the device
     * @param context, Application context
     * @param selection, Selection condition
     * @return Return a list which contains all images from the device
     */
    suspend fun queryImagesOnDevice(context: Context, selection: String? = null): MutableList<Media> {
        // The list is filled inside the IO block and returned only after withContext has finished.
        val mediaList = mutableListOf<Media>()
        withContext(Dispatchers.IO) {
            var projectionColumns = arrayOf(
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.SIZE, MediaStore.Images.Media.MIME_TYPE,
                MediaStore.Images.Media.WIDTH,
                MediaStore.Images.Media.HEIGHT,
                MediaStore.Images.Media.DATE_MODIFIED,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME
            )
            // RELATIVE_PATH exists from API 29, so it is projected only there and above.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Array.plus returns a new array, so the result must be assigned back for the
                // extra column to be queried.
                projectionColumns = projectionColumns.plus(
                    arrayOf(MediaStore.Images.Media.RELATIVE_PATH)
                )
            }
            // IS_FAVORITE is requested only when the SDK is above 29, that is API 30 and above.
            if (hasSdkHigherThan(Build.VERSION_CODES.Q)) {
                projectionColumns = projectionColumns.plus(
                    arrayOf(MediaStore.Images.Media.IS_FAVORITE)
                )
            }
            // If the query returns null, the use block below is skipped and an empty list is
            // returned.
            val mediaCursor = context.contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projectionColumns,
                selection, null, "${MediaStore.Images.Media.DATE_MODIFIED} DESC"
            )
            // use closes the cursor even if reading a row throws.
            mediaCursor?.use { cursor ->
                while (cursor.moveToNext()) {
                    val id = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media._ID))
                    // Below API 29 the content URI's path stands in for the relative path.
                    val relativePath = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) cursor.getString(
                        cursor.getColumnIndex(MediaStore.Images.Media.RELATIVE_PATH)
                    ) else ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id).path
                    val displayName = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME))
                    // Numeric columns such as SIZE, WIDTH and HEIGHT are read as strings and
                    // passed to Media unchanged.
                    val size = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.SIZE))
                    val mimeType = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.MIME_TYPE))
                    val width = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.WIDTH))
                    val height = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.HEIGHT))
                    val dateModified = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATE_MODIFIED))
                    cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME))
                    // The favourite flag is compared with "1". Below API 30 it is set to "0", so
                    // every image there reads as not favourite.
                    val isFavorite = if (hasSdkHigherThan(Build.VERSION_CODES.Q)) cursor.getString(
                        cursor.getColumnIndex(MediaStore.Images.Media.IS_FAVORITE)
                    ) else "0"
                    val contentUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id)
                    // A row whose SIZE is null is skipped, so it never reaches the list.
                    size ?: continue
                    val media = Media(
                        id, contentUri,
                        relativePath, displayName, size, mimeType, width, height, dateModified, isFavorite == "1"
                    )
                    mediaList.add(media)
                }
                cursor.close()
            }
        }
        return mediaList
    }

    /**
     * Query all albums from the device, every album contains the images of that album
     * @param context, Application context which is used for getting content resolver
     * @param selection, Selection condition
     * @return Return a list which contains all albums from the device
     */
    suspend fun queryAlbumsOnDevice(context: Context, selection: String? = null): MutableList<Album> {
        val albums = mutableListOf<Album>()
        // Collects every row, whatever its bucket, and becomes the media list of the leading
        // all-photos album.
        val allMediaPhotos = mutableListOf<Media>()
        withContext(Dispatchers.IO) {
            var projectionColumns = arrayOf(
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.SIZE, MediaStore.Images.Media.MIME_TYPE,
                MediaStore.Images.Media.WIDTH,
                MediaStore.Images.Media.HEIGHT,
                MediaStore.Images.Media.DATE_MODIFIED
            )
            // BUCKET_ID, RELATIVE_PATH and BUCKET_DISPLAY_NAME are projected only on API 30 and
            // above. Unlike the flat query, API 29 therefore gets no RELATIVE_PATH here.
            if (hasSdkHigherThan(Build.VERSION_CODES.Q)) {
                projectionColumns = projectionColumns.plus(
                    arrayOf(
                        MediaStore.Images.Media.IS_FAVORITE, MediaStore.Images.Media.BUCKET_ID,
                        MediaStore.Images.Media.RELATIVE_PATH, MediaStore.Images.Media.BUCKET_DISPLAY_NAME
                    )
                )
            }
            val mediaCursor = context.contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projectionColumns,
                selection, null, "${MediaStore.Images.Media.DATE_MODIFIED} DESC"
            )
            mediaCursor?.use { cursor ->
                val bucketIdList = mutableListOf<String>()
                albums.clear()
                while (cursor.moveToNext()) {
                    // Below API 30 every row gets bucket "0". All images then land in a single
                    // album named by R.string.no_album_name.
                    val bucketId = if (hasSdkHigherThan(Build.VERSION_CODES.Q)) cursor.getString(
                        cursor.getColumnIndex(
                            MediaStore.Images.Media.BUCKET_ID
                        )
                    )
                    else "0"
                    // Unlike queryImagesOnDevice, rows with a null SIZE are not skipped here.
                    val size = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.SIZE))
                    val id = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media._ID))
                    val displayName = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME))
                    val mimeType = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.MIME_TYPE))
                    val width = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.WIDTH))
                    val height = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.HEIGHT))
                    val dateModified = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATE_MODIFIED))
                    val isFavorite = if (hasSdkHigherThan(Build.VERSION_CODES.Q)) cursor.getString(
                        cursor.getColumnIndex(MediaStore.Images.Media.IS_FAVORITE)
                    )
                    else "0"
                    val contentUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id)
                    // On API 29 and below the path is the content URI's path, because
                    // RELATIVE_PATH was not projected.
                    val imagePath = if (hasSdkHigherThan(Build.VERSION_CODES.Q)) cursor.getString(
                        cursor.getColumnIndex(
                            MediaStore.Images.Media.RELATIVE_PATH
                        )
                    ) else contentUri.path
                    val media =
                        Media(id, contentUri, imagePath, displayName, size, mimeType, width, height, dateModified, isFavorite == "1")
                    allMediaPhotos.add(media)
                    // The first row seen for a bucket creates its album. Rows arrive newest first,
                    // so that album's cover id and first media are its newest image.
                    if (bucketIdList.contains(bucketId).not()) {
                        val folderName = if (hasSdkHigherThan(Build.VERSION_CODES.Q)) cursor.getString(
                            cursor.getColumnIndex(
                                MediaStore.Images.Media.BUCKET_DISPLAY_NAME
                            )
                        ) else context.resources.getString(R.string.no_album_name)
                        // mediaId is read from the same _ID column, so it equals id.
                        val mediaId = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media._ID))
                        val item = Album(bucketId, folderName, mediaId, mutableListOf(media))
                        albums.add(item)
                        bucketIdList.add(bucketId)
                    } else {
                        // Later rows of a known bucket are appended to the first album with that
                        // id. For rows A (bucket 5), B (bucket 7) and C (bucket 5), this gives
                        // album 5 holding A and C and album 7 holding B.
                        albums.firstOrNull {
                            it.id == bucketId
                        }?.mediaList?.add(media)
                    }
                }
                cursor.close()
            }
        }
        // The all-photos album is inserted at index 0 after the IO block ends, with id "0" and
        // cover id 0L. Continuing the example, the result is [all (A, B, C), 5 (A, C), 7 (B)].
        // Below API 30 the bucket album also has id "0".
        albums.add(
            0,
            Album("0", context.resources.getString(R.string.all_media_photos), 0L, allMediaPhotos)
        )
        return albums
    }
}
