/*
 * Tracks the device's network state while a lifecycle owner is started and pushes it to one shared
 * listener. The constructor builds a request for internet-capable cellular, Wi-Fi, Ethernet or VPN
 * networks, plus a callback. It then attaches itself to the lifecycle so that start registers the
 * callback and stop unregisters it. Availability and loss flip the connected flag, while
 * capability changes classify the transport and, on cellular, estimate speed and generation. Every
 * update mutates one ConnectionInfo instance that is handed to the companion listener.
 */
package com.zaldedex.tabii.core.connection

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.net.NetworkRequest
import android.telephony.TelephonyManager
import androidx.core.app.ActivityCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

class ConnectionManager(
    val context: Context,
    lifecycleOwner: LifecycleOwner
) : LifecycleObserver {

    /**
     * This single snapshot is reused for every report and never replaced, so a listener that keeps
     * the reference sees later changes.
     */
    private var connectionInfo = ConnectionInfo()

    private val connectivityManager: ConnectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val telephonyManager: TelephonyManager = (context.getSystemService(Context.TELEPHONY_SERVICE)) as TelephonyManager
    private val networkRequest: NetworkRequest
    private val networkCallback: ConnectivityManager.NetworkCallback

    init {
        // The request needs the internet capability plus any one of the four transports, since
        // transports added to a request are alternatives.
        networkRequest = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .addTransportType(NetworkCapabilities.TRANSPORT_ETHERNET)
            .addTransportType(NetworkCapabilities.TRANSPORT_VPN)
            .build()

        networkCallback = object : ConnectivityManager.NetworkCallback() {
            override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
                super.onCapabilitiesChanged(network, networkCapabilities)
                // Capability changes are the only path that sets networkType, isFast and
                // mobileConnectionType; availability and loss touch just isConnected.
                networkType(networkCapabilities)
            }

            override fun onAvailable(network: Network) {
                super.onAvailable(network)
                // The flag holds whatever the latest event said, for whichever matching network
                // sent it.
                connectionInfo.isConnected = true
                connectivityReceiverListener?.onNetworkConnectionStateChanged(true)
            }

            override fun onLost(network: Network) {
                super.onLost(network)
                connectionInfo.isConnected = false
                connectivityReceiverListener?.onNetworkConnectionStateChanged(false)
            }
        }

        // Registering as an observer is what drives onResume and onPause below; without it the
        // network callback would never be registered.
        lifecycleOwner.lifecycle.addObserver(this)
    }

    /**
     * This is bound to ON_START despite its name and paired with ON_STOP below, so the callback is
     * registered once per started period.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onResume() {
        connectivityManager.registerNetworkCallback(networkRequest, networkCallback)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onPause() {
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }

    private fun networkType(networkCapabilities: NetworkCapabilities) {
        // The first matching branch wins, so a VPN over Wi-Fi reporting both transports is classed
        // as Wifi. A network with none of the four leaves networkType unchanged. Non-cellular
        // branches do not clear isFast or mobileConnectionType, so values from an earlier cellular
        // network remain.
        when {
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> {
                connectionInfo.networkType = NetworkType.Mobile
                connectionInfo.isFast = isConnectionFast()
                connectionInfo.mobileConnectionType = getConnectionQualityType()
            }
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> {
                connectionInfo.networkType = NetworkType.Wifi
            }
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> {
                connectionInfo.networkType = NetworkType.Ethernet
            }
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN) -> {
                connectionInfo.networkType = NetworkType.Vpn
            }
        }
        // This is sent after every capability change, even when no branch matched, so the listener
        // may receive an unchanged snapshot.
        connectivityReceiverListener?.mobileConnectionInfo(connectionInfo)
    }

    /**
     * This splits mobile subtypes into slow and fast by the rough rates noted beside each, so
     * HSPAP returns true and EDGE returns false. A null active network or any unlisted subtype,
     * such as NR, falls to else and counts as slow.
     */
    private fun isConnectionFast(): Boolean {
        val activeNetworkInfo: NetworkInfo? = connectivityManager.activeNetworkInfo
        return when (activeNetworkInfo?.subtype) {
            TelephonyManager.NETWORK_TYPE_1xRTT,     // ~ 50-100 kbps
            TelephonyManager.NETWORK_TYPE_CDMA,      // ~ 14-64 kbps
            TelephonyManager.NETWORK_TYPE_EDGE -> {      // ~ 50-100 kbps
                false
            }
            TelephonyManager.NETWORK_TYPE_EVDO_0,    // ~ 400-1000 kbps
            TelephonyManager.NETWORK_TYPE_EVDO_A -> {    // ~ 600-1400 kbps
                true
            }
            TelephonyManager.NETWORK_TYPE_GPRS -> {      // ~ 100 kbps
                false
            }
            TelephonyManager.NETWORK_TYPE_HSDPA,     // ~ 2-14 Mbps
            TelephonyManager.NETWORK_TYPE_HSPA,      // ~ 700-1700 kbps
            TelephonyManager.NETWORK_TYPE_HSUPA,     // ~ 1-23 Mbps
            TelephonyManager.NETWORK_TYPE_UMTS,      // ~ 400-7000 kbps
            TelephonyManager.NETWORK_TYPE_EHRPD,     // ~ 1-2 Mbps
            TelephonyManager.NETWORK_TYPE_EVDO_B,
            TelephonyManager.NETWORK_TYPE_HSPAP -> {     // ~ 10-20 Mbps
                true
            }
            TelephonyManager.NETWORK_TYPE_IDEN -> {    // ~25 kbps
                false
            }
            TelephonyManager.NETWORK_TYPE_LTE -> {
                true
            }
            else -> {
                false
            }
        }
    }

    private fun getConnectionQualityType(): MobileConnectionType? {
        // dataNetworkType needs READ_PHONE_STATE, so without that runtime grant the generation is
        // reported as null instead of queried.
        return if (ActivityCompat.checkSelfPermission(
                context,
                Manifest.permission.READ_PHONE_STATE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            getConnectionQualityTypeG(telephonyManager.dataNetworkType)
        } else {
            null
        }
    }

    @SuppressLint("MissingPermission")
    private fun getConnectionQualityTypeG(networkType: Int): MobileConnectionType {
        return when (networkType) {
            TelephonyManager.NETWORK_TYPE_1xRTT,     // ~ 50-100 kbps
            TelephonyManager.NETWORK_TYPE_CDMA,      // ~ 14-64 kbps
            TelephonyManager.NETWORK_TYPE_EDGE,      // ~ 50-100 kbps
            TelephonyManager.NETWORK_TYPE_GPRS,      // ~ 100 kbps
            TelephonyManager.NETWORK_TYPE_IDEN -> {    // ~25 kbps
                MobileConnectionType.TWOG
            }
            TelephonyManager.NETWORK_TYPE_EVDO_0,    // ~ 400-1000 kbps
            TelephonyManager.NETWORK_TYPE_EVDO_A,    // ~ 600-1400 kbps
            TelephonyManager.NETWORK_TYPE_EVDO_B,
            TelephonyManager.NETWORK_TYPE_HSDPA,     // ~ 2-14 Mbps
            TelephonyManager.NETWORK_TYPE_HSPA,      // ~ 700-1700 kbps
            TelephonyManager.NETWORK_TYPE_HSUPA,     // ~ 1-23 Mbps
            TelephonyManager.NETWORK_TYPE_UMTS,      // ~ 400-7000 kbps
            TelephonyManager.NETWORK_TYPE_EHRPD,     // ~ 1-2 Mbps
            TelephonyManager.NETWORK_TYPE_HSPAP,     // ~ 10-20 Mbps
            TelephonyManager.NETWORK_TYPE_TD_SCDMA -> {// ~ 1-2 Mbps
                MobileConnectionType.THREEG
            }
            TelephonyManager.NETWORK_TYPE_LTE,       // ~ 10+ Mbps
            TelephonyManager.NETWORK_TYPE_IWLAN,
            19 -> {                                  // LTE carrier aggregation (hidden constant)
                MobileConnectionType.FOURG
            }
            TelephonyManager.NETWORK_TYPE_GSM,
            TelephonyManager.NETWORK_TYPE_NR -> {
                MobileConnectionType.FIVEG
            }
            TelephonyManager.NETWORK_TYPE_UNKNOWN -> {
                MobileConnectionType.CELLULAR_UNKNOWN
            }
            else -> {
                MobileConnectionType.CELLULAR_UNKNOWN
            }
        }
    }

    companion object {
        /**
         * One static slot is shared by every ConnectionManager instance. Setting it replaces any
         * earlier listener, and while it is null all events are dropped.
         */
        var connectivityReceiverListener: ConnectionReceiverListener? = null
    }

}
