/*
 * Handles connectivity broadcasts by checking whether the active network has cellular, Wi-Fi or
 * Ethernet transport. When it does, it asks CareFeedRepository to send pending items unless a send
 * is already running. A companion-level listener, shared by every receiver instance, is told the
 * connection state after each broadcast. It is also told when the repository reports processed
 * items. On pre-M devices the check itself also notifies the listener, so one broadcast can reach
 * the listener twice.
 */
package app.galretro.community.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build

import app.galretro.community.repository.carefeed.CareFeedRepository
import app.galretro.community.repository.carefeed.FinishPendingItems

class ConnectivityReceiver : BroadcastReceiver() {
    companion object {
        /**
         * Set from outside to receive callbacks; while it is null, all notifications are dropped.
         */
        var connectivityReceiverListener: ConnectivityReceiverListener? = null
    }
    private var repository: CareFeedRepository? = null

    override fun onReceive(context: Context, arg1: Intent) {
        if(isConnectedOrConnecting(context)){
            if(repository != null) {
                sendPendingItems(context)
            } else{
                repository = CareFeedRepository.getInstance(context)
                sendPendingItems(context)
            }
        }
        // Connectivity is checked again here instead of reusing the first result, so the reported
        // state can differ if the network changed in between.
        connectivityReceiverListener?.onNetworkConnectionChanged(isConnectedOrConnecting(context))
    }

    fun isConnectedOrConnecting(context: Context?): Boolean {
        context?.let {
            val connectivityManager = it.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // From API 23, the active network's capabilities are inspected; null capabilities, for
            // example with no active network, fall through to false.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                if (capabilities != null) {
                    if (
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                    ) {
                        return true
                    } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                        return true
                    }
                }
            } else {
                val activeNetwork = connectivityManager.activeNetworkInfo
                val isConnected = activeNetwork != null && activeNetwork.isConnected
                // Only this pre-M path notifies the listener from inside the check, and onReceive
                // then notifies it again.
                connectivityReceiverListener?.onNetworkConnectionChanged(isConnected)
                return isConnected
            }
        }
        return false
    }

    private fun sendPendingItems(context: Context){
        repository = CareFeedRepository.getInstance(context)
        // Comparing with false means a null repository and a send already in progress both skip
        // starting another batch.
        if(repository?.getIsSendingPendingItems() == false) {
            repository?.sendPendingItems(object : FinishPendingItems {
                override fun onItemsProcessed() {
                    connectivityReceiverListener?.itemsWereProcessed()
                }

                override fun onFinishProcess() {
                }
            })
        }
    }

    interface ConnectivityReceiverListener {
        fun onNetworkConnectionChanged(isConnected: Boolean)
        fun itemsWereProcessed()
    }
}
