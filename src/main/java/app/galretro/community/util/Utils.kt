/*
 * Gathers stateless helpers for the app's screens. They cover input validation, keyboard and toast
 * display, unit conversion, relative time labels, profile avatars, runtime permission prompts,
 * photo file handling, analytics logging and sign-out. Instance methods take every context, view
 * and resource they need as arguments and keep no state of their own, so callers may create a
 * Utils wherever one is needed. The permission helpers share one flow: a Dexter request calls back
 * into checkPermissions for its rationale dialog and into showMessage on denial. The companion
 * object holds helpers that callers use without an instance, including the full logout sequence.
 */
package app.galretro.community.util

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.telephony.TelephonyManager
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.util.Patterns
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import app.galretro.community.R
import app.galretro.community.SplashScreenActivity
import app.galretro.community.data.realm.Chat
import app.galretro.community.data.realm.ChatMember
import app.galretro.community.model.Photo
import app.galretro.community.repository.oauth.OauthRepository
import app.galretro.community.service.Analytics
import com.amulyakhare.textdrawable.TextDrawable
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.common.ResizeOptions
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.karumi.dexter.listener.single.PermissionListener
import io.michaelrocks.libphonenumber.android.NumberParseException
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import kotlin.math.max

/**
 * Stateless holder of UI, validation, media and permission helpers; every method works only on its
 * arguments and on app-wide singletons it fetches itself.
 */
@Suppress("unused")
class Utils {
  /**
   * Null or empty input fails before the platform email pattern is tried, and the pattern must
   * match the whole string.
   */
  fun isEmailValid(email: String?): Boolean =
      !email.isNullOrEmpty() && Patterns.EMAIL_ADDRESS.matcher(email).matches()

  fun isPhoneValid(
    phone: String,
    activity: Activity?
  ): Boolean {
    // The region comes from the SIM's ISO country code, uppercased. It is null when there is no
    // SIM, and then parse only accepts numbers written with a leading + and country code. Without
    // an activity the number cannot be checked and is treated as not valid.
    val telephonyManager = activity?.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
    val country = telephonyManager?.simCountryIso?.uppercase()
    // A fresh PhoneNumberUtil is built from the activity on each call, so repeated checks pay that
    // setup each time.
    return try {
      val phoneUtil = PhoneNumberUtil.createInstance(activity ?: return false)
      phoneUtil.isValidNumber(phoneUtil.parse(phone, country))
    } catch (e: NumberParseException) {
      Log.e("ERROR", "Caught: ${e.message}", e)
      false
    }
  }

  /**
   * Requires at least 8 characters once surrounding whitespace is trimmed; the companion
   * isPasswordValid applies a stricter rule, so callers get different answers depending on which
   * one they call.
   */
  fun isPasswordValid(password: String?): Boolean =
      password != null && password.trim().length >= 8

  fun showSoftKeyboard(
    view: View,
    activity: Activity?
  ) {
    // The keyboard is only requested when the view actually took focus, since the input method
    // needs a focused view to attach to.
    if (view.requestFocus()) {
      val keyboardService = activity?.getSystemService(Context.INPUT_METHOD_SERVICE)
          as InputMethodManager?
      keyboardService?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }
  }

  fun hideSoftKeyboard(
    view: View?,
    activity: Activity?
  ) {
    // Hiding works from the window token, so a null view or activity simply does nothing.
    val keyboardService =
        activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
    keyboardService?.hideSoftInputFromWindow(view?.windowToken, 0)
  }

  fun convertDpToPixel(
    dp: Int,
    context: Context?
  ): Int {
    // Scales by densityDpi / 160, so 6 dp on a 480 dpi screen gives round(6 * 3.0) = 18 px;
    // without a context the density is taken as 1, so 16 dp gives round(0.1) = 0.
    val densityDpi = context?.resources?.displayMetrics?.densityDpi ?: 1
    return Math.round(dp * (densityDpi / 160f))
  }

  fun convertSpToPixel(
    sp: Float,
    context: Context?
  ): Float = TypedValue.applyDimension(
      TypedValue.COMPLEX_UNIT_SP, sp, context?.resources?.displayMetrics
  )

