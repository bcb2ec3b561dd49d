/*
 * Static helpers for fingerprint login. Two checks compare the running SDK level, and two ask
 * FingerprintManagerCompat about hardware and enrolled fingerprints, answering false for a null
 * context. grantPermission requests USE_FINGERPRINT through Dexter. Only the granted path runs the
 * caller's callback; the rationale path hands the token to Utils.checkPermissions, and the denied
 * path calls Utils.showMessage.
 */
package app.galretro.community.util

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.view.View
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import app.galretro.community.R
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener

class BiometricUtil {
    companion object {
        /**
         * Using a BiometricPrompt.Builder is only supported in SDK Version 28 or greater.
         */
        fun isBiometricPromptEnabled(): Boolean {
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
        }

        /**
         * Using a FingerprintManager is only supported in SDK Version 23 or greater.
         */
        fun isSdkVersionSupported(): Boolean {
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
        }

        /**
         * True when fingerprint hardware is present, even if no fingerprint is enrolled; false
         * when context is null.
         */
        fun isHardwareSupported(context: Context?): Boolean {
            return context?.let {
                FingerprintManagerCompat
                    .from(it)
                    .isHardwareDetected
            } ?: false
        }

        /**
         * True only when at least one fingerprint is enrolled; false for a null context.
         */
        fun isFingerprintAvailable(context: Context?): Boolean {
            return context?.let {
                FingerprintManagerCompat
                    .from(it)
                    .hasEnrolledFingerprints()
            } ?: false
        }

        fun grantPermission(
            activity: Activity?, resources: Resources, context: Context?,
            reference: View, permissionGranted: () -> Unit
        ) {
            Dexter.withActivity(activity)
                .withPermission(Manifest.permission.USE_FINGERPRINT)
                .withListener(object : PermissionListener {
                    override fun onPermissionGranted(response: PermissionGrantedResponse?) {
                        // This is the only place the callback runs, so callers get no signal on
                        // the rationale or denial paths.
                        permissionGranted()
                    }

                    override fun onPermissionRationaleShouldBeShown(
                        permission: PermissionRequest?,
                        token: PermissionToken?
                    ) {
                        // Passing the token on lets the pending request be continued or cancelled
                        // later through it.
                        val utilsNew = Utils()
                        utilsNew.checkPermissions(
                            context,
                            resources,
                            resources.getString(R.string.need_access_storage),
                            token
                        )
                    }

                    // Plain and permanent denials both arrive here and are handled alike, since
                    // response is not inspected.
                    override fun onPermissionDenied(response: PermissionDeniedResponse?) {
                        val utilsNew = Utils()
                        utilsNew.showMessage(
                            resources.getString(R.string.permission_denied), 0, context,
                            reference
                        )
                    }
                }).check()
        }
    }
}
