package app.galretro.community.repository.profile

/**
 * Reports the outcome of registering a device token.
 */
interface RegisterDeviceCallback {

    /**
     * Called when the device was registered.
     */
    fun onRegisterDeviceSuccess()

    /**
     * Called when error.
     */
    fun onDataNotAvailable()
}
