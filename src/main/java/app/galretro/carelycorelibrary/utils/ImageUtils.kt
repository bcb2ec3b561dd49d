/*
 * Prepares image URLs, downloads images and saves them to the device's Pictures collection, and
 * gates that work behind storage permissions. A caller typically passes `savePhoto` as the
 * callback of `validateStoragePermission`, which runs it only once every requested permission is
 * granted. `savePhoto` loads the bitmap with Picasso and writes it either through MediaStore (API
 * above Q) or to a public directory file. It reports the outcome through `displayPhotoSaved`. The
 * shared `pendingTargets` set and `GALRETRO_FOLDER` live in the companion object, so every caller
 * sees the same values.
 */
package app.galretro.carelycorelibrary.utils

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.res.Resources

import androidx.appcompat.app.AlertDialog

import app.galretro.carelycorelibrary.R

import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

import android.content.ContentValues
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Environment
import android.provider.MediaStore

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.util.Date

class ImageUtils {

    companion object {

        /**
         * Appended directly to the Pictures path, so it needs its leading slash; it is a `var`, so
         * any change affects all later saves.
         */
        var GALRETRO_FOLDER = "/GALRETRO_FOLDER"

        // Strong references to pending download targets until their callback runs.
        private val pendingTargets = mutableSetOf<Target>()

        /**
         * Fills the `{size}`, `{os}` and optional `{resolution}` placeholders, for example
         * "img/{size}/{os}.png" with defaults becomes "img/300/android.png". A null size inserts
         * the text "null", and with no context `{resolution}` is left in place.
         */
        fun getImageUrl(url: String, context: Context? = null, size: Int? = 300): String {
            var urlTime = url.replace("{size}", size.toString(), false)
            urlTime = urlTime.replace("{os}", "android", false)

            if (context != null) {
                val util = Util()
                urlTime =
                    urlTime.replace("{resolution}", util.getResolution(context.resources.displayMetrics.densityDpi).toString(), false)
            }
            return urlTime
        }

        /**
         * Downloads the image asynchronously and saves it as a quality-90 JPEG under Pictures plus
         * GALRETRO_FOLDER. The result is reported in a dialog.
         */
        fun savePhoto(context: Context, url: String) {
            // The `also` adds the target to `pendingTargets` before `into` runs, so it is strongly
            // held from the moment the load starts.
            Picasso.get().load(url)
                .into(object : Target {
                    // A failed download only releases the target, and no dialog is shown.
                    override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {
                        pendingTargets.remove(this)
                    }

                    override fun onPrepareLoad(placeHolderDrawable: Drawable?) {}

                    override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
                        pendingTargets.remove(this)
                        try {
                            // Strictly greater than Q, so API 29 itself takes the direct-file
                            // branch below.
                            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                                val resolver = context.contentResolver
                                val contentValues = ContentValues()
                                contentValues.put(
                                    MediaStore.MediaColumns.DISPLAY_NAME,
                                    "${Date()}.jpg"
                                )
                                contentValues.put(
                                    MediaStore.MediaColumns.MIME_TYPE,
                                    "image/jpeg"
                                )
                                // MediaStore places the file under Pictures plus the folder name,
                                // so no directory has to be created on this path.
                                contentValues.put(
                                    MediaStore.MediaColumns.RELATIVE_PATH,
                                    "${Environment.DIRECTORY_PICTURES}$GALRETRO_FOLDER"
                                )
                                val imageUri =
                                    resolver.insert(
                                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                        contentValues
                                    )
                                var fos: OutputStream? = null
                                // If the insert returns null, `fos` stays null.
                                fos = imageUri?.let { resolver.openOutputStream(it) }
                                try {
                                    bitmap?.compress(Bitmap.CompressFormat.JPEG, 90, fos)
                                    fos?.flush()
                                } finally {
                                    // Closed in `finally` so the stream is released even when
                                    // `compress` or `flush` throws.
                                    fos?.close()
                                }
                            } else {
                                // Older devices write straight to the public Pictures directory,
                                // creating the folder first if it is missing.
                                val imagesDir = File("${Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)}$GALRETRO_FOLDER")

                                if (!imagesDir.exists()) {
                                    imagesDir.mkdirs()
                                }
                                // The file name is the default text form of the current `Date`
                                // plus ".jpg".
                                val file = File(imagesDir, "${Date()}.jpg")
                                val fileOutPutStream = FileOutputStream(file)
                                // `use` closes the stream even if compressing fails.
                                fileOutPutStream.use {
                                    bitmap?.compress(Bitmap.CompressFormat.JPEG, 90, fileOutPutStream)
                                    fileOutPutStream.flush()
                                }
                            }

                            // Reached only when neither branch threw an `IOException`.
                            displayPhotoSaved(context, true)
                        } catch (e: FileNotFoundException) {
                            displayPhotoSaved(context, false, e.message)
                            e.printStackTrace()
                        } catch (e: IOException) {
                            displayPhotoSaved(context, false, e.message)
                            e.printStackTrace()
                        }
                    }
                }.also { pendingTargets.add(it) })
        }

        /**
         * Asks for read and write storage access through Dexter. The callback receives the
         * activity as its `Context` only when all permissions are granted; a denial does nothing
         * further.
         */
        fun validateStoragePermission(activity: Activity, resources: Resources, url: String, callback: (Context, String) -> Unit) {
            Dexter.withActivity(activity)
                .withPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
                .withListener(object : MultiplePermissionsListener {
                    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                        if (report.areAllPermissionsGranted()) {
                            callback(activity, url)
                        }
                    }

                    // Passes the permission token to `Util().checkPermissions` along with the
                    // storage rationale text.
                    override fun onPermissionRationaleShouldBeShown(permissions: List<PermissionRequest>, token: PermissionToken?) {
                        val util = Util()
                        util.checkPermissions(activity, resources, resources.getString(R.string.need_access_storage), token)
                    }
                }).check()
        }

        /**
         * Builds and shows a dialog, so it must be called on the UI thread. The OK button's empty
         * listener just lets the dialog close. On failure a null message leaves the dialog without
         * text.
         */
        internal fun displayPhotoSaved(context: Context, imageSaved: Boolean, message: String? = null) {
            val builder = AlertDialog.Builder(context, R.style.CustomAlertDialogTheme)
            builder.setPositiveButton(context.resources.getString(R.string.ok), DialogInterface.OnClickListener { _, _ -> })

            if (imageSaved) {
                builder.setMessage(context.resources.getString(R.string.image_saved))
            } else {
                builder.setMessage(message)
            }

            val dialog = builder.create()
            dialog.show()
        }
    }
}
