/*
 * Activity base that listens for network changes. onCreate builds a ConnectionManager with this
 * activity as both arguments. onResume makes this activity the shared static listener, so
 * whichever screen resumed last receives connection callbacks.
 */
package com.zaldedex.tabii.android.mobile.base

import android.os.Bundle
import com.zaldedex.tabii.core.connection.ConnectionInfo
import com.zaldedex.tabii.core.connection.ConnectionManager
import com.zaldedex.tabii.core.connection.ConnectionReceiverListener

abstract class BaseNetworkActivity : BaseActivity(), ConnectionReceiverListener {

    /**
     * Both callbacks only forward to the interface defaults, leaving subclasses to override them.
     */
    override fun mobileConnectionInfo(info: ConnectionInfo) {
        super.mobileConnectionInfo(info)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The instance is not stored, and its work depends on the ConnectionManager constructor.
        ConnectionManager(this, this)
    }

    override fun onNetworkConnectionStateChanged(isConnected: Boolean) {
        super.onNetworkConnectionStateChanged(isConnected)
    }

    override fun onResume() {
        super.onResume()
        ConnectionManager.connectivityReceiverListener = this
    }
}
