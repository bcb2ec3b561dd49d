package app.galretro.community.service

/**
 * Hears ConnectivityReceiver: the connection state on each broadcast, and the end of sending the
 * pending care-feed items.
 */
interface ConnectivityReceiverListener {

    fun onNetworkConnectionChanged(isConnected: Boolean)

    fun itemsWereProcessed()
}
