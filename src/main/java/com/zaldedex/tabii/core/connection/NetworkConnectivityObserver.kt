/*
 * Reports internet connectivity gains and losses through the supplied lambda while observing is
 * active. The connectivity service is looked up lazily on first use. The single callback forwards
 * availability as true and loss as false, with no transport or speed detail.
 */
package com.zaldedex.tabii.core.connection

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest

class NetworkConnectivityObserver(
    private val context: Context, private val onConnectivityChanged: (Boolean) -> Unit
) {
    private val connectivityManager by lazy {
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            onConnectivityChanged(true)
        }

        override fun onLost(network: Network) {
            onConnectivityChanged(false)
        }
    }

    fun startObserving() {
        val networkRequest = NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()
        // Unregistering first means a repeated start does not register the same callback twice,
        // and stopObserving swallows the error thrown when nothing was registered.
        stopObserving()
        connectivityManager.registerNetworkCallback(networkRequest, networkCallback)
    }

    fun stopObserving() {
        try {
            connectivityManager.unregisterNetworkCallback(networkCallback)
        } catch (e: Exception) {
        }
    }
}
