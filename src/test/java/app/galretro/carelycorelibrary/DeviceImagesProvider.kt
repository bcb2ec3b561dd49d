/*
 * Answers every query with the same two image rows, whatever URI, selection or sort order is
 * asked. Both rows sit in one bucket and share a size and MIME type. Writes are refused, so
 * readers only ever see this fixed pair.
 */
package app.galretro.carelycorelibrary

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore

/** The device's picture store as the albums screen reads it: two pictures in a "Camera" folder. */
class DeviceImagesProvider : ContentProvider() {
    override fun onCreate() = true

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor {
        // The cursor has only the requested columns. RowBuilder.add by column name skips any
        // column that is not in the projection.
        val cursor = MatrixCursor(projection)
        // Both rows share bucket "camera", so code that groups images by bucket sees one album of
        // two.
        for ((id, name) in listOf(1L to "a.jpg", 2L to "b.jpg")) {
            cursor.newRow().add(MediaStore.Images.Media._ID, id).add(MediaStore.Images.Media.DISPLAY_NAME, name)
                .add(MediaStore.Images.Media.BUCKET_ID, "camera").add(MediaStore.Images.Media.BUCKET_DISPLAY_NAME, "Camera")
                .add(MediaStore.Images.Media.SIZE, "1000").add(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        }
        return cursor
    }

    /**
     * Insert gives no URI, and delete and update report zero rows changed.
     */
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0
}
