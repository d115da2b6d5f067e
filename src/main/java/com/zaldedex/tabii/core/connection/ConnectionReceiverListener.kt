/*
 * Connection update callbacks whose empty defaults let implementers override only what they need.
 */
package com.zaldedex.tabii.core.connection

interface ConnectionReceiverListener {
    fun onNetworkConnectionStateChanged(isConnected: Boolean) {}

    fun mobileConnectionInfo(connectionInfo: ConnectionInfo) {}

}