  fun getTimeLabel(
    date: Date?,
    resources: Resources,
    formatThisYear: String,
    formatAnotherYear: String
  ): String {

    // A null date yields an empty label instead of throwing.
    return if (date != null) {
      // Just use the current time zone instead of a specific one as calculation of the difference between now and a post
      // is dealt with millis, which are the same regardless of what time zone is used.
      val differenceInMillis = Calendar.getInstance().timeInMillis - date.time
      // Integer division truncates, so 119 seconds ago counts as 1 minute, and a date in the
      // future gives zero or fewer minutes and falls into the "just now" case.
      val minutes = differenceInMillis / (1000 * 60)
      // Cases are tried in order. For example, 90 minutes ago gives 1 hour, so the hours string is
      // used; 30 hours ago is in 24..47 and gives "Yesterday"; 50 hours ago reaches the date
      // formats.
      return when {
        minutes <= 0 -> resources.getString(R.string.difference_just_now)
        minutes < 60 -> resources.getString(R.string.difference_in_minutes, minutes)
        (differenceInMillis / (1000 * 60 * 60)) < 24 -> resources.getString(
            R.string.difference_in_hours, differenceInMillis / (1000 * 60 * 60)
        )
        (differenceInMillis / (1000 * 60 * 60)) in 24..47 -> YESTERDAY
        else -> {
          // The year comparison uses the device's default time zone, while the formatting below
          // uses GMT, so around New Year the format chosen and the date printed can come from
          // different zones.
          val calendarDate = Calendar.getInstance()
          calendarDate.time = date
          val year = calendarDate.get(Calendar.YEAR)
          val currentYear = Calendar.getInstance().get(Calendar.YEAR)
          if (year == currentYear) {
            val sdf = SimpleDateFormat(formatThisYear, Locale.getDefault())
            // Dates are formatted in GMT
            sdf.timeZone = TimeZone.getTimeZone(GMT)
            sdf.format(date)
          } else {
            val sdf = SimpleDateFormat(formatAnotherYear, Locale.getDefault())
            // Dates are formatted in GMT
            sdf.timeZone = TimeZone.getTimeZone(GMT)
            sdf.format(date)
          }
        }
      }
    } else {
      ""
    }
  }

