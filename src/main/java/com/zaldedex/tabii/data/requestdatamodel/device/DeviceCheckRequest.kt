/*
 * Pairs a required, non-null device id with an optional, nullable device code.
 */
package com.zaldedex.tabii.data.requestdatamodel.device

data class DeviceCheckRequest(
    var deviceId: String,
    var deviceCode: String?
)
