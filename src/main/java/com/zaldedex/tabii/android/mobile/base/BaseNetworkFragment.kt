/*
 * Fragment base that listens for network changes. Each created view gets a ConnectionManager bound
 * to the view lifecycle. The static listener is claimed on each resume, so the last resumed
 * fragment or activity receives callbacks.
 */
package com.zaldedex.tabii.android.mobile.base

import android.os.Bundle
import android.view.View
import com.zaldedex.tabii.core.connection.ConnectionInfo
import com.zaldedex.tabii.core.connection.ConnectionManager
import com.zaldedex.tabii.core.connection.ConnectionReceiverListener

abstract class BaseNetworkFragment : BaseFragment(), ConnectionReceiverListener {

    override fun mobileConnectionInfo(info: ConnectionInfo) {
        super.mobileConnectionInfo(info)
    }

    override fun onNetworkConnectionStateChanged(isConnected: Boolean) {
        super.onNetworkConnectionStateChanged(isConnected)
    }

    override fun onResume() {
        super.onResume()
        // This replaces any listener set by the host activity or another screen, since there is a
        // single static slot.
        ConnectionManager.connectivityReceiverListener = this
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Uses viewLifecycleOwner rather than the fragment, so a new manager is made every time
        // the view is recreated.
        ConnectionManager(requireContext(), viewLifecycleOwner)
    }
}
