/*
 * Offers static checks for fingerprint support and a helper that asks for USE_FINGERPRINT through
 * Dexter. The checks either compare the SDK level or query FingerprintManagerCompat, and they
 * answer false when the context is null. grantPermission runs the permissionGranted callback only
 * once the permission is granted. On denial it shows a message anchored at reference, and it
 * passes the rationale case, with its token, to Util().checkPermissions.
 */
package app.galretro.carelycorelibrary.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.view.View
import android.widget.Toast
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import app.galretro.carelycorelibrary.R
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener

class BiometricUtil {
    companion object{
        /**
         * Returns true from API 28 (P) upward.
         */
        fun isBiometricPromptEnabled(): Boolean {
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
        }

        /**
         * Returns true from API 23 (M) upward.
         */
        fun isSdkVersionSupported(): Boolean {
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
        }

        fun isHardwareSupported(context: Context?): Boolean {
            val fingerprintManager = context?.let { FingerprintManagerCompat.from(it) }
            // A null context leaves the manager null, so the result is false.
            return fingerprintManager?.isHardwareDetected ?: false
        }

        fun isFingerprintAvailable(context: Context?): Boolean {
            val fingerprintManager = context?.let { FingerprintManagerCompat.from(it) }
            // Fingerprint hardware with no enrolled fingerprints also gives false.
            return fingerprintManager?.hasEnrolledFingerprints() ?: false
        }

        fun grantPermission(
            activity: Activity?,
            resources: Resources, context: Context?, reference: View, permissionGranted: () -> Unit
        ){

            // check() only starts the request, and the listener fires later, so the permission is
            // not yet granted when this method returns.
            Dexter.withActivity(activity)
                .withPermission(Manifest.permission.USE_FINGERPRINT)
                .withListener(object :  PermissionListener
                {
                    override fun onPermissionGranted(response: PermissionGrantedResponse?) {
                        permissionGranted()
                    }

                    override fun onPermissionDenied(response: PermissionDeniedResponse?) {
                        Util().showMessage(
                            resources.getString(R.string.permission_denied),
                            Toast.LENGTH_SHORT,
                            context,
                            reference
                        )

                    }

                    // Dexter holds the request until this token is continued or cancelled; the
                    // token is forwarded with an explanation text.
                    override fun onPermissionRationaleShouldBeShown(
                        permission: PermissionRequest?,
                        token: PermissionToken?
                    ) {
                        Util().checkPermissions(
                            context,
                            resources,
                            resources.getString(R.string.need_access_storage),
                            token
                        )
                    }
                }).check()
        }
    }

}
