/*
 * Builds the profile popups that show a feed item's creator, and holds the UI, formatting,
 * validation, permission and file helpers those popups and their callers use. Each modal inflates
 * a layout into a Dialog, fills it from a CareFeedItemCreator, and wires the phone, SMS, email,
 * chat and page buttons. The buttons start system intents or call the lambdas the caller passes,
 * so analytics and chat opening stay with the caller. Photos go through setProfilePhoto, which
 * uses a sized image URL when there is one and otherwise a resource or an initials drawable. Most
 * helpers are stateless instance methods, so callers create a fresh Util for each use; only
 * toasts, bitmap resizing, comment labels and the strict password rule sit in the companion.
 */
package app.galretro.carelycorelibrary.utils

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.util.DisplayMetrics
import android.util.Patterns
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.FileProvider
import androidx.core.content.res.ResourcesCompat

import app.galretro.carelycorelibrary.R
import app.galretro.carelycorelibrary.models.CareFeedItemCreator

import com.amulyakhare.textdrawable.TextDrawable
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID

/**
 * Holds no fields, so every instance behaves the same and callers can construct one wherever a
 * helper is needed.
 */
class Util {

    fun showCaregiverProfileModal(
        activity: Activity?,
        addChatUrl: String?,
        user: CareFeedItemCreator,
        openProfileIntent: Intent,
        isCurrentUser: Boolean,
        lovedOneId: String?,
        openChat: (user: CareFeedItemCreator, addChatUrl: String?, progressBar: ProgressBar, lovedOneId: String?) -> Unit,
        sendPhoneAnalytics: (lovedOneId: String?) -> Unit,
        sendSmsAnalytics: (lovedOneId: String?) -> Unit,
        sendEmailAnalytics: (lovedOneId: String?) -> Unit,
        sendViewMoreAnalytics: (lovedOneId: String?) -> Unit,
        isFromFamily: Boolean = false,
        createMessagePermission: String? = "none",
        view: View? = null
    ) {
        // A null activity means nothing is built or shown. Inside the block the smart-cast
        // activity is used for starting intents, and it is the same object as it.
        activity?.let{
            val dialog = Dialog(it)

            dialog.setContentView(R.layout.profile_dialog)

            dialog.window?.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )

            val name = dialog.findViewById(R.id.nameTextView) as TextView
            name.text = user.name

            val drawee = dialog.findViewById(R.id.profilePhoto) as SimpleDraweeView
            // The !! throws if the font resource cannot be loaded, so the dialog is never shown in
            // that case. Initials fall back to an empty string.
            setProfilePhoto(user.photo, "480", drawee, it.resources, user.initials.orEmpty(), it,
                24f, ResourcesCompat.getFont(it, R.font.avenir_heavy_family)!!)

            val phone = dialog.findViewById(R.id.phoneIcon) as ImageView
            val sms = dialog.findViewById(R.id.smsIcon) as ImageView

            // A missing or empty number shows the greyed phone and SMS icons with no click
            // listener, so tapping them does nothing.
            if (user.phoneNumber.isNullOrEmpty()) {
                phone.setImageResource(R.drawable.phone_call_empty_icon)
                sms.setImageResource(R.drawable.sms_empty_icon)
            } else {
                phone.setImageResource(R.drawable.phone_call_icon)
                sms.setImageResource(R.drawable.sms_icon)
                phone.setOnClickListener {
                    sendPhoneAnalytics(lovedOneId)

                    // ACTION_DIAL only opens the dialer with the number filled in; the user still
                    // has to place the call.
                    activity.startActivity(
                        Intent(
                            Intent.ACTION_DIAL,
                            Uri.parse("tel:" + user.phoneNumber)
                        )
                    )
                }

                sms.setOnClickListener {
                    sendSmsAnalytics(lovedOneId)

                    val smsIntent = Intent(Intent.ACTION_VIEW)
                    smsIntent.data = Uri.parse("sms:" + user.phoneNumber)
                    activity.startActivity(smsIntent)
                }
            }

            val email = dialog.findViewById(R.id.emailIcon) as ImageView

            if (user.email.isNullOrEmpty()) {
                email.setImageResource(R.drawable.email_empty_icon)
            } else {
                email.setImageResource(R.drawable.email_icon)

                email.setOnClickListener {
                    sendEmailAnalytics(lovedOneId)

                    // A mailto Uri built with fromParts keeps the address as the scheme-specific
                    // part, so it does not need manual encoding. The chooser lets the user pick
                    // the mail app.
                    val intent = Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", user.email, null))
                    activity.startActivity(Intent.createChooser(intent, "Send email..."))
                }
            }

            val viewMoreBtn = dialog.findViewById(R.id.buttonViewMore) as Button

            // For the viewer's own profile, both the chat row and the view-more button are
            // removed, so the message permission is never checked.
            if (isCurrentUser) {
                val chatContainer = dialog.findViewById(R.id.chatContainer) as LinearLayout
                chatContainer.visibility = View.GONE
                viewMoreBtn.visibility = View.GONE
            } else {
                viewMoreBtn.setOnClickListener {
                    sendViewMoreAnalytics(lovedOneId)
                    activity.startActivity(openProfileIntent)
                }

                // Family viewers can always message. Others can message only when the permission
                // string is exactly "enabled", so the default "none" takes the disabled path.
                if (isFromFamily) {
                    setMessageEnable(dialog, user, addChatUrl, lovedOneId, openChat)

                } else {
                    if (createMessagePermission != "enabled") {
                        // If the permission or the reference view is null, no listener is set and
                        // the message icon keeps its layout image with no action.
                        ifNotNull(createMessagePermission, view) { permission, referenceView ->
                            setMessageDisable(dialog, permission, activity, referenceView)
                        }
                    } else {
                        setMessageEnable(dialog, user, addChatUrl, lovedOneId, openChat)
                    }
                }
            }

            val close = dialog.findViewById(R.id.buttonClose) as Button

            close.setOnClickListener {
                dialog.dismiss()
            }

            // The transparent window background lets the layout's own shape show instead of the
            // default dialog frame.
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            dialog.show()
        }
    }

    /**
     * Same flow as the caregiver modal, but it shows both a profile photo and a provider logo. It
     * has no current-user or permission checks: chat and the provider page are shown only for
     * family viewers.
     */
    fun showProviderProfileModal(
        activity: Activity?,
        addChatUrl: String?,
        user: CareFeedItemCreator,
        lovedOneId: String?,
        openChat: (user: CareFeedItemCreator, addChatUrl: String?, progressBar: ProgressBar, lovedOneId: String?) -> Unit,
        sendPhoneAnalytics: (lovedOneId: String?) -> Unit,
        sendSmsAnalytics: (lovedOneId: String?) -> Unit,
        sendEmailAnalytics: (lovedOneId: String?) -> Unit,
        isFromFamily: Boolean = false,
        openProviderPageBuilder: Intent? = null
    ) {
        activity?.let {
            val dialog = Dialog(it)

            dialog.setContentView(R.layout.provider_profile_dialog)

            dialog.window?.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )

            val name = dialog.findViewById(R.id.nameTextView) as TextView
            name.text = user.name

            val profilePhoto = dialog.findViewById(R.id.profilePhoto) as SimpleDraweeView
            val logoPhoto = dialog.findViewById(R.id.draweeViewLogoProvider) as SimpleDraweeView

            // The initial is the first character of the name, or empty when the name is null or
            // empty. Here the model's initials field is not used.
            val initial = user.name?.getOrNull(0)?.toString() ?: ""

            // If the font fails to load, this photo is skipped rather than throwing, unlike the
            // caregiver modal.
            ResourcesCompat.getFont(it, R.font.avenir_heavy_family)?.let {
                setProfilePhoto(user.profilePhoto, "480", profilePhoto,
                    activity.resources, initial, activity, 24f, it)
            }

            ResourcesCompat.getFont(it, R.font.avenir_heavy_family)?.let {
                // Passing ic_provider_empty means a missing logo shows that resource instead of an
                // initials circle.
                setProfilePhoto(user.providerLogo, "480", logoPhoto,
                    activity.resources, initial, activity, 24f, it, R.drawable.ic_provider_empty )
            }


            val phone = dialog.findViewById(R.id.phoneIcon) as ImageView
            val sms = dialog.findViewById(R.id.smsIcon) as ImageView

            if (user.phoneNumber.isNullOrEmpty()) {
                phone.setImageResource(R.drawable.phone_call_empty_icon)
                sms.setImageResource(R.drawable.sms_empty_icon)
            } else {
                phone.setImageResource(R.drawable.phone_call_icon)
                sms.setImageResource(R.drawable.sms_icon)

                phone.setOnClickListener {
                    sendPhoneAnalytics(lovedOneId)

                    activity.startActivity(
                        Intent(
                            Intent.ACTION_DIAL,
                            Uri.parse("tel:" + user.phoneNumber)
                        )
                    )
                }

                sms.setOnClickListener {
                    sendSmsAnalytics(lovedOneId)

                    val smsIntent = Intent(Intent.ACTION_VIEW)
                    smsIntent.data = Uri.parse("sms:" + user.phoneNumber)
                    activity.startActivity(smsIntent)
                }
            }

            val email = dialog.findViewById(R.id.emailIcon) as ImageView

            if (user.email.isNullOrEmpty()) {
                email.setImageResource(R.drawable.email_empty_icon)
            } else {
                email.setImageResource(R.drawable.email_icon)

                email.setOnClickListener {
                    sendEmailAnalytics(lovedOneId)

                    val intent = Intent(
                        Intent.ACTION_SENDTO,
                        Uri.fromParts(
                            "mailto",
                            user.email, null
                        )
                    )
                    activity.startActivity(Intent.createChooser(intent, "Send email..."))
                }
            }

            val viewProvider = dialog.findViewById(R.id.buttonViewProviderPage) as Button

            if (isFromFamily) {
                val messages = dialog.findViewById(R.id.messagesIcon) as ImageView
                messages.setOnClickListener {
                    // The progress bar is looked up at click time and handed to openChat, which
                    // can show progress inside this dialog. The dialog is not dismissed here.
                    openChat(
                        user,
                        addChatUrl,
                        dialog.findViewById(R.id.dialogProgressBar) as ProgressBar,
                        lovedOneId
                    )
                }

                viewProvider.setOnClickListener {
                    // The provider page is opened first and then the modal is dismissed, so
                    // returning does not show the modal again.
                    activity.startActivity(openProviderPageBuilder)
                    dialog.dismiss()
                }
            } else {
                val chatContainer = dialog.findViewById(R.id.chatContainer) as LinearLayout
                chatContainer.visibility = View.GONE
                viewProvider.visibility = View.GONE
            }

            val close = dialog.findViewById(R.id.buttonClose) as Button
            close.setOnClickListener {
                dialog.dismiss()
            }

            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            dialog.show()
        }
    }


    /**
     * Wires the message icon to the caller's openChat. It keeps whatever icon the layout set,
     * unlike setMessageDisable, which swaps the icon.
     */
    fun setMessageEnable(
        dialog: Dialog,
        user: CareFeedItemCreator,
        addChatUrl: String?,
        lovedOneId: String?,
        openChat: (user: CareFeedItemCreator, addChatUrl: String?, progressBar: ProgressBar, lovedOneId: String?) -> Unit
    ) {
        val messages = dialog.findViewById(R.id.messagesIcon) as ImageView

        messages.setOnClickListener {
            openChat(
                user,
                addChatUrl,
                dialog.findViewById(R.id.dialogProgressBar) as ProgressBar, lovedOneId
            )
        }
    }

    /**
     * Greys the message icon. On tap, the profile dialog is cancelled before the feature dialog
     * opens, so the two never stack.
     */
    fun setMessageDisable(dialog: Dialog, createMessagePermission: String, context: Context, view: View) {
        (dialog.findViewById(R.id.messagesIcon) as ImageView).apply {
            setImageResource(R.drawable.message_empty_icon)

            setOnClickListener {
                dialog.cancel()
                // "disabled" shows the disabled-feature dialog; any other value the unavailable one.
                if (createMessagePermission == "disabled") {
                    DialogUtil().displayDisableFeatureDialog(context, view, true)
                } else {
                    DialogUtil().displayDisableFeatureDialog(context, view, false)
                }
            }
        }
    }

    /**
     * Shortcut for the disabled-feature variant (flag true), the same call setMessageDisable makes
     * for "disabled".
     */
    fun openDisableFeatureDialog(context: Context, view: View) {
        DialogUtil().displayDisableFeatureDialog(context, view, true)
    }

    /**
     * Shortcut for the false-flag variant that setMessageDisable uses for any value other than
     * "disabled".
     */
    fun openNoneFeatureDialog(context: Context, view: View) {
        DialogUtil().displayDisableFeatureDialog(context, view, false)
    }


    /**
     * From API 23 (M) the themed overload resolves theme-dependent colors; older versions use the
     * deprecated single-argument call. colorId is a color resource id, not an ARGB value.
     */
    fun getColor(resources: Resources, theme: Resources.Theme?, colorId: Int): Int {
        return if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            resources.getColor(colorId, theme)
        } else {
            resources.getColor(colorId)
        }
    }

    /**
     * Shows the photo when there is one, otherwise the placeholder resource or a round drawable with the initials.
     */
    fun setProfilePhoto(
        imageUrl: String?, size: String, draweeView: SimpleDraweeView, resources: Resources,
        initials: String, activity: Activity?, fontSizeSP: Float, typeface: Typeface,
        drawableId: Int? = null, customColor: Int? = null
    ) {
        // A null or empty URL takes the fallback path. A resource placeholder takes priority over
        // the initials drawable when both could apply.
        if (imageUrl.isNullOrEmpty()) {
            if (drawableId != null) {
                // Fresco needs a URI string, so the resource id is turned into a resource URI
                // through the request builder.
                val request = ImageRequestBuilder
                    .newBuilderWithResourceId(drawableId)
                    .build()
                draweeView.setImageURI(request.sourceUri.toString(), ScalingUtils.ScaleType.FIT_CENTER)
            } else {
                val textColor = getColor(resources, activity?.theme, R.color.colorWhite)
                // customColor is treated as a color resource id and resolved through getColor like
                // the default purple.
                val color = customColor ?: R.color.colorBabyPurpleTwo
                val tempColor = getColor(resources, activity?.theme, color)
                // Converts the scaled-pixel font size to pixels. For example, 24 sp at a scale of
                // 3.0 gives 72, which is passed to TextDrawable as 72.
                val textSize = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_SP,
                    fontSizeSP, resources.displayMetrics
                )

                val roundDrawable = TextDrawable.builder()
                    .beginConfig()
                    .textColor(textColor)
                    .useFont(typeface)
                    .fontSize(textSize.toInt())
                    .endConfig()
                    .buildRound(initials, tempColor)

                // The same round drawable is used as placeholder and failure image, so the
                // initials also show if loading fails.
                draweeView.hierarchy.setPlaceholderImage(roundDrawable, ScalingUtils.ScaleType.FIT_CENTER)
                draweeView.hierarchy.setFailureImage(roundDrawable, ScalingUtils.ScaleType.FIT_CENTER)
                draweeView.setImageURI("")
            }

        } else {
            // URLs carry a {size} token that is replaced by the requested size. For example,
            // ".../{size}/a.jpg" with "480" becomes ".../480/a.jpg"; URLs without the token are
            // used unchanged.
            val resolution = imageUrl.replace("{size}", size)
            draweeView.setImageURI(resolution, ScalingUtils.ScaleType.FIT_CENTER)
        }
    }


    /**
     * The view must already sit in a ConstraintLayout, or the cast throws ClassCastException. Only
     * the start side is constrained; the other three margins are reset to 0.
     */
    fun updateLeftConstraint(view: View, idLeftConstraint: Int, marginLeft: Int = 16, context: Context?) {
        val imageLayoutParams =
            view.layoutParams as ConstraintLayout.LayoutParams

        imageLayoutParams.startToStart = idLeftConstraint
        // The start margin and the left margin both get the converted value. For example, 16 dp at
        // 480 dpi gives 48 px.
        imageLayoutParams.setMarginStart(convertDpToPixel(marginLeft, context))
        imageLayoutParams.setMargins(
            convertDpToPixel(marginLeft, context),
            convertDpToPixel(0, context),
            convertDpToPixel(0, context),
            convertDpToPixel(0, context)
        )

        // Assigning the layout params back makes the view request a new layout with the changed
        // constraint.
        view.layoutParams = imageLayoutParams
    }

    /**
     * Rounds dp × densityDpi / 160. For example, 16 dp at 420 dpi gives 16 × 2.625 = 42 px. With a
     * null context the density is 1, so 16 dp rounds to 0.
     */
    fun convertDpToPixel(dp: Int, context: Context?): Int {
        val densityDpi = context?.resources?.displayMetrics?.densityDpi ?: 1
        return Math.round(dp * (densityDpi / 160f))
    }

    /**
     * Uses the system's scaled-density conversion, so the result follows the user's font-size
     * setting as well as screen density.
     */
    fun convertSpToPixel(sp: Float, context: Context?): Float {
        val metrics = context?.resources?.displayMetrics

        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP, sp,
            metrics
        )
    }


    /**
     * Picks a relative label from the elapsed time and falls back to one of the two date patterns
     * for dates two days old or more. A null date returns an empty string.
     */
    fun getTimeLabel(
        date: Date?,
        resources: Resources,
        formatThisYear: String,
        formatAnotherYear: String
    ): String {
        var timeDescription = ""

        date?.apply {
            // A date in the future gives a negative difference, so minutes is ≤ 0 and the label is
            // "just now".
            val difference = System.currentTimeMillis() - date.time

            val minutes = difference / 60000
            val hours = difference / 3600000

            // Integer division truncates. 59 minutes 59 seconds shows as 59 minutes, 90 minutes
            // shows as 1 hour, and 30 hours gives "Yesterday". The yesterday text is fixed
            // English, not a string resource.
            timeDescription = when {
                minutes <= 0 -> resources.getString(R.string.difference_just_now)
                minutes < 60 -> resources.getString(R.string.difference_in_minutes, minutes)
                hours < 24 -> resources.getString(R.string.difference_in_hours, hours)
                hours >= 24 && hours < 48 -> YESTERDAY
                else -> {
                    val cal = Calendar.getInstance()
                    cal.time = date
                    // The year check uses the device's default time zone, while the formatters
                    // below print in GMT, so around New Year the two can disagree.
                    if (cal.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR)) {
                        val sdf = SimpleDateFormat(
                            formatThisYear,
                            Locale.getDefault()
                        )
                        sdf.timeZone = TimeZone.getTimeZone(GMT)
                        sdf.format(date)
                    } else {
                        val sdf = SimpleDateFormat(formatAnotherYear, Locale.getDefault())
                        sdf.timeZone = TimeZone.getTimeZone(GMT)
                        sdf.format(date)
                    }
                }
            }
        }

        return timeDescription
    }


    fun getDrawable(
        resources: Resources?,
        theme: Resources.Theme?,
        drawableId: Int
    ): Drawable? {
        var drawableData: Drawable? = null

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            // Inside run the receiver is Resources, so this calls Resources.getDrawable, not this
            // method. A null resources leaves the result null.
            resources?.run {
                drawableData = getDrawable(drawableId, theme)
            }
        } else {
            resources?.run { drawableData = getDrawable(drawableId) }
        }

        return drawableData
    }

    /**
     * Runs [bothNotNull] only when both values are non-null.
     */
    fun <T1 : Any, T2 : Any> ifNotNull(value1: T1?, value2: T2?, bothNotNull: (T1, T2) -> Unit) {
        if (value1 != null && value2 != null) {
            bothNotNull(value1, value2)
        }
    }

    companion object {

        /**
         * Both overloads show a short toast; this one takes literal text, the next a string
         * resource id.
         */
        fun displayToastMessage(context: Context, message: String) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }

        fun displayToastMessage(context: Context, stringId: Int) {
            Toast.makeText(context, stringId, Toast.LENGTH_SHORT).show()
        }

        /**
         * Scales the two axes on their own, so the aspect ratio changes if the targets differ. For
         * example, 200×100 to 100×100 uses scales 0.5 and 1.0. Filtering is off, which gives
         * nearest-neighbour sampling.
         */
        fun getResizedBitmap(bitmap: Bitmap, newWidth: Int, newHeight: Int): Bitmap {
            val width = bitmap.width

            val height = bitmap.height

            val scaleWidth = newWidth.toFloat() / width
            val scaleHeight = newHeight.toFloat() / height
            // CREATE A MATRIX FOR THE MANIPULATION
            val matrix = Matrix()
            // RESIZE THE BIT MAP
            matrix.postScale(scaleWidth, scaleHeight)

            return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, false)
        }

        fun getPostNumberOfComments(comments: Int, resources: Resources): String {
            // Only exactly 1 uses the singular string; 0 and every other count use the plural one.
            // Both receive the count as a format argument.
            return if (comments == 1) {
                resources.getString(R.string.one_comment, comments)
            } else {
                resources.getString(R.string.comments, comments)
            }
        }

        fun isPasswordValid(password: String): Boolean {

            // matches() needs the whole string to fit: at least 13 characters with a lowercase
            // letter, an uppercase letter, a digit and a symbol. For example, "Abcdefghijk1!"
            // passes. The dot does not match line breaks, so any newline fails.
            return Regex("^(?=.*[a-z])(?=.*[A-Z])(?=.*\\d)(?=.*[^a-zA-Z0-9]).{13,}").matches(password)
        }

        /**
         * The GMT formatting zone and the fixed yesterday label used by getTimeLabel.
         */
        private const val GMT = "GMT"
        private const val YESTERDAY = "Yesterday"
    }

    fun getConversionDPtoFloat(value: Float, context: Context): Float {
        // Multiplies by the density factor without rounding. For example, 8 at density 2.0 gives
        // 16.0.
        return value * context.resources.displayMetrics.density
    }


    fun showSoftKeyboard(view: View, activity: Activity?) {
        // The keyboard is requested only if the view actually takes focus. SHOW_IMPLICIT marks the
        // request as not explicitly asked for by the user.
        if (view.requestFocus()) {
            val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    fun hideSoftKeyboard(view: View?, activity: Activity?) {
        // A null view passes a null window token, and a null activity skips the call entirely.
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(view?.windowToken, 0)
    }

    /**
     * Null or empty strings return false before the platform email pattern is applied.
     */
    fun isEmailValid(email: String?) = !email.isNullOrEmpty() && Patterns.EMAIL_ADDRESS.matcher(email).matches()

    /**
     * A file path for a picked photo: the MediaStore DATA column when the provider has one,
     * otherwise a copy of the content in the app's files directory.
     */
    fun getRealPathFromUri(context: Context, contentUri: Uri): String {
        // Returning from inside use still closes the cursor. A null cursor, missing column or null
        // value falls through to the copy below.
        context.contentResolver.query(contentUri, arrayOf(android.provider.MediaStore.Images.Media.DATA), null, null, null)?.use { cursor ->
            val columnIndex = cursor.getColumnIndex(android.provider.MediaStore.Images.Media.DATA)
            if (columnIndex >= 0 && cursor.moveToFirst() && cursor.getString(columnIndex) != null) {
                return cursor.getString(columnIndex)
            }
        }
        // The copy is named by the current time in milliseconds, so two copies made in the same
        // millisecond share a file. If the stream cannot be opened, the path is still returned but
        // no file is written.
        val file = File(context.filesDir, System.currentTimeMillis().toString())
        context.contentResolver.openInputStream(contentUri)?.use { input ->
            FileOutputStream(file).use { input.copyTo(it) }
        }
        return file.absolutePath
    }
    /**
     * The looser rule: only length counts. Null counts as length 0, and the elvis binds before the
     * comparison, so 7 characters fail and 8 pass.
     */
    fun isPasswordValid(password: String?) = !(password?.length ?: 0 < 8)

    fun showMessage(message: String, length: Int, context: Context?, reference: View? = null) {
        val toast = Toast.makeText(context, message.trim(), length)
        reference?.let {
            val location = IntArray(2)
            reference.getLocationOnScreen(location)

            // Puts the toast just above the reference view. For example, a view at screen y 900
            // that is 120 px tall gives an offset of 780. The max keeps the offset from going
            // negative near the top.
            toast.setGravity(
                Gravity.TOP or Gravity.CENTER_HORIZONTAL,
                0, Math.max(0, location[1] - reference.height)
            )
        }

        toast.show()
    }

    /**
     * Shows a rationale dialog for a Dexter request. OK continues the request; Cancel or
     * dismissing without a button cancels it.
     */
    fun checkPermissions(
        context: Context?,
        resources: Resources,
        permissionDescription: String,
        token: PermissionToken?
    ) {
        // A null context shows nothing, so the token is neither continued nor cancelled.
        context?.let { cx ->
            AlertDialog.Builder(cx)
                .setTitle(resources.getString(R.string.permissions_required))
                .setMessage(permissionDescription)
                .setNegativeButton(android.R.string.cancel) { dialog, _ ->
                    dialog.dismiss()
                    token?.cancelPermissionRequest()
                }
                .setPositiveButton(android.R.string.ok) { dialog, _ ->
                    dialog.dismiss()
                    token?.continuePermissionRequest()
                }
                .setOnDismissListener { token?.cancelPermissionRequest() }
                .show()
        }
    }

    /**
     * colorId is a color resource id, and 0 falls back to the original black resource. Below API
     * 23 the status bar is left unchanged.
     */
    fun setStatusBarColor(activity: Activity?, resources: Resources, colorId: Int) {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val color = if (colorId != 0) colorId else R.color.colorOriginalBlack
            activity?.let {
                it.window?.statusBarColor = resources.getColor(color, it.theme)
            }
        }
    }

    fun validateCameraPermission(
        activity: Activity,
        context: Context,
        resources: Resources,
        launchCamera: () -> Unit
    ) {
        // Both camera and external-storage write permission must be granted before launchCamera
        // runs. A denial without a rationale does nothing more.
        Dexter.withActivity(activity)
            .withPermissions(
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                    if (report.areAllPermissionsGranted()) {
                        launchCamera()
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    permissions: List<PermissionRequest>, token: PermissionToken?
                ) {
                    // When the system wants a rationale, the request is paused on the token until
                    // the user answers the dialog from checkPermissions.
                    Util().checkPermissions(
                        context, resources,
                        resources.getString(R.string.need_access_camera), token
                    )
                }

            }).check()
    }

    fun createUriForLaunchCamera(componentName: ComponentName, context: Context, applicationId: String): Uri {
        var file: File? = null
        try {
            // Only a path in the cache directory is built here; no file is created on disk.
            file = File(context.cacheDir?.path, UUID.randomUUID().toString() + ".jpeg")
        } catch (e: IOException) {
        }

        // The authority must match a FileProvider declared as "<applicationId>.provider". Without
        // a file, Uri.EMPTY is returned.
        return file?.let { FileProvider.getUriForFile(context, "${applicationId}.provider", it) } ?: Uri.EMPTY

    }

    fun getImageUri(image: Bitmap, context: Context): Uri {
        val bytes = ByteArrayOutputStream()
        // Files go into a temp folder under the external cache. mkdir is harmless when the folder
        // already exists.
        val tempFile = File(context.externalCacheDir?.absolutePath, "/temp")
        tempFile.mkdir()

        // createTempFile adds its own unique suffix to the random name and throws IOException if
        // the file cannot be created.
        val finalFile = File.createTempFile(
            UUID.randomUUID().toString(), ".jpg", tempFile
        )

        // Quality 100 keeps the most JPEG detail; the whole encoded image is held in memory before
        // it is written.
        image.compress(Bitmap.CompressFormat.JPEG, 100, bytes)
        val bitmapData = bytes.toByteArray()

        FileOutputStream(finalFile).use { fileOutPut ->
            fileOutPut.write(bitmapData)
            fileOutPut.flush()
        }

        return Uri.fromFile(finalFile)
    }

    fun getEmoji(unicode: Int): String {
        // Code points above 0xFFFF become two UTF-16 chars. An invalid code point makes toChars
        // throw IllegalArgumentException.
        return String(Character.toChars(unicode))
    }

    /**
     * Maps exact density constants to bucket names; any other density, such as 420 dpi or low
     * density, falls back to "xhdpi".
     */
    fun getResolution(resolution: Int) =
        when (resolution) {
            DisplayMetrics.DENSITY_MEDIUM -> "mdpi"
            DisplayMetrics.DENSITY_HIGH -> "hdpi"
            DisplayMetrics.DENSITY_XHIGH -> "xhdpi"
            DisplayMetrics.DENSITY_XXHIGH -> "xxhdpi"
            DisplayMetrics.DENSITY_XXXHIGH -> "xxxhdpi"
            else -> "xhdpi"
        }
}
