package app.galretro.community.util.biometrics

import android.content.Context
import androidx.appcompat.app.AlertDialog
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.os.CancellationSignal

/**
 * Shows a fingerprint dialog (title, subtitle and a cancel button) and listens to the device's
 * fingerprint sensor until a finger is recognised, an error ends the reading, or the user cancels.
 */
class BiometricManager(private val context: Context) {

    fun displayBiometricDialog(callback: BiometricCallback, title: String?, subtitle: String) {
        val cancellationSignal = CancellationSignal()
        val dialog = AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(subtitle)
            .setNegativeButton(android.R.string.cancel) { _, _ ->
                cancellationSignal.cancel()
                callback.onAuthenticationCancelled()
            }
            .setCancelable(false)
            .create()
        dialog.show()

        FingerprintManagerCompat.from(context).authenticate(
            null, 0, cancellationSignal,
            object : FingerprintManagerCompat.AuthenticationCallback() {
                override fun onAuthenticationSucceeded(result: FingerprintManagerCompat.AuthenticationResult?) {
                    dialog.dismiss()
                    callback.onAuthenticationSuccessful()
                }

                override fun onAuthenticationError(errMsgId: Int, errString: CharSequence?) {
                    dialog.dismiss()
                    // The reading stopped because the user cancelled: already reported.
                    if (cancellationSignal.isCanceled) return
                    callback.onAuthenticationError(errMsgId, errString ?: "")
                }

                override fun onAuthenticationHelp(helpMsgId: Int, helpString: CharSequence?) {
                    callback.onAuthenticationHelp(helpMsgId, helpString ?: "")
                }

                override fun onAuthenticationFailed() {
                    callback.onAuthenticationFailed()
                }
            },
            null
        )
    }
}
