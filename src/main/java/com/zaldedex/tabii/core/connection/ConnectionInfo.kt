/*
 * A mutable connection snapshot; connectivity defaults to true and every other field starts null.
 */
package com.zaldedex.tabii.core.connection

class ConnectionInfo(
    var isConnected: Boolean? = true,
    var networkType: NetworkType? = null,
    var isFast: Boolean? = null,
    var mobileConnectionType: MobileConnectionType? = null
)
