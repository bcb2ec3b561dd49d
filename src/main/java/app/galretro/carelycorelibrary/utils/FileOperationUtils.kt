package app.galretro.carelycorelibrary.utils

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.os.BuildCompat

/**
 * Verify the Android device has an SDK higher than the given one
 * (for SDK 30, at least Android R)
 * @param sdk, SDK version to compare with
 * @return True in case the device SDK is higher, otherwise false
 */
fun hasSdkHigherThan(sdk: Int): Boolean {
    // For 30 the check is "at least", so hasSdkHigherThan(30) is true on API 30 itself. Any other
    // value is strict, so hasSdkHigherThan(29) is false on 29 and true on 30.
    return if (30 == sdk) {
        BuildCompat.isAtLeastR()
    } else {
        Build.VERSION.SDK_INT > sdk
    }
}

private fun hasPermission(context: Context, permission: String): Boolean {
    return ActivityCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
}

/**
 * Check if the permission had been granted
 * @param context, Context of the Activity
 * @return True in case the permission had been granted, otherwise false
 */
fun hasStoragePermission(context: Context) = hasPermission(context, READ_EXTERNAL_STORAGE)
