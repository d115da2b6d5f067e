/*
 * Holds player entitlement flags, ticket and heartbeat interval; every property is nullable and
 * mutable, with nested Subscription.
 */
package com.zaldedex.tabii.data.remote.response.player.entitlement

data class EntitlementData(
    var adFrequency: String?,
    var seekable: Boolean?,
    var subDub: Boolean?,
    var subscription: Subscription?,
    var ticket: String?,
    var watchingDeviceHeartbeatInterval: Int?,
)