  /**
   * On API 23 and above the theme-aware overload is used; with null resources the result is 0.
   */
  fun getColor(
    resources: Resources?,
    theme: Resources.Theme?,
    colorId: Int
  ): Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
    resources?.getColor(colorId, theme) ?: 0
  } else {
    resources?.getColor(colorId) ?: 0
  }

  /**
   * Shows the first photo of the array, or a round initials avatar when the array is empty.
   */
  fun setProfilePhoto(
    images: Array<Photo>,
    size: String,
    draweeView: SimpleDraweeView,
    resources: Resources,
    initials: String,
    activity: Activity?,
    fontSizeSP: Float,
    typeface: Typeface
  ) {
    if (images.isNotEmpty()) {
      // The href holds a "{size}" placeholder that is swapped for the requested size token; the
      // match is case-sensitive.
      draweeView.setImageURI(images[0].href.replace(oldValue = "{size}", newValue = size, ignoreCase = false))
    } else {
      val white = getColor(resources, activity?.theme, R.color.colorWhite)
      val babyPurpleTwo = getColor(resources, activity?.theme, R.color.colorBabyPurpleTwo)
      // The font size is converted from sp to pixels and then truncated to an int for
      // TextDrawable.
      val sizeSP = TypedValue.applyDimension(
          TypedValue.COMPLEX_UNIT_SP, fontSizeSP, resources.displayMetrics
      )
      val drawable = TextDrawable.builder().beginConfig()
          .textColor(white)
          .useFont(typeface)
          .fontSize(sizeSP.toInt())
          .endConfig()
          .buildRound(initials, babyPurpleTwo)
      // The same avatar drawable serves as both placeholder and failure image, so the initials
      // also stay visible if a later load fails.
      draweeView.hierarchy.setPlaceholderImage(drawable, ScalingUtils.ScaleType.FIT_CENTER)
      draweeView.hierarchy.setFailureImage(drawable, ScalingUtils.ScaleType.FIT_CENTER)
      draweeView.setImageURI("")
    }
  }

  /**
   * Same as the array overload, but it takes a single URL and draws the initials avatar with a
   * 4-pixel border.
   */
  fun setProfilePhoto(
    imageUrl: String?,
    size: String,
    draweeView: SimpleDraweeView,
    resources: Resources,
    initials: String,
    activity: Activity?,
    fontSizeSP: Float,
    typeface: Typeface
  ) {
    if (!imageUrl.isNullOrEmpty()) {
      draweeView.setImageURI(imageUrl.replace(oldValue = "{size}", newValue = size, ignoreCase = false))
    } else {
      val white = getColor(resources, activity?.theme, R.color.colorWhite)
      val babyPurpleTwo = getColor(resources, activity?.theme, R.color.colorBabyPurpleTwo)
      val sizeSP = TypedValue.applyDimension(
          TypedValue.COMPLEX_UNIT_SP, fontSizeSP, resources.displayMetrics
      )
      val drawable = TextDrawable.builder().beginConfig()
          .textColor(white)
          .withBorder(4)
          .useFont(typeface)
          .fontSize(sizeSP.toInt())
          .endConfig()
          .buildRound(initials, babyPurpleTwo)
      draweeView.hierarchy.setPlaceholderImage(drawable, ScalingUtils.ScaleType.FIT_CENTER)
      draweeView.hierarchy.setFailureImage(drawable, ScalingUtils.ScaleType.FIT_CENTER)
      draweeView.setImageURI("")
    }
  }

  fun scrollToBottom(
    scrollViewHeight: Int,
    scrollView: NestedScrollView
  ) {
    // Only the last child is measured. For example, with child bottom 2000, bottom padding 20,
    // view height 800 and scrollY 500, it scrolls by 720; a negative difference scrolls up.
    val child = scrollView.getChildAt(scrollView.childCount - 1)
    val diff = child.bottom + scrollView.paddingBottom - scrollViewHeight - scrollView.scrollY
    scrollView.smoothScrollBy(0, diff)
  }

  fun setCommentsRecyclerViewPadding(
    recyclerView: RecyclerView?,
    clearPadding: Boolean,
    context: Context?
  ) {
    // Clearing padding sets all four sides to 0; otherwise it applies 6 dp top and 18 dp bottom,
    // using the density rule of convertDpToPixel.
    if (clearPadding) {
      recyclerView?.setPadding(0, 0, 0, 0)
    } else {
      recyclerView?.setPadding(0, convertDpToPixel(6, context), 0, convertDpToPixel(18, context))
    }
  }

  fun getDrawable(
    resources: Resources?,
    theme: Resources.Theme?,
    drawableId: Int
  ): Drawable? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
    // The themed overload is used on API 21 and above; null resources give a null drawable.
    resources?.getDrawable(drawableId, theme)
  } else {
    @Suppress("DEPRECATION") resources?.getDrawable(drawableId)
  }

  fun setTextColor(
    textView: TextView,
    resources: Resources,
    colorId: Int,
    activity: Activity
  ) {
    // Unlike getColor above, resources and activity are required here, so nothing falls back to 0.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      textView.setTextColor(resources.getColor(colorId, activity.theme))
    } else {
      @Suppress("DEPRECATION") textView.setTextColor(resources.getColor(colorId))
    }
  }

  /**
   * Resolves the content URI of a captured photo to the file path in its DATA column and wraps
   * that path as a file URI.
   */
  fun processCapturedPhoto(
    activity: Activity?,
    currentPhotoPath: String
  ): Uri {
    var cursor: Cursor? = activity?.contentResolver?.query(
        Uri.parse(currentPhotoPath), arrayOf(MediaStore.Images.ImageColumns.DATA), null,
        null, null
    )
    // Only the first row is read; the cursor is closed before the File is built.
    cursor?.moveToFirst()

    val photoPath = cursor?.getString(0)
    cursor?.close()

    val file = File(photoPath!!)
    return Uri.fromFile(file)
  }

  fun showMessage(
    message: String,
    length: Int,
    context: Context?,
    reference: View? = null
  ) {
    // The message is trimmed before display, and length is passed straight to Toast, so 0 means
    // LENGTH_SHORT.
    val toast = Toast.makeText(context, message.trim(), length)
    reference?.let {
      val location = IntArray(2)
      it.getLocationOnScreen(location)
      // Places the toast one view-height above the reference view's top on screen, clamped at 0.
      // For example, a view whose top is at y 300 with height 100 puts the toast at y 200.
      toast.setGravity(Gravity.CENTER_HORIZONTAL or Gravity.TOP, 0, max(0, location[1] - reference.height))
    }
    toast.show()
  }

  /**
   * Shows the rationale dialog for a pending permission request and answers the Dexter token from
   * the user's choice.
   */
  fun checkPermissions(
    context: Context?,
    resources: Resources,
    permissionDescription: String,
    token: PermissionToken?
  ) {
    context?.let {
      AlertDialog.Builder(context).setTitle(resources.getString(R.string.permissions_required))
          .setMessage(permissionDescription)
          .setNegativeButton(android.R.string.cancel) { dialog, _ ->
            dialog.dismiss()
            token?.cancelPermissionRequest()
          }
          .setPositiveButton(android.R.string.ok) { dialog, _ ->
            dialog.dismiss()
            token?.continuePermissionRequest()
          }
          .setOnDismissListener {
            token?.cancelPermissionRequest()
          }
          .show()
    }
  }

  fun showPictureDialog(
    context: Context?,
    resources: Resources,
    validateGalleryPermissions: () -> Unit,
    validateCameraPermission: () -> Unit
  ) {
    // A null context shows no dialog and calls neither callback.
    context?.let {
      val pictureDialog = AlertDialog.Builder(context)
      pictureDialog.setTitle(resources.getString(R.string.select_action))
      val pictureDialogItems = arrayOf(
          resources.getString(R.string.select_photo_gallery),
          resources.getString(R.string.take_photo_from_camera)
      )
      // The index of the tapped item selects the action, so the order of pictureDialogItems must
      // match the order of the cases below.
      pictureDialog.setItems(pictureDialogItems) { _, which ->
        when (which) {
          0 -> validateGalleryPermissions()
          1 -> validateCameraPermission()
        }
      }
      pictureDialog.show()
    }
  }

  @SuppressLint("InlinedApi")
  fun validateGalleryPermissions(
    activity: Activity,
    context: Context,
    resources: Resources,
    reference: View?,
    choosePhotoFromGallery: () -> Unit
  ) {
    // Requests storage write access. A grant runs choosePhotoFromGallery, a rationale opens
    // checkPermissions, and a denial shows a short toast above the reference view.
    Dexter.withActivity(activity)
        .withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        .withListener(object : PermissionListener {
          override fun onPermissionGranted(response: PermissionGrantedResponse?) = choosePhotoFromGallery()
          override fun onPermissionRationaleShouldBeShown(
            permission: PermissionRequest?,
            token: PermissionToken?
          ) = checkPermissions(
              context, resources, resources.getString(R.string.need_access_storage), token
          )

          override fun onPermissionDenied(response: PermissionDeniedResponse?) =
              showMessage(resources.getString(R.string.permission_denied), 0, context, reference)
        }
        ).check()
  }

  @SuppressLint("InlinedApi")
  fun validateCameraPermission(
    activity: Activity,
    context: Context,
    resources: Resources,
    launchCamera: () -> Unit
  ) {
    // Both camera and storage write access are needed, and launchCamera runs only when every
    // permission in the report is granted; there is no message on denial.
    Dexter.withActivity(activity)
        .withPermissions(
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ).withListener(object : MultiplePermissionsListener {
          override fun onPermissionsChecked(report: MultiplePermissionsReport) {
            if (report.areAllPermissionsGranted()) {
              launchCamera()
            }
          }

          override fun onPermissionRationaleShouldBeShown(
            permissions: MutableList<PermissionRequest>,
            token: PermissionToken?
          ) {
            checkPermissions(context, resources, resources.getString(R.string.need_access_camera), token)
          }
        }).check()
  }

  fun validateReadContactsPermissions(
    activity: Activity,
    context: Context,
    resources: Resources,
    reference: View?,
    stringId: Int,
    grantPermissions: () -> Unit
  ) {
    // Follows the same flow as the gallery check, but for contacts, with the rationale text taken
    // from the caller's string resource.
    Dexter.withActivity(activity)
        .withPermission(Manifest.permission.READ_CONTACTS)
        .withListener(object : PermissionListener {
          override fun onPermissionGranted(response: PermissionGrantedResponse?) = grantPermissions()
          override fun onPermissionRationaleShouldBeShown(
            permission: PermissionRequest?,
            token: PermissionToken?
          ) = Utils().checkPermissions(context, resources, resources.getString(stringId), token)

          override fun onPermissionDenied(response: PermissionDeniedResponse?) =
              showMessage(resources.getString(R.string.permission_denied), 0, context, reference)
        }
        ).check()
  }

  fun setDraweeImage(
    uri: Uri,
    draweeViewPhoto: SimpleDraweeView
  ) {
    // The image is decoded at no more than 480 by 480, which limits memory use for large photos.
    val request = ImageRequestBuilder.newBuilderWithSource(uri)
        .setResizeOptions(ResizeOptions(480, 480)).build()
    // Passing the old controller lets Fresco reuse it instead of building a fresh hierarchy for
    // each new image.
    val controller = Fresco.newDraweeControllerBuilder()
        .setOldController(draweeViewPhoto.controller)
        .setImageRequest(request)
        .build()
    draweeViewPhoto.controller = controller
  }

  fun getRealPathFromUri(
    context: Context,
    contentUri: Uri
  ): Uri? {
    // From API 29 the content is copied into app storage and the copy's path is returned; older
    // versions read the path from the DATA column.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      return createCopyAndReturnRealPath(context, contentUri)
    } else {
      var cursor: Cursor? = null
      try {
        val proj = arrayOf(MediaStore.Images.Media.DATA)
        cursor = context.contentResolver.query(contentUri, proj, null, null, null)
        val columnIndex = cursor?.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
        cursor?.moveToFirst()
        return columnIndex?.let { Uri.parse(cursor?.getString(it)) }
      } finally {
        // The cursor is closed in finally, so it is released even when getColumnIndexOrThrow
        // throws.
        cursor?.close()
      }
    }
  }

  @RequiresApi(Build.VERSION_CODES.Q)
  private fun createCopyAndReturnRealPath(context: Context, uri: Uri?): Uri? {
    val contentResolver = context.contentResolver ?: return null

    // Create file path inside app's data dir
    val filePath = ((context.applicationInfo.dataDir + File.separator)
        + System.currentTimeMillis())
    val file = File(filePath)
    try {
      // A null URI, or a resolver that opens no stream, returns null before any file is written.
      val inputStream = uri?.let { contentResolver.openInputStream(it) } ?: return null
      inputStream.use {
        val outputStream: OutputStream = FileOutputStream(file)
        outputStream.use {
          val buf = ByteArray(1024)
          var len: Int
          // Copies in 1024-byte chunks until read returns -1 at end of stream; both streams are
          // closed by use.
          while (inputStream.read(buf).also { len = it } > 0) outputStream.write(buf, 0, len)
        }
      }
    } catch (ignore: IOException) {
      // Any I/O failure during the copy yields null.
      return null
    }
    return Uri.parse(file.absolutePath)
  }

  fun getImageUri(
    image: Bitmap,
    context: Context
  ): Uri {
    // Compresses the bitmap to JPEG at quality 100 in memory, then writes it to a uniquely named
    // temp file under the external cache's temp folder.
    val bytes = ByteArrayOutputStream()
    val imageLocationTemp = context.externalCacheDir
    val folder = File(imageLocationTemp?.absolutePath, "/temp")
    // mkdir's result is ignored, since the folder may already exist from an earlier call.
    folder.mkdir()
    val file = File.createTempFile(UUID.randomUUID().toString(), ".jpg", folder)
    image.compress(Bitmap.CompressFormat.JPEG, 100, bytes)
    val bitmapData = bytes.toByteArray()
    FileOutputStream(file).use { fileOutPut ->
      fileOutPut.write(bitmapData, 0, bitmapData.size)
      fileOutPut.flush()
    }
    return Uri.fromFile(file)
  }

  /**
   * Returns the first member who is not the current user, or null when there are no members or the
   * only member is the current user.
   */
  fun getChatFirstMember(chatObject: Chat) =
      chatObject.chatMembers?.firstOrNull { chatMember -> !chatMember.currentUser }

  fun updateLeftConstraint(
    view: View,
    idLeftConstraint: Int,
    marginLeft: Int = 16,
    context: Context?
  ) {
    val layoutParams = view.layoutParams as ConstraintLayout.LayoutParams
    layoutParams.startToStart = idLeftConstraint
    // The start margin is set for right-to-left layouts, and setMargins then sets the left margin
    // to the same value and zeroes the other three sides.
    layoutParams.setMarginStart(convertDpToPixel(marginLeft, context))
    layoutParams.setMargins(
        convertDpToPixel(marginLeft, context), convertDpToPixel(0, context),
        convertDpToPixel(0, context), convertDpToPixel(0, context)
    )
    // The params are assigned back so the view requests a new layout.
    view.layoutParams = layoutParams
  }

  fun getMainOptionsTitle(resources: Resources) = arrayOf(
      resources.getString(R.string.profile),
      ""
  )

  fun getMainOptionsImages() = arrayOf(
      "",
      ""
  )

  /**
   * Kept the same length as getLocationImages, one entry each.
   */
  fun getLocationTitles(resources: Resources) = arrayOf(
      resources.getString(R.string.change_location),
  )

  fun getLocationImages() = arrayOf(
      R.drawable.location
  )

  /**
   * Kept the same length as getSettingsImages, two entries each.
   */
  fun getSettingsTitles(resources: Resources) = arrayOf(
      resources.getString(R.string.send_feedback),
      resources.getString(R.string.sign_out)
  )

  fun getSettingsImages() = arrayOf(
      R.drawable.contact,
      R.drawable.group_23
  )

  /**
   * Does nothing without a context. Otherwise it logs a "non_fatal_error" event with the response,
   * URL, payload and HTTP status.
   */
  fun sendNonFatalAnalyticsLog(context: Context?, response: String, url: String, payload: String?, httpStatus: Int) {
    if (context != null) {
      // Strings over 100 characters are cut to 97 plus "...", so a 250-character response is
      // logged as exactly 100 characters.
      val responseTrunked = if(response.length > 100) trunkLog(response) else response
      val urlTrunked = if(url.length > 100) trunkLog(url) else url
      val payloadTrunked = if(payload != null && payload.length > 100) trunkLog(payload) else payload
      val analyticsInstance = Analytics.getInstance(context)
      val bundle = Bundle()
      bundle.putString("response", responseTrunked)
      bundle.putInt("http_status", httpStatus)
      bundle.putString("url", urlTrunked)
      // The payload key is only added when there is a payload.
      if (payload != null) {
        bundle.putString("payload", payloadTrunked)
      }
      analyticsInstance.logEvent("non_fatal_error", bundle)
    }
  }

  private fun trunkLog(logString: String) = logString.take(97) + "..."

  /**
   * Maps a densityDpi value to its density bucket name; values without an exact match, such as
   * 420, fall back to "xhdpi".
   */
  fun getResolution(resolution: Int) =
      when (resolution) {
        160 -> {
          "mdpi"
        }
        240 -> {
          "hdpi"
        }
        320 -> {
          "xhdpi"
        }
        480 -> {
          "xxhdpi"
        }
        640 -> {
          "xxxhdpi"
        }
        else -> "xhdpi"
      }

  companion object {
    private const val YESTERDAY = "Yesterday"
    private const val GMT = "GMT"

    fun displayToastMessage(context: Context, message: String) {
      Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    fun displayToastMessage( context: Context, stringId: Int) {
      Toast.makeText(context, stringId, Toast.LENGTH_SHORT).show()
    }

    /**
     * Requires at least 13 characters with at least one lowercase letter, one uppercase letter,
     * one digit and one character that is neither a letter nor a digit; matches requires the whole
     * string to fit.
     */
    fun isPasswordValid(password: String): Boolean {
      val pattern = Regex("^(?=.*[a-z])(?=.*[A-Z])(?=.*\\d)(?=.*[^a-zA-Z0-9]).{13,}")
      return pattern.matches(password)
    }

    /**
     * The scale factors come from the target and source sizes. For example, 200x100 resized to
     * 100x100 gives 0.5 and 1.0; createBitmap is called without filtering.
     */
    fun getResizedBitmap(bitmap: Bitmap, newWidth: Int, newHeight: Int): Bitmap {
      val width = bitmap.width
      val height = bitmap.height
      val scaleWidth = newWidth.toFloat() / width
      val scaleHeight = newHeight.toFloat() / height
      val matrix = Matrix()
      matrix.postScale(scaleWidth, scaleHeight)

      return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, false)
    }

    /**
     * Exactly one comment uses the singular string; every other count, including 0, uses the
     * plural one.
     */
    fun getPostNumberOfComments(comments: Int,
                                resources: Resources): String =
        if (comments == 1) {
          resources.getString(R.string.one_comment, comments)
        } else {
          resources.getString(R.string.comments, comments)
        }

    fun goToLogOut(activity: Activity) {
      // The window stops accepting touches before logout starts, so the user cannot act on the
      // screen while it runs.
      activity.window.setFlags(
          WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
          WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
      )
      val oauthRepository = OauthRepository.getInstance(activity)
      oauthRepository.logout(activity, LogoutCallbackImpl(activity))
    }

    /**
     * Clears stored tokens, the selected provider URL, local Realm data and the Firebase session
     * flag, then signs out of Firebase, logs the sign-out and restarts at the splash screen.
     */
    fun logout(context: Context?, source: String) {
      SharedPreferencesHelper.deleteAccessToken(context)
      SharedPreferencesHelper.deleteRefreshToken(context)
      SharedPreferencesHelper.deleteSelectedProviderUrl(context)
      RealmHelper.deleteLocalData()
      SharedPreferencesHelper.setFirebaseSessionActive(context, false)
      Firebase.auth.signOut()
      if (context != null) {
        val analyticsInstance = Analytics.getInstance(context)
        val bundle = Bundle()
        bundle.putString("source", source)
        analyticsInstance.logEvent("click_sign_out", bundle)
        // The analytics user id property is cleared so later events are not tied to the signed-out
        // user.
        analyticsInstance.setUserProperty("galretro_uid", null)
      }
      if (context != null) {
        val intent = Intent(context, SplashScreenActivity::class.java)
        // CLEAR_TASK with NEW_TASK removes the existing activities, so back cannot return to
        // signed-in screens.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
      }
    }

    /**
     * Shows a message as a long toast using the status bar layout, stretched across the top of the
     * screen.
     */
    fun showStatusBar(layoutInflater: LayoutInflater, statusBarContainer: ViewGroup?, message: String,
                      context: Context?) {
      val layout: View = layoutInflater.inflate(R.layout.status_bar, statusBarContainer)
      val text = layout.findViewById<TextView>(R.id.statusBarText)
      text.text = message
      // The vertical offset is read from the default shared preferences and falls back to 0 when
      // there is no context or no stored value.
      val statusBarPosition = with(SharedPreferencesHelperObj) {
        defaultPreferences(context)?.get<Int>(
            "app.galretro.carelycommunity.sharedpreferences.STATUS_BAR_POSITION"
        )
      } ?: 0
      val toast = Toast(context)
      toast.setGravity(Gravity.TOP or Gravity.FILL_HORIZONTAL, 0, statusBarPosition)
      toast.duration = Toast.LENGTH_LONG
      toast.view = layout
      toast.show()
    }

    /**
     * Adds a TextWatcher that only forwards afterTextChanged; the other two callbacks do nothing.
     * Each call adds another watcher.
     */
    fun EditText.customAfterTextChanged(action: (Editable) -> Unit) {
      this.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(editable: Editable) {
          action(editable)
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
      })
    }

    fun getSelfLinkId(selfLink: String): String = selfLink.split("/").last().trim()
  }
}
