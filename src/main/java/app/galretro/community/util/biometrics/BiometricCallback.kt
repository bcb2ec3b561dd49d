package app.galretro.community.util.biometrics

/**
 * The outcomes of BiometricManager.displayBiometricDialog.
 */
interface BiometricCallback {

    fun onAuthenticationSuccessful()

    fun onAuthenticationError(errorCode: Int, errString: CharSequence)

    fun onAuthenticationHelp(helpCode: Int, helpString: CharSequence)

    /**
     * A finger was read but not recognised; the dialog stays open for another try.
     */
    fun onAuthenticationFailed()

    /**
     * The user closed the dialog.
     */
    fun onAuthenticationCancelled()
}
